/*
 * Gives typed, non-null access to the six views of the activity_electronschoolcard_setting layout
 * plus its LinearLayout root. Both inflate overloads read the layout and pass the new root to
 * bind, which finds each child by id in a fixed order and hands them to the private constructor;
 * code that already holds an inflated root calls bind directly. All fields are final and set once,
 * so an instance only mirrors the view tree it was built from.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityElectronschoolcardSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEsBack;

  @NonNull
  public final LinearLayout llEsFence;

  @NonNull
  public final LinearLayout llEsQuite;

  @NonNull
  public final Switch sEsOnOffTip;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvEsSubmit;

  private ActivityElectronschoolcardSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEsBack, @NonNull LinearLayout llEsFence, @NonNull LinearLayout llEsQuite,
      @NonNull Switch sEsOnOffTip, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvEsSubmit) {
    this.rootView = rootView;
    this.ivEsBack = ivEsBack;
    this.llEsFence = llEsFence;
    this.llEsQuite = llEsQuite;
    this.sEsOnOffTip = sEsOnOffTip;
    this.titleBarContainer = titleBarContainer;
    this.tvEsSubmit = tvEsSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronschoolcardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the call returns the layout root rather than the
   * parent, while a non-null parent still supplies layout parameters; attaching is then done by
   * hand, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityElectronschoolcardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_electronschoolcard_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronschoolcardSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the constructor call, leaving id set to the
    // view that was missing; only the first missing view in lookup order is reported.
    missingId: {
      id = R.id.iv_es_back;
      ImageView ivEsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEsBack == null) {
        break missingId;
      }

      id = R.id.ll_es_fence;
      LinearLayout llEsFence = ViewBindings.findChildViewById(rootView, id);
      if (llEsFence == null) {
        break missingId;
      }

      id = R.id.ll_es_quite;
      LinearLayout llEsQuite = ViewBindings.findChildViewById(rootView, id);
      if (llEsQuite == null) {
        break missingId;
      }

      id = R.id.s_es_onOffTip;
      Switch sEsOnOffTip = ViewBindings.findChildViewById(rootView, id);
      if (sEsOnOffTip == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_es_submit;
      TextView tvEsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvEsSubmit == null) {
        break missingId;
      }

      return new ActivityElectronschoolcardSettingBinding((LinearLayout) rootView, ivEsBack,
          llEsFence, llEsQuite, sEsOnOffTip, titleBarContainer, tvEsSubmit);
    }
    // Example: if iv_es_back and ll_es_fence are found but ll_es_quite is not, id still holds
    // R.id.ll_es_quite and the message ends with a name of the form package:id/ll_es_quite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
