/*
 * Binds the punishment_list_item_layout layout to six required children: four TextViews and two
 * RecyclerViews. bind looks them up in field order and builds the binding only once all six are
 * found, so holders of a returned instance can use every field without null checks. inflate
 * creates the tree detached, attaches it by hand when asked, then binds it.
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

public final class PunishmentListItemLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView punimentInfor;

  @NonNull
  public final TextView punimentPersoncount;

  @NonNull
  public final RecyclerView punimentRecy;

  @NonNull
  public final TextView reason;

  @NonNull
  public final RecyclerView stateRecy;

  /**
   * Private, with arguments in the same order as the lookups in bind, which is its only caller.
   */
  private PunishmentListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTime, @NonNull TextView punimentInfor,
      @NonNull TextView punimentPersoncount, @NonNull RecyclerView punimentRecy,
      @NonNull TextView reason, @NonNull RecyclerView stateRecy) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.punimentInfor = punimentInfor;
    this.punimentPersoncount = punimentPersoncount;
    this.punimentRecy = punimentRecy;
    this.reason = reason;
    this.stateRecy = stateRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunishmentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root element's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunishmentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.punishment_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunishmentListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups stop at the first null. For example, with date_time, puniment_infor and
    // puniment_personcount present but puniment_recy absent, id is R.id.puniment_recy at the
    // break, and reason and state_recy are never searched.
    missingId: {
      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.puniment_infor;
      TextView punimentInfor = ViewBindings.findChildViewById(rootView, id);
      if (punimentInfor == null) {
        break missingId;
      }

      id = R.id.puniment_personcount;
      TextView punimentPersoncount = ViewBindings.findChildViewById(rootView, id);
      if (punimentPersoncount == null) {
        break missingId;
      }

      id = R.id.puniment_recy;
      RecyclerView punimentRecy = ViewBindings.findChildViewById(rootView, id);
      if (punimentRecy == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.state_recy;
      RecyclerView stateRecy = ViewBindings.findChildViewById(rootView, id);
      if (stateRecy == null) {
        break missingId;
      }

      return new PunishmentListItemLayoutBinding((LinearLayout) rootView, dateTime, punimentInfor,
          punimentPersoncount, punimentRecy, reason, stateRecy);
    }
    // Resolves the failing id to its resource name for the message; this line is reached only
    // through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
