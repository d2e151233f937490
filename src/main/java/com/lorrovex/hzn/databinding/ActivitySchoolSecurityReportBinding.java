/*
 * Keeps references to a layout whose root is a LinearLayout holding a title include, a
 * MagicIndicator and a ViewPager2. inflate builds the tree and passes its root to bind, which
 * checks each required child in order and throws on the first one missing. vContainer is not
 * looked up: it is the root itself, so it and getRoot() return the same object.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySchoolSecurityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding iTitle;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final ViewPager2 vpPager;

  private ActivitySchoolSecurityReportBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding iTitle, @NonNull MagicIndicator miTab,
      @NonNull LinearLayout vContainer, @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.iTitle = iTitle;
    this.miTab = miTab;
    this.vContainer = vContainer;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolSecurityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolSecurityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the layout's own root; a true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_school_security_report, parent, false);
    if (attachToParent) {
       ((ViewGroup) parent).addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ActivitySchoolSecurityReportBinding bind(@NonNull View rootView) {
    int id;

    // Leaves the block at the first required view that is absent.
    missingId: {
    id = R.id.i_title;

    View iTitle = ViewBindings.findChildViewById(rootView, id);

    if (iTitle == null)  break missingId;

    LayoutTitleBinding iTitleBinding = LayoutTitleBinding.bind(iTitle) ;

    id = R.id.mi_tab;

    MagicIndicator miTab = ViewBindings.findChildViewById(rootView, id);

    if (miTab == null)  break missingId;

    // findChildViewById only searches below the root and so would never find the root, which is
    // why vContainer is taken by cast; the same object is passed again as rootView.
    LinearLayout vContainer = (LinearLayout) rootView;

    id = R.id.vp_pager;

    ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);

    if (vpPager == null)  break missingId;

    return new ActivitySchoolSecurityReportBinding((LinearLayout) rootView,
         iTitleBinding,  miTab,  vContainer,
         vpPager);
    }

    // Reached only after a break, when the saved identifier belongs to the missing view named in
    // the message.
    String name = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: "+ name);
  }
}
