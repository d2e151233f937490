/*
 * Binds the pop_shenpi_layout layout: nine child views under a LinearLayout root, among them an
 * EditText, a RadioGroup, two RadioButtons and a SignatureView from this app's ui.view package.
 * Callers inflate through either overload or bind an existing tree. bind resolves each child by id
 * in alphabetical field order and passes all nine to the private constructor. When any id is
 * absent, bind throws a NullPointerException naming the first one, so no half-filled binding can
 * exist.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.view.SignatureView;

public final class PopShenpiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chance;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RadioButton jujue;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final RadioGroup rg;

  /**
   * The lookup casts to the custom SignatureView type, so the layout must declare that class under
   * sign_view.
   */
  @NonNull
  public final SignatureView signView;

  /**
   * tongyi and jujue are held as separate RadioButton fields, and bind finds them from the root,
   * not through rg.
   */
  @NonNull
  public final RadioButton tongyi;

  private PopShenpiLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView chance,
      @NonNull TextView commit, @NonNull ImageView delete, @NonNull RadioButton jujue,
      @NonNull TextView messageCount, @NonNull EditText messageEdit, @NonNull RadioGroup rg,
      @NonNull SignatureView signView, @NonNull RadioButton tongyi) {
    this.rootView = rootView;
    this.chance = chance;
    this.commit = commit;
    this.delete = delete;
    this.jujue = jujue;
    this.messageCount = messageCount;
    this.messageEdit = messageEdit;
    this.rg = rg;
    this.signView = signView;
    this.tongyi = tongyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShenpiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShenpiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here. When attaching is requested, the addView below does it,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_shenpi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShenpiLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the failing id. If
    // everything through message_count resolves but message_edit is absent, the exception names
    // message_edit.
    missingId: {
      id = R.id.chance;
      TextView chance = ViewBindings.findChildViewById(rootView, id);
      if (chance == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.jujue;
      RadioButton jujue = ViewBindings.findChildViewById(rootView, id);
      if (jujue == null) {
        break missingId;
      }

      id = R.id.message_count;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.message_edit;
      EditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.sign_view;
      SignatureView signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.tongyi;
      RadioButton tongyi = ViewBindings.findChildViewById(rootView, id);
      if (tongyi == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned non-null. The root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new PopShenpiLayoutBinding((LinearLayout) rootView, chance, commit, delete, jujue,
          messageCount, messageEdit, rg, signView, tongyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
