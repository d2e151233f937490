/*
 * Maps the heyun_chat_layout resource, a LinearLayout wrapping a material TabLayout and a
 * ViewPager, to two public final fields. The inflate overloads inflate the resource and delegate
 * to bind. bind fetches the TabLayout and then the ViewPager by id, and throws on the first one it
 * cannot find.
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

import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class HeyunChatLayoutBinding implements ViewBinding {
  /**
   * The layout root exposed by getRoot. It must be a LinearLayout, because bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout heyunChatTab;

  @NonNull
  public final ViewPager heyunChatViewpager;

  private HeyunChatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout heyunChatTab, @NonNull ViewPager heyunChatViewpager) {
    this.rootView = rootView;
    this.heyunChatTab = heyunChatTab;
    this.heyunChatViewpager = heyunChatViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the result detached for the caller to add.
   */
  @NonNull
  public static HeyunChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeyunChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout root rather than parent; bind
    // needs that root to find the two children.
    View root = inflater.inflate(R.layout.heyun_chat_layout, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeyunChatLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The TabLayout is looked up before the ViewPager, so a root lacking both reports
    // heyun_chat_tab.
    missingId: {
      id = R.id.heyun_chat_tab;
      TabLayout heyunChatTab = ViewBindings.findChildViewById(rootView, id);
      if (heyunChatTab == null) {
        break missingId;
      }

      id = R.id.heyun_chat_viewpager;
      ViewPager heyunChatViewpager = ViewBindings.findChildViewById(rootView, id);
      if (heyunChatViewpager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type fails here with ClassCastException.
      return new HeyunChatLayoutBinding((LinearLayout) rootView, heyunChatTab, heyunChatViewpager);
    }
    // Converts the id reached by the break into its package:type/entry name for the exception that
    // follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
