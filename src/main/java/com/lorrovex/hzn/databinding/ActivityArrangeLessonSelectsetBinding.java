/*
 * Binds the activity_arrange_lesson_selectset layout to a LinearLayout root and seven required
 * children: an ImageView, two LinearLayouts, a FrameLayout and three TextViews. Both inflate
 * overloads create the view tree and pass it to bind, which resolves the children in a fixed
 * order. The binding is built only when every lookup succeeds, so each public field is non-null
 * afterwards. If a child is missing, bind stops at the first one and throws a NullPointerException
 * carrying its resource name.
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

public final class ActivityArrangeLessonSelectsetBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlsBack;

  /**
   * llAlsRatio and tvAlsRatio are separate views with separate ids; binding one does not bind the
   * other.
   */
  @NonNull
  public final LinearLayout llAlsRatio;

  /**
   * The same holds for llAlsYn and tvAlsYn: each is looked up and checked on its own.
   */
  @NonNull
  public final LinearLayout llAlsYn;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvAlsRatio;

  @NonNull
  public final TextView tvAlsSubmit;

  @NonNull
  public final TextView tvAlsYn;

  /**
   * Only bind creates instances, so every argument has passed a null check first.
   */
  private ActivityArrangeLessonSelectsetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlsBack, @NonNull LinearLayout llAlsRatio, @NonNull LinearLayout llAlsYn,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvAlsRatio,
      @NonNull TextView tvAlsSubmit, @NonNull TextView tvAlsYn) {
    this.rootView = rootView;
    this.ivAlsBack = ivAlsBack;
    this.llAlsRatio = llAlsRatio;
    this.llAlsYn = llAlsYn;
    this.titleBarContainer = titleBarContainer;
    this.tvAlsRatio = tvAlsRatio;
    this.tvAlsSubmit = tvAlsSubmit;
    this.tvAlsYn = tvAlsYn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangeLessonSelectsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangeLessonSelectsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root for bind rather than
    // the parent; a given parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_arrange_lesson_selectset, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrangeLessonSelectsetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, and id then holds the id that was not
    // found.
    missingId: {
      id = R.id.iv_als_back;
      ImageView ivAlsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAlsBack == null) {
        break missingId;
      }

      id = R.id.ll_als_ratio;
      LinearLayout llAlsRatio = ViewBindings.findChildViewById(rootView, id);
      if (llAlsRatio == null) {
        break missingId;
      }

      id = R.id.ll_als_yn;
      LinearLayout llAlsYn = ViewBindings.findChildViewById(rootView, id);
      if (llAlsYn == null) {
        break missingId;
      }

      // Checked with the shared title_bar_container constant, but only inside this layout's root.
      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_als_ratio;
      TextView tvAlsRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvAlsRatio == null) {
        break missingId;
      }

      id = R.id.tv_als_submit;
      TextView tvAlsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAlsSubmit == null) {
        break missingId;
      }

      id = R.id.tv_als_yn;
      TextView tvAlsYn = ViewBindings.findChildViewById(rootView, id);
      if (tvAlsYn == null) {
        break missingId;
      }

      // The root element must be a LinearLayout; otherwise this cast throws ClassCastException
      // after all seven views were found.
      return new ActivityArrangeLessonSelectsetBinding((LinearLayout) rootView, ivAlsBack,
          llAlsRatio, llAlsYn, titleBarContainer, tvAlsRatio, tvAlsSubmit, tvAlsYn);
    }
    // If, say, both tv_als_submit and tv_als_yn are missing, only tv_als_submit is reported, as
    // "<package>:id/tv_als_submit", because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
