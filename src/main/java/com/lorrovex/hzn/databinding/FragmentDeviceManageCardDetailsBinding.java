/*
 * Binds the views of a card-details layout, whose root is a ScrollView, to typed final fields so
 * callers can reach each child without repeated lookups. Callers either use one of the two inflate
 * methods, which build the view tree and pass its root to bind, or call bind directly on a tree
 * inflated elsewhere. bind finds the 29 child views by ID in a fixed order and constructs the
 * binding only when every one is found; otherwise it throws, naming the first absent ID. All
 * fields are set once in the private constructor, so a binding keeps pointing at the same view
 * tree for its whole life.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.view.TitleMessageView;
import com.lihang.ShadowLayout;

/**
 * Instances come only from bind, reached directly or through inflate, so every public field refers
 * to a view that was found under the root.
 */
public final class FragmentDeviceManageCardDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, after a cast
   * to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like the other child fields, this is non-null for any constructed binding, because bind
   * returns only after every lookup succeeded.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SpinKitView ivStatusLoading;

  @NonNull
  public final TextView tvBasicCardId;

  @NonNull
  public final TitleMessageView tvBasicDeviceLocalDateTime;

  @NonNull
  public final TitleMessageView tvBasicGateIp;

  @NonNull
  public final TitleMessageView tvBasicGateName;

  @NonNull
  public final TitleMessageView tvBasicInOut;

  @NonNull
  public final TitleMessageView tvBasicReadType;

  @NonNull
  public final TitleMessageView tvBasicServerReceiveDateTime;

  @NonNull
  public final TitleMessageView tvBasicTts;

  @NonNull
  public final TitleMessageView tvDataType;

  @NonNull
  public final TitleMessageView tvIsOpen;

  @NonNull
  public final TitleMessageView tvIsSpecial;

  @NonNull
  public final TitleMessageView tvMaxPassCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TitleMessageView tvPlanInTime;

  @NonNull
  public final TitleMessageView tvPlanName;

  @NonNull
  public final TitleMessageView tvPlanOutTime;

  @NonNull
  public final TitleMessageView tvSpecialResult;

  @NonNull
  public final TitleMessageView tvSpecialTime;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TitleMessageView tvTimeInterval;

  @NonNull
  public final TitleMessageView tvUserType;

  @NonNull
  public final ShadowLayout vBasicContainer;

  @NonNull
  public final ShadowLayout vInfoContainer;

  @NonNull
  public final LinearLayout vTimeBasic;

  @NonNull
  public final LinearLayout vTimeSpecial;

  /**
   * Private so that bind is the single place that decides whether a tree is complete. The
   * parameter order must match the argument list of the call in bind, because many parameters
   * share a type and a swap would compile without error.
   */
  private FragmentDeviceManageCardDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivStatus, @NonNull SpinKitView ivStatusLoading,
      @NonNull TextView tvBasicCardId, @NonNull TitleMessageView tvBasicDeviceLocalDateTime,
      @NonNull TitleMessageView tvBasicGateIp, @NonNull TitleMessageView tvBasicGateName,
      @NonNull TitleMessageView tvBasicInOut, @NonNull TitleMessageView tvBasicReadType,
      @NonNull TitleMessageView tvBasicServerReceiveDateTime,
      @NonNull TitleMessageView tvBasicTts, @NonNull TitleMessageView tvDataType,
      @NonNull TitleMessageView tvIsOpen, @NonNull TitleMessageView tvIsSpecial,
      @NonNull TitleMessageView tvMaxPassCount, @NonNull TextView tvName, @NonNull TextView tvOrg,
      @NonNull TitleMessageView tvPlanInTime, @NonNull TitleMessageView tvPlanName,
      @NonNull TitleMessageView tvPlanOutTime, @NonNull TitleMessageView tvSpecialResult,
      @NonNull TitleMessageView tvSpecialTime, @NonNull TextView tvStatusText,
      @NonNull TitleMessageView tvTimeInterval, @NonNull TitleMessageView tvUserType,
      @NonNull ShadowLayout vBasicContainer, @NonNull ShadowLayout vInfoContainer,
      @NonNull LinearLayout vTimeBasic, @NonNull LinearLayout vTimeSpecial) {
    // No checks are made here; bind has already rejected any tree that lacks a required child.
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivStatus = ivStatus;
    this.ivStatusLoading = ivStatusLoading;
    this.tvBasicCardId = tvBasicCardId;
    this.tvBasicDeviceLocalDateTime = tvBasicDeviceLocalDateTime;
    this.tvBasicGateIp = tvBasicGateIp;
    this.tvBasicGateName = tvBasicGateName;
    this.tvBasicInOut = tvBasicInOut;
    this.tvBasicReadType = tvBasicReadType;
    this.tvBasicServerReceiveDateTime = tvBasicServerReceiveDateTime;
    this.tvBasicTts = tvBasicTts;
    this.tvDataType = tvDataType;
    this.tvIsOpen = tvIsOpen;
    this.tvIsSpecial = tvIsSpecial;
    this.tvMaxPassCount = tvMaxPassCount;
    this.tvName = tvName;
    this.tvOrg = tvOrg;
    this.tvPlanInTime = tvPlanInTime;
    this.tvPlanName = tvPlanName;
    this.tvPlanOutTime = tvPlanOutTime;
    this.tvSpecialResult = tvSpecialResult;
    this.tvSpecialTime = tvSpecialTime;
    this.tvStatusText = tvStatusText;
    this.tvTimeInterval = tvTimeInterval;
    this.tvUserType = tvUserType;
    this.vBasicContainer = vBasicContainer;
    this.vInfoContainer = vInfoContainer;
    this.vTimeBasic = vTimeBasic;
    this.vTimeSpecial = vTimeSpecial;
  }

  /**
   * Fulfils the ViewBinding contract by returning the root stored at construction, the same
   * instance on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is created detached, and LayoutInflater does not apply the
   * root element's layout parameters from XML.
   */
  @NonNull
  public static FragmentDeviceManageCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceManageCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent here only supplies layout parameters for
    // the root. Attaching, when requested, is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_device_manage_card_details, parent, false);
    // When attachToParent is true, parent must be non-null; the addView call relies on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any tree passed to bind by a
    // caller.
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceManageCardDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out
    // and is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the throw at the end. Because id is reassigned before each lookup, it still holds the ID of
    // the view that was not found.
    missingId: {
      // Worked case: if iv_image is found but iv_status is not, id equals R.id.iv_status at the
      // break, and that name is the one put into the exception message.
      id = R.id.iv_image;
      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself, and the result is cast to the declared local type.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // A view of a library type is looked up the same way as platform views; only the declared
      // type of the local changes.
      id = R.id.iv_status_loading;
      SpinKitView ivStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLoading == null) {
        break missingId;
      }

      id = R.id.tv_basic_card_id;
      TextView tvBasicCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicCardId == null) {
        break missingId;
      }

      id = R.id.tv_basic_device_local_date_time;
      TitleMessageView tvBasicDeviceLocalDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicDeviceLocalDateTime == null) {
        break missingId;
      }

      id = R.id.tv_basic_gate_ip;
      TitleMessageView tvBasicGateIp = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicGateIp == null) {
        break missingId;
      }

      id = R.id.tv_basic_gate_name;
      TitleMessageView tvBasicGateName = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicGateName == null) {
        break missingId;
      }

      id = R.id.tv_basic_in_out;
      TitleMessageView tvBasicInOut = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInOut == null) {
        break missingId;
      }

      id = R.id.tv_basic_read_type;
      TitleMessageView tvBasicReadType = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicReadType == null) {
        break missingId;
      }

      id = R.id.tv_basic_server_receive_date_time;
      TitleMessageView tvBasicServerReceiveDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicServerReceiveDateTime == null) {
        break missingId;
      }

      id = R.id.tv_basic_tts;
      TitleMessageView tvBasicTts = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicTts == null) {
        break missingId;
      }

      id = R.id.tv_data_type;
      TitleMessageView tvDataType = ViewBindings.findChildViewById(rootView, id);
      if (tvDataType == null) {
        break missingId;
      }

      id = R.id.tv_is_open;
      TitleMessageView tvIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOpen == null) {
        break missingId;
      }

      id = R.id.tv_is_special;
      TitleMessageView tvIsSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSpecial == null) {
        break missingId;
      }

      id = R.id.tv_max_pass_count;
      TitleMessageView tvMaxPassCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPassCount == null) {
        break missingId;
      }

      // Plain TextView children are looked up in the same sequence as the TitleMessageView ones;
      // what type each local has depends only on its declaration.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_plan_in_time;
      TitleMessageView tvPlanInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanInTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TitleMessageView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_out_time;
      TitleMessageView tvPlanOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanOutTime == null) {
        break missingId;
      }

      id = R.id.tv_special_result;
      TitleMessageView tvSpecialResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialResult == null) {
        break missingId;
      }

      id = R.id.tv_special_time;
      TitleMessageView tvSpecialTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTime == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tv_time_interval;
      TitleMessageView tvTimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInterval == null) {
        break missingId;
      }

      // The order of these lookups decides which ID is reported when several are absent. For
      // example, if tv_user_type and v_time_special are both missing, the exception names
      // tv_user_type, since it is checked first.
      id = R.id.tv_user_type;
      TitleMessageView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // Containers are checked as well, so a layout that drops a wrapper fails here even if the
      // views it held still exist.
      id = R.id.v_basic_container;
      ShadowLayout vBasicContainer = ViewBindings.findChildViewById(rootView, id);
      if (vBasicContainer == null) {
        break missingId;
      }

      id = R.id.v_info_container;
      ShadowLayout vInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vInfoContainer == null) {
        break missingId;
      }

      id = R.id.v_time_basic;
      LinearLayout vTimeBasic = ViewBindings.findChildViewById(rootView, id);
      if (vTimeBasic == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 29 children are present.
      id = R.id.v_time_special;
      LinearLayout vTimeSpecial = ViewBindings.findChildViewById(rootView, id);
      if (vTimeSpecial == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a ScrollView fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentDeviceManageCardDetailsBinding((ScrollView) rootView, ivImage, ivStatus,
          ivStatusLoading, tvBasicCardId, tvBasicDeviceLocalDateTime, tvBasicGateIp, tvBasicGateName,
          tvBasicInOut, tvBasicReadType, tvBasicServerReceiveDateTime, tvBasicTts, tvDataType,
          tvIsOpen, tvIsSpecial, tvMaxPassCount, tvName, tvOrg, tvPlanInTime, tvPlanName,
          tvPlanOutTime, tvSpecialResult, tvSpecialTime, tvStatusText, tvTimeInterval, tvUserType,
          vBasicContainer, vInfoContainer, vTimeBasic, vTimeSpecial);
    }
    // Turns the numeric ID left in id back into its full resource name, so the message names the
    // layout entry instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
