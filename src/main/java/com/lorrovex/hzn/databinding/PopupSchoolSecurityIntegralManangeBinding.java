/*
 * Binds the views of the popup_school_security_integral_manange layout to typed fields, so callers
 * can use them without their own lookups. A caller can get an instance in two ways: call either
 * inflate overload, which both end in bind, or pass a root that was already inflated straight to
 * bind. bind finds all twenty child IDs before it builds the object, so every public field is
 * non-null once an instance exists. If any child is missing, it throws and no instance is made.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.view.TagsView;

public final class PopupSchoolSecurityIntegralManangeBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts it to that type and getRoot returns it
   * with the narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etSubNumber;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivSubUserTypeAdd;

  @NonNull
  public final ImageView ivUserTypeAdd;

  @NonNull
  public final SwitchMaterial swEnable;

  @NonNull
  public final SwitchMaterial swSubEnable;

  @NonNull
  public final TextView tagSubUserEmpty;

  /**
   * TagsView is the app's own view class, and it is looked up like the platform widgets. If the
   * view under tag_sub_user_types has another type, the generic result fails with
   * ClassCastException instead of being null.
   */
  @NonNull
  public final TagsView tagSubUserTypes;

  @NonNull
  public final TextView tagUserEmpty;

  @NonNull
  public final TagsView tagUserTypes;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIntegralParentId;

  @NonNull
  public final TextView tvIntegralType;

  @NonNull
  public final TextView tvSubIntegralType;

  @NonNull
  public final TextView tvSubLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vDelete;

  @NonNull
  public final LinearLayout vSub;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PopupSchoolSecurityIntegralManangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNumber, @NonNull EditText etSubNumber, @NonNull EditText etTitle,
      @NonNull ImageView ivSubUserTypeAdd, @NonNull ImageView ivUserTypeAdd,
      @NonNull SwitchMaterial swEnable, @NonNull SwitchMaterial swSubEnable,
      @NonNull TextView tagSubUserEmpty, @NonNull TagsView tagSubUserTypes,
      @NonNull TextView tagUserEmpty, @NonNull TagsView tagUserTypes, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvIntegralParentId,
      @NonNull TextView tvIntegralType, @NonNull TextView tvSubIntegralType,
      @NonNull TextView tvSubLine, @NonNull TextView tvTitle, @NonNull LinearLayout vDelete,
      @NonNull LinearLayout vSub) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.etSubNumber = etSubNumber;
    this.etTitle = etTitle;
    this.ivSubUserTypeAdd = ivSubUserTypeAdd;
    this.ivUserTypeAdd = ivUserTypeAdd;
    this.swEnable = swEnable;
    this.swSubEnable = swSubEnable;
    this.tagSubUserEmpty = tagSubUserEmpty;
    this.tagSubUserTypes = tagSubUserTypes;
    this.tagUserEmpty = tagUserEmpty;
    this.tagUserTypes = tagUserTypes;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvIntegralParentId = tvIntegralParentId;
    this.tvIntegralType = tvIntegralType;
    this.tvSubIntegralType = tvSubIntegralType;
    this.tvSubLine = tvSubLine;
    this.tvTitle = tvTitle;
    this.vDelete = vDelete;
    this.vSub = vSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back detached, and the layout_ attributes on its root
   * element are not turned into LayoutParams yet.
   */
  @NonNull
  public static PopupSchoolSecurityIntegralManangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView, which throws NullPointerException on a null parent.
   */
  @NonNull
  public static PopupSchoolSecurityIntegralManangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. parent only supplies LayoutParams here, which keeps the
    // returned View the layout's own root for bind and not the parent.
    View root = inflater.inflate(R.layout.popup_school_security_integral_manange, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing child, the root
      // is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSchoolSecurityIntegralManangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // This is a labelled block: each failed check breaks out past the return to the throw, and id
    // still holds the ID that failed. For example, if et_number is found but et_sub_number is not,
    // id equals R.id.et_sub_number at the break.
    missingId: {
      id = R.id.et_number;
      // findChildViewById searches below rootView, so the root itself never matches one of these
      // IDs.
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_sub_number;
      EditText etSubNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSubNumber == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_sub_user_type_add;
      ImageView ivSubUserTypeAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSubUserTypeAdd == null) {
        break missingId;
      }

      id = R.id.iv_user_type_add;
      ImageView ivUserTypeAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTypeAdd == null) {
        break missingId;
      }

      id = R.id.sw_enable;
      SwitchMaterial swEnable = ViewBindings.findChildViewById(rootView, id);
      if (swEnable == null) {
        break missingId;
      }

      id = R.id.sw_sub_enable;
      SwitchMaterial swSubEnable = ViewBindings.findChildViewById(rootView, id);
      if (swSubEnable == null) {
        break missingId;
      }

      id = R.id.tag_sub_user_empty;
      TextView tagSubUserEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tagSubUserEmpty == null) {
        break missingId;
      }

      id = R.id.tag_sub_user_types;
      TagsView tagSubUserTypes = ViewBindings.findChildViewById(rootView, id);
      if (tagSubUserTypes == null) {
        break missingId;
      }

      id = R.id.tag_user_empty;
      TextView tagUserEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tagUserEmpty == null) {
        break missingId;
      }

      id = R.id.tag_user_types;
      TagsView tagUserTypes = ViewBindings.findChildViewById(rootView, id);
      if (tagUserTypes == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_integral_parent_id;
      TextView tvIntegralParentId = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralParentId == null) {
        break missingId;
      }

      id = R.id.tv_integral_type;
      TextView tvIntegralType = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralType == null) {
        break missingId;
      }

      id = R.id.tv_sub_integral_type;
      TextView tvSubIntegralType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubIntegralType == null) {
        break missingId;
      }

      id = R.id.tv_sub_line;
      TextView tvSubLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_delete;
      LinearLayout vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      id = R.id.v_sub;
      LinearLayout vSub = ViewBindings.findChildViewById(rootView, id);
      if (vSub == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty lookups, so a root that is not a LinearLayout
      // fails with ClassCastException even when every child is present.
      return new PopupSchoolSecurityIntegralManangeBinding((LinearLayout) rootView, etNumber,
          etSubNumber, etTitle, ivSubUserTypeAdd, ivUserTypeAdd, swEnable, swSubEnable,
          tagSubUserEmpty, tagSubUserTypes, tagUserEmpty, tagUserTypes, tvCancel, tvConfirm,
          tvIntegralParentId, tvIntegralType, tvSubIntegralType, tvSubLine, tvTitle, vDelete, vSub);
    }
    // Reached only through a break, so id names the missing view. getResourceName gives the
    // package:type/name form, for example "com.lorrovex.hzn:id/et_title".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A layout that does not match this class is reported as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
