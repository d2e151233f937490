/*
 * Holds the back image, the menu list and the title text of the activity_projectmanage layout.
 * Inflation always ends in bind. bind runs three id lookups in order and either returns a binding
 * whose fields are all non-null or throws a NullPointerException naming the first id it could not
 * find. The activity keeps one instance and reads its fields from then on.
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
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * View binding for activity_projectmanage.xml.
 */
public final class ActivityProjectmanageBinding implements ViewBinding {
  /**
   * Returned by getRoot for use as the activity content view. bind's cast means the layout root
   * must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPmBack;

  @NonNull
  public final RecyclerView rvPmMenu;

  @NonNull
  public final TextView tvPmTitle;

  private ActivityProjectmanageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPmBack, @NonNull RecyclerView rvPmMenu, @NonNull TextView tvPmTitle) {
    this.rootView = rootView;
    this.ivPmBack = ivPmBack;
    this.rvPmMenu = rvPmMenu;
    this.tvPmTitle = tvPmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, addView runs afterwards
    // on the given parent, which then must not be null.
    View root = inflater.inflate(R.layout.activity_projectmanage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectmanageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is back image, then menu, then title. If the title and the menu are both
    // absent, id still holds rv_pm_menu at the break, so only the menu is reported. Once the menu
    // is added, the next bind reports tv_pm_title.
    missingId: {
      id = R.id.iv_pm_back;
      ImageView ivPmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPmBack == null) {
        break missingId;
      }

      id = R.id.rv_pm_menu;
      RecyclerView rvPmMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvPmMenu == null) {
        break missingId;
      }

      id = R.id.tv_pm_title;
      TextView tvPmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPmTitle == null) {
        break missingId;
      }

      return new ActivityProjectmanageBinding((LinearLayout) rootView, ivPmBack, rvPmMenu, tvPmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
