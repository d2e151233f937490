/*
 * Collects the nine views of the dialog_select_option3 layout, under a LinearLayout root, into one
 * object: three ImageViews, three LinearLayouts and three TextViews whose IDs end in _1, _2 and
 * _3. It uses the same IDs as the two-entry variant and adds a third of each, so code can address
 * every entry by the same field names. Both inflate methods inflate the layout and finish in bind,
 * which can also wrap a root inflated elsewhere. bind builds the object only when all nine lookups
 * succeed; otherwise it raises a NullPointerException naming the first missing ID.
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

public final class DialogSelectOption3Binding implements ViewBinding {
  /**
   * Root passed to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from iv_s_1; ivS2 and ivS3 follow the same pattern with their own suffixes.
   */
  @NonNull
  public final ImageView ivS1;

  @NonNull
  public final ImageView ivS2;

  @NonNull
  public final ImageView ivS3;

  /**
   * Typed LinearLayout because bind looks these IDs up with that type, so LinearLayout methods
   * need no cast.
   */
  @NonNull
  public final LinearLayout llS1;

  @NonNull
  public final LinearLayout llS2;

  @NonNull
  public final LinearLayout llS3;

  @NonNull
  public final TextView tvS1;

  @NonNull
  public final TextView tvS2;

  @NonNull
  public final TextView tvS3;

  /**
   * Private, so every instance has passed bind's null checks on all nine views.
   */
  private DialogSelectOption3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivS1,
      @NonNull ImageView ivS2, @NonNull ImageView ivS3, @NonNull LinearLayout llS1,
      @NonNull LinearLayout llS2, @NonNull LinearLayout llS3, @NonNull TextView tvS1,
      @NonNull TextView tvS2, @NonNull TextView tvS3) {
    this.rootView = rootView;
    this.ivS1 = ivS1;
    this.ivS2 = ivS2;
    this.ivS3 = ivS3;
    this.llS1 = llS1;
    this.llS2 = llS2;
    this.llS3 = llS3;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
    this.tvS3 = tvS3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes in the XML are not applied until
   * it is attached.
   */
  @NonNull
  public static DialogSelectOption3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogSelectOption3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters, then attaches separately
    // when asked.
    View root = inflater.inflate(R.layout.dialog_select_option3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectOption3Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it names the view that failed.
    int id;
    // Lookups go through the image views, then the layouts, then the text views, each in order 1
    // to 3; the first null breaks out, e.g. a layout missing only iv_s_3 reports iv_s_3.
    missingId: {
      id = R.id.iv_s_1;
      ImageView ivS1 = ViewBindings.findChildViewById(rootView, id);
      if (ivS1 == null) {
        break missingId;
      }

      id = R.id.iv_s_2;
      ImageView ivS2 = ViewBindings.findChildViewById(rootView, id);
      if (ivS2 == null) {
        break missingId;
      }

      id = R.id.iv_s_3;
      ImageView ivS3 = ViewBindings.findChildViewById(rootView, id);
      if (ivS3 == null) {
        break missingId;
      }

      id = R.id.ll_s_1;
      LinearLayout llS1 = ViewBindings.findChildViewById(rootView, id);
      if (llS1 == null) {
        break missingId;
      }

      id = R.id.ll_s_2;
      LinearLayout llS2 = ViewBindings.findChildViewById(rootView, id);
      if (llS2 == null) {
        break missingId;
      }

      id = R.id.ll_s_3;
      LinearLayout llS3 = ViewBindings.findChildViewById(rootView, id);
      if (llS3 == null) {
        break missingId;
      }

      id = R.id.tv_s_1;
      TextView tvS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvS1 == null) {
        break missingId;
      }

      id = R.id.tv_s_2;
      TextView tvS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvS2 == null) {
        break missingId;
      }

      id = R.id.tv_s_3;
      TextView tvS3 = ViewBindings.findChildViewById(rootView, id);
      if (tvS3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new DialogSelectOption3Binding((LinearLayout) rootView, ivS1, ivS2, ivS3, llS1, llS2,
          llS3, tvS1, tvS2, tvS3);
    }
    // Turns the numeric ID into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
