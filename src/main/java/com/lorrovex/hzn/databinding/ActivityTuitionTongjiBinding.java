/*
 * Binds the activity_tuition_tongji layout, which has a LinearLayout root and twelve required
 * children: three ImageViews, a RecyclerView, a FrameLayout title bar container, seven text views
 * (one of them an AppCompatTextView). bind checks the twelve IDs one after another. It either
 * builds the binding with all of them or throws, naming the first that is absent. Callers then
 * read the public fields to fill the list and the count and total texts. The constructor keeps
 * each view exactly as bind found it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * 学费统计
 */
public final class ActivityTuitionTongjiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttBack;

  @NonNull
  public final ImageView ivAttEmpty;

  @NonNull
  public final ImageView ivAttSearch;

  @NonNull
  public final RecyclerView rvAttList;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvAttAllMoney;

  @NonNull
  public final TextView tvAttNoCount;

  /**
   * This field is typed AppCompatTextView, not TextView, so the view at tv_att_year must be an
   * AppCompatTextView or a subclass. Any other TextView passes the null check but fails the cast
   * on assignment inside bind.
   */
  @NonNull
  public final AppCompatTextView tvAttYear;

  @NonNull
  public final TextView tvAttYesCount;

  @NonNull
  public final TextView tvTmSelect1;

  @NonNull
  public final TextView tvTmSelect2;

  @NonNull
  public final TextView tvTmSelect3;

  /**
   * The parameter order here is the order bind passes its lookups in; several parameters share the
   * TextView type, so a swapped argument would still compile but put views in the wrong fields.
   */
  private ActivityTuitionTongjiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAttBack, @NonNull ImageView ivAttEmpty, @NonNull ImageView ivAttSearch,
      @NonNull RecyclerView rvAttList, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvAttAllMoney, @NonNull TextView tvAttNoCount,
      @NonNull AppCompatTextView tvAttYear, @NonNull TextView tvAttYesCount,
      @NonNull TextView tvTmSelect1, @NonNull TextView tvTmSelect2, @NonNull TextView tvTmSelect3) {
    this.rootView = rootView;
    this.ivAttBack = ivAttBack;
    this.ivAttEmpty = ivAttEmpty;
    this.ivAttSearch = ivAttSearch;
    this.rvAttList = rvAttList;
    this.titleBarContainer = titleBarContainer;
    this.tvAttAllMoney = tvAttAllMoney;
    this.tvAttNoCount = tvAttNoCount;
    this.tvAttYear = tvAttYear;
    this.tvAttYesCount = tvAttYesCount;
    this.tvTmSelect1 = tvTmSelect1;
    this.tvTmSelect2 = tvTmSelect2;
    this.tvTmSelect3 = tvTmSelect3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuitionTongjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuitionTongjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; a requested attach is done with addView
    // so bind still binds that root.
    View root = inflater.inflate(R.layout.activity_tuition_tongji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuitionTongjiBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first null. Example: if only
    // tv_tm_select3 is absent, all eleven earlier lookups succeed and the exception names
    // tv_tm_select3, the last ID.
    missingId: {
      id = R.id.iv_att_back;
      ImageView ivAttBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAttBack == null) {
        break missingId;
      }

      id = R.id.iv_att_empty;
      ImageView ivAttEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivAttEmpty == null) {
        break missingId;
      }

      id = R.id.iv_att_search;
      ImageView ivAttSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAttSearch == null) {
        break missingId;
      }

      id = R.id.rv_att_list;
      RecyclerView rvAttList = ViewBindings.findChildViewById(rootView, id);
      if (rvAttList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_att_allMoney;
      TextView tvAttAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAttAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_att_noCount;
      TextView tvAttNoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttNoCount == null) {
        break missingId;
      }

      id = R.id.tv_att_year;
      // The generic return of findChildViewById is cast to AppCompatTextView at this assignment,
      // which is where a view of the wrong type would fail.
      AppCompatTextView tvAttYear = ViewBindings.findChildViewById(rootView, id);
      if (tvAttYear == null) {
        break missingId;
      }

      id = R.id.tv_att_yesCount;
      TextView tvAttYesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttYesCount == null) {
        break missingId;
      }

      id = R.id.tv_tm_select1;
      TextView tvTmSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTmSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_tm_select2;
      TextView tvTmSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTmSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_tm_select3;
      TextView tvTmSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTmSelect3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast needs a
      // LinearLayout at the top of the layout.
      return new ActivityTuitionTongjiBinding((LinearLayout) rootView, ivAttBack, ivAttEmpty,
          ivAttSearch, rvAttList, titleBarContainer, tvAttAllMoney, tvAttNoCount, tvAttYear,
          tvAttYesCount, tvTmSelect1, tvTmSelect2, tvTmSelect3);
    }
    // id still holds the lookup that returned null, so getResourceName yields its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
