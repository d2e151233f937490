/*
 * Binds the views of the popup_asset_add_or_modify layout: a name input, a close icon, three text
 * views named for classify, type and unit, and a submit text view. inflate creates the
 * LinearLayout root from resources and passes it to bind. bind resolves all six children by id
 * before calling the private constructor, so every public field is non-null once a binding exists.
 * Callers use getRoot to obtain the view to display.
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

import com.lorrovex.hzn.R;

public final class PopupAssetAddOrModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAssetName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSelectClassify;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvSelectUnit;

  @NonNull
  public final TextView vSubmit;

  private PopupAssetAddOrModifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAssetName, @NonNull ImageView ivClose,
      @NonNull TextView tvSelectClassify, @NonNull TextView tvSelectType,
      @NonNull TextView tvSelectUnit, @NonNull TextView vSubmit) {
    this.rootView = rootView;
    this.etAssetName = etAssetName;
    this.ivClose = ivClose;
    this.tvSelectClassify = tvSelectClassify;
    this.tvSelectType = tvSelectType;
    this.tvSelectUnit = tvSelectUnit;
    this.vSubmit = vSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAssetAddOrModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAssetAddOrModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is not attached here; attachment
    // happens only through the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_asset_add_or_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAssetAddOrModifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, and the first null breaks out with id still set to that
    // view's id; for instance, id holds R.id.tv_select_type if etAssetName, ivClose and
    // tvSelectClassify were found but the type view was not.
    missingId: {
      id = R.id.et_asset_name;
      EditText etAssetName = ViewBindings.findChildViewById(rootView, id);
      if (etAssetName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_select_classify;
      TextView tvSelectClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectClassify == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tv_select_unit;
      TextView tvSelectUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUnit == null) {
        break missingId;
      }

      id = R.id.v_submit;
      TextView vSubmit = ViewBindings.findChildViewById(rootView, id);
      if (vSubmit == null) {
        break missingId;
      }

      return new PopupAssetAddOrModifyBinding((LinearLayout) rootView, etAssetName, ivClose,
          tvSelectClassify, tvSelectType, tvSelectUnit, vSubmit);
    }
    // Reached only after a break; the resource name makes the thrown message readable, and because
    // NullPointerException is unchecked, callers of bind and inflate are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
