/*
 * Binds the activity_attendance_detail layout to seven typed fields: a back icon, a RecyclerView
 * and five TextViews, plus the LinearLayout root. The inflate methods produce the view tree and
 * pass it to bind. bind checks each id in turn and throws naming the first absent one, so an
 * instance exists only when every field is non-null.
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

/**
 * Holds only view references, assigned once in the private constructor; any text or list contents
 * are set by callers after binding.
 */
public final class ActivityAttendanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdBack;

  /**
   * bind does not configure this RecyclerView, so the caller must give it an adapter and a layout
   * manager before items appear.
   */
  @NonNull
  public final RecyclerView rvAdDetail;

  @NonNull
  public final TextView tvAdLate;

  @NonNull
  public final TextView tvAdLeave;

  @NonNull
  public final TextView tvAdNormal;

  @NonNull
  public final TextView tvAdOther;

  @NonNull
  public final TextView tvAdTitle;

  private ActivityAttendanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdBack, @NonNull RecyclerView rvAdDetail, @NonNull TextView tvAdLate,
      @NonNull TextView tvAdLeave, @NonNull TextView tvAdNormal, @NonNull TextView tvAdOther,
      @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.ivAdBack = ivAdBack;
    this.rvAdDetail = rvAdDetail;
    this.tvAdLate = tvAdLate;
    this.tvAdLeave = tvAdLeave;
    this.tvAdNormal = tvAdNormal;
    this.tvAdOther = tvAdOther;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; if attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_attendance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so on a missing view the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A successful path returns from inside the block, so code after it runs only on a break, with
    // id naming the view that was not found.
    missingId: {
      id = R.id.iv_ad_back;
      ImageView ivAdBack = rootView.findViewById(id);
      if (ivAdBack == null) {
        break missingId;
      }

      id = R.id.rv_ad_detail;
      RecyclerView rvAdDetail = rootView.findViewById(id);
      if (rvAdDetail == null) {
        break missingId;
      }

      // The four TextView lookups for late, leave, normal and other run in that order; if
      // tv_ad_leave and tv_ad_other are both missing, only tv_ad_leave is reported, because the
      // search stops there.
      id = R.id.tv_ad_late;
      TextView tvAdLate = rootView.findViewById(id);
      if (tvAdLate == null) {
        break missingId;
      }

      id = R.id.tv_ad_leave;
      TextView tvAdLeave = rootView.findViewById(id);
      if (tvAdLeave == null) {
        break missingId;
      }

      id = R.id.tv_ad_normal;
      TextView tvAdNormal = rootView.findViewById(id);
      if (tvAdNormal == null) {
        break missingId;
      }

      id = R.id.tv_ad_other;
      TextView tvAdOther = rootView.findViewById(id);
      if (tvAdOther == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = rootView.findViewById(id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point; the root must still be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityAttendanceDetailBinding((LinearLayout) rootView, ivAdBack, rvAdDetail,
          tvAdLate, tvAdLeave, tvAdNormal, tvAdOther, tvAdTitle);
    }
    // getResourceName converts the failing int id into a readable package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
