/*
 * Holds direct references to the views of the act_ts_main layout so callers can reach them without
 * looking each one up. inflate builds the view tree and passes its root to bind. bind looks up
 * every required child by id and either throws on the first one it cannot find or hands all of
 * them to the private constructor. Every field is final and set once, so a binding keeps pointing
 * at the same views for as long as it exists.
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

public final class ActTsMainBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts its argument to LinearLayout, so the layout's root
   * element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTmBack;

  @NonNull
  public final ImageView ivTmEmpty;

  @NonNull
  public final ImageView ivTmSearch;

  @NonNull
  public final RecyclerView rvTmList;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvTmNum1;

  @NonNull
  public final TextView tvTmNum2;

  @NonNull
  public final TextView tvTmReduce;

  /**
   * The field type must match the view at this id. The lookup's result is assigned to
   * AppCompatTextView, so a plain TextView at tv_tm_scheme fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTmScheme;

  @NonNull
  public final TextView tvTmSelect1;

  @NonNull
  public final TextView tvTmSelect2;

  @NonNull
  public final TextView tvTmSelect3;

  @NonNull
  public final TextView tvTmSum;

  @NonNull
  public final TextView tvTmToOld;

  private ActTsMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTmBack,
      @NonNull ImageView ivTmEmpty, @NonNull ImageView ivTmSearch, @NonNull RecyclerView rvTmList,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvTmNum1,
      @NonNull TextView tvTmNum2, @NonNull TextView tvTmReduce,
      @NonNull AppCompatTextView tvTmScheme, @NonNull TextView tvTmSelect1,
      @NonNull TextView tvTmSelect2, @NonNull TextView tvTmSelect3, @NonNull TextView tvTmSum,
      @NonNull TextView tvTmToOld) {
    this.rootView = rootView;
    this.ivTmBack = ivTmBack;
    this.ivTmEmpty = ivTmEmpty;
    this.ivTmSearch = ivTmSearch;
    this.rvTmList = rvTmList;
    this.titleBarContainer = titleBarContainer;
    this.tvTmNum1 = tvTmNum1;
    this.tvTmNum2 = tvTmNum2;
    this.tvTmReduce = tvTmReduce;
    this.tvTmScheme = tvTmScheme;
    this.tvTmSelect1 = tvTmSelect1;
    this.tvTmSelect2 = tvTmSelect2;
    this.tvTmSelect3 = tvTmSelect3;
    this.tvTmSum = tvTmSum;
    this.tvTmToOld = tvTmToOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent,
    // which bind needs. The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.act_ts_main, parent, false);
    // Attaching is done here by hand instead. A true flag therefore requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTsMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw, while id keeps the value that was just tried. The checks run in field
    // order. If both iv_tm_empty and tv_tm_sum are absent, id ends as iv_tm_empty and only that
    // one is reported.
    missingId: {
      id = R.id.iv_tm_back;
      ImageView ivTmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTmBack == null) {
        break missingId;
      }

      id = R.id.iv_tm_empty;
      ImageView ivTmEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivTmEmpty == null) {
        break missingId;
      }

      id = R.id.iv_tm_search;
      ImageView ivTmSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTmSearch == null) {
        break missingId;
      }

      id = R.id.rv_tm_list;
      RecyclerView rvTmList = ViewBindings.findChildViewById(rootView, id);
      if (rvTmList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_tm_num1;
      TextView tvTmNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTmNum1 == null) {
        break missingId;
      }

      id = R.id.tv_tm_num2;
      TextView tvTmNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTmNum2 == null) {
        break missingId;
      }

      id = R.id.tv_tm_reduce;
      TextView tvTmReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvTmReduce == null) {
        break missingId;
      }

      id = R.id.tv_tm_scheme;
      AppCompatTextView tvTmScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTmScheme == null) {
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

      id = R.id.tv_tm_sum;
      TextView tvTmSum = ViewBindings.findChildViewById(rootView, id);
      if (tvTmSum == null) {
        break missingId;
      }

      id = R.id.tv_tm_toOld;
      TextView tvTmToOld = ViewBindings.findChildViewById(rootView, id);
      if (tvTmToOld == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found.
      return new ActTsMainBinding((LinearLayout) rootView, ivTmBack, ivTmEmpty, ivTmSearch,
          rvTmList, titleBarContainer, tvTmNum1, tvTmNum2, tvTmReduce, tvTmScheme, tvTmSelect1,
          tvTmSelect2, tvTmSelect3, tvTmSum, tvTmToOld);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view (for example the entry tv_tm_toOld) instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
