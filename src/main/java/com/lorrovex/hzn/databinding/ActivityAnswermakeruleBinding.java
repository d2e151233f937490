/*
 * Binds the 24 views of the activity_answermakerule layout, among them text inputs, image buttons,
 * row containers, two RecyclerViews, a Switch and several labels, to typed public fields. Both
 * inflate methods end in bind, and bind can also wrap a root that is already inflated. bind looks
 * up each view by id in the same alphabetical field order the constructor uses, and builds the
 * object only when every lookup succeeds. Because of that, every field is non-null on a returned
 * instance, and a layout missing any one of these ids fails at bind time instead of later at first
 * use.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class ActivityAnswermakeruleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmrExplain;

  @NonNull
  public final EditText etAmrTitle;

  @NonNull
  public final ImageView ivAmrBack;

  @NonNull
  public final ImageView ivAmrPlus;

  @NonNull
  public final ImageView ivAmrSubtract;

  @NonNull
  public final LinearLayout llAmrN;

  @NonNull
  public final LinearLayout llAmrSelectMethod;

  @NonNull
  public final LinearLayout llAmrSelectPlayer;

  @NonNull
  public final LinearLayout llAmrSelectSubject;

  @NonNull
  public final LinearLayout llAmrSelectWeek;

  @NonNull
  public final LinearLayout llAmrSelectday;

  @NonNull
  public final LinearLayout llAmrY;

  @NonNull
  public final RecyclerView rvAmrPlayer;

  @NonNull
  public final RecyclerView rvAmrTopic;

  /**
   * A plain android.widget.Switch; a layout that declares a different switch class under
   * s_amr_status only works if that class extends this type.
   */
  @NonNull
  public final Switch sAmrStatus;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvAmrBeginTime;

  @NonNull
  public final TextView tvAmrEndTime;

  @NonNull
  public final TextView tvAmrMethodRemark;

  @NonNull
  public final TextView tvAmrNumber;

  @NonNull
  public final TextView tvAmrStatusRemark;

  @NonNull
  public final TextView tvAmrSubjectRemark;

  @NonNull
  public final TextView tvAmrTitle;

  @NonNull
  public final TextView tvAmrWeekRemark;

  /**
   * Arguments are assigned by position, and many neighbours share a type (two EditTexts, three
   * ImageViews, six LinearLayouts, eight TextViews after the container), so swapping two of them
   * would still compile. The order here must match the call in bind.
   */
  private ActivityAnswermakeruleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAmrExplain, @NonNull EditText etAmrTitle, @NonNull ImageView ivAmrBack,
      @NonNull ImageView ivAmrPlus, @NonNull ImageView ivAmrSubtract, @NonNull LinearLayout llAmrN,
      @NonNull LinearLayout llAmrSelectMethod, @NonNull LinearLayout llAmrSelectPlayer,
      @NonNull LinearLayout llAmrSelectSubject, @NonNull LinearLayout llAmrSelectWeek,
      @NonNull LinearLayout llAmrSelectday, @NonNull LinearLayout llAmrY,
      @NonNull RecyclerView rvAmrPlayer, @NonNull RecyclerView rvAmrTopic,
      @NonNull Switch sAmrStatus, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvAmrBeginTime, @NonNull TextView tvAmrEndTime,
      @NonNull TextView tvAmrMethodRemark, @NonNull TextView tvAmrNumber,
      @NonNull TextView tvAmrStatusRemark, @NonNull TextView tvAmrSubjectRemark,
      @NonNull TextView tvAmrTitle, @NonNull TextView tvAmrWeekRemark) {
    this.rootView = rootView;
    this.etAmrExplain = etAmrExplain;
    this.etAmrTitle = etAmrTitle;
    this.ivAmrBack = ivAmrBack;
    this.ivAmrPlus = ivAmrPlus;
    this.ivAmrSubtract = ivAmrSubtract;
    this.llAmrN = llAmrN;
    this.llAmrSelectMethod = llAmrSelectMethod;
    this.llAmrSelectPlayer = llAmrSelectPlayer;
    this.llAmrSelectSubject = llAmrSelectSubject;
    this.llAmrSelectWeek = llAmrSelectWeek;
    this.llAmrSelectday = llAmrSelectday;
    this.llAmrY = llAmrY;
    this.rvAmrPlayer = rvAmrPlayer;
    this.rvAmrTopic = rvAmrTopic;
    this.sAmrStatus = sAmrStatus;
    this.titleBarContainer = titleBarContainer;
    this.tvAmrBeginTime = tvAmrBeginTime;
    this.tvAmrEndTime = tvAmrEndTime;
    this.tvAmrMethodRemark = tvAmrMethodRemark;
    this.tvAmrNumber = tvAmrNumber;
    this.tvAmrStatusRemark = tvAmrStatusRemark;
    this.tvAmrSubjectRemark = tvAmrSubjectRemark;
    this.tvAmrTitle = tvAmrTitle;
    this.tvAmrWeekRemark = tvAmrWeekRemark;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityAnswermakeruleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityAnswermakeruleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params are derived from it; attaching is done by hand below,
    // because inflating with attach set to true would return the parent instead of the layout root
    // bind needs.
    View root = inflater.inflate(R.layout.activity_answermakerule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswermakeruleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out of this labeled block with id still set to the id that failed, so
    // only the first missing view in this order is reported. For example, if both ll_amr_y and
    // tv_amr_title are absent, the eleven lookups before ll_amr_y pass and the message names
    // ll_amr_y.
    missingId: {
      id = R.id.et_amr_explain;
      EditText etAmrExplain = ViewBindings.findChildViewById(rootView, id);
      if (etAmrExplain == null) {
        break missingId;
      }

      id = R.id.et_amr_title;
      EditText etAmrTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAmrTitle == null) {
        break missingId;
      }

      id = R.id.iv_amr_back;
      ImageView ivAmrBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAmrBack == null) {
        break missingId;
      }

      id = R.id.iv_amr_plus;
      ImageView ivAmrPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivAmrPlus == null) {
        break missingId;
      }

      id = R.id.iv_amr_subtract;
      ImageView ivAmrSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivAmrSubtract == null) {
        break missingId;
      }

      id = R.id.ll_amr_n;
      LinearLayout llAmrN = ViewBindings.findChildViewById(rootView, id);
      if (llAmrN == null) {
        break missingId;
      }

      id = R.id.ll_amr_selectMethod;
      LinearLayout llAmrSelectMethod = ViewBindings.findChildViewById(rootView, id);
      if (llAmrSelectMethod == null) {
        break missingId;
      }

      id = R.id.ll_amr_selectPlayer;
      LinearLayout llAmrSelectPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llAmrSelectPlayer == null) {
        break missingId;
      }

      id = R.id.ll_amr_selectSubject;
      LinearLayout llAmrSelectSubject = ViewBindings.findChildViewById(rootView, id);
      if (llAmrSelectSubject == null) {
        break missingId;
      }

      id = R.id.ll_amr_selectWeek;
      LinearLayout llAmrSelectWeek = ViewBindings.findChildViewById(rootView, id);
      if (llAmrSelectWeek == null) {
        break missingId;
      }

      id = R.id.ll_amr_selectday;
      LinearLayout llAmrSelectday = ViewBindings.findChildViewById(rootView, id);
      if (llAmrSelectday == null) {
        break missingId;
      }

      id = R.id.ll_amr_y;
      LinearLayout llAmrY = ViewBindings.findChildViewById(rootView, id);
      if (llAmrY == null) {
        break missingId;
      }

      id = R.id.rv_amr_player;
      RecyclerView rvAmrPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rvAmrPlayer == null) {
        break missingId;
      }

      id = R.id.rv_amr_topic;
      RecyclerView rvAmrTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvAmrTopic == null) {
        break missingId;
      }

      id = R.id.s_amr_status;
      Switch sAmrStatus = ViewBindings.findChildViewById(rootView, id);
      if (sAmrStatus == null) {
        break missingId;
      }

      // The same id name is looked up by the other bindings, but the search is limited to this
      // rootView, so it returns this layout's own container.
      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_amr_beginTime;
      TextView tvAmrBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAmrBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_amr_endTime;
      TextView tvAmrEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAmrEndTime == null) {
        break missingId;
      }

      id = R.id.tv_amr_methodRemark;
      TextView tvAmrMethodRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAmrMethodRemark == null) {
        break missingId;
      }

      id = R.id.tv_amr_number;
      TextView tvAmrNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAmrNumber == null) {
        break missingId;
      }

      id = R.id.tv_amr_statusRemark;
      TextView tvAmrStatusRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAmrStatusRemark == null) {
        break missingId;
      }

      id = R.id.tv_amr_subjectRemark;
      TextView tvAmrSubjectRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAmrSubjectRemark == null) {
        break missingId;
      }

      id = R.id.tv_amr_title;
      TextView tvAmrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmrTitle == null) {
        break missingId;
      }

      id = R.id.tv_amr_weekRemark;
      TextView tvAmrWeekRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAmrWeekRemark == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; a layout whose root is not a LinearLayout
      // makes this cast throw ClassCastException.
      return new ActivityAnswermakeruleBinding((LinearLayout) rootView, etAmrExplain, etAmrTitle,
          ivAmrBack, ivAmrPlus, ivAmrSubtract, llAmrN, llAmrSelectMethod, llAmrSelectPlayer,
          llAmrSelectSubject, llAmrSelectWeek, llAmrSelectday, llAmrY, rvAmrPlayer, rvAmrTopic,
          sAmrStatus, titleBarContainer, tvAmrBeginTime, tvAmrEndTime, tvAmrMethodRemark,
          tvAmrNumber, tvAmrStatusRemark, tvAmrSubjectRemark, tvAmrTitle, tvAmrWeekRemark);
    }
    // Reached only through a break; getResourceName turns the numeric id of the failed lookup into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
