/*
 * Declares the typed binding for the item_school_security_integral_manage layout. Public final
 * fields hold the views that the subclass picks out of the inflated tree, and one bindable
 * SecurityIntegral.Item is the only data input. The static inflate and bind methods hand the
 * layout resource to ViewDataBinding, which builds the concrete subclass. Callers then pass an
 * item to setX, and the subclass writes its values into the views on the next binding pass.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.SecurityIntegral;
import com.lorrovex.hzn.ui.view.TagsView;

public abstract class ItemSchoolSecurityIntegralManageBinding extends ViewDataBinding {
  @NonNull
  public final TagsView tagSubUserTypes;

  @NonNull
  public final TagsView tagUserTypes;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSubLine;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvSubTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeText;

  @NonNull
  public final ConstraintLayout vContainer;

  /**
   * Holds the item last passed to setX, and getX returns it as it is. It may be null, in which
   * case the subclass binds null text and zero resource ids.
   */
  @Bindable
  protected SecurityIntegral.Item mX;

  /**
   * Only stores the view references, each already cast from its slot in the mapped binding array.
   * The subclass passes 0 as the local field count because no observable fields are tracked.
   */
  protected ItemSchoolSecurityIntegralManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagsView tagSubUserTypes, TagsView tagUserTypes, TextView tvEnable,
      TextView tvGroup, TextView tvIntegral, TextView tvSubLine, TextView tvSubText,
      TextView tvSubTips, TextView tvTitle, TextView tvTypeText, ConstraintLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagSubUserTypes = tagSubUserTypes;
    this.tagUserTypes = tagUserTypes;
    this.tvEnable = tvEnable;
    this.tvGroup = tvGroup;
    this.tvIntegral = tvIntegral;
    this.tvSubLine = tvSubLine;
    this.tvSubText = tvSubText;
    this.tvSubTips = tvSubTips;
    this.tvTitle = tvTitle;
    this.tvTypeText = tvTypeText;
    this.vContainer = vContainer;
  }

  /**
   * The subclass implements this by storing the item, marking the binding dirty and requesting a
   * rebind, so the views refresh on the next pass.
   */
  public abstract void setX(@Nullable SecurityIntegral.Item x);

  @Nullable
  public SecurityIntegral.Item getX() {
    return mX;
  }

  @NonNull
  public static ItemSchoolSecurityIntegralManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the non-deprecated overloads never need a
    // component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSecurityIntegralManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed through so LayoutInflater can build the item's layout parameters from its
    // parent even when attachToRoot is false.
    return ViewDataBinding.<ItemSchoolSecurityIntegralManageBinding>inflateInternal(inflater, R.layout.item_school_security_integral_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolSecurityIntegralManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSecurityIntegralManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater has no parent layout to build the root's layout parameters
    // from, and the view comes back detached, so the caller must add it to a container.
    return ViewDataBinding.<ItemSchoolSecurityIntegralManageBinding>inflateInternal(inflater, R.layout.item_school_security_integral_manage, null, false, component);
  }

  public static ItemSchoolSecurityIntegralManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolSecurityIntegralManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds only if the view really came
    // from item_school_security_integral_manage.
    return (ItemSchoolSecurityIntegralManageBinding)bind(component, view, R.layout.item_school_security_integral_manage);
  }
}
