/*
 * Wraps the views of the item_guiji_content layout in typed final fields so callers look each one
 * up once. The inflate overloads build the view tree, attach it to the parent only when asked, and
 * always pass it to bind. bind looks up 24 child ids in a fixed order and builds the binding only
 * if every lookup succeeds. The first missing id stops the walk and becomes a NullPointerException
 * that names that id's resource.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * All fields are filled only through bind, so a live instance never holds a null view reference.
 */
public final class ItemGuijiContentBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the view it receives to LinearLayout
   * to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cQuanquan;

  @NonNull
  public final RelativeLayout cRe;

  @NonNull
  public final LinearLayout cRightXian;

  @NonNull
  public final TextView cXian;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final RelativeLayout centerLine;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final TextView centerTime;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RelativeLayout leftLine;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final RelativeLayout leftQuanquan;

  @NonNull
  public final RelativeLayout leftRe;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final TextView leftXian;

  @NonNull
  public final TextView leftXian2;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout rightLine;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final RelativeLayout rightQuanquan;

  @NonNull
  public final RelativeLayout rightRe;

  @NonNull
  public final TextView rightTime;

  @NonNull
  public final TextView rightXian;

  @NonNull
  public final TextView rightXian2;

  /**
   * Private so that bind is the only way in, which guarantees every argument has already passed
   * its null check.
   */
  private ItemGuijiContentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cQuanquan, @NonNull RelativeLayout cRe,
      @NonNull LinearLayout cRightXian, @NonNull TextView cXian, @NonNull ImageView centerImage,
      @NonNull RelativeLayout centerLine, @NonNull TextView centerName,
      @NonNull TextView centerTime, @NonNull ImageView leftImage, @NonNull RelativeLayout leftLine,
      @NonNull TextView leftName, @NonNull RelativeLayout leftQuanquan,
      @NonNull RelativeLayout leftRe, @NonNull TextView leftTime, @NonNull TextView leftXian,
      @NonNull TextView leftXian2, @NonNull ImageView rightImage, @NonNull RelativeLayout rightLine,
      @NonNull TextView rightName, @NonNull RelativeLayout rightQuanquan,
      @NonNull RelativeLayout rightRe, @NonNull TextView rightTime, @NonNull TextView rightXian,
      @NonNull TextView rightXian2) {
    this.rootView = rootView;
    this.cQuanquan = cQuanquan;
    this.cRe = cRe;
    this.cRightXian = cRightXian;
    this.cXian = cXian;
    this.centerImage = centerImage;
    this.centerLine = centerLine;
    this.centerName = centerName;
    this.centerTime = centerTime;
    this.leftImage = leftImage;
    this.leftLine = leftLine;
    this.leftName = leftName;
    this.leftQuanquan = leftQuanquan;
    this.leftRe = leftRe;
    this.leftTime = leftTime;
    this.leftXian = leftXian;
    this.leftXian2 = leftXian2;
    this.rightImage = rightImage;
    this.rightLine = rightLine;
    this.rightName = rightName;
    this.rightQuanquan = rightQuanquan;
    this.rightRe = rightRe;
    this.rightTime = rightTime;
    this.rightXian = rightXian;
    this.rightXian2 = rightXian2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gets no parent to build layout params from, and the returned root
   * is detached.
   */
  @NonNull
  public static ItemGuijiContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuijiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, yet still
    // receives parent so it can create matching layout params. Attaching is then done by hand.
    // Example: inflate(inflater, list, false) gives a root carrying list's layout params that is
    // not yet in list. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_guiji_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated tree missing a required id fails in the same way
    // as a view passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate, as long as it is a LinearLayout and
   * contains every required id below it.
   */
  @NonNull
  public static ItemGuijiContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break jumps straight to the throw after the block, with id still holding the id that
    // failed, and no later lookups run. Example: if c_re is absent, id equals R.id.c_re at the
    // break, so the message names c_re. Assigning id before each lookup is what keeps the message
    // accurate.
    missingId: {
      id = R.id.c_quanquan;
      RelativeLayout cQuanquan = ViewBindings.findChildViewById(rootView, id);
      if (cQuanquan == null) {
        break missingId;
      }

      id = R.id.c_re;
      RelativeLayout cRe = ViewBindings.findChildViewById(rootView, id);
      if (cRe == null) {
        break missingId;
      }

      id = R.id.c_right_xian;
      LinearLayout cRightXian = ViewBindings.findChildViewById(rootView, id);
      if (cRightXian == null) {
        break missingId;
      }

      id = R.id.c_xian;
      TextView cXian = ViewBindings.findChildViewById(rootView, id);
      if (cXian == null) {
        break missingId;
      }

      id = R.id.center_image;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.center_line;
      RelativeLayout centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.center_name;
      TextView centerName = ViewBindings.findChildViewById(rootView, id);
      if (centerName == null) {
        break missingId;
      }

      id = R.id.center_time;
      TextView centerTime = ViewBindings.findChildViewById(rootView, id);
      if (centerTime == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_line;
      RelativeLayout leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.left_name;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.left_quanquan;
      RelativeLayout leftQuanquan = ViewBindings.findChildViewById(rootView, id);
      if (leftQuanquan == null) {
        break missingId;
      }

      id = R.id.left_re;
      RelativeLayout leftRe = ViewBindings.findChildViewById(rootView, id);
      if (leftRe == null) {
        break missingId;
      }

      id = R.id.left_time;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.left_xian;
      TextView leftXian = ViewBindings.findChildViewById(rootView, id);
      if (leftXian == null) {
        break missingId;
      }

      id = R.id.left_xian2;
      TextView leftXian2 = ViewBindings.findChildViewById(rootView, id);
      if (leftXian2 == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_line;
      RelativeLayout rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.right_name;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.right_quanquan;
      RelativeLayout rightQuanquan = ViewBindings.findChildViewById(rootView, id);
      if (rightQuanquan == null) {
        break missingId;
      }

      id = R.id.right_re;
      RelativeLayout rightRe = ViewBindings.findChildViewById(rootView, id);
      if (rightRe == null) {
        break missingId;
      }

      id = R.id.right_time;
      TextView rightTime = ViewBindings.findChildViewById(rootView, id);
      if (rightTime == null) {
        break missingId;
      }

      id = R.id.right_xian;
      TextView rightXian = ViewBindings.findChildViewById(rootView, id);
      if (rightXian == null) {
        break missingId;
      }

      id = R.id.right_xian2;
      TextView rightXian2 = ViewBindings.findChildViewById(rootView, id);
      if (rightXian2 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views; a root that is not a
      // LinearLayout fails here with a ClassCastException instead.
      return new ItemGuijiContentBinding((LinearLayout) rootView, cQuanquan, cRe, cRightXian, cXian,
          centerImage, centerLine, centerName, centerTime, leftImage, leftLine, leftName,
          leftQuanquan, leftRe, leftTime, leftXian, leftXian2, rightImage, rightLine, rightName,
          rightQuanquan, rightRe, rightTime, rightXian, rightXian2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the exception reaches callers of inflate and bind without a declared throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
