/*
 * Binds the act_tp_main layout, whose LinearLayout root holds an EditText, a TabLayout, a
 * FragmentContainerView and three other required views. inflate builds the tree and passes it to
 * bind. bind looks up all six ids in order and constructs the binding only when each one is found;
 * otherwise it throws a NullPointerException with the missing id's name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;

public final class ActTpMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTmSearch;

  /**
   * Only the container view is held; no fragment is added to it in this class.
   */
  @NonNull
  public final FragmentContainerView fTpF;

  @NonNull
  public final ImageView ivTmBack;

  @NonNull
  public final FrameLayout titleBarContainer;

  /**
   * TabLayout comes from the Material components library, so that dependency is needed for this
   * binding to compile.
   */
  @NonNull
  public final TabLayout tlTmTab;

  @NonNull
  public final TextView tvTmFilter;

  private ActTpMainBinding(@NonNull LinearLayout rootView, @NonNull EditText etTmSearch,
      @NonNull FragmentContainerView fTpF, @NonNull ImageView ivTmBack,
      @NonNull FrameLayout titleBarContainer, @NonNull TabLayout tlTmTab,
      @NonNull TextView tvTmFilter) {
    this.rootView = rootView;
    this.etTmSearch = etTmSearch;
    this.fTpF = fTpF;
    this.ivTmBack = ivTmBack;
    this.titleBarContainer = titleBarContainer;
    this.tlTmTab = tlTmTab;
    this.tvTmFilter = tvTmFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent, which is what bind expects;
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.act_tp_main, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTpMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The EditText is checked first, so it is the id reported if it and any later ids are all
      // missing.
      id = R.id.et_tm_search;
      EditText etTmSearch = ViewBindings.findChildViewById(rootView, id);
      if (etTmSearch == null) {
        break missingId;
      }

      id = R.id.f_tp_f;
      FragmentContainerView fTpF = ViewBindings.findChildViewById(rootView, id);
      if (fTpF == null) {
        break missingId;
      }

      id = R.id.iv_tm_back;
      ImageView ivTmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTmBack == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tl_tm_tab;
      TabLayout tlTmTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTmTab == null) {
        break missingId;
      }

      id = R.id.tv_tm_filter;
      TextView tvTmFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTmFilter == null) {
        break missingId;
      }

      // Runs only when all six lookups returned non-null views; a root that is not a LinearLayout
      // fails this cast.
      return new ActTpMainBinding((LinearLayout) rootView, etTmSearch, fTpF, ivTmBack,
          titleBarContainer, tlTmTab, tvTmFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
