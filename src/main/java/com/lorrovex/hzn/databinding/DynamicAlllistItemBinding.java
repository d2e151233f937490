/*
 * Gives typed access to one entry of R.layout.dynamic_alllist_item: its text, author name and
 * image, comment icon, like count, delete text and a nested RecyclerView. inflate creates the row
 * and delegates to bind, and bind can also wrap a row view that was created elsewhere. bind checks
 * nine IDs in a fixed order and throws on the first one that is absent, so an instance never holds
 * a missing view. getRoot returns the LinearLayout that the rest of the code adds to a list or
 * container.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DynamicAlllistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dynamicItemContent;

  @NonNull
  public final TextView dynamicItemDelete;

  @NonNull
  public final TextView dynamicItemNameTextview;

  @NonNull
  public final ImageView dynamicItemPersonimageImageview;

  @NonNull
  public final ImageView dynamicItemPinglunImageview;

  @NonNull
  public final LinearLayout dynamicItemPinlunlistLine;

  @NonNull
  public final RecyclerView dynamicItemRecyclerview;

  @NonNull
  public final TextView dynamicItemTiemTextview;

  @NonNull
  public final TextView dynamicItmeZanTextview;

  /**
   * Private so instances come only from bind, where each reference has already been checked for
   * null.
   */
  private DynamicAlllistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dynamicItemContent, @NonNull TextView dynamicItemDelete,
      @NonNull TextView dynamicItemNameTextview,
      @NonNull ImageView dynamicItemPersonimageImageview,
      @NonNull ImageView dynamicItemPinglunImageview,
      @NonNull LinearLayout dynamicItemPinlunlistLine,
      @NonNull RecyclerView dynamicItemRecyclerview, @NonNull TextView dynamicItemTiemTextview,
      @NonNull TextView dynamicItmeZanTextview) {
    this.rootView = rootView;
    this.dynamicItemContent = dynamicItemContent;
    this.dynamicItemDelete = dynamicItemDelete;
    this.dynamicItemNameTextview = dynamicItemNameTextview;
    this.dynamicItemPersonimageImageview = dynamicItemPersonimageImageview;
    this.dynamicItemPinglunImageview = dynamicItemPinglunImageview;
    this.dynamicItemPinlunlistLine = dynamicItemPinlunlistLine;
    this.dynamicItemRecyclerview = dynamicItemRecyclerview;
    this.dynamicItemTiemTextview = dynamicItemTiemTextview;
    this.dynamicItmeZanTextview = dynamicItmeZanTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicAlllistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached row with no parent LayoutParams; suited to callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicAlllistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the row's layout_width and height resolve against
    // that container; a RecyclerView adapter would pass its parent with attachToParent false.
    View root = inflater.inflate(R.layout.dynamic_alllist_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicAlllistItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so its value at the break is the ID that failed.
    int id;
    // Example: if dynamic_item_content is found but dynamic_item_delete is not, id holds the
    // delete ID when the break leaves this block, and the exception names that view.
    missingId: {
      id = R.id.dynamic_item_content;
      // Lookups are limited to this row's subtree, so rows bound side by side resolve to their own
      // views.
      TextView dynamicItemContent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemContent == null) {
        break missingId;
      }

      id = R.id.dynamic_item_delete;
      TextView dynamicItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemDelete == null) {
        break missingId;
      }

      id = R.id.dynamic_item_name_textview;
      TextView dynamicItemNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemNameTextview == null) {
        break missingId;
      }

      id = R.id.dynamic_item_personimage_imageview;
      ImageView dynamicItemPersonimageImageview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemPersonimageImageview == null) {
        break missingId;
      }

      id = R.id.dynamic_item_pinglun_imageview;
      ImageView dynamicItemPinglunImageview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemPinglunImageview == null) {
        break missingId;
      }

      id = R.id.dynamic_item_pinlunlist_line;
      LinearLayout dynamicItemPinlunlistLine = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemPinlunlistLine == null) {
        break missingId;
      }

      id = R.id.dynamic_item_recyclerview;
      RecyclerView dynamicItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.dynamic_item_tiem_textview;
      TextView dynamicItemTiemTextview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemTiemTextview == null) {
        break missingId;
      }

      id = R.id.dynamic_itme_zan_textview;
      TextView dynamicItmeZanTextview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItmeZanTextview == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new DynamicAlllistItemBinding((LinearLayout) rootView, dynamicItemContent,
          dynamicItemDelete, dynamicItemNameTextview, dynamicItemPersonimageImageview,
          dynamicItemPinglunImageview, dynamicItemPinlunlistLine, dynamicItemRecyclerview,
          dynamicItemTiemTextview, dynamicItmeZanTextview);
    }
    // Turns the ID into its resource name so the message shows the entry name rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
