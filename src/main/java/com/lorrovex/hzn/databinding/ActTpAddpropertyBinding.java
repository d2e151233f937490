/*
 * Wraps the act_tp_addproperty layout. inflate creates the view tree and passes its root to bind,
 * which resolves four required children in order and only then constructs the binding. The root
 * must be a LinearLayout, and any missing id ends in a NullPointerException that names it, so a
 * returned instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActTpAddpropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaBack;

  @NonNull
  public final LinearLayout llTaContent;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvTaSubmit;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ActTpAddpropertyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTaBack,
      @NonNull LinearLayout llTaContent, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvTaSubmit) {
    this.rootView = rootView;
    this.ivTaBack = ivTaBack;
    this.llTaContent = llTaContent;
    this.titleBarContainer = titleBarContainer;
    this.tvTaSubmit = tvTaSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTpAddpropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; when attachToParent is true it must also
   * be non-null, because the root is then added with parent.addView.
   */
  @NonNull
  public static ActTpAddpropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_tp_addproperty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTpAddpropertyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if iv_ta_back and tv_ta_submit are both absent, the message names
      // iv_ta_back.
      id = R.id.iv_ta_back;
      ImageView ivTaBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTaBack == null) {
        break missingId;
      }

      id = R.id.ll_ta_content;
      LinearLayout llTaContent = ViewBindings.findChildViewById(rootView, id);
      if (llTaContent == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_ta_submit;
      TextView tvTaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvTaSubmit == null) {
        break missingId;
      }

      return new ActTpAddpropertyBinding((LinearLayout) rootView, ivTaBack, llTaContent,
          titleBarContainer, tvTaSubmit);
    }
    // Reached only through a break, with id still holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
