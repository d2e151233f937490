/*
 * Binds the activity_kaoqin_infor layout: a LinearLayout root holding a MapView, two TextViews and
 * a LinearLayout. inflate creates the tree and delegates to bind. bind looks up the four ids in
 * order and returns a binding only when all are found. Otherwise it throws with the resource name
 * of the first missing id.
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

import com.baidu.mapapi.map.MapView;
import com.lorrovex.hzn.R;

public final class ActivityKaoqinInforBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MapView, so the view under R.id.bmapView must be that class for the cast in bind's
   * assignment to succeed.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TextView tvSaveUp;

  @NonNull
  public final TextView tvStartStop;

  @NonNull
  public final LinearLayout vAdd;

  /**
   * Private, so bind is the only way to build an instance, and only after all four views were
   * found.
   */
  private ActivityKaoqinInforBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull TextView tvSaveUp, @NonNull TextView tvStartStop, @NonNull LinearLayout vAdd) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.tvSaveUp = tvSaveUp;
    this.tvStartStop = tvStartStop;
    this.vAdd = vAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKaoqinInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaoqinInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kaoqin_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaoqinInforBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bmapView, tv_save_up, tv_start_stop, v_add; if several are absent, only the
    // first in this order is reported.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.tv_save_up;
      TextView tvSaveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveUp == null) {
        break missingId;
      }

      id = R.id.tv_start_stop;
      TextView tvStartStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStop == null) {
        break missingId;
      }

      id = R.id.v_add;
      LinearLayout vAdd = ViewBindings.findChildViewById(rootView, id);
      if (vAdd == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new ActivityKaoqinInforBinding((LinearLayout) rootView, bmapView, tvSaveUp,
          tvStartStop, vAdd);
    }
    // Reached only via a break, with id still holding the failed lookup, which getResourceName
    // turns into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
