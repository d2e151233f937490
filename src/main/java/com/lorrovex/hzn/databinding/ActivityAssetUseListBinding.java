/*
 * Gives typed access to the views of the activity_asset_use_list layout: a MagicIndicator, a
 * TextView, a ShadowLayout, a LinearLayout and a ViewPager2 under a LinearLayout root. Both
 * inflate overloads end in bind, which checks five ids in field order. It then either builds the
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lorrovex.hzn.R;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAssetUseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final TextView tvFilter;

  /**
   * ShadowLayout comes from the com.lihang library. bind fails if no view with id v_container sits
   * below the root.
   */
  @NonNull
  public final ShadowLayout vContainer;

  @NonNull
  public final LinearLayout vFilter;

  @NonNull
  public final ViewPager2 vpUse;

  private ActivityAssetUseListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator miTab, @NonNull TextView tvFilter, @NonNull ShadowLayout vContainer,
      @NonNull LinearLayout vFilter, @NonNull ViewPager2 vpUse) {
    this.rootView = rootView;
    this.miTab = miTab;
    this.tvFilter = tvFilter;
    this.vContainer = vContainer;
    this.vFilter = vFilter;
    this.vpUse = vpUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetUseListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left unattached. Callers that own a container should
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's root. Attaching afterwards keeps
    // the binding's root on the inflated view rather than on the parent.
    View root = inflater.inflate(R.layout.activity_asset_use_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetUseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids here are written in two styles, such as miTab and tv_filter. Each must match the id in
      // the XML exactly, or bind reports it as missing.
      id = R.id.miTab;
      MagicIndicator miTab = ViewBindings.findChildViewById(rootView, id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.v_container;
      ShadowLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.v_filter;
      LinearLayout vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      id = R.id.vpUse;
      ViewPager2 vpUse = ViewBindings.findChildViewById(rootView, id);
      if (vpUse == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null. The cast requires the
      // layout's top element to be a LinearLayout.
      return new ActivityAssetUseListBinding((LinearLayout) rootView, miTab, tvFilter, vContainer,
          vFilter, vpUse);
    }
    // id still holds the lookup that failed. For example, if the first three views exist and
    // v_filter does not, the message names v_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
