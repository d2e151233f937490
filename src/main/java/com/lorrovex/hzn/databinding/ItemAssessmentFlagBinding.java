/*
 * Binds the item_assessment_flag layout, whose root must be a LinearLayout, to one ImageView and
 * one TextView. Both inflate methods go through bind, which looks up the image first, then the
 * text, and throws with the name of the first id it could not find.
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

public final class ItemAssessmentFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAssessmentFlagImage;

  @NonNull
  public final TextView itemAssessmentFlagText;

  private ItemAssessmentFlagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAssessmentFlagImage, @NonNull TextView itemAssessmentFlagText) {
    this.rootView = rootView;
    this.itemAssessmentFlagImage = itemAssessmentFlagImage;
    this.itemAssessmentFlagText = itemAssessmentFlagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned for bind. If attachToParent is true, the
    // root is added to parent next, which then must be non-null.
    View root = inflater.inflate(R.layout.item_assessment_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentFlagBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null result breaks out with id still holding the id that failed. That is
    // item_assessment_flag_image if both children are absent.
    missingId: {
      id = R.id.item_assessment_flag_image;
      // The result type follows this variable. A view with this id that is not an ImageView throws
      // ClassCastException instead of taking the missing-id path.
      ImageView itemAssessmentFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAssessmentFlagImage == null) {
        break missingId;
      }

      id = R.id.item_assessment_flag_text;
      TextView itemAssessmentFlagText = ViewBindings.findChildViewById(rootView, id);
      if (itemAssessmentFlagText == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast fails.
      return new ItemAssessmentFlagBinding((LinearLayout) rootView, itemAssessmentFlagImage,
          itemAssessmentFlagText);
    }
    // The message carries the full resource name, such as
    // com.lorrovex.hzn:id/item_assessment_flag_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
