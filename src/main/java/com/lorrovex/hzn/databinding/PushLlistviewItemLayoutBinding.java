/*
 * Gives typed access to two text views and one image view of the push_llistview_item_layout
 * layout, whose root is a LinearLayout. An instance comes either from inflate, which creates the
 * views from that layout, or from bind on a view tree inflated elsewhere. Either way, bind must
 * find all three ids under the root before the constructor runs.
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

public final class PushLlistviewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pushListviewItemCode;

  @NonNull
  public final TextView pushListviewItemContent;

  @NonNull
  public final ImageView pushListviewItemImage;

  private PushLlistviewItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pushListviewItemCode, @NonNull TextView pushListviewItemContent,
      @NonNull ImageView pushListviewItemImage) {
    this.rootView = rootView;
    this.pushListviewItemCode = pushListviewItemCode;
    this.pushListviewItemContent = pushListviewItemContent;
    this.pushListviewItemImage = pushListviewItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushLlistviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushLlistviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the
    // returned view stays the layout root. attachToParent then separately decides whether the root
    // is added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.push_llistview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushLlistviewItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.push_listview_item_code;
      TextView pushListviewItemCode = ViewBindings.findChildViewById(rootView, id);
      if (pushListviewItemCode == null) {
        break missingId;
      }

      id = R.id.push_listview_item_content;
      TextView pushListviewItemContent = ViewBindings.findChildViewById(rootView, id);
      if (pushListviewItemContent == null) {
        break missingId;
      }

      id = R.id.push_listview_item_image;
      ImageView pushListviewItemImage = ViewBindings.findChildViewById(rootView, id);
      if (pushListviewItemImage == null) {
        break missingId;
      }

      return new PushLlistviewItemLayoutBinding((LinearLayout) rootView, pushListviewItemCode,
          pushListviewItemContent, pushListviewItemImage);
    }
    // Reached only after a break. getResourceName turns the int id into its package:type/entry
    // form, so the message names the view in the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
