/*
 * Binds the heyun_addnotice form, whose children include two EditTexts, a RecyclerView, two
 * TextViews, an ImageView and a LinearLayout row. bind looks up the seven children in a fixed
 * order and stops at the first one not found, throwing with that view's resource name. Otherwise
 * the private constructor stores them alongside the root. Both inflate overloads end in bind, so a
 * tree built elsewhere can be passed to bind directly as long as it holds all seven ids.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class HeyunAddnoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heyunAddnoticeAdddivice;

  @NonNull
  public final TextView heyunAddnoticeCommit;

  @NonNull
  public final LinearLayout heyunAddnoticeCommitLine;

  @NonNull
  public final EditText heyunAddnoticeContentEdit;

  @NonNull
  public final ImageView heyunAddnoticeDeledivice;

  @NonNull
  public final RecyclerView heyunAddnoticeRecy;

  @NonNull
  public final EditText heyunAddnoticeTitleEdit;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for every field.
   */
  private HeyunAddnoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView heyunAddnoticeAdddivice, @NonNull TextView heyunAddnoticeCommit,
      @NonNull LinearLayout heyunAddnoticeCommitLine,
      @NonNull EditText heyunAddnoticeContentEdit, @NonNull ImageView heyunAddnoticeDeledivice,
      @NonNull RecyclerView heyunAddnoticeRecy, @NonNull EditText heyunAddnoticeTitleEdit) {
    this.rootView = rootView;
    this.heyunAddnoticeAdddivice = heyunAddnoticeAdddivice;
    this.heyunAddnoticeCommit = heyunAddnoticeCommit;
    this.heyunAddnoticeCommitLine = heyunAddnoticeCommitLine;
    this.heyunAddnoticeContentEdit = heyunAddnoticeContentEdit;
    this.heyunAddnoticeDeledivice = heyunAddnoticeDeledivice;
    this.heyunAddnoticeRecy = heyunAddnoticeRecy;
    this.heyunAddnoticeTitleEdit = heyunAddnoticeTitleEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeyunAddnoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeyunAddnoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than the parent,
    // which bind requires. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.heyun_addnotice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeyunAddnoticeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it naming the absent view. For
    // example, if the content EditText is absent, the three earlier lookups succeed and the
    // message names heyun_addnotice_content_edit.
    missingId: {
      id = R.id.heyun_addnotice_adddivice;
      TextView heyunAddnoticeAdddivice = ViewBindings.findChildViewById(rootView, id);
      if (heyunAddnoticeAdddivice == null) {
        break missingId;
      }

      id = R.id.heyun_addnotice_commit;
      TextView heyunAddnoticeCommit = ViewBindings.findChildViewById(rootView, id);
      if (heyunAddnoticeCommit == null) {
        break missingId;
      }

      id = R.id.heyun_addnotice_commit_line;
      LinearLayout heyunAddnoticeCommitLine = ViewBindings.findChildViewById(rootView, id);
      if (heyunAddnoticeCommitLine == null) {
        break missingId;
      }

      id = R.id.heyun_addnotice_content_edit;
      EditText heyunAddnoticeContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (heyunAddnoticeContentEdit == null) {
        break missingId;
      }

      id = R.id.heyun_addnotice_deledivice;
      ImageView heyunAddnoticeDeledivice = ViewBindings.findChildViewById(rootView, id);
      if (heyunAddnoticeDeledivice == null) {
        break missingId;
      }

      id = R.id.heyun_addnotice_recy;
      RecyclerView heyunAddnoticeRecy = ViewBindings.findChildViewById(rootView, id);
      if (heyunAddnoticeRecy == null) {
        break missingId;
      }

      id = R.id.heyun_addnotice_title_edit;
      EditText heyunAddnoticeTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (heyunAddnoticeTitleEdit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new HeyunAddnoticeBinding((LinearLayout) rootView, heyunAddnoticeAdddivice,
          heyunAddnoticeCommit, heyunAddnoticeCommitLine, heyunAddnoticeContentEdit,
          heyunAddnoticeDeledivice, heyunAddnoticeRecy, heyunAddnoticeTitleEdit);
    }
    // getResourceName gives the id in package:type/entry form, which is appended to the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
