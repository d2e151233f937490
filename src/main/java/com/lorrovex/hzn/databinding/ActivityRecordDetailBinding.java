/*
 * Wraps the activity_record_detail layout, which holds a back ImageView, a RecyclerView and three
 * TextViews in a LinearLayout root. The two inflate overloads differ only in whether a parent is
 * supplied, and both hand the inflated root to bind. bind resolves the five ids in a fixed order
 * and returns a binding only if none is missing, so callers can use every field without null
 * checks. When an id is missing, the exception names it by its resource name.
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

import com.lorrovex.hzn.R;

public final class ActivityRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRdBack;

  /**
   * A RecyclerView found by id rv_rd_detail; bind only finds it and does not configure it.
   */
  @NonNull
  public final RecyclerView rvRdDetail;

  @NonNull
  public final TextView tvRdNum;

  @NonNull
  public final TextView tvRdSmallTitle;

  @NonNull
  public final TextView tvRdTitle;

  private ActivityRecordDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRdBack,
      @NonNull RecyclerView rvRdDetail, @NonNull TextView tvRdNum,
      @NonNull TextView tvRdSmallTitle, @NonNull TextView tvRdTitle) {
    this.rootView = rootView;
    this.ivRdBack = ivRdBack;
    this.rvRdDetail = rvRdDetail;
    this.tvRdNum = tvRdNum;
    this.tvRdSmallTitle = tvRdSmallTitle;
    this.tvRdTitle = tvRdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and any attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_record_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null. For example, a layout without tv_rd_num reports that id even
    // if tv_rd_smallTitle and tv_rd_title are also absent.
    missingId: {
      id = R.id.iv_rd_back;
      ImageView ivRdBack = rootView.findViewById(id);
      if (ivRdBack == null) {
        break missingId;
      }

      id = R.id.rv_rd_detail;
      RecyclerView rvRdDetail = rootView.findViewById(id);
      if (rvRdDetail == null) {
        break missingId;
      }

      id = R.id.tv_rd_num;
      TextView tvRdNum = rootView.findViewById(id);
      if (tvRdNum == null) {
        break missingId;
      }

      id = R.id.tv_rd_smallTitle;
      TextView tvRdSmallTitle = rootView.findViewById(id);
      if (tvRdSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_rd_title;
      TextView tvRdTitle = rootView.findViewById(id);
      if (tvRdTitle == null) {
        break missingId;
      }

      // Reached once all five views are found; the root must be a LinearLayout for the cast.
      return new ActivityRecordDetailBinding((LinearLayout) rootView, ivRdBack, rvRdDetail,
          tvRdNum, tvRdSmallTitle, tvRdTitle);
    }
    // Names the missing id in package:id/entry form in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
