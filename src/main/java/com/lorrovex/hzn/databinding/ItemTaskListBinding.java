/*
 * Binds the item_task_list layout, a LinearLayout root with seven TextViews and one ImageView, to
 * typed final fields. inflate creates the tree detached, adds it to the parent on request, and
 * delegates to bind. bind resolves each child by id and builds the binding only if none is
 * missing; otherwise it throws a NullPointerException naming the missing resource.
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
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * All eight child fields are non-null once construction succeeds, so callers can use them without
 * checks.
 */
public final class ItemTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemtaskCompleteTime;

  @NonNull
  public final TextView itemtaskContent;

  @NonNull
  public final TextView itemtaskNo;

  @NonNull
  public final TextView itemtaskOrg;

  @NonNull
  public final ImageView itemtaskState;

  @NonNull
  public final TextView itemtaskTime;

  @NonNull
  public final TextView itemtaskTitle;

  @NonNull
  public final TextView itemtaskYes;

  private ItemTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemtaskCompleteTime, @NonNull TextView itemtaskContent,
      @NonNull TextView itemtaskNo, @NonNull TextView itemtaskOrg,
      @NonNull ImageView itemtaskState, @NonNull TextView itemtaskTime,
      @NonNull TextView itemtaskTitle, @NonNull TextView itemtaskYes) {
    this.rootView = rootView;
    this.itemtaskCompleteTime = itemtaskCompleteTime;
    this.itemtaskContent = itemtaskContent;
    this.itemtaskNo = itemtaskNo;
    this.itemtaskOrg = itemtaskOrg;
    this.itemtaskState = itemtaskState;
    this.itemtaskTime = itemtaskTime;
    this.itemtaskTitle = itemtaskTitle;
    this.itemtaskYes = itemtaskYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching; parent is still passed so the root gets its
    // layout params, and addView attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; id is reassigned
    // before each search, so it holds the id of whichever view was not found.
    missingId: {
      id = R.id.itemtask_complete_time;
      TextView itemtaskCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (itemtaskCompleteTime == null) {
        break missingId;
      }

      id = R.id.itemtask_content;
      TextView itemtaskContent = ViewBindings.findChildViewById(rootView, id);
      if (itemtaskContent == null) {
        break missingId;
      }

      id = R.id.itemtask_no;
      TextView itemtaskNo = ViewBindings.findChildViewById(rootView, id);
      if (itemtaskNo == null) {
        break missingId;
      }

      id = R.id.itemtask_org;
      TextView itemtaskOrg = ViewBindings.findChildViewById(rootView, id);
      if (itemtaskOrg == null) {
        break missingId;
      }

      id = R.id.itemtask_state;
      // This lookup is typed as ImageView, unlike its neighbours; a view with this id of another
      // type fails with ClassCastException rather than the missing-view error.
      ImageView itemtaskState = ViewBindings.findChildViewById(rootView, id);
      if (itemtaskState == null) {
        break missingId;
      }

      id = R.id.itemtask_time;
      TextView itemtaskTime = ViewBindings.findChildViewById(rootView, id);
      if (itemtaskTime == null) {
        break missingId;
      }

      id = R.id.itemtask_title;
      TextView itemtaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemtaskTitle == null) {
        break missingId;
      }

      id = R.id.itemtask_yes;
      TextView itemtaskYes = ViewBindings.findChildViewById(rootView, id);
      if (itemtaskYes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws here after all
      // children were found.
      return new ItemTaskListBinding((LinearLayout) rootView, itemtaskCompleteTime, itemtaskContent,
          itemtaskNo, itemtaskOrg, itemtaskState, itemtaskTime, itemtaskTitle, itemtaskYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
