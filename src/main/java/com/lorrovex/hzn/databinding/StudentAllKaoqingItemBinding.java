/*
 * Bundles the thirteen child views of the student_all_kaoqing_item layout, plus its LinearLayout
 * root, into one object with typed public fields. Either inflate builds a fresh tree from the
 * resource and hands its root to bind, or bind is called on a tree that already exists. bind
 * checks each ID in turn and, at the first one it cannot find, throws a NullPointerException
 * carrying that resource name, so callers never receive a partly filled binding. The binding keeps
 * only these references, and each call to inflate yields a separate tree with its own binding.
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
import com.lorrovex.hzn.views.CircleImageView;

/**
 * Callers cannot construct this class directly; bind is the only path, and it checks every child
 * before calling the constructor.
 */
public final class StudentAllKaoqingItemBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, so getRoot hands back the top of the tree the
   * fields were found in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView device;

  @NonNull
  public final TextView kaoqinPicCount;

  @NonNull
  public final TextView kaoqinTime;

  @NonNull
  public final TextView studentAllKaoqingItemClass;

  @NonNull
  public final TextView studentAllKaoqingItemKaoqinShebei;

  @NonNull
  public final ImageView studentAllKaoqingItemKaoqingImage;

  @NonNull
  public final TextView studentAllKaoqingItemKaoqingTime2;

  @NonNull
  public final TextView studentAllKaoqingItemKaoqingType;

  @NonNull
  public final TextView studentAllKaoqingItemKaoqingtime1;

  /**
   * This view's class comes from the app's own views package rather than the Android framework,
   * and the lookup expects the view under this ID to be of that class.
   */
  @NonNull
  public final CircleImageView studentAllKaoqingItemPersonimage;

  @NonNull
  public final TextView studentAllKaoqingItemPersonname;

  @NonNull
  public final LinearLayout studentAllKaoqingItemShowLine;

  @NonNull
  public final ImageView studentAllKaoqingItemShowimage;

  private StudentAllKaoqingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView device,
      @NonNull TextView kaoqinPicCount, @NonNull TextView kaoqinTime,
      @NonNull TextView studentAllKaoqingItemClass,
      @NonNull TextView studentAllKaoqingItemKaoqinShebei,
      @NonNull ImageView studentAllKaoqingItemKaoqingImage,
      @NonNull TextView studentAllKaoqingItemKaoqingTime2,
      @NonNull TextView studentAllKaoqingItemKaoqingType,
      @NonNull TextView studentAllKaoqingItemKaoqingtime1,
      @NonNull CircleImageView studentAllKaoqingItemPersonimage,
      @NonNull TextView studentAllKaoqingItemPersonname,
      @NonNull LinearLayout studentAllKaoqingItemShowLine,
      @NonNull ImageView studentAllKaoqingItemShowimage) {
    this.rootView = rootView;
    this.device = device;
    this.kaoqinPicCount = kaoqinPicCount;
    this.kaoqinTime = kaoqinTime;
    this.studentAllKaoqingItemClass = studentAllKaoqingItemClass;
    this.studentAllKaoqingItemKaoqinShebei = studentAllKaoqingItemKaoqinShebei;
    this.studentAllKaoqingItemKaoqingImage = studentAllKaoqingItemKaoqingImage;
    this.studentAllKaoqingItemKaoqingTime2 = studentAllKaoqingItemKaoqingTime2;
    this.studentAllKaoqingItemKaoqingType = studentAllKaoqingItemKaoqingType;
    this.studentAllKaoqingItemKaoqingtime1 = studentAllKaoqingItemKaoqingtime1;
    this.studentAllKaoqingItemPersonimage = studentAllKaoqingItemPersonimage;
    this.studentAllKaoqingItemPersonname = studentAllKaoqingItemPersonname;
    this.studentAllKaoqingItemShowLine = studentAllKaoqingItemShowLine;
    this.studentAllKaoqingItemShowimage = studentAllKaoqingItemShowimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater cannot resolve the root's layout_ attributes, so whoever adds
   * the root to a container later must supply suitable layout parameters.
   */
  @NonNull
  public static StudentAllKaoqingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentAllKaoqingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so inflate returns the item's own root
    // rather than parent. parent still supplies layout parameters matching the container.
    View root = inflater.inflate(R.layout.student_all_kaoqing_item, parent, false);
    // Attachment is done here instead. If attachToParent is true and parent is null, addView
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the IDs in the order of the fields and builds the binding only after all of them
   * resolve. One missing view is enough to stop binding the whole item.
   */
  @NonNull
  public static StudentAllKaoqingItemBinding bind(@NonNull View rootView) {
    // 任一视图缺失时跳出，id 保留缺失视图的 ID
    int id;
    // Each failed check breaks out of this labelled block, skipping the return, so control reaches
    // the throw below with id set to the view that was missing.
    missingId: {
      // device is checked first, so a layout lacking both device and
      // student_all_kaoqing_item_showimage is reported as missing device.
      id = R.id.device;
      TextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.kaoqin_pic_count;
      TextView kaoqinPicCount = ViewBindings.findChildViewById(rootView, id);
      if (kaoqinPicCount == null) {
        break missingId;
      }

      id = R.id.kaoqin_time;
      TextView kaoqinTime = ViewBindings.findChildViewById(rootView, id);
      if (kaoqinTime == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqing_item_class;
      TextView studentAllKaoqingItemClass = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqingItemClass == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqing_item_kaoqin_shebei;
      TextView studentAllKaoqingItemKaoqinShebei = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqingItemKaoqinShebei == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqing_item_kaoqing_image;
      ImageView studentAllKaoqingItemKaoqingImage = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqingItemKaoqingImage == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqing_item_kaoqing_time2;
      TextView studentAllKaoqingItemKaoqingTime2 = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqingItemKaoqingTime2 == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqing_item_kaoqing_type;
      TextView studentAllKaoqingItemKaoqingType = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqingItemKaoqingType == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqing_item_kaoqingtime1;
      TextView studentAllKaoqingItemKaoqingtime1 = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqingItemKaoqingtime1 == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqing_item_personimage;
      CircleImageView studentAllKaoqingItemPersonimage = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqingItemPersonimage == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqing_item_personname;
      TextView studentAllKaoqingItemPersonname = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqingItemPersonname == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqing_item_show_line;
      LinearLayout studentAllKaoqingItemShowLine = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqingItemShowLine == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqing_item_showimage;
      ImageView studentAllKaoqingItemShowimage = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqingItemShowimage == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded. The cast to LinearLayout assumes the
      // layout's top element is that class.
      return new StudentAllKaoqingItemBinding((LinearLayout) rootView, device, kaoqinPicCount,
          kaoqinTime, studentAllKaoqingItemClass, studentAllKaoqingItemKaoqinShebei,
          studentAllKaoqingItemKaoqingImage, studentAllKaoqingItemKaoqingTime2,
          studentAllKaoqingItemKaoqingType, studentAllKaoqingItemKaoqingtime1,
          studentAllKaoqingItemPersonimage, studentAllKaoqingItemPersonname,
          studentAllKaoqingItemShowLine, studentAllKaoqingItemShowimage);
    }
    // The numeric id from the failed step is mapped back to its resource name, so the message
    // names the view to add to the layout or to remove from this class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
