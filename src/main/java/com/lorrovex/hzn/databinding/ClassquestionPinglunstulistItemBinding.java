/*
 * Binds the classquestion_pinglunstulist_item layout: a CircleImageView, two TextViews and a
 * RatingBar under a LinearLayout root. inflate creates the tree and hands the root to bind. bind
 * looks the four children up in order and returns a binding only if all are present; otherwise it
 * throws, naming the first missing id. The constructor is private, so every instance passes
 * through bind and every field refers to a view that was found.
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

public final class ClassquestionPinglunstulistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own CircleImageView, so bind requires the view with this id to be that
   * class or a subclass.
   */
  @NonNull
  public final CircleImageView classquestionPinglunstulistItemImage;

  @NonNull
  public final TextView classquestionPinglunstulistItemName;

  /**
   * bind requires a RatingBar or subclass here; a view of another type with this id throws
   * ClassCastException at assignment.
   */
  @NonNull
  public final RatingBar classquestionPinglunstulistItemRatingbar;

  @NonNull
  public final TextView classquestionPinglunstulistItemStar;

  private ClassquestionPinglunstulistItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView classquestionPinglunstulistItemImage,
      @NonNull TextView classquestionPinglunstulistItemName,
      @NonNull RatingBar classquestionPinglunstulistItemRatingbar,
      @NonNull TextView classquestionPinglunstulistItemStar) {
    this.rootView = rootView;
    this.classquestionPinglunstulistItemImage = classquestionPinglunstulistItemImage;
    this.classquestionPinglunstulistItemName = classquestionPinglunstulistItemName;
    this.classquestionPinglunstulistItemRatingbar = classquestionPinglunstulistItemRatingbar;
    this.classquestionPinglunstulistItemStar = classquestionPinglunstulistItemStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassquestionPinglunstulistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are generated for the root and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassquestionPinglunstulistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent. parent, when
    // given, only supplies LayoutParams, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.classquestion_pinglunstulist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassquestionPinglunstulistItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found. Example: if the image and name views resolve but
    // classquestion_pinglunstulist_item_ratingbar does not, id equals that ratingbar id, and the
    // star view is never searched.
    missingId: {
      id = R.id.classquestion_pinglunstulist_item_image;
      CircleImageView classquestionPinglunstulistItemImage = ViewBindings.findChildViewById(rootView, id);
      if (classquestionPinglunstulistItemImage == null) {
        break missingId;
      }

      id = R.id.classquestion_pinglunstulist_item_name;
      TextView classquestionPinglunstulistItemName = ViewBindings.findChildViewById(rootView, id);
      if (classquestionPinglunstulistItemName == null) {
        break missingId;
      }

      id = R.id.classquestion_pinglunstulist_item_ratingbar;
      RatingBar classquestionPinglunstulistItemRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (classquestionPinglunstulistItemRatingbar == null) {
        break missingId;
      }

      id = R.id.classquestion_pinglunstulist_item_star;
      TextView classquestionPinglunstulistItemStar = ViewBindings.findChildViewById(rootView, id);
      if (classquestionPinglunstulistItemStar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new ClassquestionPinglunstulistItemBinding((LinearLayout) rootView,
          classquestionPinglunstulistItemImage, classquestionPinglunstulistItemName,
          classquestionPinglunstulistItemRatingbar, classquestionPinglunstulistItemStar);
    }
    // Converts id to its package:type/entry resource name; an id with no name makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reports only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
