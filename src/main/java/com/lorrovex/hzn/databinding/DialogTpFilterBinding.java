/*
 * Gives typed access to the dialog_tp_filter layout: three EditText fields and a submit TextView
 * inside a LinearLayout root. inflate creates the tree and bind fetches the four children by id;
 * the holder reads no text from the fields, it only keeps the references for callers.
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

public final class DialogTpFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTfBrand;

  @NonNull
  public final EditText etTfCategory;

  @NonNull
  public final EditText etTfName;

  @NonNull
  public final TextView tvTfSubmit;

  private DialogTpFilterBinding(@NonNull LinearLayout rootView, @NonNull EditText etTfBrand,
      @NonNull EditText etTfCategory, @NonNull EditText etTfName, @NonNull TextView tvTfSubmit) {
    // Private, so bind is the only path to an instance and each field has already passed its null
    // check.
    this.rootView = rootView;
    this.etTfBrand = etTfBrand;
    this.etTfCategory = etTfCategory;
    this.etTfName = etTfName;
    this.tvTfSubmit = tvTfSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTpFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTpFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tp_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root whether or not it was attached, since inflate never hands it the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogTpFilterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Checked in the order brand, category, name, submit; with both brand and name missing, only
      // brand is reported, because the first break leaves id at R.id.et_tf_brand.
      id = R.id.et_tf_brand;
      EditText etTfBrand = ViewBindings.findChildViewById(rootView, id);
      if (etTfBrand == null) {
        break missingId;
      }

      id = R.id.et_tf_category;
      EditText etTfCategory = ViewBindings.findChildViewById(rootView, id);
      if (etTfCategory == null) {
        break missingId;
      }

      id = R.id.et_tf_name;
      EditText etTfName = ViewBindings.findChildViewById(rootView, id);
      if (etTfName == null) {
        break missingId;
      }

      id = R.id.tv_tf_submit;
      TextView tvTfSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvTfSubmit == null) {
        break missingId;
      }

      return new DialogTpFilterBinding((LinearLayout) rootView, etTfBrand, etTfCategory, etTfName,
          tvTfSubmit);
    }
    // Falls through to here only from a break, so id is always one of the four ids above and never
    // an unset value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
