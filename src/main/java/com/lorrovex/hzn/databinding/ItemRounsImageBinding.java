/*
 * Holds direct references to the children of the item_rouns_image layout, whose root is a
 * LinearLayout with a TextView and an HCImageView. The inflate overloads build the view tree,
 * optionally add it to a parent, and pass it to bind. bind finds each required child by id and
 * throws if one is absent, so a returned instance always has both child views.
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

public final class ItemRounsImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView relshPigai;

  @NonNull
  public final HCImageView taskDealsYesImage;

  private ItemRounsImageBinding(@NonNull LinearLayout rootView, @NonNull TextView relshPigai,
      @NonNull HCImageView taskDealsYesImage) {
    this.rootView = rootView;
    this.relshPigai = relshPigai;
    this.taskDealsYesImage = taskDealsYesImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRounsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRounsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only. Attaching is done
    // separately below, and requesting it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rouns_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRounsImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves the first missing id for the
    // message built after the block.
    missingId: {
      id = R.id.relsh_pigai;
      TextView relshPigai = ViewBindings.findChildViewById(rootView, id);
      if (relshPigai == null) {
        break missingId;
      }

      id = R.id.task_deals_yes_image;
      HCImageView taskDealsYesImage = ViewBindings.findChildViewById(rootView, id);
      if (taskDealsYesImage == null) {
        break missingId;
      }

      return new ItemRounsImageBinding((LinearLayout) rootView, relshPigai, taskDealsYesImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
