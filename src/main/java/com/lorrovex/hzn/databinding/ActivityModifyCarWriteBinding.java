/*
 * Binds the activity_modify_car_write layout to two EditTexts and a TextView under a LinearLayout
 * root. inflate creates the tree and forwards to bind. bind finds add_write_carnumber_content,
 * add_write_commit and add_write_name_content in that order and builds the binding only when all
 * three are present; otherwise it throws a NullPointerException naming the first absent id.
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

public final class ActivityModifyCarWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Editable text field; nothing in this class reads or validates its contents.
   */
  @NonNull
  public final EditText addWriteCarnumberContent;

  @NonNull
  public final TextView addWriteCommit;

  @NonNull
  public final EditText addWriteNameContent;

  private ActivityModifyCarWriteBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addWriteCarnumberContent, @NonNull TextView addWriteCommit,
      @NonNull EditText addWriteNameContent) {
    this.rootView = rootView;
    this.addWriteCarnumberContent = addWriteCarnumberContent;
    this.addWriteCommit = addWriteCommit;
    this.addWriteNameContent = addWriteNameContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyCarWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyCarWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_car_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyCarWriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_write_carnumber_content;
      // Assignment to EditText checks the found view's class; a plain TextView under this id would
      // throw ClassCastException rather than break.
      EditText addWriteCarnumberContent = ViewBindings.findChildViewById(rootView, id);
      if (addWriteCarnumberContent == null) {
        break missingId;
      }

      id = R.id.add_write_commit;
      TextView addWriteCommit = ViewBindings.findChildViewById(rootView, id);
      if (addWriteCommit == null) {
        break missingId;
      }

      id = R.id.add_write_name_content;
      EditText addWriteNameContent = ViewBindings.findChildViewById(rootView, id);
      if (addWriteNameContent == null) {
        break missingId;
      }

      // Requires a LinearLayout root; every argument here is already known to be non-null.
      return new ActivityModifyCarWriteBinding((LinearLayout) rootView, addWriteCarnumberContent,
          addWriteCommit, addWriteNameContent);
    }
    // Example: if only add_write_name_content is missing, the first two lookups succeed and the
    // message ends in id/add_write_name_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
