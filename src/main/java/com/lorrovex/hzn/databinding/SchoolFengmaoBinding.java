/*
 * Binds the school_fengmao layout: four TextViews and an XBanner inside a LinearLayout root. The
 * inflate overloads create the view tree and then call bind, which resolves the five ids in a
 * fixed order. A binding is built only when all five are found; otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.stx.xhb.androidx.XBanner;

public final class SchoolFengmaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView schoolAddress;

  @NonNull
  public final TextView schoolContent;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView schoolTitle;

  /**
   * Like the other public fields, final and never null once bind has returned, since bind throws
   * before construction if the lookup fails.
   */
  @NonNull
  public final XBanner schoolXbanner;

  private SchoolFengmaoBinding(@NonNull LinearLayout rootView, @NonNull TextView schoolAddress,
      @NonNull TextView schoolContent, @NonNull TextView schoolName, @NonNull TextView schoolTitle,
      @NonNull XBanner schoolXbanner) {
    this.rootView = rootView;
    this.schoolAddress = schoolAddress;
    this.schoolContent = schoolContent;
    this.schoolName = schoolName;
    this.schoolTitle = schoolTitle;
    this.schoolXbanner = schoolXbanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolFengmaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolFengmaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-based layout params; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.school_fengmao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolFengmaoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search: if school_title is absent, the first three lookups
    // succeed, id equals R.id.school_title at the break, and school_xbanner is never looked up.
    missingId: {
      id = R.id.school_address;
      TextView schoolAddress = ViewBindings.findChildViewById(rootView, R.id.school_address);
      if (schoolAddress == null) {
        break missingId;
      }

      id = R.id.school_content;
      TextView schoolContent = ViewBindings.findChildViewById(rootView, R.id.school_content);
      if (schoolContent == null) {
        break missingId;
      }

      id = R.id.school_name;
      TextView schoolName = ViewBindings.findChildViewById(rootView, R.id.school_name);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.school_title;
      TextView schoolTitle = ViewBindings.findChildViewById(rootView, R.id.school_title);
      if (schoolTitle == null) {
        break missingId;
      }

      id = R.id.school_xbanner;
      XBanner schoolXbanner = ViewBindings.findChildViewById(rootView, R.id.school_xbanner);
      if (schoolXbanner == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new SchoolFengmaoBinding((LinearLayout) rootView, schoolAddress, schoolContent,
          schoolName, schoolTitle, schoolXbanner);
    }
    // Gives the full resource name, e.g. "com.lorrovex.hzn:id/school_xbanner", in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
