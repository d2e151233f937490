/*
 * Turns an inflated popup_asset_filter layout into one object with a typed, final field for each
 * of its 31 child views, so callers never look views up by id themselves. Either inflate overload
 * builds the view tree with LayoutInflater and hands its root to bind. bind looks up all 31 ids in
 * a fixed order and only then calls the private constructor, so a binding never holds a null view.
 * If any id is absent, bind stops at the first one and throws a NullPointerException naming it.
 * The object keeps no other state; its references never change after construction.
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

public final class PopupAssetFilterBinding implements ViewBinding {
  /**
   * The layout's root view, exposed only through getRoot; bind casts the root it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on holds the child view that bind found for the matching id; all
   * are final and set once, so callers can use them without null checks.
   */
  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvAssetClassify;

  @NonNull
  public final TextView tvAssetClassifyTitle;

  @NonNull
  public final TextView tvAssetStatus;

  @NonNull
  public final TextView tvAssetStatusTitle;

  @NonNull
  public final TextView tvAssetTitle;

  @NonNull
  public final TextView tvAssetType;

  @NonNull
  public final TextView tvAssetTypeTitle;

  @NonNull
  public final TextView tvAssetUseReturn;

  @NonNull
  public final TextView tvAssetUseReturnTitle;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCleanFilter;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final LinearLayout vAsset;

  @NonNull
  public final LinearLayout vAssetClassify;

  @NonNull
  public final LinearLayout vAssetStatus;

  @NonNull
  public final LinearLayout vAssetType;

  @NonNull
  public final LinearLayout vAssetUseReturn;

  @NonNull
  public final LinearLayout vBarcode;

  @NonNull
  public final LinearLayout vDateTime;

  /**
   * Unlike the other v-prefixed fields this one is a TextView, so the view with id v_filter must
   * be a TextView or a subclass, or bind fails with a ClassCastException when it assigns the
   * lookup result.
   */
  @NonNull
  public final TextView vFilter;

  @NonNull
  public final LinearLayout vInput;

  @NonNull
  public final LinearLayout vUser;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned a view.
   */
  private PopupAssetFilterBinding(@NonNull LinearLayout rootView, @NonNull EditText etBarcode,
      @NonNull EditText etInput, @NonNull ImageView ivBarcode, @NonNull ImageView ivClose,
      @NonNull TextView tvAsset, @NonNull TextView tvAssetClassify,
      @NonNull TextView tvAssetClassifyTitle, @NonNull TextView tvAssetStatus,
      @NonNull TextView tvAssetStatusTitle, @NonNull TextView tvAssetTitle,
      @NonNull TextView tvAssetType, @NonNull TextView tvAssetTypeTitle,
      @NonNull TextView tvAssetUseReturn, @NonNull TextView tvAssetUseReturnTitle,
      @NonNull TextView tvBarcode, @NonNull TextView tvCleanFilter, @NonNull TextView tvEndTime,
      @NonNull TextView tvInputTitle, @NonNull TextView tvStartTime, @NonNull TextView tvUser,
      @NonNull TextView tvUserTitle, @NonNull LinearLayout vAsset,
      @NonNull LinearLayout vAssetClassify, @NonNull LinearLayout vAssetStatus,
      @NonNull LinearLayout vAssetType, @NonNull LinearLayout vAssetUseReturn,
      @NonNull LinearLayout vBarcode, @NonNull LinearLayout vDateTime, @NonNull TextView vFilter,
      @NonNull LinearLayout vInput, @NonNull LinearLayout vUser) {
    // Assignments follow parameter order, and bind passes arguments in that same order; since 17
    // parameters share the type TextView, reordering either list would still compile but wire the
    // wrong views to fields.
    this.rootView = rootView;
    this.etBarcode = etBarcode;
    this.etInput = etInput;
    this.ivBarcode = ivBarcode;
    this.ivClose = ivClose;
    this.tvAsset = tvAsset;
    this.tvAssetClassify = tvAssetClassify;
    this.tvAssetClassifyTitle = tvAssetClassifyTitle;
    this.tvAssetStatus = tvAssetStatus;
    this.tvAssetStatusTitle = tvAssetStatusTitle;
    this.tvAssetTitle = tvAssetTitle;
    this.tvAssetType = tvAssetType;
    this.tvAssetTypeTitle = tvAssetTypeTitle;
    this.tvAssetUseReturn = tvAssetUseReturn;
    this.tvAssetUseReturnTitle = tvAssetUseReturnTitle;
    this.tvBarcode = tvBarcode;
    this.tvCleanFilter = tvCleanFilter;
    this.tvEndTime = tvEndTime;
    this.tvInputTitle = tvInputTitle;
    this.tvStartTime = tvStartTime;
    this.tvUser = tvUser;
    this.tvUserTitle = tvUserTitle;
    this.vAsset = vAsset;
    this.vAssetClassify = vAssetClassify;
    this.vAssetStatus = vAssetStatus;
    this.vAssetType = vAssetType;
    this.vAssetUseReturn = vAssetUseReturn;
    this.vBarcode = vBarcode;
    this.vDateTime = vDateTime;
    this.vFilter = vFilter;
    this.vInput = vInput;
    this.vUser = vUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, whether it came from inflate or from the
    // caller.
    return rootView;
  }

  @NonNull
  public static PopupAssetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into parent-specific
    // LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAssetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater returns the parent instead of the layout
    // root when it attaches, and bind needs the root; parent is still passed so the root gets
    // LayoutParams suited to it.
    View root = inflater.inflate(R.layout.popup_asset_filter, parent, false);
    // When attachToParent is true a non-null parent is required, because the root is added to it
    // here with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional attach means the same view objects are found whether or not the
    // root now sits in parent.
    return bind(root);
  }

  /**
   * Public entry point for a view tree that already exists, such as one inflated elsewhere; also
   * the last step of both inflate overloads.
   */
  @NonNull
  public static PopupAssetFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block: any failed lookup breaks out to the code after it, skipping the
    // constructor call, while success returns from inside the block.
    missingId: {
      // id is set before every lookup and declared outside the block, so after a break it still
      // holds the id that just failed, which is what the error message reports.
      id = R.id.et_barcode;
      // ViewBindings.findChildViewById searches the views below rootView for this id and returns
      // null when none matches; the result type is inferred from the local variable.
      EditText etBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etBarcode == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tv_asset_classify;
      TextView tvAssetClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetClassify == null) {
        break missingId;
      }

      id = R.id.tv_asset_classify_title;
      TextView tvAssetClassifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetClassifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_asset_status;
      TextView tvAssetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetStatus == null) {
        break missingId;
      }

      id = R.id.tv_asset_status_title;
      TextView tvAssetStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_asset_title;
      TextView tvAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTitle == null) {
        break missingId;
      }

      id = R.id.tv_asset_type;
      TextView tvAssetType = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetType == null) {
        break missingId;
      }

      id = R.id.tv_asset_type_title;
      TextView tvAssetTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_asset_use_return;
      TextView tvAssetUseReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetUseReturn == null) {
        break missingId;
      }

      id = R.id.tv_asset_use_return_title;
      TextView tvAssetUseReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetUseReturnTitle == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_clean_filter;
      TextView tvCleanFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanFilter == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.v_asset;
      LinearLayout vAsset = ViewBindings.findChildViewById(rootView, id);
      if (vAsset == null) {
        break missingId;
      }

      id = R.id.v_asset_classify;
      LinearLayout vAssetClassify = ViewBindings.findChildViewById(rootView, id);
      if (vAssetClassify == null) {
        break missingId;
      }

      id = R.id.v_asset_status;
      LinearLayout vAssetStatus = ViewBindings.findChildViewById(rootView, id);
      if (vAssetStatus == null) {
        break missingId;
      }

      id = R.id.v_asset_type;
      LinearLayout vAssetType = ViewBindings.findChildViewById(rootView, id);
      if (vAssetType == null) {
        break missingId;
      }

      id = R.id.v_asset_use_return;
      LinearLayout vAssetUseReturn = ViewBindings.findChildViewById(rootView, id);
      if (vAssetUseReturn == null) {
        break missingId;
      }

      id = R.id.v_barcode;
      LinearLayout vBarcode = ViewBindings.findChildViewById(rootView, id);
      if (vBarcode == null) {
        break missingId;
      }

      id = R.id.v_date_time;
      LinearLayout vDateTime = ViewBindings.findChildViewById(rootView, id);
      if (vDateTime == null) {
        break missingId;
      }

      id = R.id.v_filter;
      TextView vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      id = R.id.v_input;
      LinearLayout vInput = ViewBindings.findChildViewById(rootView, id);
      if (vInput == null) {
        break missingId;
      }

      id = R.id.v_user;
      LinearLayout vUser = ViewBindings.findChildViewById(rootView, id);
      if (vUser == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; rootView must be a LinearLayout here or the
      // cast throws a ClassCastException.
      return new PopupAssetFilterBinding((LinearLayout) rootView, etBarcode, etInput, ivBarcode,
          ivClose, tvAsset, tvAssetClassify, tvAssetClassifyTitle, tvAssetStatus, tvAssetStatusTitle,
          tvAssetTitle, tvAssetType, tvAssetTypeTitle, tvAssetUseReturn, tvAssetUseReturnTitle,
          tvBarcode, tvCleanFilter, tvEndTime, tvInputTitle, tvStartTime, tvUser, tvUserTitle,
          vAsset, vAssetClassify, vAssetStatus, vAssetType, vAssetUseReturn, vBarcode, vDateTime,
          vFilter, vInput, vUser);
    }
    // getResourceName gives the full resource name of the failing id; for example, a missing
    // tv_asset yields something of the form package:id/tv_asset.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on the first missing view only; later ids are never checked, so fixing one missing
    // view can expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
