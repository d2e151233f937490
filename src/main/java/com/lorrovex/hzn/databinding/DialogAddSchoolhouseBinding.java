/*
 * Inflates dialog_add_schoolhouse and holds its LinearLayout root with one EditText and two
 * TextViews found inside it. inflate passes the root to bind, which resolves the three ids in
 * order and returns a binding only when none is missing.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class DialogAddSchoolhouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAsName;

  @NonNull
  public final TextView tvAsCancel;

  @NonNull
  public final TextView tvAsSubmit;

  private DialogAddSchoolhouseBinding(@NonNull LinearLayout rootView, @NonNull EditText etAsName,
      @NonNull TextView tvAsCancel, @NonNull TextView tvAsSubmit) {
    this.rootView = rootView;
    this.etAsName = etAsName;
    this.tvAsCancel = tvAsCancel;
    this.tvAsSubmit = tvAsSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSchoolhouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSchoolhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit it.
    // The addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_schoolhouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSchoolhouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A null at any step breaks out of the block with id left on the failed lookup.
      id = R.id.et_as_name;
      EditText etAsName = ViewBindings.findChildViewById(rootView, id);
      if (etAsName == null) {
        break missingId;
      }

      id = R.id.tv_as_cancel;
      TextView tvAsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAsCancel == null) {
        break missingId;
      }

      id = R.id.tv_as_submit;
      TextView tvAsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAsSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogAddSchoolhouseBinding((LinearLayout) rootView, etAsName, tvAsCancel,
          tvAsSubmit);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
