/*
 * Binds the item_sale_free_video layout, a LinearLayout root with eight children: six TextViews,
 * one ImageView and one HCImageView. inflate creates the tree and defers to bind. bind looks the
 * children up in a fixed order and constructs the binding only when all eight were found;
 * otherwise it throws with the name of the first id that was missing. The instance holds only
 * these final view references.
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
import com.lorrovex.hzn.views.HCImageView;

public final class ItemSaleFreeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSaleFreeVideoBg;

  @NonNull
  public final TextView itemSaleFreeVideoCateroty;

  /**
   * 选择
   */
  @NonNull
  public final ImageView itemSaleFreeVideoCheck;

  /**
   * 视频图片
   */
  @NonNull
  public final HCImageView itemSaleFreeVideoImage;

  /**
   * 视频名称
   */
  @NonNull
  public final TextView itemSaleFreeVideoName;

  @NonNull
  public final TextView itemSaleFreeVideoPerson;

  @NonNull
  public final TextView itemSaleFreeVideoPrice;

  @NonNull
  public final TextView itemSaleFreeVideoSpe;

  private ItemSaleFreeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSaleFreeVideoBg, @NonNull TextView itemSaleFreeVideoCateroty,
      @NonNull ImageView itemSaleFreeVideoCheck, @NonNull HCImageView itemSaleFreeVideoImage,
      @NonNull TextView itemSaleFreeVideoName, @NonNull TextView itemSaleFreeVideoPerson,
      @NonNull TextView itemSaleFreeVideoPrice, @NonNull TextView itemSaleFreeVideoSpe) {
    this.rootView = rootView;
    this.itemSaleFreeVideoBg = itemSaleFreeVideoBg;
    this.itemSaleFreeVideoCateroty = itemSaleFreeVideoCateroty;
    this.itemSaleFreeVideoCheck = itemSaleFreeVideoCheck;
    this.itemSaleFreeVideoImage = itemSaleFreeVideoImage;
    this.itemSaleFreeVideoName = itemSaleFreeVideoName;
    this.itemSaleFreeVideoPerson = itemSaleFreeVideoPerson;
    this.itemSaleFreeVideoPrice = itemSaleFreeVideoPrice;
    this.itemSaleFreeVideoSpe = itemSaleFreeVideoSpe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleFreeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleFreeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call so that inflate returns the layout's own root rather than
    // the parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.item_sale_free_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleFreeVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds the lookups. Leaving it through a break lands on the code that
    // reports the missing id; the normal exit is the return at the block's end.
    missingId: {
      id = R.id.item_sale_free_video_bg;
      TextView itemSaleFreeVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleFreeVideoBg == null) {
        break missingId;
      }

      id = R.id.item_sale_free_video_cateroty;
      TextView itemSaleFreeVideoCateroty = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleFreeVideoCateroty == null) {
        break missingId;
      }

      id = R.id.item_sale_free_video_check;
      ImageView itemSaleFreeVideoCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleFreeVideoCheck == null) {
        break missingId;
      }

      // The result is assigned to an HCImageView, so the generic lookup's result is cast to that
      // class. A plain ImageView with this id would fail that cast.
      id = R.id.item_sale_free_video_image;
      HCImageView itemSaleFreeVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleFreeVideoImage == null) {
        break missingId;
      }

      id = R.id.item_sale_free_video_name;
      TextView itemSaleFreeVideoName = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleFreeVideoName == null) {
        break missingId;
      }

      id = R.id.item_sale_free_video_person;
      TextView itemSaleFreeVideoPerson = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleFreeVideoPerson == null) {
        break missingId;
      }

      id = R.id.item_sale_free_video_price;
      TextView itemSaleFreeVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleFreeVideoPrice == null) {
        break missingId;
      }

      id = R.id.item_sale_free_video_spe;
      TextView itemSaleFreeVideoSpe = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleFreeVideoSpe == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter order. Several arguments
      // share the TextView type, so swapping two would still compile but bind the wrong views.
      return new ItemSaleFreeVideoBinding((LinearLayout) rootView, itemSaleFreeVideoBg,
          itemSaleFreeVideoCateroty, itemSaleFreeVideoCheck, itemSaleFreeVideoImage,
          itemSaleFreeVideoName, itemSaleFreeVideoPerson, itemSaleFreeVideoPrice,
          itemSaleFreeVideoSpe);
    }
    // Converts the numeric id into its resource name, in the form package:id/name, so the message
    // names the absent layout child. The exception type is NullPointerException even though no
    // null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
