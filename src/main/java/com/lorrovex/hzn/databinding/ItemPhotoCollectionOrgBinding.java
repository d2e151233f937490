/*
 * Binds the item_photo_collection_org layout: a LinearLayout root holding a CheckBox and two
 * TextViews. Callers inflate a new view, optionally attached to a parent, or bind an existing one.
 * bind finds the three children by id in order and throws a NullPointerException naming the first
 * missing id, so a returned binding always has all three.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemPhotoCollectionOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CheckBox is held like the other children; this binding sets no listeners or state on it.
   */
  @NonNull
  public final CheckBox cbOrgCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserCount;

  private ItemPhotoCollectionOrgBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbOrgCheck, @NonNull TextView tvName, @NonNull TextView tvUserCount) {
    this.rootView = rootView;
    this.cbOrgCheck = cbOrgCheck;
    this.tvName = tvName;
    this.tvUserCount = tvUserCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoCollectionOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoCollectionOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_collection_org, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly after
    // a detached inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoCollectionOrgBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cb_org_check;
      CheckBox cbOrgCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbOrgCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      return new ItemPhotoCollectionOrgBinding((LinearLayout) rootView, cbOrgCheck, tvName,
          tvUserCount);
    }
    // Reached only by a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
