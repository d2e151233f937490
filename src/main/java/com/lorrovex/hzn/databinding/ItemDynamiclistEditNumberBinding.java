/*
 * Binds the item_dynamiclist_edit_number layout, a LinearLayout containing the EditText etDNumber
 * and the TextView tvDTitle. Every inflate call ends in bind, which searches et_d_number first and
 * tv_d_title second. The binding is built only if both are found, and a miss raises a
 * NullPointerException naming the missing ID.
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

import com.lorrovex.hzn.R;

public final class ItemDynamiclistEditNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDNumber;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamiclistEditNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDNumber, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.etDNumber = etDNumber;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamiclistEditNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamiclistEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent contributes only layout params. Attachment, when
    // requested, goes through addView in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamiclist_edit_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamiclistEditNumberBinding bind(@NonNull View rootView) {
    // id is reassigned before each search, so at a break it names the ID that was just tried and
    // not found.
    int id;
    missingId: {
      id = R.id.et_d_number;
      EditText etDNumber = rootView.findViewById(id);
      if (etDNumber == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = rootView.findViewById(id);
      if (tvDTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type throws ClassCastException.
      return new ItemDynamiclistEditNumberBinding((LinearLayout) rootView, etDNumber, tvDTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
