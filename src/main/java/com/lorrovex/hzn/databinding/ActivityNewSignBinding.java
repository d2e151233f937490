/*
 * Gives typed access to the views of the activity_new_sign layout, from its text field and plan
 * list to the image and text views around them. Either inflate overload builds the tree from
 * R.layout.activity_new_sign and hands the root to bind. bind looks up each required child by id
 * in a fixed order and stops at the first one absent. Only when every lookup succeeds does bind
 * pass the root, cast to LinearLayout, and the found views to the private constructor. Every field
 * is final, so a binding never changes after construction.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class ActivityNewSignBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts it to LinearLayout, so a root of any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewSignEdit;

  @NonNull
  public final RecyclerView rvNewSignPlan;

  @NonNull
  public final RelativeLayout titleBarContainer;

  @NonNull
  public final TextView tvNewSignAllCount;

  @NonNull
  public final TextView tvNewSignAllDay;

  /**
   * Holds an ImageView despite the tv prefix, so only ImageView methods apply to it.
   */
  @NonNull
  public final ImageView tvNewSignBack;

  @NonNull
  public final TextView tvNewSignCommit;

  @NonNull
  public final TextView tvNewSignLocation;

  /**
   * Uses the app's own CircleImageView class; bind assigns the found view to that type, so the
   * layout must declare that class under this id.
   */
  @NonNull
  public final CircleImageView tvNewSignPersonImage;

  @NonNull
  public final TextView tvNewSignPlanCount;

  @NonNull
  public final TextView tvNewSignRecord;

  @NonNull
  public final TextView tvNewSignServerTime;

  @NonNull
  public final TextView tvNewSignSignName;

  @NonNull
  public final TextView tvNewSignTitle;

  @NonNull
  public final TextView tvNewSignToday;

  @NonNull
  public final TextView tvSignTips;

  @NonNull
  public final RelativeLayout vNewSignTake;

  /**
   * Private so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityNewSignBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewSignEdit,
      @NonNull RecyclerView rvNewSignPlan, @NonNull RelativeLayout titleBarContainer,
      @NonNull TextView tvNewSignAllCount, @NonNull TextView tvNewSignAllDay,
      @NonNull ImageView tvNewSignBack, @NonNull TextView tvNewSignCommit,
      @NonNull TextView tvNewSignLocation, @NonNull CircleImageView tvNewSignPersonImage,
      @NonNull TextView tvNewSignPlanCount, @NonNull TextView tvNewSignRecord,
      @NonNull TextView tvNewSignServerTime, @NonNull TextView tvNewSignSignName,
      @NonNull TextView tvNewSignTitle, @NonNull TextView tvNewSignToday,
      @NonNull TextView tvSignTips, @NonNull RelativeLayout vNewSignTake) {
    this.rootView = rootView;
    this.etNewSignEdit = etNewSignEdit;
    this.rvNewSignPlan = rvNewSignPlan;
    this.titleBarContainer = titleBarContainer;
    this.tvNewSignAllCount = tvNewSignAllCount;
    this.tvNewSignAllDay = tvNewSignAllDay;
    this.tvNewSignBack = tvNewSignBack;
    this.tvNewSignCommit = tvNewSignCommit;
    this.tvNewSignLocation = tvNewSignLocation;
    this.tvNewSignPersonImage = tvNewSignPersonImage;
    this.tvNewSignPlanCount = tvNewSignPlanCount;
    this.tvNewSignRecord = tvNewSignRecord;
    this.tvNewSignServerTime = tvNewSignServerTime;
    this.tvNewSignSignName = tvNewSignSignName;
    this.tvNewSignTitle = tvNewSignTitle;
    this.tvNewSignToday = tvNewSignToday;
    this.tvSignTips = tvSignTips;
    this.vNewSignTake = vNewSignTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Covers the case with no parent: the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Parent, when given, only supplies layout params, and
    // attachment happens below so that bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_new_sign, parent, false);
    // With attachToParent true, a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSignBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its resource id into id before searching, so a break out of this block
    // leaves id naming the first absent view. For example, if tv_new_sign_record is missing, the
    // views checked before it are found, the break skips every later lookup, and the message names
    // tv_new_sign_record.
    missingId: {
      id = R.id.et_new_sign_edit;
      // Searches the descendants of rootView by id and returns null when none matches; the result
      // is cast to the declared type without a check here.
      EditText etNewSignEdit = ViewBindings.findChildViewById(rootView, id);
      if (etNewSignEdit == null) {
        break missingId;
      }

      id = R.id.rv_new_sign_plan;
      RecyclerView rvNewSignPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvNewSignPlan == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      RelativeLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_new_sign_all_count;
      TextView tvNewSignAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSignAllCount == null) {
        break missingId;
      }

      id = R.id.tv_new_sign_all_day;
      TextView tvNewSignAllDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSignAllDay == null) {
        break missingId;
      }

      id = R.id.tv_new_sign_back;
      ImageView tvNewSignBack = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSignBack == null) {
        break missingId;
      }

      id = R.id.tv_new_sign_commit;
      TextView tvNewSignCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSignCommit == null) {
        break missingId;
      }

      id = R.id.tv_new_sign_location;
      TextView tvNewSignLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSignLocation == null) {
        break missingId;
      }

      id = R.id.tv_new_sign_person_image;
      CircleImageView tvNewSignPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSignPersonImage == null) {
        break missingId;
      }

      id = R.id.tv_new_sign_plan_count;
      TextView tvNewSignPlanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSignPlanCount == null) {
        break missingId;
      }

      id = R.id.tv_new_sign_record;
      TextView tvNewSignRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSignRecord == null) {
        break missingId;
      }

      id = R.id.tv_new_sign_server_time;
      TextView tvNewSignServerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSignServerTime == null) {
        break missingId;
      }

      id = R.id.tv_new_sign_sign_name;
      TextView tvNewSignSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSignSignName == null) {
        break missingId;
      }

      id = R.id.tv_new_sign_title;
      TextView tvNewSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_sign_today;
      TextView tvNewSignToday = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSignToday == null) {
        break missingId;
      }

      id = R.id.tv_sign_tips;
      TextView tvSignTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTips == null) {
        break missingId;
      }

      id = R.id.v_new_sign_take;
      RelativeLayout vNewSignTake = ViewBindings.findChildViewById(rootView, id);
      if (vNewSignTake == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping two of the same type, such as two
      // TextViews, would still compile but bind the wrong views.
      return new ActivityNewSignBinding((LinearLayout) rootView, etNewSignEdit, rvNewSignPlan,
          titleBarContainer, tvNewSignAllCount, tvNewSignAllDay, tvNewSignBack, tvNewSignCommit,
          tvNewSignLocation, tvNewSignPersonImage, tvNewSignPlanCount, tvNewSignRecord,
          tvNewSignServerTime, tvNewSignSignName, tvNewSignTitle, tvNewSignToday, tvSignTips,
          vNewSignTake);
    }
    // Turns the failing id into its full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception, so bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
