/*
 * Binds the four required children of the dialog_networkdisk_rename layout to final fields beside
 * its LinearLayout root. A caller either inflates through the static inflate methods, which end in
 * bind, or calls bind on an existing root. Any absent child stops construction with an exception
 * naming that child, so callers can use the fields without null checks.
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

public final class DialogNetworkdiskRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNrName;

  @NonNull
  public final TextView tvNrNo;

  @NonNull
  public final TextView tvNrTitle;

  @NonNull
  public final TextView tvNrYes;

  private DialogNetworkdiskRenameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNrName, @NonNull TextView tvNrNo, @NonNull TextView tvNrTitle,
      @NonNull TextView tvNrYes) {
    this.rootView = rootView;
    this.etNrName = etNrName;
    this.tvNrNo = tvNrNo;
    this.tvNrTitle = tvNrTitle;
    this.tvNrYes = tvNrYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkdiskRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the root without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkdiskRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added next, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_networkdisk_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkdiskRenameBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in this order, and id is reassigned before each lookup, so after a
    // break it names the first child that was not found.
    missingId: {
      id = R.id.et_nr_name;
      EditText etNrName = ViewBindings.findChildViewById(rootView, id);
      if (etNrName == null) {
        break missingId;
      }

      id = R.id.tv_nr_no;
      TextView tvNrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNrNo == null) {
        break missingId;
      }

      id = R.id.tv_nr_title;
      TextView tvNrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNrTitle == null) {
        break missingId;
      }

      id = R.id.tv_nr_yes;
      TextView tvNrYes = ViewBindings.findChildViewById(rootView, id);
      if (tvNrYes == null) {
        break missingId;
      }

      // All four lookups succeeded to get here; casting the root throws ClassCastException unless
      // the layout root is a LinearLayout.
      return new DialogNetworkdiskRenameBinding((LinearLayout) rootView, etNrName, tvNrNo,
          tvNrTitle, tvNrYes);
    }
    // Example: if et_nr_name is present but tv_nr_no is not, the break leaves id as R.id.tv_nr_no
    // and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
