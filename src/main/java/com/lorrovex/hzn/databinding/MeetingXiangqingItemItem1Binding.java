/*
 * Binds the meeting_xiangqing_item_item1 layout, whose LinearLayout root holds one ImageView and
 * two TextViews. Inflation goes through inflate, which detaches, optionally adds to a parent and
 * then calls bind. bind checks the three children in a fixed order and reports the first absent
 * one by resource name instead of returning a partial binding.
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

public final class MeetingXiangqingItemItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView yitiImage;

  @NonNull
  public final TextView yitiPerosnname;

  @NonNull
  public final TextView yitiTitle;

  private MeetingXiangqingItemItem1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView yitiImage, @NonNull TextView yitiPerosnname, @NonNull TextView yitiTitle) {
    this.rootView = rootView;
    this.yitiImage = yitiImage;
    this.yitiPerosnname = yitiPerosnname;
    this.yitiTitle = yitiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingXiangqingItemItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the caller adds getRoot() to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingXiangqingItemItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the root's layout params can be generated
    // for it, while attach false keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.meeting_xiangqing_item_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingXiangqingItemItem1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides the report: if both yiti_image and yiti_title are absent, the
      // exception names yiti_image, since that check runs first.
      id = R.id.yiti_image;
      ImageView yitiImage = ViewBindings.findChildViewById(rootView, id);
      if (yitiImage == null) {
        break missingId;
      }

      id = R.id.yiti_perosnname;
      TextView yitiPerosnname = ViewBindings.findChildViewById(rootView, id);
      if (yitiPerosnname == null) {
        break missingId;
      }

      id = R.id.yiti_title;
      TextView yitiTitle = ViewBindings.findChildViewById(rootView, id);
      if (yitiTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, and it runs
      // only after all three children were found.
      return new MeetingXiangqingItemItem1Binding((LinearLayout) rootView, yitiImage,
          yitiPerosnname, yitiTitle);
    }
    // getResourceName turns the numeric id into a package:id/name string for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
