/*
 * Turns the activity_electronschoolcard_set layout into an object with four typed children:
 * inflate() builds the tree, and bind() finds a FragmentTabHost, an ImageView, a FrameLayout and a
 * TabLayout below the LinearLayout root before calling the private constructor. A missing child
 * ends in a NullPointerException naming its ID, so a returned binding has all four references set.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;

public final class ActivityElectronschoolcardSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; this class makes no setup call on the tab host, so that is left to the code
   * using the binding.
   */
  @NonNull
  public final FragmentTabHost fEsFrag;

  @NonNull
  public final ImageView ivEsBack;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TabLayout tlEsTl;

  private ActivityElectronschoolcardSetBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentTabHost fEsFrag, @NonNull ImageView ivEsBack,
      @NonNull FrameLayout titleBarContainer, @NonNull TabLayout tlEsTl) {
    this.rootView = rootView;
    this.fEsFrag = fEsFrag;
    this.ivEsBack = ivEsBack;
    this.titleBarContainer = titleBarContainer;
    this.tlEsTl = tlEsTl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronschoolcardSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does when asked, and so needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityElectronschoolcardSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_electronschoolcard_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronschoolcardSetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Checks f_es_frag, iv_es_back, title_bar_container, then tl_es_tl; with both the tab host and
    // the tab layout missing, the message names f_es_frag.
    missingId: {
      id = R.id.f_es_frag;
      FragmentTabHost fEsFrag = ViewBindings.findChildViewById(rootView, id);
      if (fEsFrag == null) {
        break missingId;
      }

      id = R.id.iv_es_back;
      ImageView ivEsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEsBack == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tl_es_tl;
      TabLayout tlEsTl = ViewBindings.findChildViewById(rootView, id);
      if (tlEsTl == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root is a LinearLayout.
      return new ActivityElectronschoolcardSetBinding((LinearLayout) rootView, fEsFrag, ivEsBack,
          titleBarContainer, tlEsTl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
