/*
 * Holds the four views of the item_bind_card_query_modify layout and the QueryPerson kept in mX,
 * and offers static factories that either inflate that layout or attach to a view that already
 * exists. Each factory without a component argument passes DataBindingUtil's default component to
 * its deprecated twin, which does the actual work. mX changes only through the abstract setX,
 * whose subclass raises a dirty flag and schedules a rebind. getX only reads the field back and
 * never triggers a pass.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

/**
 * Binding for item_bind_card_query_modify: its views and the bound item in mX.
 */
public abstract class ItemBindCardQueryModifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * The subclass's executeBindings reads this field on each pass. Assign it through setX, because
   * a direct write raises no dirty flag and the views keep showing the old item.
   */
  @Bindable
  protected com.lorrovex.hzn.network.bean.response.QueryPerson mX;

  /**
   * The subclass casts these views out of its mapped bindings array and passes them in here.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemBindCardQueryModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCard,
      TextView tvName,
      TextView tvOrg,
      LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCard = tvCard;
    this.tvName = tvName;
    this.tvOrg = tvOrg;
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable com.lorrovex.hzn.network.bean.response.QueryPerson x);

  @Nullable
  public com.lorrovex.hzn.network.bean.response.QueryPerson getX() {
    return mX;
  }

  @NonNull
  public static ItemBindCardQueryModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_bind_card_query_modify through inflateInternal. With attachToRoot true
   * the new root is added to root. Otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemBindCardQueryModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBindCardQueryModifyBinding>inflateInternal(inflater, R.layout.item_bind_card_query_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBindCardQueryModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false for attaching, so the caller must add the returned root view to a
   * parent itself.
   */
  @NonNull
  @Deprecated
  public static ItemBindCardQueryModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBindCardQueryModifyBinding>inflateInternal(inflater, R.layout.item_bind_card_query_modify, null, false, component);
  }

  public static ItemBindCardQueryModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBindCardQueryModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view against this layout id and casts the result to this
    // type.
    return (ItemBindCardQueryModifyBinding)bind(component, view, R.layout.item_bind_card_query_modify);
  }
}
