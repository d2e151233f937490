/*
 * Holds typed references to the ten required views of activity_uc_main_pager under a
 * CoordinatorLayout root. These are two RecyclerViews, a ViewPager, a FrameLayout, a TabLayout,
 * three ImageViews, an XBanner and a FloatingActionButton. Both inflate overloads delegate to
 * bind, so bind is the single place where views are resolved. bind looks the ids up in a fixed
 * order and stops at the first missing one, throwing with that id's resource name. Otherwise every
 * field is final and non-null for the life of the instance.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;
import com.stx.xhb.xbanner.XBanner;

public final class ActivityUcMainPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView VerticalBannerRecyclreview;

  @NonNull
  public final ViewPager idUcNewsContent;

  @NonNull
  public final FrameLayout idUcNewsHeaderPager;

  @NonNull
  public final TabLayout idUcNewsTab;

  @NonNull
  public final ImageView ivGithub;

  @NonNull
  public final ImageView ivUmpNfc;

  @NonNull
  public final ImageView ivUmpScan;

  @NonNull
  public final XBanner main1Xbanner;

  @NonNull
  public final FloatingActionButton officeFloat;

  @NonNull
  public final RecyclerView officeRecy;

  /**
   * The constructor is private, so instances come only from bind, after all eleven arguments have
   * been found non-null.
   */
  private ActivityUcMainPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView VerticalBannerRecyclreview, @NonNull ViewPager idUcNewsContent,
      @NonNull FrameLayout idUcNewsHeaderPager, @NonNull TabLayout idUcNewsTab,
      @NonNull ImageView ivGithub, @NonNull ImageView ivUmpNfc, @NonNull ImageView ivUmpScan,
      @NonNull XBanner main1Xbanner, @NonNull FloatingActionButton officeFloat,
      @NonNull RecyclerView officeRecy) {
    this.rootView = rootView;
    this.VerticalBannerRecyclreview = VerticalBannerRecyclreview;
    this.idUcNewsContent = idUcNewsContent;
    this.idUcNewsHeaderPager = idUcNewsHeaderPager;
    this.idUcNewsTab = idUcNewsTab;
    this.ivGithub = ivGithub;
    this.ivUmpNfc = ivUmpNfc;
    this.ivUmpScan = ivUmpScan;
    this.main1Xbanner = main1Xbanner;
    this.officeFloat = officeFloat;
    this.officeRecy = officeRecy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUcMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back unattached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; the view is attached explicitly below.
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_uc_main_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUcMainPagerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. If several ids are absent, only
      // the earliest one, starting with VerticalBannerRecyclreview, is reported.
      id = R.id.VerticalBannerRecyclreview;
      RecyclerView VerticalBannerRecyclreview = rootView.findViewById(id);
      if (VerticalBannerRecyclreview == null) {
        break missingId;
      }

      id = R.id.id_uc_news_content;
      ViewPager idUcNewsContent = rootView.findViewById(id);
      if (idUcNewsContent == null) {
        break missingId;
      }

      id = R.id.id_uc_news_header_pager;
      FrameLayout idUcNewsHeaderPager = rootView.findViewById(id);
      if (idUcNewsHeaderPager == null) {
        break missingId;
      }

      id = R.id.id_uc_news_tab;
      TabLayout idUcNewsTab = rootView.findViewById(id);
      if (idUcNewsTab == null) {
        break missingId;
      }

      id = R.id.iv_github;
      ImageView ivGithub = rootView.findViewById(id);
      if (ivGithub == null) {
        break missingId;
      }

      id = R.id.iv_ump_nfc;
      ImageView ivUmpNfc = rootView.findViewById(id);
      if (ivUmpNfc == null) {
        break missingId;
      }

      id = R.id.iv_ump_scan;
      ImageView ivUmpScan = rootView.findViewById(id);
      if (ivUmpScan == null) {
        break missingId;
      }

      id = R.id.main1_xbanner;
      XBanner main1Xbanner = rootView.findViewById(id);
      if (main1Xbanner == null) {
        break missingId;
      }

      id = R.id.office_float;
      FloatingActionButton officeFloat = rootView.findViewById(id);
      if (officeFloat == null) {
        break missingId;
      }

      id = R.id.office_recy;
      RecyclerView officeRecy = rootView.findViewById(id);
      if (officeRecy == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed. The cast throws
      // ClassCastException if the view passed to bind is not a CoordinatorLayout, even when every
      // child was found.
      return new ActivityUcMainPagerBinding((CoordinatorLayout) rootView,
          VerticalBannerRecyclreview, idUcNewsContent, idUcNewsHeaderPager, idUcNewsTab, ivGithub,
          ivUmpNfc, ivUmpScan, main1Xbanner, officeFloat, officeRecy);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // office_recy is the only missing view, nine lookups succeed and id is left at
    // R.id.office_recy. The message then ends in id/office_recy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
