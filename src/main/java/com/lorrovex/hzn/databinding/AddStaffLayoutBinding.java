/*
 * Binds the add_staff_layout layout. inflate builds the tree, and bind resolves eight required
 * views (two EditTexts, an ImageView, a RecyclerView and four TextViews) into one binding rooted
 * at a LinearLayout. bind returns only when all eight are found; otherwise it throws with the
 * resource name of the first one missing. Callers use the public fields to fill or read the views,
 * and the binding itself configures none of them.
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
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class AddStaffLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addStaffAdress;

  @NonNull
  public final TextView addStaffChocietime;

  @NonNull
  public final TextView addStaffChocietype;

  @NonNull
  public final ImageView addStaffPhotoImage;

  @NonNull
  public final RecyclerView addStaffPhotoRecy;

  @NonNull
  public final EditText addStaffShiyou;

  @NonNull
  public final TextView addStaffWeizhi;

  @NonNull
  public final TextView signWeizhi1;

  /**
   * Called only at the end of bind, once every argument has been checked against null.
   */
  private AddStaffLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText addStaffAdress,
      @NonNull TextView addStaffChocietime, @NonNull TextView addStaffChocietype,
      @NonNull ImageView addStaffPhotoImage, @NonNull RecyclerView addStaffPhotoRecy,
      @NonNull EditText addStaffShiyou, @NonNull TextView addStaffWeizhi,
      @NonNull TextView signWeizhi1) {
    this.rootView = rootView;
    this.addStaffAdress = addStaffAdress;
    this.addStaffChocietime = addStaffChocietime;
    this.addStaffChocietype = addStaffChocietype;
    this.addStaffPhotoImage = addStaffPhotoImage;
    this.addStaffPhotoRecy = addStaffPhotoRecy;
    this.addStaffShiyou = addStaffShiyou;
    this.addStaffWeizhi = addStaffWeizhi;
    this.signWeizhi1 = signWeizhi1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStaffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStaffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches at this step. Any attaching
    // happens in the next lines.
    View root = inflater.inflate(R.layout.add_staff_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStaffLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks start with the address EditText, so when no expected child exists, add_staff_adress
      // is the id reported.
      id = R.id.add_staff_adress;
      EditText addStaffAdress = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (addStaffAdress == null) {
        break missingId;
      }

      id = R.id.add_staff_chocietime;
      TextView addStaffChocietime = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (addStaffChocietime == null) {
        break missingId;
      }

      id = R.id.add_staff_chocietype;
      TextView addStaffChocietype = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (addStaffChocietype == null) {
        break missingId;
      }

      id = R.id.add_staff_photo_image;
      ImageView addStaffPhotoImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (addStaffPhotoImage == null) {
        break missingId;
      }

      id = R.id.add_staff_photo_recy;
      // RecyclerView is the AndroidX class. The view with this id must be that class or a
      // subclass, or the cast throws a ClassCastException.
      RecyclerView addStaffPhotoRecy = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (addStaffPhotoRecy == null) {
        break missingId;
      }

      id = R.id.add_staff_shiyou;
      EditText addStaffShiyou = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (addStaffShiyou == null) {
        break missingId;
      }

      id = R.id.add_staff_weizhi;
      TextView addStaffWeizhi = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (addStaffWeizhi == null) {
        break missingId;
      }

      // sign_weizhi1 is looked up last. Its id is reported only when the seven views before it all
      // exist.
      id = R.id.sign_weizhi1;
      TextView signWeizhi1 = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (signWeizhi1 == null) {
        break missingId;
      }

      // Passes the views in the constructor's parameter order, which matches the order of the
      // lookups above.
      return new AddStaffLayoutBinding((LinearLayout) rootView, addStaffAdress, addStaffChocietime,
          addStaffChocietype, addStaffPhotoImage, addStaffPhotoRecy, addStaffShiyou, addStaffWeizhi,
          signWeizhi1);
    }
    // Maps the int id to its package:type/entry name so the exception text identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
