/*
 * Gives typed access to the item_es_manage_student layout: seven TextViews under a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up tv_ems_className,
 * tv_ems_idCard, tv_ems_name, tv_ems_nation, tv_ems_sex, tv_ems_state and tv_ems_tel in that
 * order. It returns the binding only when all seven exist, and otherwise throws a
 * NullPointerException naming the first missing one. Some ids mix cases, such as className and
 * idCard, so the R.id names must match that exact spelling.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * Returned by getRoot; bind casts the passed view to this type, so the layout root must be a
 * LinearLayout.
 */
public final class ItemEsManageStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmsClassName;

  @NonNull
  public final TextView tvEmsIdCard;

  @NonNull
  public final TextView tvEmsName;

  @NonNull
  public final TextView tvEmsNation;

  @NonNull
  public final TextView tvEmsSex;

  @NonNull
  public final TextView tvEmsState;

  @NonNull
  public final TextView tvEmsTel;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private ItemEsManageStudentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmsClassName, @NonNull TextView tvEmsIdCard, @NonNull TextView tvEmsName,
      @NonNull TextView tvEmsNation, @NonNull TextView tvEmsSex, @NonNull TextView tvEmsState,
      @NonNull TextView tvEmsTel) {
    this.rootView = rootView;
    this.tvEmsClassName = tvEmsClassName;
    this.tvEmsIdCard = tvEmsIdCard;
    this.tvEmsName = tvEmsName;
    this.tvEmsNation = tvEmsNation;
    this.tvEmsSex = tvEmsSex;
    this.tvEmsState = tvEmsState;
    this.tvEmsTel = tvEmsTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEsManageStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root unplaced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEsManageStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_es_manage_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEsManageStudentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break it names the failing view. For
    // example, if tv_ems_sex is missing, the four earlier lookups succeed, tv_ems_state and
    // tv_ems_tel are never tried, and the message names tv_ems_sex.
    missingId: {
      id = R.id.tv_ems_className;
      TextView tvEmsClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmsClassName == null) {
        break missingId;
      }

      id = R.id.tv_ems_idCard;
      TextView tvEmsIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEmsIdCard == null) {
        break missingId;
      }

      id = R.id.tv_ems_name;
      TextView tvEmsName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmsName == null) {
        break missingId;
      }

      id = R.id.tv_ems_nation;
      TextView tvEmsNation = ViewBindings.findChildViewById(rootView, id);
      if (tvEmsNation == null) {
        break missingId;
      }

      id = R.id.tv_ems_sex;
      TextView tvEmsSex = ViewBindings.findChildViewById(rootView, id);
      if (tvEmsSex == null) {
        break missingId;
      }

      id = R.id.tv_ems_state;
      TextView tvEmsState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmsState == null) {
        break missingId;
      }

      id = R.id.tv_ems_tel;
      TextView tvEmsTel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmsTel == null) {
        break missingId;
      }

      // All seven views were found; the argument order here must match the constructor's parameter
      // order.
      return new ItemEsManageStudentBinding((LinearLayout) rootView, tvEmsClassName, tvEmsIdCard,
          tvEmsName, tvEmsNation, tvEmsSex, tvEmsState, tvEmsTel);
    }
    // getResourceName converts the failing integer id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
