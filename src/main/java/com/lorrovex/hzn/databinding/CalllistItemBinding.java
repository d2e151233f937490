/*
 * Binds the calllist_item layout to six public fields: one ImageView and five TextViews inside a
 * LinearLayout root. The inflate overloads create the views and send the root to bind, which looks
 * up the six ids in a fixed order. bind returns an instance only when all six are found; otherwise
 * it throws with the name of the first missing id.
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

public final class CalllistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calllistItemCall;

  @NonNull
  public final TextView calllistItemCallweizhi;

  @NonNull
  public final TextView calllistItemDate;

  @NonNull
  public final TextView calllistItemPersonname;

  @NonNull
  public final TextView calllistItemTel;

  @NonNull
  public final TextView calllistItemTime;

  private CalllistItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView calllistItemCall,
      @NonNull TextView calllistItemCallweizhi, @NonNull TextView calllistItemDate,
      @NonNull TextView calllistItemPersonname, @NonNull TextView calllistItemTel,
      @NonNull TextView calllistItemTime) {
    this.rootView = rootView;
    this.calllistItemCall = calllistItemCall;
    this.calllistItemCallweizhi = calllistItemCallweizhi;
    this.calllistItemDate = calllistItemDate;
    this.calllistItemPersonname = calllistItemPersonname;
    this.calllistItemTel = calllistItemTel;
    this.calllistItemTime = calllistItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalllistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalllistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later lets the root take its layout parameters from the
    // parent; with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.calllist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalllistItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.calllist_item_call;
      // Only the root's children and their descendants are searched; if a view with this id is not
      // an ImageView, the assignment throws ClassCastException.
      ImageView calllistItemCall = ViewBindings.findChildViewById(rootView, id);
      if (calllistItemCall == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported: if calllist_item_date and
      // calllist_item_time are both absent, the date id is named, because its check comes first.
      id = R.id.calllist_item_callweizhi;
      TextView calllistItemCallweizhi = ViewBindings.findChildViewById(rootView, id);
      if (calllistItemCallweizhi == null) {
        break missingId;
      }

      id = R.id.calllist_item_date;
      TextView calllistItemDate = ViewBindings.findChildViewById(rootView, id);
      if (calllistItemDate == null) {
        break missingId;
      }

      id = R.id.calllist_item_personname;
      TextView calllistItemPersonname = ViewBindings.findChildViewById(rootView, id);
      if (calllistItemPersonname == null) {
        break missingId;
      }

      id = R.id.calllist_item_tel;
      TextView calllistItemTel = ViewBindings.findChildViewById(rootView, id);
      if (calllistItemTel == null) {
        break missingId;
      }

      id = R.id.calllist_item_time;
      TextView calllistItemTime = ViewBindings.findChildViewById(rootView, id);
      if (calllistItemTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though all six
      // children were found.
      return new CalllistItemBinding((LinearLayout) rootView, calllistItemCall,
          calllistItemCallweizhi, calllistItemDate, calllistItemPersonname, calllistItemTel,
          calllistItemTime);
    }
    // getResourceName gives the package:id/name form of the id that caused the break, and throws
    // Resources.NotFoundException if that id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
