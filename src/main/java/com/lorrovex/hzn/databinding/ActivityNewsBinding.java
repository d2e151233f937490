/*
 * Binds the activity_news layout, whose LinearLayout root contains a StateLayout, a Material
 * Components TabLayout and a ViewPager. Callers either inflate the layout or bind an existing
 * root. bind checks the three views by ID before building the binding, and its fields never change
 * afterwards.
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
import androidx.viewpager.widget.ViewPager;

import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;

/**
 * 新闻
 */
public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three public fields are final and set only in the constructor, and bind passes them in
   * only after confirming each one exists.
   */
  @NonNull
  public final StateLayout state;

  @NonNull
  public final TabLayout tabNews;

  @NonNull
  public final ViewPager vpNews;

  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull StateLayout state,
      @NonNull TabLayout tabNews, @NonNull ViewPager vpNews) {
    this.rootView = rootView;
    this.state = state;
    this.tabNews = tabNews;
    this.vpNews = vpNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's layout params; the view is added to it separately
    // so that bind receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Any lookup that finds nothing breaks out of this block, skipping the return and falling
    // through to the throw below with id still set to that lookup's ID.
    missingId: {
      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tabNews;
      TabLayout tabNews = ViewBindings.findChildViewById(rootView, id);
      if (tabNews == null) {
        break missingId;
      }

      id = R.id.vpNews;
      ViewPager vpNews = ViewBindings.findChildViewById(rootView, id);
      if (vpNews == null) {
        break missingId;
      }

      return new ActivityNewsBinding((LinearLayout) rootView, state, tabNews, vpNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
