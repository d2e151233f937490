/*
 * Holds typed references to the fifteen views of the order_tongji_layout resource under a
 * LinearLayout root. inflate inflates the layout, optionally adds it to a given parent and passes
 * the root to bind; bind can also be called on a root inflated elsewhere. bind looks each id up in
 * a fixed order. It either returns a fully populated instance or throws an exception naming the
 * first id it could not find. The T1, T2 and T3 groups each pair an ImageView, a LinearLayout and
 * a TextView, and each view is bound on its own by id.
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

public final class OrderTongjiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView orderTongjiBack;

  @NonNull
  public final TextView orderTongjiNo;

  @NonNull
  public final TextView orderTongjiRight;

  /**
   * First of three parallel groups; nothing here links the image, line and name of a group beyond
   * their ids, so each view is looked up separately.
   */
  @NonNull
  public final ImageView orderTongjiT1Image;

  @NonNull
  public final LinearLayout orderTongjiT1Line;

  @NonNull
  public final TextView orderTongjiT1Name;

  @NonNull
  public final ImageView orderTongjiT2Image;

  @NonNull
  public final LinearLayout orderTongjiT2Line;

  @NonNull
  public final TextView orderTongjiT2Name;

  @NonNull
  public final ImageView orderTongjiT3Image;

  @NonNull
  public final LinearLayout orderTongjiT3Line;

  @NonNull
  public final TextView orderTongjiT3Name;

  @NonNull
  public final TextView orderTongjiTitle;

  @NonNull
  public final TextView orderTongjiYes;

  /**
   * Bound by the plain id recy, which OrderTypeListBinding also uses; ids only need to be unique
   * within one inflated tree, so the two do not clash.
   */
  @NonNull
  public final RecyclerView recy;

  /**
   * Private so that instances come only from bind, which supplies every argument non-null.
   */
  private OrderTongjiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView orderTongjiBack, @NonNull TextView orderTongjiNo,
      @NonNull TextView orderTongjiRight, @NonNull ImageView orderTongjiT1Image,
      @NonNull LinearLayout orderTongjiT1Line, @NonNull TextView orderTongjiT1Name,
      @NonNull ImageView orderTongjiT2Image, @NonNull LinearLayout orderTongjiT2Line,
      @NonNull TextView orderTongjiT2Name, @NonNull ImageView orderTongjiT3Image,
      @NonNull LinearLayout orderTongjiT3Line, @NonNull TextView orderTongjiT3Name,
      @NonNull TextView orderTongjiTitle, @NonNull TextView orderTongjiYes,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.orderTongjiBack = orderTongjiBack;
    this.orderTongjiNo = orderTongjiNo;
    this.orderTongjiRight = orderTongjiRight;
    this.orderTongjiT1Image = orderTongjiT1Image;
    this.orderTongjiT1Line = orderTongjiT1Line;
    this.orderTongjiT1Name = orderTongjiT1Name;
    this.orderTongjiT2Image = orderTongjiT2Image;
    this.orderTongjiT2Line = orderTongjiT2Line;
    this.orderTongjiT2Name = orderTongjiT2Name;
    this.orderTongjiT3Image = orderTongjiT3Image;
    this.orderTongjiT3Line = orderTongjiT3Line;
    this.orderTongjiT3Name = orderTongjiT3Name;
    this.orderTongjiTitle = orderTongjiTitle;
    this.orderTongjiYes = orderTongjiYes;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTongjiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root without LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTongjiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; attaching is left to the check below so that bind
    // always receives the inflated root, never the parent.
    View root = inflater.inflate(R.layout.order_tongji_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTongjiLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the listed order. A root lacking both order_tongji_no and recy reports
      // order_tongji_no, because the block is left at the first null.
      id = R.id.order_tongji_back;
      ImageView orderTongjiBack = ViewBindings.findChildViewById(rootView, id);
      if (orderTongjiBack == null) {
        break missingId;
      }

      id = R.id.order_tongji_no;
      TextView orderTongjiNo = ViewBindings.findChildViewById(rootView, id);
      if (orderTongjiNo == null) {
        break missingId;
      }

      id = R.id.order_tongji_right;
      TextView orderTongjiRight = ViewBindings.findChildViewById(rootView, id);
      if (orderTongjiRight == null) {
        break missingId;
      }

      id = R.id.order_tongji_t1_image;
      ImageView orderTongjiT1Image = ViewBindings.findChildViewById(rootView, id);
      if (orderTongjiT1Image == null) {
        break missingId;
      }

      id = R.id.order_tongji_t1_line;
      LinearLayout orderTongjiT1Line = ViewBindings.findChildViewById(rootView, id);
      if (orderTongjiT1Line == null) {
        break missingId;
      }

      id = R.id.order_tongji_t1_name;
      TextView orderTongjiT1Name = ViewBindings.findChildViewById(rootView, id);
      if (orderTongjiT1Name == null) {
        break missingId;
      }

      id = R.id.order_tongji_t2_image;
      ImageView orderTongjiT2Image = ViewBindings.findChildViewById(rootView, id);
      if (orderTongjiT2Image == null) {
        break missingId;
      }

      id = R.id.order_tongji_t2_line;
      LinearLayout orderTongjiT2Line = ViewBindings.findChildViewById(rootView, id);
      if (orderTongjiT2Line == null) {
        break missingId;
      }

      id = R.id.order_tongji_t2_name;
      TextView orderTongjiT2Name = ViewBindings.findChildViewById(rootView, id);
      if (orderTongjiT2Name == null) {
        break missingId;
      }

      id = R.id.order_tongji_t3_image;
      ImageView orderTongjiT3Image = ViewBindings.findChildViewById(rootView, id);
      if (orderTongjiT3Image == null) {
        break missingId;
      }

      id = R.id.order_tongji_t3_line;
      LinearLayout orderTongjiT3Line = ViewBindings.findChildViewById(rootView, id);
      if (orderTongjiT3Line == null) {
        break missingId;
      }

      id = R.id.order_tongji_t3_name;
      TextView orderTongjiT3Name = ViewBindings.findChildViewById(rootView, id);
      if (orderTongjiT3Name == null) {
        break missingId;
      }

      id = R.id.order_tongji_title;
      TextView orderTongjiTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTongjiTitle == null) {
        break missingId;
      }

      id = R.id.order_tongji_yes;
      TextView orderTongjiYes = ViewBindings.findChildViewById(rootView, id);
      if (orderTongjiYes == null) {
        break missingId;
      }

      id = R.id.recy;
      // Last lookup; id is not changed after it, so a failure here is reported as recy.
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // All fifteen lookups succeeded. The root is cast to LinearLayout here, so a root of another
      // type fails with ClassCastException.
      return new OrderTongjiLayoutBinding((LinearLayout) rootView, orderTongjiBack, orderTongjiNo,
          orderTongjiRight, orderTongjiT1Image, orderTongjiT1Line, orderTongjiT1Name,
          orderTongjiT2Image, orderTongjiT2Line, orderTongjiT2Name, orderTongjiT3Image,
          orderTongjiT3Line, orderTongjiT3Name, orderTongjiTitle, orderTongjiYes, recy);
    }
    // Uses the id left by the break to build the readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
