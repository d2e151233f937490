/*
 * Holds the image view and container of one image cell in a class quantification record, together
 * with the VideoImage value it shows. Static inflate and bind methods create the binding for
 * item_class_quantification_record_images through ViewDataBinding. The constructor fixes both view
 * references. setX is abstract, so a concrete binding for this layout decides how mX reaches the
 * views.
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
import com.lorrovex.hzn.bean.VideoImage;

public abstract class ItemClassQuantificationRecordImagesBinding extends ViewDataBinding {
  /**
   * The image view taken from the inflated layout.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * The layout's container, exposed so callers can reach it directly.
   */
  @NonNull
  public final LinearLayout vContainer;

  @Bindable
  protected VideoImage mX;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then keeps the two
   * views.
   */
  protected ItemClassQuantificationRecordImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, LinearLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.vContainer = vContainer;
  }

  public abstract void setX(@Nullable VideoImage x);

  @Nullable
  public VideoImage getX() {
    return mX;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root right
   * away.
   */
  @NonNull
  public static ItemClassQuantificationRecordImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassQuantificationRecordImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassQuantificationRecordImagesBinding>inflateInternal(inflater, R.layout.item_class_quantification_record_images, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ItemClassQuantificationRecordImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassQuantificationRecordImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassQuantificationRecordImagesBinding>inflateInternal(inflater, R.layout.item_class_quantification_record_images, null, false, component);
  }

  /**
   * Binds an existing view, which must be a root of item_class_quantification_record_images.
   */
  public static ItemClassQuantificationRecordImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassQuantificationRecordImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemClassQuantificationRecordImagesBinding)bind(component, view, R.layout.item_class_quantification_record_images);
  }
}
