/*
 * Binds the item_assess_participant_detail layout, whose root must be a LinearLayout, to its two
 * TextViews, tvApdContent and tvApdTitle. Inflating goes through bind, which resolves both by id
 * and throws on the first one absent.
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

public final class ItemAssessParticipantDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApdContent;

  @NonNull
  public final TextView tvApdTitle;

  private ItemAssessParticipantDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApdContent, @NonNull TextView tvApdTitle) {
    this.rootView = rootView;
    this.tvApdContent = tvApdContent;
    this.tvApdTitle = tvApdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessParticipantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessParticipantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned. It is added to
    // parent afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_assess_participant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessParticipantDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null lookup breaks here with id unchanged. tv_apd_content is tried before tv_apd_title, so
    // it is the one named if both are absent.
    missingId: {
      id = R.id.tv_apd_content;
      TextView tvApdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvApdContent == null) {
        break missingId;
      }

      id = R.id.tv_apd_title;
      TextView tvApdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApdTitle == null) {
        break missingId;
      }

      // The cast requires the root view given to bind to be a LinearLayout.
      return new ItemAssessParticipantDetailBinding((LinearLayout) rootView, tvApdContent,
          tvApdTitle);
    }
    // Builds the exception text from the resource name of the id that failed, such as
    // com.lorrovex.hzn:id/tv_apd_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
