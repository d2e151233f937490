/*
 * Resolves the seven child views of the dialog_select_carme_pic layout and keeps them beside its
 * LinearLayout root. The children are two ImageViews, two LinearLayouts, two TextViews and a View.
 * Both inflate overloads lead into bind, which looks the children up in a fixed order and either
 * builds the instance or throws for the first id it cannot find. The fields are final, so a
 * binding never changes which views it points at.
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

import com.lorrovex.hzn.R;

public final class DialogSelectCarmePicBinding implements ViewBinding {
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

  private DialogSelectCarmePicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivS1,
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

  @NonNull
  public static DialogSelectCarmePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCarmePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still lets the inflater build the root's layout parameters for that
    // container, even though attaching is left to the check below; with attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_carme_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCarmePicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run from iv_s_1 through v_m, so when several ids are absent only the first in that
    // order is named; if both tv_s_2 and v_m are missing, the message reports tv_s_2.
    missingId: {
      id = R.id.iv_s_1;
      ImageView ivS1 = rootView.findViewById(id);
      if (ivS1 == null) {
        break missingId;
      }

      id = R.id.iv_s_2;
      ImageView ivS2 = rootView.findViewById(id);
      if (ivS2 == null) {
        break missingId;
      }

      id = R.id.ll_s_1;
      LinearLayout llS1 = rootView.findViewById(id);
      if (llS1 == null) {
        break missingId;
      }

      id = R.id.ll_s_2;
      LinearLayout llS2 = rootView.findViewById(id);
      if (llS2 == null) {
        break missingId;
      }

      id = R.id.tv_s_1;
      TextView tvS1 = rootView.findViewById(id);
      if (tvS1 == null) {
        break missingId;
      }

      id = R.id.tv_s_2;
      TextView tvS2 = rootView.findViewById(id);
      if (tvS2 == null) {
        break missingId;
      }

      id = R.id.v_m;
      View vM = rootView.findViewById(id);
      if (vM == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // even after all seven lookups succeeded.
      return new DialogSelectCarmePicBinding((LinearLayout) rootView, ivS1, ivS2, llS1, llS2, tvS1,
          tvS2, vM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
