/*
 * Binds the four required views of the activity_answerrulelist layout to typed public fields. Both
 * inflate methods end in bind, which looks up each id in order and either returns an object with
 * every field non-null or throws naming the first id not found.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class ActivityAnswerrulelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArlBack;

  @NonNull
  public final RecyclerView rvArlList;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvArlAdd;

  private ActivityAnswerrulelistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArlBack, @NonNull RecyclerView rvArlList,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvArlAdd) {
    this.rootView = rootView;
    this.ivArlBack = ivArlBack;
    this.rvArlList = rvArlList;
    this.titleBarContainer = titleBarContainer;
    this.tvArlAdd = tvArlAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerrulelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityAnswerrulelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching here would make inflate return the parent
    // instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_answerrulelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerrulelistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id still holding the failing id. For example, if only
    // tv_arl_add is absent, three lookups pass and the message names tv_arl_add.
    missingId: {
      id = R.id.iv_arl_back;
      ImageView ivArlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArlBack == null) {
        break missingId;
      }

      id = R.id.rv_arl_list;
      RecyclerView rvArlList = ViewBindings.findChildViewById(rootView, id);
      if (rvArlList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_arl_add;
      TextView tvArlAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvArlAdd == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityAnswerrulelistBinding((LinearLayout) rootView, ivArlBack, rvArlList,
          titleBarContainer, tvArlAdd);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
