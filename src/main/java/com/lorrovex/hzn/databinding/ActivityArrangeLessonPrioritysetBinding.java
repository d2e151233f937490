/*
 * Binds the activity_arrange_lesson_priorityset layout to its LinearLayout root and four required
 * children: an ImageView, a RecyclerView, a FrameLayout and a TextView. inflate builds the view
 * tree and passes it to bind, which resolves the ids in order and builds the binding only when all
 * four exist. If a child is absent, bind throws a NullPointerException naming the first missing
 * id.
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

public final class ActivityArrangeLessonPrioritysetBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlpBack;

  /**
   * Bound as a plain RecyclerView; it has no adapter until the caller sets one.
   */
  @NonNull
  public final RecyclerView rvAlpSubject;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvAlpSubmit;

  /**
   * Called from bind only, after each lookup has produced a non-null view.
   */
  private ActivityArrangeLessonPrioritysetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlpBack, @NonNull RecyclerView rvAlpSubject,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvAlpSubmit) {
    this.rootView = rootView;
    this.ivAlpBack = ivAlpBack;
    this.rvAlpSubject = rvAlpSubject;
    this.titleBarContainer = titleBarContainer;
    this.tvAlpSubmit = tvAlpSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangeLessonPrioritysetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangeLessonPrioritysetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root, which is what bind must
    // receive; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_arrange_lesson_priorityset, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so attachToParent true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrangeLessonPrioritysetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks here to the throw below, with id pointing at the missing view.
    missingId: {
      id = R.id.iv_alp_back;
      ImageView ivAlpBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAlpBack == null) {
        break missingId;
      }

      id = R.id.rv_alp_subject;
      RecyclerView rvAlpSubject = ViewBindings.findChildViewById(rootView, id);
      if (rvAlpSubject == null) {
        break missingId;
      }

      // title_bar_container is an app-wide id constant, but the search covers only this layout's
      // root.
      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_alp_submit;
      TextView tvAlpSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityArrangeLessonPrioritysetBinding((LinearLayout) rootView, ivAlpBack,
          rvAlpSubject, titleBarContainer, tvAlpSubmit);
    }
    // A missing rv_alp_subject, for example, produces a message ending
    // "<package>:id/rv_alp_subject", and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
