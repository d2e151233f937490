/*
 * Binds the twelve child views of the item_art_video layout, whose root must be a LinearLayout,
 * into final typed fields. The children include a FlowLayout, an HCImageView and ten TextViews.
 * Both inflate methods delegate to bind, which can also bind a view that was inflated elsewhere.
 * bind resolves each child by id in a fixed order and returns an instance only when all twelve are
 * found. On the first absent id it stops and throws a NullPointerException naming that id, so a
 * caller never receives a partly filled binding.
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
import com.nex3z.flowlayout.FlowLayout;

public final class ItemArtVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemArtVideoCompletemt;

  @NonNull
  public final TextView itemArtVideoDinggou;

  @NonNull
  public final FlowLayout itemArtVideoFlowlayout;

  @NonNull
  public final TextView itemArtVideoHot;

  @NonNull
  public final HCImageView itemArtVideoImage;

  @NonNull
  public final TextView itemArtVideoMemo;

  @NonNull
  public final TextView itemArtVideoName;

  @NonNull
  public final TextView itemArtVideoPerson;

  @NonNull
  public final TextView itemArtVideoPlay;

  @NonNull
  public final TextView itemArtVideoShouchang;

  @NonNull
  public final TextView itemArtVideoType;

  @NonNull
  public final TextView itemArtVideoZan;

  private ItemArtVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemArtVideoCompletemt, @NonNull TextView itemArtVideoDinggou,
      @NonNull FlowLayout itemArtVideoFlowlayout, @NonNull TextView itemArtVideoHot,
      @NonNull HCImageView itemArtVideoImage, @NonNull TextView itemArtVideoMemo,
      @NonNull TextView itemArtVideoName, @NonNull TextView itemArtVideoPerson,
      @NonNull TextView itemArtVideoPlay, @NonNull TextView itemArtVideoShouchang,
      @NonNull TextView itemArtVideoType, @NonNull TextView itemArtVideoZan) {
    this.rootView = rootView;
    this.itemArtVideoCompletemt = itemArtVideoCompletemt;
    this.itemArtVideoDinggou = itemArtVideoDinggou;
    this.itemArtVideoFlowlayout = itemArtVideoFlowlayout;
    this.itemArtVideoHot = itemArtVideoHot;
    this.itemArtVideoImage = itemArtVideoImage;
    this.itemArtVideoMemo = itemArtVideoMemo;
    this.itemArtVideoName = itemArtVideoName;
    this.itemArtVideoPerson = itemArtVideoPerson;
    this.itemArtVideoPlay = itemArtVideoPlay;
    this.itemArtVideoShouchang = itemArtVideoShouchang;
    this.itemArtVideoType = itemArtVideoType;
    this.itemArtVideoZan = itemArtVideoZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. Attaching would make it
    // return the parent instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.item_art_video, parent, false);
    // This branch uses parent directly, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup leaves its id in id before testing for null, so a break carries the id of the
    // view that was not found to the code after the block. The lookups run in the order listed, so
    // the earliest absent view is the one reported.
    missingId: {
      id = R.id.item_art_video_completemt;
      TextView itemArtVideoCompletemt = ViewBindings.findChildViewById(rootView, id);
      if (itemArtVideoCompletemt == null) {
        break missingId;
      }

      id = R.id.item_art_video_dinggou;
      TextView itemArtVideoDinggou = ViewBindings.findChildViewById(rootView, id);
      if (itemArtVideoDinggou == null) {
        break missingId;
      }

      id = R.id.item_art_video_flowlayout;
      // The lookup's result type follows the variable it is assigned to. A view with this id that
      // is not a FlowLayout fails with ClassCastException rather than taking the missing-id path.
      FlowLayout itemArtVideoFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (itemArtVideoFlowlayout == null) {
        break missingId;
      }

      id = R.id.item_art_video_hot;
      TextView itemArtVideoHot = ViewBindings.findChildViewById(rootView, id);
      if (itemArtVideoHot == null) {
        break missingId;
      }

      id = R.id.item_art_video_image;
      HCImageView itemArtVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (itemArtVideoImage == null) {
        break missingId;
      }

      id = R.id.item_art_video_memo;
      TextView itemArtVideoMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemArtVideoMemo == null) {
        break missingId;
      }

      id = R.id.item_art_video_name;
      TextView itemArtVideoName = ViewBindings.findChildViewById(rootView, id);
      if (itemArtVideoName == null) {
        break missingId;
      }

      id = R.id.item_art_video_person;
      TextView itemArtVideoPerson = ViewBindings.findChildViewById(rootView, id);
      if (itemArtVideoPerson == null) {
        break missingId;
      }

      id = R.id.item_art_video_play;
      TextView itemArtVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemArtVideoPlay == null) {
        break missingId;
      }

      id = R.id.item_art_video_shouchang;
      TextView itemArtVideoShouchang = ViewBindings.findChildViewById(rootView, id);
      if (itemArtVideoShouchang == null) {
        break missingId;
      }

      id = R.id.item_art_video_type;
      TextView itemArtVideoType = ViewBindings.findChildViewById(rootView, id);
      if (itemArtVideoType == null) {
        break missingId;
      }

      id = R.id.item_art_video_zan;
      TextView itemArtVideoZan = ViewBindings.findChildViewById(rootView, id);
      if (itemArtVideoZan == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeeded. The cast needs the root passed to bind to
      // be a LinearLayout.
      return new ItemArtVideoBinding((LinearLayout) rootView, itemArtVideoCompletemt,
          itemArtVideoDinggou, itemArtVideoFlowlayout, itemArtVideoHot, itemArtVideoImage,
          itemArtVideoMemo, itemArtVideoName, itemArtVideoPerson, itemArtVideoPlay,
          itemArtVideoShouchang, itemArtVideoType, itemArtVideoZan);
    }
    // Turns the numeric id into a readable name, such as com.lorrovex.hzn:id/item_art_video_zan if
    // that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
