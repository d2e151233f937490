/*
 * Binds a layout into one object with a final field per view: a LinearLayout root with four
 * EditTexts, an ImageView, a PackSignView, a RecyclerView and nine TextViews. inflate creates the
 * tree from its layout resource and passes it to bind, while bind also accepts a tree inflated
 * elsewhere. bind looks up the sixteen children in a fixed order and builds the object only after
 * all are found. Callers can therefore read any field without checking for null and without
 * searching the tree again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.view.PackSignView;

public final class ActivityAssetBadAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivBarcode;

  /**
   * Typed as PackSignView, so the view with id pack_sign must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PackSignView packSign;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvAssetState;

  @NonNull
  public final TextView tvBadUser;

  @NonNull
  public final TextView tvDamageState;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescribeCount;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvSelectAsset;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, called only from bind. The sixteen view parameters follow the lookup order, and
   * several share a type, such as the four EditTexts and the nine TextViews. Swapping two of those
   * arguments would compile but point fields at the wrong views.
   */
  private ActivityAssetBadAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etBarcode,
      @NonNull EditText etDescribe, @NonNull EditText etPrice, @NonNull EditText etRemark,
      @NonNull ImageView ivBarcode, @NonNull PackSignView packSign, @NonNull RecyclerView rvImage,
      @NonNull TextView tvAssetState, @NonNull TextView tvBadUser, @NonNull TextView tvDamageState,
      @NonNull TextView tvDateTime, @NonNull TextView tvDescribeCount,
      @NonNull TextView tvRemarkCount, @NonNull TextView tvSelectAsset, @NonNull TextView tvSubmit,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etBarcode = etBarcode;
    this.etDescribe = etDescribe;
    this.etPrice = etPrice;
    this.etRemark = etRemark;
    this.ivBarcode = ivBarcode;
    this.packSign = packSign;
    this.rvImage = rvImage;
    this.tvAssetState = tvAssetState;
    this.tvBadUser = tvBadUser;
    this.tvDamageState = tvDamageState;
    this.tvDateTime = tvDateTime;
    this.tvDescribeCount = tvDescribeCount;
    this.tvRemarkCount = tvRemarkCount;
    this.tvSelectAsset = tvSelectAsset;
    this.tvSubmit = tvSubmit;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetBadAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetBadAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root rather than parent. parent
    // still supplies layout params, and when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_asset_bad_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a LinearLayout with all sixteen ids somewhere in the
   * tree beneath it.
   */
  @NonNull
  public static ActivityAssetBadAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so when a check breaks out, id still names the failed view.
    // For example, if et_price and tv_submit are both absent, the third lookup fails first, the
    // remaining thirteen are skipped, and the message reports et_price.
    missingId: {
      id = R.id.et_barcode;
      EditText etBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etBarcode == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.pack_sign;
      PackSignView packSign = ViewBindings.findChildViewById(rootView, id);
      if (packSign == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_asset_state;
      TextView tvAssetState = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetState == null) {
        break missingId;
      }

      id = R.id.tv_bad_user;
      TextView tvBadUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBadUser == null) {
        break missingId;
      }

      id = R.id.tv_damage_state;
      TextView tvDamageState = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageState == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_describe_count;
      TextView tvDescribeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeCount == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_select_asset;
      TextView tvSelectAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAsset == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAssetBadAddBinding((LinearLayout) rootView, etBarcode, etDescribe, etPrice,
          etRemark, ivBarcode, packSign, rvImage, tvAssetState, tvBadUser, tvDamageState,
          tvDateTime, tvDescribeCount, tvRemarkCount, tvSelectAsset, tvSubmit, tvUser);
    }
    // getResourceName returns the package-qualified entry name, such as
    // com.lorrovex.hzn:id/et_price. It throws Resources.NotFoundException if id has no resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
