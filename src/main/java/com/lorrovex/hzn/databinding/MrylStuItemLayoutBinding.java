/*
 * Binds the mryl_stu_item_layout resource: a LinearLayout root holding three TextViews and a
 * CircleImageView from the app's own views package. inflate builds the tree and passes it to bind.
 * bind finds each of the four children by id, and returns a binding only when every one is
 * present. Otherwise it throws, naming the first absent id.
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
import com.lorrovex.hzn.views.CircleImageView;

public final class MrylStuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mrylStuItemAnswer;

  @NonNull
  public final CircleImageView mrylStuItemImage;

  @NonNull
  public final TextView mrylStuItemName;

  @NonNull
  public final TextView mrylStuItemTrue;

  /**
   * The constructor is private so only bind creates instances, and only after all four lookups
   * succeeded.
   */
  private MrylStuItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mrylStuItemAnswer, @NonNull CircleImageView mrylStuItemImage,
      @NonNull TextView mrylStuItemName, @NonNull TextView mrylStuItemTrue) {
    this.rootView = rootView;
    this.mrylStuItemAnswer = mrylStuItemAnswer;
    this.mrylStuItemImage = mrylStuItemImage;
    this.mrylStuItemName = mrylStuItemName;
    this.mrylStuItemTrue = mrylStuItemTrue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MrylStuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MrylStuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately below and calls
    // addView on parent, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.mryl_stu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MrylStuItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null. If both mryl_stu_item_answer and mryl_stu_item_true were
      // missing, only mryl_stu_item_answer would be reported.
      id = R.id.mryl_stu_item_answer;
      TextView mrylStuItemAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuItemAnswer == null) {
        break missingId;
      }

      id = R.id.mryl_stu_item_image;
      CircleImageView mrylStuItemImage = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuItemImage == null) {
        break missingId;
      }

      id = R.id.mryl_stu_item_name;
      TextView mrylStuItemName = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuItemName == null) {
        break missingId;
      }

      id = R.id.mryl_stu_item_true;
      TextView mrylStuItemTrue = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuItemTrue == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new MrylStuItemLayoutBinding((LinearLayout) rootView, mrylStuItemAnswer,
          mrylStuItemImage, mrylStuItemName, mrylStuItemTrue);
    }
    // Because the loop exits only by break, id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
