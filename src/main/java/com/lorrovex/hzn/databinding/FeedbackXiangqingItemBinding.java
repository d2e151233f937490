/*
 * Binds the views of layout feedback_xiangqing_item to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up each of the nine required children by
 * id in a fixed order and throws on the first one it cannot find. Only a fully resolved tree
 * reaches the private constructor, so once a binding exists every field holds a view. Callers then
 * reach the views through the public fields and getRoot, and the root must be a LinearLayout.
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

public final class FeedbackXiangqingItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is assigned once by the constructor and cannot be
   * null, because bind checks each lookup before constructing.
   */
  @NonNull
  public final TextView feedbackXiangqingItemContent1;

  @NonNull
  public final TextView feedbackXiangqingItemContent2;

  @NonNull
  public final ImageView feedbackXiangqingItemImage1;

  @NonNull
  public final ImageView feedbackXiangqingItemImage2;

  @NonNull
  public final LinearLayout feedbackXiangqingItemLine1;

  @NonNull
  public final LinearLayout feedbackXiangqingItemLine2;

  @NonNull
  public final TextView feedbackXiangqingItemName1;

  @NonNull
  public final TextView feedbackXiangqingItemName2;

  @NonNull
  public final TextView feedbackXiangqingItemTime;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor only stores them.
   */
  private FeedbackXiangqingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackXiangqingItemContent1,
      @NonNull TextView feedbackXiangqingItemContent2,
      @NonNull ImageView feedbackXiangqingItemImage1,
      @NonNull ImageView feedbackXiangqingItemImage2,
      @NonNull LinearLayout feedbackXiangqingItemLine1,
      @NonNull LinearLayout feedbackXiangqingItemLine2,
      @NonNull TextView feedbackXiangqingItemName1, @NonNull TextView feedbackXiangqingItemName2,
      @NonNull TextView feedbackXiangqingItemTime) {
    this.rootView = rootView;
    this.feedbackXiangqingItemContent1 = feedbackXiangqingItemContent1;
    this.feedbackXiangqingItemContent2 = feedbackXiangqingItemContent2;
    this.feedbackXiangqingItemImage1 = feedbackXiangqingItemImage1;
    this.feedbackXiangqingItemImage2 = feedbackXiangqingItemImage2;
    this.feedbackXiangqingItemLine1 = feedbackXiangqingItemLine1;
    this.feedbackXiangqingItemLine2 = feedbackXiangqingItemLine2;
    this.feedbackXiangqingItemName1 = feedbackXiangqingItemName1;
    this.feedbackXiangqingItemName2 = feedbackXiangqingItemName2;
    this.feedbackXiangqingItemTime = feedbackXiangqingItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a parent, and nothing is attached.
   */
  @NonNull
  public static FeedbackXiangqingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackXiangqingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. If a parent is given, it still
    // supplies the LayoutParams for the root. Attaching is done below with addView, so bind
    // receives the layout root rather than the parent, which is what inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.feedback_xiangqing_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackXiangqingItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The only other way
    // out is the return, so reaching the code after the block always means a view was missing.
    missingId: {
      // Lookups run in this order, so if both content1 and time are absent, the error names
      // content1's id.
      id = R.id.feedback_xiangqing_item_content1;
      TextView feedbackXiangqingItemContent1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackXiangqingItemContent1 == null) {
        break missingId;
      }

      id = R.id.feedback_xiangqing_item_content2;
      TextView feedbackXiangqingItemContent2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackXiangqingItemContent2 == null) {
        break missingId;
      }

      id = R.id.feedback_xiangqing_item_image1;
      ImageView feedbackXiangqingItemImage1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackXiangqingItemImage1 == null) {
        break missingId;
      }

      id = R.id.feedback_xiangqing_item_image2;
      ImageView feedbackXiangqingItemImage2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackXiangqingItemImage2 == null) {
        break missingId;
      }

      id = R.id.feedback_xiangqing_item_line1;
      LinearLayout feedbackXiangqingItemLine1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackXiangqingItemLine1 == null) {
        break missingId;
      }

      id = R.id.feedback_xiangqing_item_line2;
      LinearLayout feedbackXiangqingItemLine2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackXiangqingItemLine2 == null) {
        break missingId;
      }

      id = R.id.feedback_xiangqing_item_name1;
      TextView feedbackXiangqingItemName1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackXiangqingItemName1 == null) {
        break missingId;
      }

      id = R.id.feedback_xiangqing_item_name2;
      TextView feedbackXiangqingItemName2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackXiangqingItemName2 == null) {
        break missingId;
      }

      id = R.id.feedback_xiangqing_item_time;
      TextView feedbackXiangqingItemTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackXiangqingItemTime == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new FeedbackXiangqingItemBinding((LinearLayout) rootView, feedbackXiangqingItemContent1,
          feedbackXiangqingItemContent2, feedbackXiangqingItemImage1, feedbackXiangqingItemImage2,
          feedbackXiangqingItemLine1, feedbackXiangqingItemLine2, feedbackXiangqingItemName1,
          feedbackXiangqingItemName2, feedbackXiangqingItemTime);
    }
    // Turns the int id into its full resource name, of the form
    // package:id/feedback_xiangqing_item_time when time was the one missing, so the message
    // carries a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
