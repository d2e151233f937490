/*
 * Declares the typed binding for item_school_security_record_images: a root LinearLayout and one
 * ImageView, driven by a single bindable String. The static methods hand this layout to
 * ViewDataBinding to build the concrete subclass. setX supplies the string, which the subclass
 * loads into the image on the next pass.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public abstract class ItemSchoolSecurityRecordImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * The string last passed to setX; the subclass hands it to the image loader as the URL, null
   * included.
   */
  @Bindable
  protected String mX;

  /**
   * Both views arrive already cast; vContainer here is the root view itself.
   */
  protected ItemSchoolSecurityRecordImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.vContainer = vContainer;
  }

  /**
   * The subclass stores the string, marks it dirty and requests a rebind.
   */
  public abstract void setX(@Nullable String x);

  @Nullable
  public String getX() {
    return mX;
  }

  @NonNull
  public static ItemSchoolSecurityRecordImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSecurityRecordImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed through so LayoutInflater can derive the item's layout parameters from it
    // even when attachToRoot is false.
    return ViewDataBinding.<ItemSchoolSecurityRecordImagesBinding>inflateInternal(inflater, R.layout.item_school_security_record_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolSecurityRecordImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSecurityRecordImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSecurityRecordImagesBinding>inflateInternal(inflater, R.layout.item_school_security_record_images, null, false, component);
  }

  public static ItemSchoolSecurityRecordImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolSecurityRecordImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ItemSchoolSecurityRecordImagesBinding)bind(component, view, R.layout.item_school_security_record_images);
  }
}
