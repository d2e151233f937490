/*
 * Binds the staff_xiangqing_layout tree to twelve typed references: seven TextViews, three inner
 * LinearLayouts, a RecyclerView and an ImageView. inflate creates the tree and hands it to bind,
 * which resolves each child by id in a fixed order. The first id that cannot be found ends the
 * method with a NullPointerException naming it. Otherwise the private constructor stores all
 * twelve in final fields, so a returned binding never holds a null reference and stays tied to the
 * view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class StaffXiangqingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * staffXiangqingAddphotoLine, staffXiangqingBottomLine and staffXiangqingJiesuLine are typed as
   * LinearLayout. Callers can use container methods such as addView or setVisibility on them
   * without a cast.
   */
  @NonNull
  public final LinearLayout staffXiangqingAddphotoLine;

  @NonNull
  public final TextView staffXiangqingAdress;

  @NonNull
  public final LinearLayout staffXiangqingBottomLine;

  @NonNull
  public final TextView staffXiangqingChocietype;

  @NonNull
  public final TextView staffXiangqingEndtime;

  @NonNull
  public final TextView staffXiangqingIsend;

  @NonNull
  public final LinearLayout staffXiangqingJiesuLine;

  /**
   * Only located here; the caller attaches its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView staffXiangqingPhotoRecy;

  /**
   * bind expects the view with id staff_xiangqing_record to be an ImageView; otherwise the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView staffXiangqingRecord;

  @NonNull
  public final TextView staffXiangqingShiyou;

  @NonNull
  public final TextView staffXiangqingStarttime;

  @NonNull
  public final TextView staffXiangqingWeizhi;

  /**
   * Private and reached only from bind, after all twelve lookups have returned non-null. The
   * parameter order must match the call in bind.
   */
  private StaffXiangqingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout staffXiangqingAddphotoLine, @NonNull TextView staffXiangqingAdress,
      @NonNull LinearLayout staffXiangqingBottomLine, @NonNull TextView staffXiangqingChocietype,
      @NonNull TextView staffXiangqingEndtime, @NonNull TextView staffXiangqingIsend,
      @NonNull LinearLayout staffXiangqingJiesuLine, @NonNull RecyclerView staffXiangqingPhotoRecy,
      @NonNull ImageView staffXiangqingRecord, @NonNull TextView staffXiangqingShiyou,
      @NonNull TextView staffXiangqingStarttime, @NonNull TextView staffXiangqingWeizhi) {
    this.rootView = rootView;
    this.staffXiangqingAddphotoLine = staffXiangqingAddphotoLine;
    this.staffXiangqingAdress = staffXiangqingAdress;
    this.staffXiangqingBottomLine = staffXiangqingBottomLine;
    this.staffXiangqingChocietype = staffXiangqingChocietype;
    this.staffXiangqingEndtime = staffXiangqingEndtime;
    this.staffXiangqingIsend = staffXiangqingIsend;
    this.staffXiangqingJiesuLine = staffXiangqingJiesuLine;
    this.staffXiangqingPhotoRecy = staffXiangqingPhotoRecy;
    this.staffXiangqingRecord = staffXiangqingRecord;
    this.staffXiangqingShiyou = staffXiangqingShiyou;
    this.staffXiangqingStarttime = staffXiangqingStarttime;
    this.staffXiangqingWeizhi = staffXiangqingWeizhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffXiangqingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffXiangqingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params to the root. Attaching happens only below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.staff_xiangqing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes first, so if bind throws, the root may already be in parent.
    return bind(root);
  }

  @NonNull
  public static StaffXiangqingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Lookups run in alphabetical order of id, addphoto_line first and weizhi last. Each break
    // leaves id on the failed lookup, so if both staff_xiangqing_isend and staff_xiangqing_shiyou
    // are missing, only isend is reported.
    missingId: {
      id = R.id.staff_xiangqing_addphoto_line;
      LinearLayout staffXiangqingAddphotoLine = ViewBindings.findChildViewById(rootView, id);
      if (staffXiangqingAddphotoLine == null) {
        break missingId;
      }

      id = R.id.staff_xiangqing_adress;
      TextView staffXiangqingAdress = ViewBindings.findChildViewById(rootView, id);
      if (staffXiangqingAdress == null) {
        break missingId;
      }

      id = R.id.staff_xiangqing_bottom_line;
      LinearLayout staffXiangqingBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (staffXiangqingBottomLine == null) {
        break missingId;
      }

      id = R.id.staff_xiangqing_chocietype;
      TextView staffXiangqingChocietype = ViewBindings.findChildViewById(rootView, id);
      if (staffXiangqingChocietype == null) {
        break missingId;
      }

      id = R.id.staff_xiangqing_endtime;
      TextView staffXiangqingEndtime = ViewBindings.findChildViewById(rootView, id);
      if (staffXiangqingEndtime == null) {
        break missingId;
      }

      id = R.id.staff_xiangqing_isend;
      TextView staffXiangqingIsend = ViewBindings.findChildViewById(rootView, id);
      if (staffXiangqingIsend == null) {
        break missingId;
      }

      id = R.id.staff_xiangqing_jiesu_line;
      LinearLayout staffXiangqingJiesuLine = ViewBindings.findChildViewById(rootView, id);
      if (staffXiangqingJiesuLine == null) {
        break missingId;
      }

      id = R.id.staff_xiangqing_photo_recy;
      RecyclerView staffXiangqingPhotoRecy = ViewBindings.findChildViewById(rootView, id);
      if (staffXiangqingPhotoRecy == null) {
        break missingId;
      }

      id = R.id.staff_xiangqing_record;
      ImageView staffXiangqingRecord = ViewBindings.findChildViewById(rootView, id);
      if (staffXiangqingRecord == null) {
        break missingId;
      }

      id = R.id.staff_xiangqing_shiyou;
      TextView staffXiangqingShiyou = ViewBindings.findChildViewById(rootView, id);
      if (staffXiangqingShiyou == null) {
        break missingId;
      }

      id = R.id.staff_xiangqing_starttime;
      TextView staffXiangqingStarttime = ViewBindings.findChildViewById(rootView, id);
      if (staffXiangqingStarttime == null) {
        break missingId;
      }

      id = R.id.staff_xiangqing_weizhi;
      TextView staffXiangqingWeizhi = ViewBindings.findChildViewById(rootView, id);
      if (staffXiangqingWeizhi == null) {
        break missingId;
      }

      // All twelve references are non-null here. The cast throws ClassCastException if the
      // layout's root is another view type.
      return new StaffXiangqingLayoutBinding((LinearLayout) rootView,
          staffXiangqingAddphotoLine, staffXiangqingAdress, staffXiangqingBottomLine,
          staffXiangqingChocietype, staffXiangqingEndtime, staffXiangqingIsend,
          staffXiangqingJiesuLine, staffXiangqingPhotoRecy, staffXiangqingRecord,
          staffXiangqingShiyou, staffXiangqingStarttime, staffXiangqingWeizhi);
    }
    // Only a break reaches here. getResourceName maps id to its package:type/entry name, so the
    // message points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
