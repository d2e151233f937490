/*
 * Binds the activity_food_manage_canteen layout: it inflates or accepts a root view, then resolves
 * eight required child views by id into final public fields. Three are RecyclerViews, four are
 * TextViews and one is a LinearLayout. inflate always ends in bind, and bind either returns a
 * complete binding or throws naming the first id it could not find. No instance is ever created
 * with some views missing, because the only constructor is private and is called only after every
 * lookup has passed.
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

public final class ActivityFoodManageCanteenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRightMoney;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final LinearLayout vRightMemo;

  /**
   * Plain assignment with no lookups, so every argument must already be verified by bind.
   */
  private ActivityFoodManageCanteenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHeader, @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight,
      @NonNull TextView tvBack, @NonNull TextView tvDate, @NonNull TextView tvRightMoney,
      @NonNull TextView tvRightName, @NonNull LinearLayout vRightMemo) {
    this.rootView = rootView;
    this.rvHeader = rvHeader;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvBack = tvBack;
    this.tvDate = tvDate;
    this.tvRightMoney = tvRightMoney;
    this.tvRightName = tvRightName;
    this.vRightMemo = vRightMemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodManageCanteenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller is responsible for adding
    // getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodManageCanteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. This keeps the returned view equal to the
    // layout root, so bind receives the view that holds the eight ids.
    View root = inflater.inflate(R.layout.activity_food_manage_canteen, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws, so callers
    // pairing true with a parent must pass a real ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodManageCanteenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks go from rv_header to v_right_memo. If rv_right is absent, the rv_header and rv_left
    // already found are simply dropped and the error names rv_right.
    missingId: {
      id = R.id.rv_header;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_right_money;
      TextView tvRightMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMoney == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.v_right_memo;
      LinearLayout vRightMemo = ViewBindings.findChildViewById(rootView, id);
      if (vRightMemo == null) {
        break missingId;
      }

      // Every lookup has passed at this point. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityFoodManageCanteenBinding((LinearLayout) rootView, rvHeader, rvLeft,
          rvRight, tvBack, tvDate, tvRightMoney, tvRightName, vRightMemo);
    }
    // Builds the message from the resource name of the id left over from the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
