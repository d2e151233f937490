/*
 * Wraps the views of the work_doc_item layout so callers can reach them through typed fields
 * instead of repeated ID lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up five required children by ID, in a fixed order, and stores them in final
 * fields next to the root LinearLayout. A layout that lacks any of these IDs, or whose root is not
 * a LinearLayout, fails when the binding is created rather than at first use.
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

public final class WorkDocItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView workDocItemContent;

  @NonNull
  public final ImageView workDocItemImage;

  @NonNull
  public final TextView workDocItemPerson;

  @NonNull
  public final TextView workDocItemTime;

  @NonNull
  public final TextView workDocItemTitle;

  /**
   * Private, so every instance comes from bind after all five children have been found; none of
   * the fields can hold null.
   */
  private WorkDocItemBinding(@NonNull LinearLayout rootView, @NonNull TextView workDocItemContent,
      @NonNull ImageView workDocItemImage, @NonNull TextView workDocItemPerson,
      @NonNull TextView workDocItemTime, @NonNull TextView workDocItemTitle) {
    this.rootView = rootView;
    this.workDocItemContent = workDocItemContent;
    this.workDocItemImage = workDocItemImage;
    this.workDocItemPerson = workDocItemPerson;
    this.workDocItemTime = workDocItemTime;
    this.workDocItemTitle = workDocItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root keeps
    // none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build matching layout params, but attach is
    // always false so the call returns the inflated root itself rather than the parent; attaching
    // is then done by hand.
    View root = inflater.inflate(R.layout.work_doc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkDocItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first child that was missing.
    // For example, if content is found but image is not, id holds work_doc_item_image and the
    // message names that resource.
    int id;
    missingId: {
      id = R.id.work_doc_item_content;
      TextView workDocItemContent = ViewBindings.findChildViewById(rootView, R.id.work_doc_item_content);
      if (workDocItemContent == null) {
        break missingId;
      }

      id = R.id.work_doc_item_image;
      ImageView workDocItemImage = ViewBindings.findChildViewById(rootView, R.id.work_doc_item_image);
      if (workDocItemImage == null) {
        break missingId;
      }

      id = R.id.work_doc_item_person;
      TextView workDocItemPerson = ViewBindings.findChildViewById(rootView, R.id.work_doc_item_person);
      if (workDocItemPerson == null) {
        break missingId;
      }

      id = R.id.work_doc_item_time;
      TextView workDocItemTime = ViewBindings.findChildViewById(rootView, R.id.work_doc_item_time);
      if (workDocItemTime == null) {
        break missingId;
      }

      id = R.id.work_doc_item_title;
      TextView workDocItemTitle = ViewBindings.findChildViewById(rootView, R.id.work_doc_item_title);
      if (workDocItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new WorkDocItemBinding((LinearLayout) rootView, workDocItemContent, workDocItemImage,
          workDocItemPerson, workDocItemTime, workDocItemTitle);
    }
    // Reached only through a break. The numeric ID is turned back into its resource name so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
