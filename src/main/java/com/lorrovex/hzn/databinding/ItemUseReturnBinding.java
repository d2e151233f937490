/*
 * Declares the data-binding holder for the item_use_return layout and exposes its twelve views: an
 * ExpandLayout, an EditText, a PageRefreshLayout, a NestedScrollRecyclerView, two ImageViews, one
 * LinearLayout and five TextViews. It carries one bindable AssetUseDetails variable, readable
 * through getX, and leaves the setter abstract for the concrete binding. Every inflate and bind
 * overload ends in the data-binding library, which creates that concrete class for the layout and
 * returns it typed as this base.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.AssetUseDetails;
import com.lorrovex.hzn.ui.view.ExpandLayout;
import com.lorrovex.hzn.ui.view.NestedScrollRecyclerView;

public abstract class ItemUseReturnBinding extends ViewDataBinding {
  @NonNull
  public final ExpandLayout elContainer;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final PageRefreshLayout itemPage;

  @NonNull
  public final NestedScrollRecyclerView itemRv;

  @NonNull
  public final ImageView ivCleanSelect;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvExpandCollapse;

  @NonNull
  public final TextView tvFastReturnText;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final LinearLayout vExpandCollapse;

  @NonNull
  public final TextView vFastSelectAll;

  /**
   * Item shown by this row; null until set, and only the concrete subclass's setX writes it.
   */
  @Bindable
  protected AssetUseDetails mX;

  /**
   * Each view is stored once in a final field, so the holder always refers to the views of the
   * tree it was built from.
   */
  protected ItemUseReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandLayout elContainer, EditText etNum, PageRefreshLayout itemPage,
      NestedScrollRecyclerView itemRv, ImageView ivCleanSelect, ImageView ivExpandCollapse,
      TextView tvAssetName, TextView tvExpandCollapse, TextView tvFastReturnText,
      TextView tvNumTitle, LinearLayout vExpandCollapse, TextView vFastSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elContainer = elContainer;
    this.etNum = etNum;
    this.itemPage = itemPage;
    this.itemRv = itemRv;
    this.ivCleanSelect = ivCleanSelect;
    this.ivExpandCollapse = ivExpandCollapse;
    this.tvAssetName = tvAssetName;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvFastReturnText = tvFastReturnText;
    this.tvNumTitle = tvNumTitle;
    this.vExpandCollapse = vExpandCollapse;
    this.vFastSelectAll = vFastSelectAll;
  }

  public abstract void setX(@Nullable AssetUseDetails X);

  @Nullable
  public AssetUseDetails getX() {
    return mX;
  }

  @NonNull
  public static ItemUseReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then forwards to the deprecated overload that
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUseReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root, yet the returned binding still wraps the
    // row's own views.
    return ViewDataBinding.<ItemUseReturnBinding>inflateInternal(inflater, R.layout.item_use_return, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUseReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUseReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: with a null parent, no parent layout params are applied to the row's root.
    return ViewDataBinding.<ItemUseReturnBinding>inflateInternal(inflater, R.layout.item_use_return, null, false, component);
  }

  public static ItemUseReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUseReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns a general ViewDataBinding; the view
    // must come from item_use_return.
    return (ItemUseReturnBinding)bind(component, view, R.layout.item_use_return);
  }
}
