/*
 * Gives typed access to the three views of the add_commentcourse_item layout, a name TextView, a
 * RatingBar and a second TextView, all inside a LinearLayout root. Instances come either from
 * inflate, which builds the layout and calls bind, or from bind called directly on a view that
 * already holds this layout. bind finds all three views by id, or throws naming the first one it
 * could not find.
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

public final class AddCommentcourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCommentItemName;

  @NonNull
  public final RatingBar addCommentItemRatingbar;

  @NonNull
  public final TextView addCommentItemRatingbarStr;

  private AddCommentcourseItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCommentItemName, @NonNull RatingBar addCommentItemRatingbar,
      @NonNull TextView addCommentItemRatingbarStr) {
    this.rootView = rootView;
    this.addCommentItemName = addCommentItemName;
    this.addCommentItemRatingbar = addCommentItemRatingbar;
    this.addCommentItemRatingbarStr = addCommentItemRatingbarStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCommentcourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCommentcourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply, but false stops the inflater from
    // attaching the root. The addView below attaches it only on request, and bind then searches
    // the new root in either case.
    View root = inflater.inflate(R.layout.add_commentcourse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCommentcourseItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.add_comment_item_name;
      TextView addCommentItemName = ViewBindings.findChildViewById(rootView, id);
      if (addCommentItemName == null) {
        break missingId;
      }

      // The rating bar is looked up after the name. If both the name and the rating bar are
      // absent, only the name appears in the error, because the first failure ends the search.
      id = R.id.add_comment_item_ratingbar;
      RatingBar addCommentItemRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (addCommentItemRatingbar == null) {
        break missingId;
      }

      id = R.id.add_comment_item_ratingbar_str;
      TextView addCommentItemRatingbarStr = ViewBindings.findChildViewById(rootView, id);
      if (addCommentItemRatingbarStr == null) {
        break missingId;
      }

      return new AddCommentcourseItemBinding((LinearLayout) rootView, addCommentItemName,
          addCommentItemRatingbar, addCommentItemRatingbarStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
