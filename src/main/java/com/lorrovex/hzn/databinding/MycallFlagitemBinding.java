/*
 * Gives callers typed access to the views of the mycall_flagitem layout: a LinearLayout root
 * holding one ImageView and six TextViews, each stored in a final field. Either inflate overload
 * passes its freshly inflated root to bind. bind looks up each child id in a fixed order and calls
 * the private constructor only when all seven are found, so no instance ever holds a null field. A
 * missing child ends bind with a NullPointerException instead of an object. The instance keeps no
 * other state, and getRoot returns the same view that bind received.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class MycallFlagitemBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the passed view to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView mycallFlagitemCallImage;

  @androidx.annotation.NonNull
  public final TextView mycallFlagitemFlag;

  @androidx.annotation.NonNull
  public final TextView mycallFlagitemHyx;

  @androidx.annotation.NonNull
  public final TextView mycallFlagitemMemo;

  @androidx.annotation.NonNull
  public final TextView mycallFlagitemName;

  @androidx.annotation.NonNull
  public final TextView mycallFlagitemNumber;

  @androidx.annotation.NonNull
  public final TextView mycallFlagitemTime;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private MycallFlagitemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView mycallFlagitemCallImage,
      @androidx.annotation.NonNull TextView mycallFlagitemFlag,
      @androidx.annotation.NonNull TextView mycallFlagitemHyx,
      @androidx.annotation.NonNull TextView mycallFlagitemMemo,
      @androidx.annotation.NonNull TextView mycallFlagitemName,
      @androidx.annotation.NonNull TextView mycallFlagitemNumber,
      @androidx.annotation.NonNull TextView mycallFlagitemTime) {
    this.rootView = rootView;
    this.mycallFlagitemCallImage = mycallFlagitemCallImage;
    this.mycallFlagitemFlag = mycallFlagitemFlag;
    this.mycallFlagitemHyx = mycallFlagitemHyx;
    this.mycallFlagitemMemo = mycallFlagitemMemo;
    this.mycallFlagitemName = mycallFlagitemName;
    this.mycallFlagitemNumber = mycallFlagitemNumber;
    this.mycallFlagitemTime = mycallFlagitemTime;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @androidx.annotation.NonNull
  public static MycallFlagitemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MycallFlagitemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can use it to build the root's
    // layout parameters, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.mycall_flagitem, parent, false);
    // attachToParent true requires a non-null parent, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MycallFlagitemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // Each step stores its id in the shared variable before the lookup, so a break leaves id
    // naming the view that was just found missing; reaching the return skips the throw below.
    missingId: {
      id = R.id.mycall_flagitem_call_image;
      ImageView mycallFlagitemCallImage = ViewBindings.findChildViewById(rootView, id);
      if (mycallFlagitemCallImage == null) {
        break missingId;
      }

      id = R.id.mycall_flagitem_flag;
      TextView mycallFlagitemFlag = ViewBindings.findChildViewById(rootView, id);
      if (mycallFlagitemFlag == null) {
        break missingId;
      }

      id = R.id.mycall_flagitem_hyx;
      TextView mycallFlagitemHyx = ViewBindings.findChildViewById(rootView, id);
      if (mycallFlagitemHyx == null) {
        break missingId;
      }

      id = R.id.mycall_flagitem_memo;
      TextView mycallFlagitemMemo = ViewBindings.findChildViewById(rootView, id);
      if (mycallFlagitemMemo == null) {
        break missingId;
      }

      id = R.id.mycall_flagitem_name;
      TextView mycallFlagitemName = ViewBindings.findChildViewById(rootView, id);
      if (mycallFlagitemName == null) {
        break missingId;
      }

      id = R.id.mycall_flagitem_number;
      TextView mycallFlagitemNumber = ViewBindings.findChildViewById(rootView, id);
      if (mycallFlagitemNumber == null) {
        break missingId;
      }

      id = R.id.mycall_flagitem_time;
      TextView mycallFlagitemTime = ViewBindings.findChildViewById(rootView, id);
      if (mycallFlagitemTime == null) {
        break missingId;
      }

      // Checks run in field order, so if both memo and time were absent the error would name
      // mycall_flagitem_memo, and time would never be looked up.
      return new MycallFlagitemBinding((LinearLayout) rootView, mycallFlagitemCallImage,
          mycallFlagitemFlag, mycallFlagitemHyx, mycallFlagitemMemo, mycallFlagitemName,
          mycallFlagitemNumber, mycallFlagitemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name, for example "Missing required view
    // with ID: com.lorrovex.hzn:id/mycall_flagitem_time".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
