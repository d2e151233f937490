/*
 * Binds add_security_check, giving typed access to seven required views under a LinearLayout root.
 * These are one ImageView, three TextViews, two EditTexts and one RecyclerView. inflate creates
 * the view tree and passes it to bind. bind resolves each id in turn and either returns a fully
 * populated instance or throws a NullPointerException naming the first absent id. All fields are
 * final and set only through the private constructor.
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

import com.lorrovex.hzn.R;

public final class AddSecurityCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addSecurityAddpic;

  @NonNull
  public final TextView addSecurityChoiceOrg;

  @NonNull
  public final TextView addSecurityCommit;

  @NonNull
  public final EditText addSecurityContentEdit;

  @NonNull
  public final RecyclerView addSecurityPicrecy;

  @NonNull
  public final EditText addSecurityPosEdit;

  @NonNull
  public final TextView backText;

  /**
   * The constructor is private, so every instance has passed the null checks in bind for all seven
   * children.
   */
  private AddSecurityCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addSecurityAddpic, @NonNull TextView addSecurityChoiceOrg,
      @NonNull TextView addSecurityCommit, @NonNull EditText addSecurityContentEdit,
      @NonNull RecyclerView addSecurityPicrecy, @NonNull EditText addSecurityPosEdit,
      @NonNull TextView backText) {
    this.rootView = rootView;
    this.addSecurityAddpic = addSecurityAddpic;
    this.addSecurityChoiceOrg = addSecurityChoiceOrg;
    this.addSecurityCommit = addSecurityCommit;
    this.addSecurityContentEdit = addSecurityContentEdit;
    this.addSecurityPicrecy = addSecurityPicrecy;
    this.addSecurityPosEdit = addSecurityPosEdit;
    this.backText = backText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSecurityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSecurityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params; attaching happens below.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.add_security_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSecurityCheckBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go in this fixed order, and a break at any step skips the ones after it, so only
      // the first missing id is ever reported.
      id = R.id.add_security_addpic;
      ImageView addSecurityAddpic = rootView.findViewById(id);
      if (addSecurityAddpic == null) {
        break missingId;
      }

      id = R.id.add_security_choice_org;
      TextView addSecurityChoiceOrg = rootView.findViewById(id);
      if (addSecurityChoiceOrg == null) {
        break missingId;
      }

      id = R.id.add_security_commit;
      TextView addSecurityCommit = rootView.findViewById(id);
      if (addSecurityCommit == null) {
        break missingId;
      }

      id = R.id.add_security_content_edit;
      EditText addSecurityContentEdit = rootView.findViewById(id);
      if (addSecurityContentEdit == null) {
        break missingId;
      }

      id = R.id.add_security_picrecy;
      RecyclerView addSecurityPicrecy = rootView.findViewById(id);
      if (addSecurityPicrecy == null) {
        break missingId;
      }

      id = R.id.add_security_pos_edit;
      EditText addSecurityPosEdit = rootView.findViewById(id);
      if (addSecurityPosEdit == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed. It throws
      // ClassCastException for a root of another type.
      return new AddSecurityCheckBinding((LinearLayout) rootView, addSecurityAddpic,
          addSecurityChoiceOrg, addSecurityCommit, addSecurityContentEdit, addSecurityPicrecy,
          addSecurityPosEdit, backText);
    }
    // Example: if add_security_pos_edit is missing, five lookups succeed first and id is left at
    // R.id.add_security_pos_edit. The message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
