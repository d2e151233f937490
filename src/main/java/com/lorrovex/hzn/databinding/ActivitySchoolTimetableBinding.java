/*
 * Holds the timetable layout's root LinearLayout and its two required children, miTab and vpPage.
 * inflate builds the tree from R.layout.activity_school_timetable and passes it to bind, which
 * finds each child by ID and fails fast if one is absent. bind can also be called directly on a
 * view inflated elsewhere.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySchoolTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final ViewPager2 vpPage;

  private ActivitySchoolTimetableBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator miTab, @NonNull ViewPager2 vpPage) {
    this.rootView = rootView;
    this.miTab = miTab;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_school_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolTimetableBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.miTab;
      MagicIndicator miTab = ViewBindings.findChildViewById(rootView, id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.vp_page;
      ViewPager2 vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivitySchoolTimetableBinding((LinearLayout) rootView, miTab, vpPage);
    }
    // If miTab was found but vp_page was not, id still holds R.id.vp_page here, so the message
    // ends with a name like package:id/vp_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
