/*
 * Holds references to the five views of the parent_feedback_item layout: one ImageView and four
 * TextViews under a LinearLayout root. inflate builds the tree, optionally attaches it and passes
 * the root to bind. bind looks the five ids up in order and either returns a populated instance or
 * throws an exception naming the first id that was missing.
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

public final class ParentFeedbackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedBackItemImage;

  @NonNull
  public final TextView feedbackItemContent;

  @NonNull
  public final TextView feedbackItemName;

  @NonNull
  public final TextView feedbackItemTime;

  @NonNull
  public final TextView feedbackItemTitle;

  /**
   * Private; bind is the only caller and passes the five views in the order they were looked up.
   */
  private ParentFeedbackItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView feedBackItemImage, @NonNull TextView feedbackItemContent,
      @NonNull TextView feedbackItemName, @NonNull TextView feedbackItemTime,
      @NonNull TextView feedbackItemTitle) {
    this.rootView = rootView;
    this.feedBackItemImage = feedBackItemImage;
    this.feedbackItemContent = feedbackItemContent;
    this.feedbackItemName = feedbackItemName;
    this.feedbackItemTime = feedbackItemTime;
    this.feedbackItemTitle = feedbackItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the item root itself, which
    // bind needs; the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.parent_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentFeedbackItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First lookup, so a root missing this image and any of the text views reports
      // feed_back_item_image.
      id = R.id.feed_back_item_image;
      ImageView feedBackItemImage = ViewBindings.findChildViewById(rootView, id);
      if (feedBackItemImage == null) {
        break missingId;
      }

      id = R.id.feedback_item_content;
      TextView feedbackItemContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItemContent == null) {
        break missingId;
      }

      id = R.id.feedback_item_name;
      TextView feedbackItemName = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItemName == null) {
        break missingId;
      }

      id = R.id.feedback_item_time;
      TextView feedbackItemTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItemTime == null) {
        break missingId;
      }

      id = R.id.feedback_item_title;
      TextView feedbackItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItemTitle == null) {
        break missingId;
      }

      // All five views exist; the cast here throws ClassCastException if the root is not a
      // LinearLayout.
      return new ParentFeedbackItemBinding((LinearLayout) rootView, feedBackItemImage,
          feedbackItemContent, feedbackItemName, feedbackItemTime, feedbackItemTitle);
    }
    // id holds whichever lookup failed, and getResourceName gives its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
