/*
 * Binds the activity_school_security_integral_manage layout: a LinearLayout root holding an
 * included title layout, a MagicIndicator tab strip, a StateLayout, a FrameLayout and a
 * ViewPager2. The inflate overloads build the tree and defer to bind. bind resolves each child in
 * a fixed order and then builds the binding, or throws naming the first id it cannot find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySchoolSecurityIntegralManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view. bind finds the included root under R.id.i_title and wraps
   * it with LayoutTitleBinding.bind, so the title's own child views are reached through this
   * object.
   */
  @NonNull
  public final LayoutTitleBinding iTitle;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final FrameLayout vContainer;

  @NonNull
  public final ViewPager2 vpIntegral;

  private ActivitySchoolSecurityIntegralManageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding iTitle, @NonNull MagicIndicator miTab,
      @NonNull StateLayout state, @NonNull FrameLayout vContainer, @NonNull ViewPager2 vpIntegral) {
    this.rootView = rootView;
    this.iTitle = iTitle;
    this.miTab = miTab;
    this.state = state;
    this.vContainer = vContainer;
    this.vpIntegral = vpIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolSecurityIntegralManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolSecurityIntegralManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated layout root itself rather than the
    // parent, so bind always searches this layout's own tree whichever way the caller asked to
    // attach it.
    View root = inflater.inflate(R.layout.activity_school_security_integral_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolSecurityIntegralManageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.i_title;
      View iTitle = ViewBindings.findChildViewById(rootView, id);
      if (iTitle == null) {
        break missingId;
      }
      // The title binding is built as soon as its view is found, before the remaining lookups.
      // Whatever LayoutTitleBinding.bind does with the title tree therefore happens before miTab
      // and the later views are checked.
      LayoutTitleBinding binding_iTitle = LayoutTitleBinding.bind(iTitle);

      id = R.id.miTab;
      MagicIndicator miTab = ViewBindings.findChildViewById(rootView, id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.v_container;
      FrameLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.vp_integral;
      ViewPager2 vpIntegral = ViewBindings.findChildViewById(rootView, id);
      if (vpIntegral == null) {
        break missingId;
      }

      return new ActivitySchoolSecurityIntegralManageBinding((LinearLayout) rootView, binding_iTitle,
          miTab, state, vContainer, vpIntegral);
    }
    // Reached only through a break, with id still holding the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
