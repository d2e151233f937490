/*
 * Binds the item_classattendance_layout layout, a LinearLayout with three TextViews: text,
 * bottomXian and rightXian. bind resolves bottom_xian, right_xian and text in that order, and the
 * first absent one aborts with a NullPointerException carrying its resource name. Otherwise all
 * three references are stored in final fields.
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

import com.lorrovex.hzn.R;

public final class ItemClassattendanceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomXian;

  @NonNull
  public final TextView rightXian;

  @NonNull
  public final TextView text;

  private ItemClassattendanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomXian, @NonNull TextView rightXian, @NonNull TextView text) {
    this.rootView = rootView;
    this.bottomXian = bottomXian;
    this.rightXian = rightXian;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassattendanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassattendanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is attached afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_classattendance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassattendanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_xian;
      TextView bottomXian = rootView.findViewById(id);
      if (bottomXian == null) {
        break missingId;
      }

      id = R.id.right_xian;
      TextView rightXian = rootView.findViewById(id);
      if (rightXian == null) {
        break missingId;
      }

      // The lookup uses the bare ID text. findViewById returns the first match in the root's
      // subtree, so any earlier view with that ID would be returned instead.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemClassattendanceLayoutBinding((LinearLayout) rootView, bottomXian, rightXian,
          text);
    }
    // If right_xian is absent, this gives a name ending in id/right_xian, and the text lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
