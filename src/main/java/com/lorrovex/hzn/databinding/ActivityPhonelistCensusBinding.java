/*
 * Binds the activity_phonelist_census layout to three views: a back image, a Material TabLayout
 * and an androidx FragmentTabHost. inflate builds the tree and passes its root to bind. bind finds
 * each child by id and wraps all of them with the LinearLayout root. The TabLayout and
 * FragmentTabHost are only located and typed here, so wiring tabs to content is left to whoever
 * holds the binding.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class ActivityPhonelistCensusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlcBack;

  @NonNull
  public final TabLayout tlPlcTitleTab;

  @NonNull
  public final FragmentTabHost vpPlcPager;

  private ActivityPhonelistCensusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlcBack, @NonNull TabLayout tlPlcTitleTab,
      @NonNull FragmentTabHost vpPlcPager) {
    this.rootView = rootView;
    this.ivPlcBack = ivPlcBack;
    this.tlPlcTitleTab = tlPlcTitleTab;
    this.vpPlcPager = vpPlcPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhonelistCensusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhonelistCensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed as attachToRoot so the returned view is this layout's root. The parent, if
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_phonelist_census, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonelistCensusBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_plc_back, tl_plc_titleTab, vp_plc_pager. A miss at any step leaves id on
    // that step's resource and skips the rest.
    missingId: {
      id = R.id.iv_plc_back;
      ImageView ivPlcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlcBack == null) {
        break missingId;
      }

      id = R.id.tl_plc_titleTab;
      TabLayout tlPlcTitleTab = ViewBindings.findChildViewById(rootView, id);
      if (tlPlcTitleTab == null) {
        break missingId;
      }

      id = R.id.vp_plc_pager;
      // The id vp_plc_pager is typed as FragmentTabHost. A view with that id but another class
      // would fail to match this declared type at runtime.
      FragmentTabHost vpPlcPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPlcPager == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top element to be a LinearLayout, matching the
      // type that getRoot returns.
      return new ActivityPhonelistCensusBinding((LinearLayout) rootView, ivPlcBack, tlPlcTitleTab,
          vpPlcPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
