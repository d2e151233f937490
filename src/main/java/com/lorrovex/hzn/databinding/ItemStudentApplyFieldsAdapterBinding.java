/*
 * Binds the item_student_apply_fields_adapter layout, whose LinearLayout root holds an EditText,
 * two ImageViews, three TextViews and a FrameLayout, each looked up by id. The inflate methods
 * create the tree and pass the root to bind, which checks each child in a fixed order and builds
 * the binding only when all are present. The vContainer field is the root itself, so it and
 * getRoot refer to one object. All fields are final and set once in the private constructor.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemStudentApplyFieldsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etField;

  @NonNull
  public final ImageView ivField;

  @NonNull
  public final ImageView ivImageDelete;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set to the root view in bind rather than found by a lookup, so it can never cause a
   * missing-view error.
   */
  @NonNull
  public final LinearLayout vContainer;

  /**
   * A FrameLayout found by the id v_image_field, searched for after vContainer is taken from the
   * root.
   */
  @NonNull
  public final FrameLayout vImageField;

  private ItemStudentApplyFieldsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etField, @NonNull ImageView ivField, @NonNull ImageView ivImageDelete,
      @NonNull TextView tvField, @NonNull TextView tvRequire, @NonNull TextView tvTitle,
      @NonNull LinearLayout vContainer, @NonNull FrameLayout vImageField) {
    this.rootView = rootView;
    this.etField = etField;
    this.ivField = ivField;
    this.ivImageDelete = ivImageDelete;
    this.tvField = tvField;
    this.tvRequire = tvRequire;
    this.tvTitle = tvTitle;
    this.vContainer = vContainer;
    this.vImageField = vImageField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentApplyFieldsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentApplyFieldsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent without adding
    // it; the add, if wanted, follows.
    View root = inflater.inflate(R.layout.item_student_apply_fields_adapter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentApplyFieldsAdapterBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_field;
      EditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.iv_field;
      ImageView ivField = ViewBindings.findChildViewById(rootView, id);
      if (ivField == null) {
        break missingId;
      }

      id = R.id.iv_image_delete;
      ImageView ivImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivImageDelete == null) {
        break missingId;
      }

      id = R.id.tv_field;
      TextView tvField = ViewBindings.findChildViewById(rootView, id);
      if (tvField == null) {
        break missingId;
      }

      id = R.id.tv_require;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup and no change to id here, because the root is cast directly. If tv_title was
      // found but v_image_field is not, id moves on to R.id.v_image_field before the break, and
      // the message names that id. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout vContainer = (LinearLayout) rootView;

      id = R.id.v_image_field;
      FrameLayout vImageField = ViewBindings.findChildViewById(rootView, id);
      if (vImageField == null) {
        break missingId;
      }

      // The root appears twice in these arguments, once as rootView and once as vContainer.
      return new ItemStudentApplyFieldsAdapterBinding((LinearLayout) rootView, etField, ivField,
          ivImageDelete, tvField, tvRequire, tvTitle, vContainer, vImageField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
