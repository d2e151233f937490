/*
 * Wraps the activity_arrange_lesson layout, a LinearLayout root holding a fragment container, an
 * ImageView, a Material TabLayout and two TextViews. inflate creates the view tree and then calls
 * bind, which fetches each required child by id in a fixed order. A binding is built only when all
 * five are found. Otherwise the first missing id is turned into its resource name and thrown as a
 * NullPointerException.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;

public final class ActivityArrangeLessonBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Host view for fragments; bind only locates it, and adding or replacing fragments inside it is
   * left to the caller.
   */
  @NonNull
  public final FragmentContainerView fcvAlContent;

  @NonNull
  public final ImageView ivAlBack;

  /**
   * TabLayout from the Material Components library, found by id like the other children.
   */
  @NonNull
  public final TabLayout tlAlTab;

  @NonNull
  public final TextView tvAlClass;

  @NonNull
  public final TextView tvAlTask;

  /**
   * Private, so every instance comes from bind with five non-null children.
   */
  private ActivityArrangeLessonBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvAlContent, @NonNull ImageView ivAlBack,
      @NonNull TabLayout tlAlTab, @NonNull TextView tvAlClass, @NonNull TextView tvAlTask) {
    this.rootView = rootView;
    this.fcvAlContent = fcvAlContent;
    this.ivAlBack = ivAlBack;
    this.tlAlTab = tlAlTab;
    this.tvAlClass = tvAlClass;
    this.tvAlTask = tvAlTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangeLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangeLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent; with a parent, that root still gets the parent's layout params.
    View root = inflater.inflate(R.layout.activity_arrange_lesson, parent, false);
    // A true flag with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrangeLessonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets each null check leave with a single break; id then identifies the
    // missing view for the message below.
    missingId: {
      // fcv_al_content is checked first, so if it is missing, the error names it even when other
      // views are also missing.
      id = R.id.fcv_al_content;
      FragmentContainerView fcvAlContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvAlContent == null) {
        break missingId;
      }

      id = R.id.iv_al_back;
      ImageView ivAlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAlBack == null) {
        break missingId;
      }

      id = R.id.tl_al_tab;
      TabLayout tlAlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlAlTab == null) {
        break missingId;
      }

      id = R.id.tv_al_class;
      TextView tvAlClass = ViewBindings.findChildViewById(rootView, id);
      if (tvAlClass == null) {
        break missingId;
      }

      id = R.id.tv_al_task;
      TextView tvAlTask = ViewBindings.findChildViewById(rootView, id);
      if (tvAlTask == null) {
        break missingId;
      }

      // Casting requires the layout's top-level element to be a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityArrangeLessonBinding((LinearLayout) rootView, fcvAlContent, ivAlBack,
          tlAlTab, tvAlClass, tvAlTask);
    }
    // getResourceName gives the full name, such as "<package>:id/tl_al_tab" when the tab view is
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
