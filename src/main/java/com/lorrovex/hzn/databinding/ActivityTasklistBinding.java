/*
 * Wraps the activity_tasklist layout and exposes two ImageViews, a RecyclerView and a FrameLayout
 * from its LinearLayout root. The no-parent inflate delegates to the three-argument one, which
 * inflates the tree and passes it to bind. bind looks up the four views by id and either returns
 * an instance holding all of them or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityTasklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTlAddTask;

  @NonNull
  public final ImageView ivTlBack;

  @NonNull
  public final RecyclerView rvTlList;

  /**
   * Found under the id title_bar_container, the same R.id constant that the teacher assess binding
   * uses for its own FrameLayout.
   */
  @NonNull
  public final FrameLayout titleBarContainer;

  private ActivityTasklistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTlAddTask,
      @NonNull ImageView ivTlBack, @NonNull RecyclerView rvTlList,
      @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.ivTlAddTask = ivTlAddTask;
    this.ivTlBack = ivTlBack;
    this.rvTlList = rvTlList;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tasklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The constant is iv_tl_addTask, with its mixed case kept, so renaming the id in the layout
      // means changing this reference too.
      id = R.id.iv_tl_addTask;
      ImageView ivTlAddTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTlAddTask == null) {
        break missingId;
      }

      id = R.id.iv_tl_back;
      ImageView ivTlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTlBack == null) {
        break missingId;
      }

      id = R.id.rv_tl_list;
      RecyclerView rvTlList = ViewBindings.findChildViewById(rootView, id);
      if (rvTlList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root other than a LinearLayout fails on
      // this cast.
      return new ActivityTasklistBinding((LinearLayout) rootView, ivTlAddTask, ivTlBack, rvTlList,
          titleBarContainer);
    }
    // id holds whichever lookup failed first. For example, if only rv_tl_list is absent, the
    // message names rv_tl_list, and title_bar_container is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
