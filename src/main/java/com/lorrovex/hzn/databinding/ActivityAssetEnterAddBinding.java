/*
 * Binds the activity_asset_enter_add layout to typed view references. inflate builds the view tree
 * from that layout, optionally adds it to a parent, and hands it to bind. bind resolves ten child
 * views by ID and passes them to the private constructor. A missing view makes either path throw a
 * NullPointerException that names the first absent ID, so every field of a returned instance is
 * set. The layout root must be a LinearLayout, because bind casts it to one.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.view.PackSignView;

public final class ActivityAssetEnterAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot; every other field is a descendant found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final PackSignView packSign;

  @NonNull
  public final RecyclerView rvAsset;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final LinearLayout vAddAsset;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityAssetEnterAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull PackSignView packSign, @NonNull RecyclerView rvAsset, @NonNull RecyclerView rvImage,
      @NonNull StateLayout state, @NonNull TextView tvPrice, @NonNull TextView tvRemarkCount,
      @NonNull TextView tvSubmit, @NonNull TextView tvUser, @NonNull LinearLayout vAddAsset) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.packSign = packSign;
    this.rvAsset = rvAsset;
    this.rvImage = rvImage;
    this.state = state;
    this.tvPrice = tvPrice;
    this.tvRemarkCount = tvRemarkCount;
    this.tvSubmit = tvSubmit;
    this.tvUser = tvUser;
    this.vAddAsset = vAddAsset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetEnterAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no parent-specific LayoutParams
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetEnterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, because attaching
    // here would make inflate return the parent instead of the layout root that bind needs; parent
    // is still passed so the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.activity_asset_enter_add, parent, false);
    // If the flag is true and parent is null, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetEnterAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the ID that failed;
      // e.g. with et_remark and pack_sign present but rv_asset absent, id is R.id.rv_asset at the
      // throw.
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.pack_sign;
      PackSignView packSign = ViewBindings.findChildViewById(rootView, id);
      if (packSign == null) {
        break missingId;
      }

      id = R.id.rv_asset;
      RecyclerView rvAsset = ViewBindings.findChildViewById(rootView, id);
      if (rvAsset == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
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

      id = R.id.v_add_asset;
      LinearLayout vAddAsset = ViewBindings.findChildViewById(rootView, id);
      if (vAddAsset == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityAssetEnterAddBinding((LinearLayout) rootView, etRemark, packSign, rvAsset,
          rvImage, state, tvPrice, tvRemarkCount, tvSubmit, tvUser, vAddAsset);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
