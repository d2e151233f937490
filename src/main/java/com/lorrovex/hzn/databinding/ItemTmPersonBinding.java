/*
 * Binds the item_tm_person layout: a LinearLayout root with a head image and seven text views.
 * inflate creates the view detached and optionally adds it to the given parent before calling
 * bind. bind finds each of the eight required children by id, in a fixed order, and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * id it could not find. Each instance keeps final references to one inflated tree, so the views
 * can be updated repeatedly without further lookups.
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

public final class ItemTmPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTpHead;

  @NonNull
  public final TextView tvTpClass;

  @NonNull
  public final TextView tvTpCost1;

  @NonNull
  public final TextView tvTpCost2;

  @NonNull
  public final TextView tvTpIdCard;

  @NonNull
  public final TextView tvTpName;

  @NonNull
  public final TextView tvTpStatus;

  @NonNull
  public final TextView tvTpTime;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ItemTmPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTpHead,
      @NonNull TextView tvTpClass, @NonNull TextView tvTpCost1, @NonNull TextView tvTpCost2,
      @NonNull TextView tvTpIdCard, @NonNull TextView tvTpName, @NonNull TextView tvTpStatus,
      @NonNull TextView tvTpTime) {
    this.rootView = rootView;
    this.ivTpHead = ivTpHead;
    this.tvTpClass = tvTpClass;
    this.tvTpCost1 = tvTpCost1;
    this.tvTpCost2 = tvTpCost2;
    this.tvTpIdCard = tvTpIdCard;
    this.tvTpName = tvTpName;
    this.tvTpStatus = tvTpStatus;
    this.tvTpTime = tvTpTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTmPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a view with no parent and default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTmPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root, which bind expects.
    // The parent, when given, supplies layout params.
    View root = inflater.inflate(R.layout.item_tm_person, parent, false);
    // Adding the view is done here rather than by the inflater. A null parent with true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTmPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order of checks decides which id is reported. If only tv_tp_idCard and tv_tp_time were
    // missing, the message would name tv_tp_idCard, because it is checked first.
    missingId: {
      id = R.id.iv_tp_head;
      ImageView ivTpHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTpHead == null) {
        break missingId;
      }

      id = R.id.tv_tp_class;
      TextView tvTpClass = ViewBindings.findChildViewById(rootView, id);
      if (tvTpClass == null) {
        break missingId;
      }

      id = R.id.tv_tp_cost1;
      TextView tvTpCost1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTpCost1 == null) {
        break missingId;
      }

      id = R.id.tv_tp_cost2;
      TextView tvTpCost2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTpCost2 == null) {
        break missingId;
      }

      // Resource ids are referred to by their exact layout names, including the mixed-case idCard.
      id = R.id.tv_tp_idCard;
      TextView tvTpIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTpIdCard == null) {
        break missingId;
      }

      id = R.id.tv_tp_name;
      TextView tvTpName = ViewBindings.findChildViewById(rootView, id);
      if (tvTpName == null) {
        break missingId;
      }

      id = R.id.tv_tp_status;
      TextView tvTpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTpStatus == null) {
        break missingId;
      }

      id = R.id.tv_tp_time;
      TextView tvTpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTpTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookups
      // have succeeded.
      return new ItemTmPersonBinding((LinearLayout) rootView, ivTpHead, tvTpClass, tvTpCost1,
          tvTpCost2, tvTpIdCard, tvTpName, tvTpStatus, tvTpTime);
    }
    // Reached only through a break. getResourceName gives the id's name for the message instead of
    // its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
