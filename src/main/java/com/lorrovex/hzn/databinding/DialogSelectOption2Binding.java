/*
 * Collects the views of the dialog_select_option2 layout, under a LinearLayout root, into one
 * object: two ImageViews, two LinearLayouts and two TextViews whose IDs end in _1 and _2, plus the
 * view with ID v_m. Both inflate methods inflate the layout and end in bind, and bind also accepts
 * a root inflated elsewhere. bind checks every ID before building the object, so each field is
 * non-null once a binding exists. The first ID not found raises a NullPointerException with that
 * resource's name.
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

public final class DialogSelectOption2Binding implements ViewBinding {
  /**
   * Root passed to bind; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivS1;

  @NonNull
  public final ImageView ivS2;

  @NonNull
  public final LinearLayout llS1;

  @NonNull
  public final LinearLayout llS2;

  @NonNull
  public final TextView tvS1;

  @NonNull
  public final TextView tvS2;

  @NonNull
  public final View vM;

  /**
   * Private: instances come only from bind, after each view has passed its null check.
   */
  private DialogSelectOption2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivS1,
      @NonNull ImageView ivS2, @NonNull LinearLayout llS1, @NonNull LinearLayout llS2,
      @NonNull TextView tvS1, @NonNull TextView tvS2, @NonNull View vM) {
    this.rootView = rootView;
    this.ivS1 = ivS1;
    this.ivS2 = ivS2;
    this.llS1 = llS1;
    this.llS2 = llS2;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
    this.vM = vM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_ attributes in the XML are not turned into
   * LayoutParams until it is added to a parent.
   */
  @NonNull
  public static DialogSelectOption2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogSelectOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only provides layout parameters; the addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_select_option2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectOption2Binding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it holding the ID that was not found.
    int id;
    // Any failed lookup breaks to the error path, so the constructor call runs only after all
    // seven views are found. Checks follow the listed order, e.g. if both ll_s_2 and tv_s_1 are
    // absent, ll_s_2 is reported.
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

      id = R.id.v_m;
      // Looked up as a plain View, so any view class under this ID passes the check.
      View vM = ViewBindings.findChildViewById(rootView, id);
      if (vM == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new DialogSelectOption2Binding((LinearLayout) rootView, ivS1, ivS2, llS1, llS2, tvS1,
          tvS2, vM);
    }
    // Gives the message the full package:type/name of the missing ID instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
