/*
 * Holds the text field, submit view and title of the bottomsheet_networkdisk_password layout in
 * final fields set once at construction. Inflation goes through bind, which checks the three
 * children in a fixed order and throws on the first one that is absent, so a returned instance
 * never has a null view.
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

public final class BottomsheetNetworkdiskPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNpContent;

  @NonNull
  public final TextView tvNpSubmit;

  @NonNull
  public final TextView tvNpTitle;

  private BottomsheetNetworkdiskPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNpContent, @NonNull TextView tvNpSubmit, @NonNull TextView tvNpTitle) {
    this.rootView = rootView;
    this.etNpContent = etNpContent;
    this.tvNpSubmit = tvNpSubmit;
    this.tvNpTitle = tvNpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetNetworkdiskPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root carries no layout parameters
    // derived from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetNetworkdiskPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_networkdisk_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetNetworkdiskPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order et_np_content, tv_np_submit, tv_np_title. If several are absent,
      // only the first in this order is named in the exception.
      id = R.id.et_np_content;
      EditText etNpContent = ViewBindings.findChildViewById(rootView, id);
      if (etNpContent == null) {
        break missingId;
      }

      id = R.id.tv_np_submit;
      TextView tvNpSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvNpSubmit == null) {
        break missingId;
      }

      id = R.id.tv_np_title;
      TextView tvNpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNpTitle == null) {
        break missingId;
      }

      return new BottomsheetNetworkdiskPasswordBinding((LinearLayout) rootView, etNpContent,
          tvNpSubmit, tvNpTitle);
    }
    // Turns the numeric id into its resource name, so the message shows the id as written in the
    // layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
