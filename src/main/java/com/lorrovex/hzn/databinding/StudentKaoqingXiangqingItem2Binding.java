/*
 * Binds the six child views of the student_kaoqing_xiangqing_item2 layout to final typed fields,
 * with a LinearLayout as the root. inflate creates the view tree and delegates to bind. bind
 * fetches each view by id in a fixed order, throws a NullPointerException naming the first id it
 * can't find, and otherwise passes all six views to the private constructor. Fields are set once
 * and never change, so each inflated row keeps its own binding.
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

public final class StudentKaoqingXiangqingItem2Binding implements ViewBinding {
  /**
   * Root LinearLayout. getRoot returns this same object, so callers use it as the view to display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kaoqinPicCount;

  /**
   * Its id doesn't share the item2 prefix the other fields use, so a search for that prefix misses
   * it. The field name follows its id.
   */
  @NonNull
  public final LinearLayout studentAllKaoqingItemShowLine;

  @NonNull
  public final ImageView studentKaoqingXiangqingItem2KaoqingImage;

  @NonNull
  public final TextView studentKaoqingXiangqingItem2Shebei;

  @NonNull
  public final TextView studentKaoqingXiangqingItem2Time;

  @NonNull
  public final TextView studentKaoqingXiangqingItem2Type;

  private StudentKaoqingXiangqingItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView kaoqinPicCount, @NonNull LinearLayout studentAllKaoqingItemShowLine,
      @NonNull ImageView studentKaoqingXiangqingItem2KaoqingImage,
      @NonNull TextView studentKaoqingXiangqingItem2Shebei,
      @NonNull TextView studentKaoqingXiangqingItem2Time,
      @NonNull TextView studentKaoqingXiangqingItem2Type) {
    this.rootView = rootView;
    this.kaoqinPicCount = kaoqinPicCount;
    this.studentAllKaoqingItemShowLine = studentAllKaoqingItemShowLine;
    this.studentKaoqingXiangqingItem2KaoqingImage = studentKaoqingXiangqingItem2KaoqingImage;
    this.studentKaoqingXiangqingItem2Shebei = studentKaoqingXiangqingItem2Shebei;
    this.studentKaoqingXiangqingItem2Time = studentKaoqingXiangqingItem2Time;
    this.studentKaoqingXiangqingItem2Type = studentKaoqingXiangqingItem2Type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentKaoqingXiangqingItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attaching. The root then has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentKaoqingXiangqingItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false for attaching. This produces layout params that fit
    // the parent while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.student_kaoqing_xiangqing_item2, parent, false);
    if (attachToParent) {
      // Attaching by hand dereferences parent, so a null parent with attachToParent true throws at
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentKaoqingXiangqingItem2Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. When a break leaves the block, this is the id that
    // wasn't found.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code after it.
    // For example, if kaoqin_pic_count is absent, the first break fires and the message names that
    // id without checking the rest.
    missingId: {
      id = R.id.kaoqin_pic_count;
      TextView kaoqinPicCount = ViewBindings.findChildViewById(rootView, id);
      if (kaoqinPicCount == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqing_item_show_line;
      LinearLayout studentAllKaoqingItemShowLine = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqingItemShowLine == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_item2_kaoqing_image;
      ImageView studentKaoqingXiangqingItem2KaoqingImage = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingItem2KaoqingImage == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_item2_shebei;
      TextView studentKaoqingXiangqingItem2Shebei = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingItem2Shebei == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_item2_time;
      TextView studentKaoqingXiangqingItem2Time = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingItem2Time == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_item2_type;
      TextView studentKaoqingXiangqingItem2Type = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingItem2Type == null) {
        break missingId;
      }

      // Every required view was found here, and the root is cast to LinearLayout to match the
      // field type.
      return new StudentKaoqingXiangqingItem2Binding((LinearLayout) rootView, kaoqinPicCount,
          studentAllKaoqingItemShowLine, studentKaoqingXiangqingItem2KaoqingImage,
          studentKaoqingXiangqingItem2Shebei, studentKaoqingXiangqingItem2Time,
          studentKaoqingXiangqingItem2Type);
    }
    // Resolves the failing id to its resource name, such as package:id/entry, and puts it in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
