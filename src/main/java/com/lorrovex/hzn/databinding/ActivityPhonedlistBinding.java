/*
 * Binds the activity_phonedlist layout, covering a search edit field, four images (back, option,
 * screen and search) and a call list. The inflate overloads create the tree and call bind. bind
 * then resolves all six children in a fixed order before calling the private constructor. Because
 * the constructor runs only after every lookup succeeds, a caller either gets a binding with all
 * six views set or a NullPointerException naming the first missing id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class ActivityPhonedlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPllSearchContent;

  @NonNull
  public final ImageView ivPlBack;

  @NonNull
  public final ImageView ivPlOption;

  @NonNull
  public final ImageView ivPllScreen;

  @NonNull
  public final ImageView ivPllSearch;

  @NonNull
  public final RecyclerView rvPllCallList;

  private ActivityPhonedlistBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edPllSearchContent, @NonNull ImageView ivPlBack,
      @NonNull ImageView ivPlOption, @NonNull ImageView ivPllScreen, @NonNull ImageView ivPllSearch,
      @NonNull RecyclerView rvPllCallList) {
    this.rootView = rootView;
    this.edPllSearchContent = edPllSearchContent;
    this.ivPlBack = ivPlBack;
    this.ivPlOption = ivPlOption;
    this.ivPllScreen = ivPllScreen;
    this.ivPllSearch = ivPllSearch;
    this.rvPllCallList = rvPllCallList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhonedlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhonedlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only on request. This way bind always
    // receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_phonedlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonedlistBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written to the shared variable before its lookup, so the exception after the
    // block can name exactly which view was absent.
    missingId: {
      // Entry names such as ed_pll_searchContent keep their mixed case. A layout id spelled with
      // different case resolves to a different resource.
      id = R.id.ed_pll_searchContent;
      EditText edPllSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (edPllSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_pl_back;
      ImageView ivPlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlBack == null) {
        break missingId;
      }

      id = R.id.iv_pl_option;
      ImageView ivPlOption = ViewBindings.findChildViewById(rootView, id);
      if (ivPlOption == null) {
        break missingId;
      }

      // iv_pll_screen and iv_pll_search are separate ids, so a layout must contain both for bind
      // to succeed.
      id = R.id.iv_pll_screen;
      ImageView ivPllScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivPllScreen == null) {
        break missingId;
      }

      id = R.id.iv_pll_search;
      ImageView ivPllSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivPllSearch == null) {
        break missingId;
      }

      id = R.id.rv_pll_callList;
      RecyclerView rvPllCallList = ViewBindings.findChildViewById(rootView, id);
      if (rvPllCallList == null) {
        break missingId;
      }

      // The four ImageView arguments share one type, so their order here, not the compiler, keeps
      // each field on its own view.
      return new ActivityPhonedlistBinding((LinearLayout) rootView, edPllSearchContent, ivPlBack,
          ivPlOption, ivPllScreen, ivPllSearch, rvPllCallList);
    }
    // This is reached only through a break, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
