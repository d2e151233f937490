/*
 * Binds the item_student_delete layout, a LinearLayout root holding eight TextViews and one
 * ImageView, to final public fields. Both inflate paths finish in bind, which walks the nine ids
 * in a fixed order, from apply_delete to satart_time. It returns a binding only when every lookup
 * succeeds. A missing view stops the search at once and raises a NullPointerException whose
 * message carries that view's resource name, so later ids are not checked.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemStudentDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyDelete;

  @NonNull
  public final TextView applyMemeo;

  @NonNull
  public final TextView applyName;

  @NonNull
  public final TextView applyOrg;

  @NonNull
  public final TextView applyState;

  @NonNull
  public final TextView applyType;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView ivCancelImage;

  @NonNull
  public final TextView satartTime;

  /**
   * Private, so a binding with a null field cannot be made; the only caller is bind, after all
   * nine lookups succeed.
   */
  private ItemStudentDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyDelete, @NonNull TextView applyMemeo, @NonNull TextView applyName,
      @NonNull TextView applyOrg, @NonNull TextView applyState, @NonNull TextView applyType,
      @NonNull TextView endTime, @NonNull ImageView ivCancelImage,
      @NonNull TextView satartTime) {
    this.rootView = rootView;
    this.applyDelete = applyDelete;
    this.applyMemeo = applyMemeo;
    this.applyName = applyName;
    this.applyOrg = applyOrg;
    this.applyState = applyState;
    this.applyType = applyType;
    this.endTime = endTime;
    this.ivCancelImage = ivCancelImage;
    this.satartTime = satartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout object that bind received.
    return rootView;
  }

  @NonNull
  public static ItemStudentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no parent layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the flag is applied by hand just below.
    View root = inflater.inflate(R.layout.item_student_delete, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentDeleteBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. With both apply_name
      // and end_time missing, the search breaks at apply_name, since it is checked third and
      // end_time seventh.
      id = R.id.apply_delete;
      TextView applyDelete = ViewBindings.findChildViewById(rootView, id);
      if (applyDelete == null) {
        break missingId;
      }

      id = R.id.apply_memeo;
      TextView applyMemeo = ViewBindings.findChildViewById(rootView, id);
      if (applyMemeo == null) {
        break missingId;
      }

      id = R.id.apply_name;
      TextView applyName = ViewBindings.findChildViewById(rootView, id);
      if (applyName == null) {
        break missingId;
      }

      id = R.id.apply_org;
      TextView applyOrg = ViewBindings.findChildViewById(rootView, id);
      if (applyOrg == null) {
        break missingId;
      }

      id = R.id.apply_state;
      TextView applyState = ViewBindings.findChildViewById(rootView, id);
      if (applyState == null) {
        break missingId;
      }

      id = R.id.apply_type;
      TextView applyType = ViewBindings.findChildViewById(rootView, id);
      if (applyType == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // The only ImageView in this layout; if it is missing after the seven TextViews before it
      // were found, id holds R.id.iv_cancel_image at the break.
      id = R.id.iv_cancel_image;
      ImageView ivCancelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelImage == null) {
        break missingId;
      }

      id = R.id.satart_time;
      TextView satartTime = ViewBindings.findChildViewById(rootView, id);
      if (satartTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemStudentDeleteBinding((LinearLayout) rootView, applyDelete, applyMemeo,
          applyName, applyOrg, applyState, applyType, endTime, ivCancelImage, satartTime);
    }
    // getResourceName turns the numeric id into the view's full resource name, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
