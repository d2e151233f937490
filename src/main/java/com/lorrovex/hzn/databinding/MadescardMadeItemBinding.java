/*
 * Binds the madescard_made_item layout, giving typed access to one ImageView and two TextViews
 * under a LinearLayout root. inflate builds the tree and may add it to a parent before bind
 * resolves the three children by id. bind returns a complete binding or throws a
 * NullPointerException naming the first id it failed to find.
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

public final class MadescardMadeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView madescardMadeItemImage;

  @NonNull
  public final TextView madescardMadeItemName;

  @NonNull
  public final TextView madescardMadeItemNumber;

  private MadescardMadeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView madescardMadeItemImage, @NonNull TextView madescardMadeItemName,
      @NonNull TextView madescardMadeItemNumber) {
    this.rootView = rootView;
    this.madescardMadeItemImage = madescardMadeItemImage;
    this.madescardMadeItemName = madescardMadeItemName;
    this.madescardMadeItemNumber = madescardMadeItemNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MadescardMadeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MadescardMadeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind requires.
    // The parent, if any, only supplies layout params, and explicit adding follows.
    View root = inflater.inflate(R.layout.madescard_made_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MadescardMadeItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The order is image, name, number; with the name and number both absent, only
      // madescard_made_item_name is reported.
      id = R.id.madescard_made_item_image;
      ImageView madescardMadeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (madescardMadeItemImage == null) {
        break missingId;
      }

      id = R.id.madescard_made_item_name;
      TextView madescardMadeItemName = ViewBindings.findChildViewById(rootView, id);
      if (madescardMadeItemName == null) {
        break missingId;
      }

      id = R.id.madescard_made_item_number;
      TextView madescardMadeItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (madescardMadeItemNumber == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; otherwise ClassCastException is thrown.
      return new MadescardMadeItemBinding((LinearLayout) rootView, madescardMadeItemImage,
          madescardMadeItemName, madescardMadeItemNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
