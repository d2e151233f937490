/*
 * Binds the comment_list_item layout to typed fields for its seven child views: five text views, a
 * CircleImageView and a RatingBar. inflate builds a detached root, adds it to parent on request
 * and gives it to bind. bind checks the ids in the order the fields are declared and returns an
 * instance once all are found; otherwise it throws with the first missing resource name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class CommentListItemBinding implements ViewBinding {
  /**
   * The same object returned by getRoot, typed as LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentItemClassname;

  @NonNull
  public final TextView commentItemContent;

  @NonNull
  public final CircleImageView commentItemImage;

  @NonNull
  public final TextView commentItemKemu;

  @NonNull
  public final TextView commentItemName;

  /**
   * Only referenced here; callers set its rating value, not the binding.
   */
  @NonNull
  public final RatingBar commentItemRatingbar;

  @NonNull
  public final TextView commentItemTime;

  private CommentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentItemClassname, @NonNull TextView commentItemContent,
      @NonNull CircleImageView commentItemImage, @NonNull TextView commentItemKemu,
      @NonNull TextView commentItemName, @NonNull RatingBar commentItemRatingbar,
      @NonNull TextView commentItemTime) {
    this.rootView = rootView;
    this.commentItemClassname = commentItemClassname;
    this.commentItemContent = commentItemContent;
    this.commentItemImage = commentItemImage;
    this.commentItemKemu = commentItemKemu;
    this.commentItemName = commentItemName;
    this.commentItemRatingbar = commentItemRatingbar;
    this.commentItemTime = commentItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout parameters and nothing attached, which suits
    // callers that add the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item root; with true the inflater would return
    // parent, and bind would be given parent instead of the item.
    View root = inflater.inflate(R.layout.comment_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the constructor to the error path below, carrying the id last
    // assigned.
    missingId: {
      id = R.id.comment_item_classname;
      TextView commentItemClassname = ViewBindings.findChildViewById(rootView, id);
      if (commentItemClassname == null) {
        break missingId;
      }

      id = R.id.comment_item_content;
      TextView commentItemContent = ViewBindings.findChildViewById(rootView, id);
      if (commentItemContent == null) {
        break missingId;
      }

      id = R.id.comment_item_image;
      CircleImageView commentItemImage = ViewBindings.findChildViewById(rootView, id);
      if (commentItemImage == null) {
        break missingId;
      }

      id = R.id.comment_item_kemu;
      TextView commentItemKemu = ViewBindings.findChildViewById(rootView, id);
      if (commentItemKemu == null) {
        break missingId;
      }

      id = R.id.comment_item_name;
      TextView commentItemName = ViewBindings.findChildViewById(rootView, id);
      if (commentItemName == null) {
        break missingId;
      }

      id = R.id.comment_item_ratingbar;
      RatingBar commentItemRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (commentItemRatingbar == null) {
        break missingId;
      }

      id = R.id.comment_item_time;
      TextView commentItemTime = ViewBindings.findChildViewById(rootView, id);
      if (commentItemTime == null) {
        break missingId;
      }

      return new CommentListItemBinding((LinearLayout) rootView, commentItemClassname,
          commentItemContent, commentItemImage, commentItemKemu, commentItemName,
          commentItemRatingbar, commentItemTime);
    }
    // Example: if commentItemKemu is absent, classname, content and image have already passed, id
    // is R.id.comment_item_kemu, and name, ratingbar and time are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
