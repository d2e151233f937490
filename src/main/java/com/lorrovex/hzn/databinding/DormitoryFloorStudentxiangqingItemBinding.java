/*
 * Binds the dormitory_floor_studentxiangqing_item layout to eight typed child views: a
 * CircleImageView, a LinearLayout, a RelativeLayout and five TextViews. Either inflate overload
 * produces the view tree and passes its root to bind. bind checks the eight ids one after another
 * in a fixed order and builds the binding through the private constructor only when all of them
 * resolve. If any is absent, bind stops at the first failure and throws a NullPointerException
 * carrying that id's resource name. The root view must itself be a LinearLayout, and getRoot hands
 * back that same instance.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class DormitoryFloorStudentxiangqingItemBinding implements ViewBinding {
  /**
   * The top view of the item, reachable only through getRoot. It is typed LinearLayout because
   * bind casts the view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView dormitoryFloorStudentxiangqingItemImage;

  @NonNull
  public final LinearLayout dormitoryFloorStudentxiangqingItemLine;

  /**
   * LineName and LineValue are separate fields with their own ids; bind finds each one
   * independently, wherever it sits under the root.
   */
  @NonNull
  public final TextView dormitoryFloorStudentxiangqingItemLineName;

  @NonNull
  public final TextView dormitoryFloorStudentxiangqingItemLineValue;

  @NonNull
  public final TextView dormitoryFloorStudentxiangqingItemName;

  @NonNull
  public final RelativeLayout dormitoryFloorStudentxiangqingItemRe;

  @NonNull
  public final TextView dormitoryFloorStudentxiangqingItemT1;

  @NonNull
  public final TextView dormitoryFloorStudentxiangqingItemT2;

  private DormitoryFloorStudentxiangqingItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView dormitoryFloorStudentxiangqingItemImage,
      @NonNull LinearLayout dormitoryFloorStudentxiangqingItemLine,
      @NonNull TextView dormitoryFloorStudentxiangqingItemLineName,
      @NonNull TextView dormitoryFloorStudentxiangqingItemLineValue,
      @NonNull TextView dormitoryFloorStudentxiangqingItemName,
      @NonNull RelativeLayout dormitoryFloorStudentxiangqingItemRe,
      @NonNull TextView dormitoryFloorStudentxiangqingItemT1,
      @NonNull TextView dormitoryFloorStudentxiangqingItemT2) {
    // Every field is final and is set once here, so a binding's views stay the same for its whole
    // life. The private constructor leaves bind as the only way to create one.
    this.rootView = rootView;
    this.dormitoryFloorStudentxiangqingItemImage = dormitoryFloorStudentxiangqingItemImage;
    this.dormitoryFloorStudentxiangqingItemLine = dormitoryFloorStudentxiangqingItemLine;
    this.dormitoryFloorStudentxiangqingItemLineName = dormitoryFloorStudentxiangqingItemLineName;
    this.dormitoryFloorStudentxiangqingItemLineValue = dormitoryFloorStudentxiangqingItemLineValue;
    this.dormitoryFloorStudentxiangqingItemName = dormitoryFloorStudentxiangqingItemName;
    this.dormitoryFloorStudentxiangqingItemRe = dormitoryFloorStudentxiangqingItemRe;
    this.dormitoryFloorStudentxiangqingItemT1 = dormitoryFloorStudentxiangqingItemT1;
    this.dormitoryFloorStudentxiangqingItemT2 = dormitoryFloorStudentxiangqingItemT2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DormitoryFloorStudentxiangqingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DormitoryFloorStudentxiangqingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the item root and not the parent. When
    // a parent is given it only supplies layout params, and the attach happens afterwards with
    // addView.
    View root = inflater.inflate(R.layout.dormitory_floor_studentxiangqing_item, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DormitoryFloorStudentxiangqingItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup and never cleared, so after a break it holds the failing id. If
    // line_value is missing, for example, the image, line and line_name lookups succeed and id
    // stays at R.id.dormitory_floor_studentxiangqing_item_line_value.
    int id;
    missingId: {
      id = R.id.dormitory_floor_studentxiangqing_item_image;
      // findChildViewById is generic, so the cast to CircleImageView occurs at this assignment. A
      // view with this id of another type raises ClassCastException here.
      CircleImageView dormitoryFloorStudentxiangqingItemImage = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorStudentxiangqingItemImage == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_studentxiangqing_item_line;
      LinearLayout dormitoryFloorStudentxiangqingItemLine = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorStudentxiangqingItemLine == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_studentxiangqing_item_line_name;
      TextView dormitoryFloorStudentxiangqingItemLineName = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorStudentxiangqingItemLineName == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_studentxiangqing_item_line_value;
      TextView dormitoryFloorStudentxiangqingItemLineValue = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorStudentxiangqingItemLineValue == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_studentxiangqing_item_name;
      TextView dormitoryFloorStudentxiangqingItemName = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorStudentxiangqingItemName == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_studentxiangqing_item_re;
      // The same unchecked generic cast applies: the view found under this id must be a
      // RelativeLayout, or the assignment throws.
      RelativeLayout dormitoryFloorStudentxiangqingItemRe = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorStudentxiangqingItemRe == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_studentxiangqing_item_t1;
      TextView dormitoryFloorStudentxiangqingItemT1 = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorStudentxiangqingItemT1 == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_studentxiangqing_item_t2;
      TextView dormitoryFloorStudentxiangqingItemT2 = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorStudentxiangqingItemT2 == null) {
        break missingId;
      }

      // Only reachable after all eight lookups returned non-null, which is what every NonNull
      // field relies on.
      return new DormitoryFloorStudentxiangqingItemBinding((LinearLayout) rootView,
          dormitoryFloorStudentxiangqingItemImage, dormitoryFloorStudentxiangqingItemLine,
          dormitoryFloorStudentxiangqingItemLineName, dormitoryFloorStudentxiangqingItemLineValue,
          dormitoryFloorStudentxiangqingItemName, dormitoryFloorStudentxiangqingItemRe,
          dormitoryFloorStudentxiangqingItemT1, dormitoryFloorStudentxiangqingItemT2);
    }
    // Java allows this local to share the name missingId with the label because labels live in a
    // separate namespace. getResourceName turns the int id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
