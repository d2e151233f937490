/*
 * Binds the zaixian_item_layout layout: a root LinearLayout with three TextViews for a number, a
 * person name and an unread value, plus a CircleImageView from the app's views package. inflate
 * builds the view tree and delegates to bind. bind finds the four children by ID, in a fixed
 * order, and exposes them as public final fields. If any is absent, or the image view is not a
 * CircleImageView, creating the binding fails rather than returning one with unusable fields.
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
import com.lorrovex.hzn.views.CircleImageView;

public final class ZaixianItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zaixianItemNumber;

  @NonNull
  public final CircleImageView zaixianItemPersonimage;

  @NonNull
  public final TextView zaixianItemPersonname;

  @NonNull
  public final TextView zaixianItemUnread;

  /**
   * Private; bind is the only caller, and it reaches this only after all four lookups succeed.
   */
  private ZaixianItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zaixianItemNumber, @NonNull CircleImageView zaixianItemPersonimage,
      @NonNull TextView zaixianItemPersonname, @NonNull TextView zaixianItemUnread) {
    this.rootView = rootView;
    this.zaixianItemNumber = zaixianItemNumber;
    this.zaixianItemPersonimage = zaixianItemPersonimage;
    this.zaixianItemPersonname = zaixianItemPersonname;
    this.zaixianItemUnread = zaixianItemUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZaixianItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZaixianItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns the layout root rather than the parent.
    // The parent still supplies layout params, and addView attaches the root when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.zaixian_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZaixianItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. If zaixian_item_personname is missing, for example,
    // the number and image lookups have already succeeded, id equals R.id.zaixian_item_personname
    // at the break, and the message names it.
    int id;
    missingId: {
      id = R.id.zaixian_item_number;
      TextView zaixianItemNumber = ViewBindings.findChildViewById(rootView, R.id.zaixian_item_number);
      if (zaixianItemNumber == null) {
        break missingId;
      }

      id = R.id.zaixian_item_personimage;
      // The result is assigned to a CircleImageView variable, so the view with this ID must be a
      // CircleImageView or a subclass.
      CircleImageView zaixianItemPersonimage = ViewBindings.findChildViewById(rootView,
          R.id.zaixian_item_personimage);
      if (zaixianItemPersonimage == null) {
        break missingId;
      }

      id = R.id.zaixian_item_personname;
      TextView zaixianItemPersonname = ViewBindings.findChildViewById(rootView,
          R.id.zaixian_item_personname);
      if (zaixianItemPersonname == null) {
        break missingId;
      }

      id = R.id.zaixian_item_unread;
      TextView zaixianItemUnread = ViewBindings.findChildViewById(rootView, R.id.zaixian_item_unread);
      if (zaixianItemUnread == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ZaixianItemLayoutBinding((LinearLayout) rootView, zaixianItemNumber,
          zaixianItemPersonimage, zaixianItemPersonname, zaixianItemUnread);
    }
    // Reached only after a break; the ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
