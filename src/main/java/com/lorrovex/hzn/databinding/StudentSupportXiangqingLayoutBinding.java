/*
 * Holds typed references to the views of the student_support_xiangqing_layout resource, so callers
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated tree straight to
 * bind. bind resolves every id in turn and builds the object only after all of them are found.
 * Otherwise it throws, so an instance never exists with a view missing. The references are final
 * and the object keeps no other state.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class StudentSupportXiangqingLayoutBinding implements ViewBinding {
  /**
   * The tree's top view, exposed only through getRoot; bind casts it to LinearLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bootomLine;

  @NonNull
  public final TextView fourBg;

  @NonNull
  public final TextView fourBg2;

  @NonNull
  public final TextView fourCount;

  @NonNull
  public final LinearLayout fourLine;

  @NonNull
  public final TextView fourStr;

  @NonNull
  public final TextView jujue;

  @NonNull
  public final TextView oneBg;

  @NonNull
  public final TextView oneBg2;

  @NonNull
  public final TextView oneCount;

  @NonNull
  public final LinearLayout oneLine;

  @NonNull
  public final TextView oneStr;

  @NonNull
  public final TextView threeBg1;

  @NonNull
  public final TextView threeBg2;

  @NonNull
  public final TextView threeCount;

  @NonNull
  public final LinearLayout threeLine;

  @NonNull
  public final TextView threeStr;

  @NonNull
  public final TextView tongyi;

  @NonNull
  public final TextView twoBg1;

  @NonNull
  public final TextView twoBg2;

  @NonNull
  public final TextView twoCount;

  @NonNull
  public final LinearLayout twoLine;

  @NonNull
  public final TextView twoStr;

  @NonNull
  public final RecyclerView xiangqingRecy;

  /**
   * Private, so bind is the only way to create an instance and every argument has already been
   * checked for null; the parameters follow the same order as the lookups in bind.
   */
  private StudentSupportXiangqingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bootomLine, @NonNull TextView fourBg, @NonNull TextView fourBg2,
      @NonNull TextView fourCount, @NonNull LinearLayout fourLine, @NonNull TextView fourStr,
      @NonNull TextView jujue, @NonNull TextView oneBg, @NonNull TextView oneBg2,
      @NonNull TextView oneCount, @NonNull LinearLayout oneLine, @NonNull TextView oneStr,
      @NonNull TextView threeBg1, @NonNull TextView threeBg2, @NonNull TextView threeCount,
      @NonNull LinearLayout threeLine, @NonNull TextView threeStr, @NonNull TextView tongyi,
      @NonNull TextView twoBg1, @NonNull TextView twoBg2, @NonNull TextView twoCount,
      @NonNull LinearLayout twoLine, @NonNull TextView twoStr, @NonNull RecyclerView xiangqingRecy) {
    this.rootView = rootView;
    this.bootomLine = bootomLine;
    this.fourBg = fourBg;
    this.fourBg2 = fourBg2;
    this.fourCount = fourCount;
    this.fourLine = fourLine;
    this.fourStr = fourStr;
    this.jujue = jujue;
    this.oneBg = oneBg;
    this.oneBg2 = oneBg2;
    this.oneCount = oneCount;
    this.oneLine = oneLine;
    this.oneStr = oneStr;
    this.threeBg1 = threeBg1;
    this.threeBg2 = threeBg2;
    this.threeCount = threeCount;
    this.threeLine = threeLine;
    this.threeStr = threeStr;
    this.tongyi = tongyi;
    this.twoBg1 = twoBg1;
    this.twoBg2 = twoBg2;
    this.twoCount = twoCount;
    this.twoLine = twoLine;
    this.twoStr = twoStr;
    this.xiangqingRecy = xiangqingRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view handed to bind, so changes made through it show in the live tree.
    return rootView;
  }

  @NonNull
  public static StudentSupportXiangqingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentSupportXiangqingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater still derives LayoutParams from parent but returns the
    // layout's own root rather than parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.student_support_xiangqing_layout, parent, false);
    if (attachToParent) {
      // Adding by hand gives the same tree as letting the inflater attach; a true attachToParent
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 24 ids, such as one inflated elsewhere; the lookups
   * run in a fixed order and the first failure decides which id the error names.
   */
  @NonNull
  public static StudentSupportXiangqingLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    // The labeled block acts as a forward jump: break skips the return and lands at the error
    // lines with id still set.
    missingId: {
      // Setting id before each lookup is what lets the error name the right view; if bootom_line
      // is found but four_bg is not, the break leaves id equal to R.id.four_bg.
      id = R.id.bootom_line;
      // The generic result type is taken from the local variable, so a view of another class under
      // this id fails here with ClassCastException instead of returning null.
      LinearLayout bootomLine = ViewBindings.findChildViewById(rootView, id);
      if (bootomLine == null) {
        break missingId;
      }

      id = R.id.four_bg;
      TextView fourBg = ViewBindings.findChildViewById(rootView, id);
      if (fourBg == null) {
        break missingId;
      }

      id = R.id.four_bg2;
      TextView fourBg2 = ViewBindings.findChildViewById(rootView, id);
      if (fourBg2 == null) {
        break missingId;
      }

      id = R.id.four_count;
      TextView fourCount = ViewBindings.findChildViewById(rootView, id);
      if (fourCount == null) {
        break missingId;
      }

      id = R.id.four_line;
      LinearLayout fourLine = ViewBindings.findChildViewById(rootView, id);
      if (fourLine == null) {
        break missingId;
      }

      id = R.id.four_str;
      TextView fourStr = ViewBindings.findChildViewById(rootView, id);
      if (fourStr == null) {
        break missingId;
      }

      id = R.id.jujue;
      TextView jujue = ViewBindings.findChildViewById(rootView, id);
      if (jujue == null) {
        break missingId;
      }

      id = R.id.one_bg;
      TextView oneBg = ViewBindings.findChildViewById(rootView, id);
      if (oneBg == null) {
        break missingId;
      }

      id = R.id.one_bg2;
      TextView oneBg2 = ViewBindings.findChildViewById(rootView, id);
      if (oneBg2 == null) {
        break missingId;
      }

      id = R.id.one_count;
      TextView oneCount = ViewBindings.findChildViewById(rootView, id);
      if (oneCount == null) {
        break missingId;
      }

      id = R.id.one_line;
      LinearLayout oneLine = ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
        break missingId;
      }

      id = R.id.one_str;
      TextView oneStr = ViewBindings.findChildViewById(rootView, id);
      if (oneStr == null) {
        break missingId;
      }

      id = R.id.three_bg1;
      TextView threeBg1 = ViewBindings.findChildViewById(rootView, id);
      if (threeBg1 == null) {
        break missingId;
      }

      id = R.id.three_bg2;
      TextView threeBg2 = ViewBindings.findChildViewById(rootView, id);
      if (threeBg2 == null) {
        break missingId;
      }

      id = R.id.three_count;
      TextView threeCount = ViewBindings.findChildViewById(rootView, id);
      if (threeCount == null) {
        break missingId;
      }

      id = R.id.three_line;
      LinearLayout threeLine = ViewBindings.findChildViewById(rootView, id);
      if (threeLine == null) {
        break missingId;
      }

      id = R.id.three_str;
      TextView threeStr = ViewBindings.findChildViewById(rootView, id);
      if (threeStr == null) {
        break missingId;
      }

      id = R.id.tongyi;
      TextView tongyi = ViewBindings.findChildViewById(rootView, id);
      if (tongyi == null) {
        break missingId;
      }

      id = R.id.two_bg1;
      TextView twoBg1 = ViewBindings.findChildViewById(rootView, id);
      if (twoBg1 == null) {
        break missingId;
      }

      id = R.id.two_bg2;
      TextView twoBg2 = ViewBindings.findChildViewById(rootView, id);
      if (twoBg2 == null) {
        break missingId;
      }

      id = R.id.two_count;
      TextView twoCount = ViewBindings.findChildViewById(rootView, id);
      if (twoCount == null) {
        break missingId;
      }

      id = R.id.two_line;
      LinearLayout twoLine = ViewBindings.findChildViewById(rootView, id);
      if (twoLine == null) {
        break missingId;
      }

      id = R.id.two_str;
      TextView twoStr = ViewBindings.findChildViewById(rootView, id);
      if (twoStr == null) {
        break missingId;
      }

      id = R.id.xiangqing_recy;
      RecyclerView xiangqingRecy = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingRecy == null) {
        break missingId;
      }

      // Reached only when none of the 24 lookups broke out of the block.
      return new StudentSupportXiangqingLayoutBinding((LinearLayout) rootView, bootomLine, fourBg,
          fourBg2, fourCount, fourLine, fourStr, jujue, oneBg, oneBg2, oneCount, oneLine, oneStr,
          threeBg1, threeBg2, threeCount, threeLine, threeStr, tongyi, twoBg1, twoBg2, twoCount,
          twoLine, twoStr, xiangqingRecy);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // one ending in id/four_bg, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise, so callers never get a
    // half-bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
