/*
 * Binds the yiti_list_item layout, whose root LinearLayout holds three required TextViews:
 * content, delete and person. The static inflate methods create the view and pass its root to
 * bind. bind fetches the three TextViews by ID in that order and keeps them, with the root, in
 * final fields. If a lookup returns null, bind stops and throws a NullPointerException naming that
 * ID, so callers can use every field without null checks.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class YitiListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yitiListItemContent;

  @NonNull
  public final TextView yitiListItemDelete;

  @NonNull
  public final TextView yitiListItemPerson;

  /**
   * Private; only bind creates instances, after all three lookups succeeded.
   */
  private YitiListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yitiListItemContent, @NonNull TextView yitiListItemDelete,
      @NonNull TextView yitiListItemPerson) {
    this.rootView = rootView;
    this.yitiListItemContent = yitiListItemContent;
    this.yitiListItemDelete = yitiListItemDelete;
    this.yitiListItemPerson = yitiListItemPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YitiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this layout's root, which bind needs. The parent
    // still supplies layout params, and the root is attached by hand only when requested.
    View root = inflater.inflate(R.layout.yiti_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitiListItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it on the first view not found. For example,
    // if content and delete are found but person is missing, the message names
    // yiti_list_item_person and the first two references are discarded.
    int id;
    missingId: {
      id = R.id.yiti_list_item_content;
      TextView yitiListItemContent = ViewBindings.findChildViewById(rootView, R.id.yiti_list_item_content);
      if (yitiListItemContent == null) {
        break missingId;
      }

      id = R.id.yiti_list_item_delete;
      TextView yitiListItemDelete = ViewBindings.findChildViewById(rootView, R.id.yiti_list_item_delete);
      if (yitiListItemDelete == null) {
        break missingId;
      }

      id = R.id.yiti_list_item_person;
      TextView yitiListItemPerson = ViewBindings.findChildViewById(rootView, R.id.yiti_list_item_person);
      if (yitiListItemPerson == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new YitiListItemBinding((LinearLayout) rootView, yitiListItemContent,
          yitiListItemDelete, yitiListItemPerson);
    }
    // Turns the numeric ID into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
