/*
 * Binds the activity_photo_collection layout to typed references: inflate builds it from the
 * resource and bind finds the four required children under the LinearLayout root, failing on the
 * first absent one. The resulting holder's fields are final, so a new binding is needed for each
 * inflated tree.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityPhotoCollectionBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; bind's cast requires the inflated top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final LinearLayout vDataMigration;

  private ActivityPhotoCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStart, @NonNull TextView tvTips, @NonNull TextView tvTipsContent,
      @NonNull LinearLayout vDataMigration) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.tvTips = tvTips;
    this.tvTipsContent = tvTipsContent;
    this.vDataMigration = vDataMigration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's top view; attachment, when asked for,
    // happens right after.
    View root = inflater.inflate(R.layout.activity_photo_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCollectionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // A view found under this ID that is not a LinearLayout fails the assignment's implicit cast
      // with ClassCastException rather than reaching the null check.
      id = R.id.v_data__migration;
      LinearLayout vDataMigration = ViewBindings.findChildViewById(rootView, id);
      if (vDataMigration == null) {
        break missingId;
      }

      // Only reached once all four lookups returned non-null views.
      return new ActivityPhotoCollectionBinding((LinearLayout) rootView, ivStart, tvTips,
          tvTipsContent, vDataMigration);
    }
    // id still holds the ID of the lookup that broke out, so the message names exactly the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
