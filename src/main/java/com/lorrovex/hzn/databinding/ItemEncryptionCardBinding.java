/*
 * Declares the typed handle for the item_encryption_card layout: seven public view references plus
 * a bindable EncryptionCard slot. Callers get an instance from inflate, which inflates
 * R.layout.item_encryption_card, or from bind on a view that is already inflated. Both paths
 * return a concrete subclass that implements setX. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they differ from the deprecated forms only in who
 * supplies the component.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.EncryptionCard;

public abstract class ItemEncryptionCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvResult;

  /**
   * Card last handed to setX, which the implementing class reads when it binds; it stays null
   * until setX runs, so getX returns null before then.
   */
  @Bindable
  protected EncryptionCard mX;

  /**
   * Keeps the view references that the subclass has already resolved as final fields;
   * _localFieldCount goes to the base class unchanged.
   */
  protected ItemEncryptionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOperation, ImageView ivResult, TextView tvCardId, TextView tvDatetime,
      TextView tvDivider, TextView tvOperation, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOperation = ivOperation;
    this.ivResult = ivResult;
    this.tvCardId = tvCardId;
    this.tvDatetime = tvDatetime;
    this.tvDivider = tvDivider;
    this.tvOperation = tvOperation;
    this.tvResult = tvResult;
  }

  /**
   * Abstract, so the implementing class can both store the card and mark the bound views for
   * refresh.
   */
  public abstract void setX(@Nullable EncryptionCard x);

  @Nullable
  public EncryptionCard getX() {
    return mX;
  }

  @NonNull
  public static ItemEncryptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEncryptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEncryptionCardBinding>inflateInternal(inflater, R.layout.item_encryption_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEncryptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEncryptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemEncryptionCardBinding>inflateInternal(inflater, R.layout.item_encryption_card, null, false, component);
  }

  public static ItemEncryptionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEncryptionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed item_encryption_card layout id tells the base class which binding type to build
    // for this view.
    return (ItemEncryptionCardBinding)bind(component, view, R.layout.item_encryption_card);
  }
}
