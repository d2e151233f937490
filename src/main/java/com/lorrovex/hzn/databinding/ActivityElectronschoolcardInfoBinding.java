/*
 * Gives typed access to eleven views under the LinearLayout root of
 * R.layout.activity_electronschoolcard_info: two ImageViews, one RecyclerView, one FrameLayout and
 * seven TextViews. Both inflate overloads create the tree and call bind. bind resolves every child
 * by id, in the order the fields are declared, and builds the binding only when none is missing.
 * Instances only hold view references and do not set any view content.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityElectronschoolcardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEiSearch;

  /**
   * Its id is R.id.iv_ew_back; the field name follows that id, not the prefix shared by the other
   * fields.
   */
  @NonNull
  public final ImageView ivEwBack;

  @NonNull
  public final RecyclerView rvEiList;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvEiEnd;

  @NonNull
  public final TextView tvEiIc;

  @NonNull
  public final TextView tvEiImei;

  @NonNull
  public final TextView tvEiName;

  @NonNull
  public final TextView tvEiPhone;

  @NonNull
  public final TextView tvEiStart;

  @NonNull
  public final TextView tvEiType;

  /**
   * Private; bind is the only caller and supplies a non-null view for each of the eleven
   * parameters, in the same order as the fields.
   */
  private ActivityElectronschoolcardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEiSearch, @NonNull ImageView ivEwBack, @NonNull RecyclerView rvEiList,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvEiEnd, @NonNull TextView tvEiIc,
      @NonNull TextView tvEiImei, @NonNull TextView tvEiName, @NonNull TextView tvEiPhone,
      @NonNull TextView tvEiStart, @NonNull TextView tvEiType) {
    this.rootView = rootView;
    this.ivEiSearch = ivEiSearch;
    this.ivEwBack = ivEwBack;
    this.rvEiList = rvEiList;
    this.titleBarContainer = titleBarContainer;
    this.tvEiEnd = tvEiEnd;
    this.tvEiIc = tvEiIc;
    this.tvEiImei = tvEiImei;
    this.tvEiName = tvEiName;
    this.tvEiPhone = tvEiPhone;
    this.tvEiStart = tvEiStart;
    this.tvEiType = tvEiType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronschoolcardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronschoolcardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here because false is passed; if attachToParent is true the root
    // is added in the next step, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_electronschoolcard_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronschoolcardInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block with id set to that lookup's id. A missing
    // tv_ei_phone, for instance, is reported even if tv_ei_start and tv_ei_type are also absent,
    // because it is checked first.
    missingId: {
      id = R.id.iv_ei_search;
      ImageView ivEiSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivEiSearch == null) {
        break missingId;
      }

      id = R.id.iv_ew_back;
      ImageView ivEwBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEwBack == null) {
        break missingId;
      }

      id = R.id.rv_ei_list;
      RecyclerView rvEiList = ViewBindings.findChildViewById(rootView, id);
      if (rvEiList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_ei_end;
      TextView tvEiEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEiEnd == null) {
        break missingId;
      }

      id = R.id.tv_ei_ic;
      TextView tvEiIc = ViewBindings.findChildViewById(rootView, id);
      if (tvEiIc == null) {
        break missingId;
      }

      id = R.id.tv_ei_imei;
      TextView tvEiImei = ViewBindings.findChildViewById(rootView, id);
      if (tvEiImei == null) {
        break missingId;
      }

      id = R.id.tv_ei_name;
      TextView tvEiName = ViewBindings.findChildViewById(rootView, id);
      if (tvEiName == null) {
        break missingId;
      }

      id = R.id.tv_ei_phone;
      TextView tvEiPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEiPhone == null) {
        break missingId;
      }

      id = R.id.tv_ei_start;
      TextView tvEiStart = ViewBindings.findChildViewById(rootView, id);
      if (tvEiStart == null) {
        break missingId;
      }

      id = R.id.tv_ei_type;
      TextView tvEiType = ViewBindings.findChildViewById(rootView, id);
      if (tvEiType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when all
      // eleven children were found.
      return new ActivityElectronschoolcardInfoBinding((LinearLayout) rootView, ivEiSearch, ivEwBack,
          rvEiList, titleBarContainer, tvEiEnd, tvEiIc, tvEiImei, tvEiName, tvEiPhone, tvEiStart,
          tvEiType);
    }
    // Reached only by a break; the message carries the id's full resource name rather than its
    // number, so the missing view can be identified from the exception text alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
