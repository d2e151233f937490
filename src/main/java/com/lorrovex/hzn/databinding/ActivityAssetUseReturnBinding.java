/*
 * Gives typed access to the views of the activity_asset_use_return layout: an EditText, a
 * PackSignView from the app's ui.view package, two RecyclerViews, a StateLayout and six TextViews
 * under a LinearLayout root. Both inflate overloads end in bind, which checks eleven ids in field
 * order. It then either builds the binding or throws a NullPointerException naming the first
 * missing id. The fields are final and only the private constructor sets them, so the references
 * stay fixed for the life of the binding.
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

public final class ActivityAssetUseReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  /**
   * The field is typed as PackSignView, so the view with id pack_sign must be that class or a
   * subclass. Any other type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final PackSignView packSign;

  @NonNull
  public final RecyclerView rvAsset;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUseUser;

  @NonNull
  public final TextView tvUser;

  /**
   * Only bind calls this constructor, and only after every argument has been checked for null.
   */
  private ActivityAssetUseReturnBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull PackSignView packSign, @NonNull RecyclerView rvAsset, @NonNull RecyclerView rvImage,
      @NonNull StateLayout state, @NonNull TextView tvDateTime, @NonNull TextView tvNo,
      @NonNull TextView tvRemarkCount, @NonNull TextView tvSubmit, @NonNull TextView tvUseUser,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.packSign = packSign;
    this.rvAsset = rvAsset;
    this.rvImage = rvImage;
    this.state = state;
    this.tvDateTime = tvDateTime;
    this.tvNo = tvNo;
    this.tvRemarkCount = tvRemarkCount;
    this.tvSubmit = tvSubmit;
    this.tvUseUser = tvUseUser;
    this.tvUser = tvUser;
  }

  /**
   * Returns the same view bind received, already cast to LinearLayout. Nothing is looked up again
   * here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityAssetUseReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so the returned view is the layout's root even when a parent
   * is given. The parent only supplies layout parameters until addView runs. If attachToParent is
   * true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAssetUseReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_asset_use_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetUseReturnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break skips straight to the error code after the block, carrying the failed id in id. The
    // final return inside the block is the only way out with a result.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // pack_sign is the second id checked. If et_remark is absent too, the message names
      // et_remark instead.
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

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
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

      // tv_use_user and tv_user are separate ids, and each must exist. If only tv_user is absent,
      // every lookup up to here succeeds and the break fires at the next check.
      id = R.id.tv_use_user;
      TextView tvUseUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUser == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // All eleven views are non-null at this point. The cast to LinearLayout is the last check,
      // and it throws ClassCastException if the root is some other type.
      return new ActivityAssetUseReturnBinding((LinearLayout) rootView, etRemark, packSign, rvAsset,
          rvImage, state, tvDateTime, tvNo, tvRemarkCount, tvSubmit, tvUseUser, tvUser);
    }
    // The int id becomes its full resource name, so the error message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
