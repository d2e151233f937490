/*
 * Inflates the act_es_plan_manage layout and holds its root LinearLayout plus four child views in
 * typed final fields. Both inflate overloads end in bind, which looks up the ids in a fixed order
 * and calls the private constructor only after every lookup succeeds, so no binding exists with a
 * null field. A failed lookup is reported by resource name rather than returned as a partial
 * result.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActEsPlanManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmBack;

  @NonNull
  public final LinearLayout llEmSet1;

  @NonNull
  public final LinearLayout llEmSet4;

  @NonNull
  public final FrameLayout titleBarContainer;

  private ActEsPlanManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmBack,
      @NonNull LinearLayout llEmSet1, @NonNull LinearLayout llEmSet4,
      @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.ivEmBack = ivEmBack;
    this.llEmSet1 = llEmSet1;
    this.llEmSet4 = llEmSet4;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEsPlanManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEsPlanManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching is done by addView
    // below, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.act_es_plan_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEsPlanManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_em_back;
      ImageView ivEmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEmBack == null) {
        break missingId;
      }

      id = R.id.ll_em_set1;
      LinearLayout llEmSet1 = ViewBindings.findChildViewById(rootView, id);
      if (llEmSet1 == null) {
        break missingId;
      }

      id = R.id.ll_em_set4;
      LinearLayout llEmSet4 = ViewBindings.findChildViewById(rootView, id);
      if (llEmSet4 == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActEsPlanManageBinding((LinearLayout) rootView, ivEmBack, llEmSet1, llEmSet4,
          titleBarContainer);
    }
    // id still holds the last id tried: if ll_em_set1 and ll_em_set4 were both absent, the break
    // happens at ll_em_set1, so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
