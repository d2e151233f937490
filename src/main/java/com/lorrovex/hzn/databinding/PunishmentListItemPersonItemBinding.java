/*
 * Binds the punishment_list_item_person_item layout, finding an HCImageView with id image and a
 * TextView with id name under a LinearLayout root; inflate delegates to bind, which returns the
 * binding only when both are found.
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
import com.lorrovex.hzn.views.HCImageView;

public final class PunishmentListItemPersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HCImageView image;

  @NonNull
  public final TextView name;

  private PunishmentListItemPersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull HCImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunishmentListItemPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunishmentListItemPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches. With attachToParent
    // true, the view is added to the parent by hand, so the parent must not be null.
    View root = inflater.inflate(R.layout.punishment_list_item_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunishmentListItemPersonItemBinding bind(@NonNull View rootView) {
    int id;
    // image is searched first, so if both views are absent the exception names image; name is
    // searched only once image has been found.
    missingId: {
      id = R.id.image;
      HCImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new PunishmentListItemPersonItemBinding((LinearLayout) rootView, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
