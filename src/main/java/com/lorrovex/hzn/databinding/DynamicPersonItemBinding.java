/*
 * Binds R.layout.dynamic_person_item to typed fields: content, date, time and delete text, a
 * comment icon, a list of comments and a nested RecyclerView. inflate produces the view and hands
 * it to bind. bind looks up nine IDs in order and stops at the first one that is missing. Two of
 * those IDs also occur in DynamicAlllistItemBinding. Lookups stay within the given root, so the
 * shared IDs never reach across layouts. getRoot returns the LinearLayout that callers place on
 * screen.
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

public final class DynamicPersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same resource ID that DynamicAlllistItemBinding looks up; both layouts must declare it as an
   * ImageView.
   */
  @NonNull
  public final ImageView dynamicItemPinglunImageview;

  /**
   * Shares its ID with the other item binding; here it must resolve to a TextView.
   */
  @NonNull
  public final TextView dynamicItemTiemTextview;

  @NonNull
  public final TextView dynamicPersonitemContent;

  @NonNull
  public final TextView dynamicPersonitemDateTextview;

  @NonNull
  public final TextView dynamicPersonitemDeleteTextview;

  @NonNull
  public final RecyclerView dynamicPersonitemRecyclerview;

  @NonNull
  public final TextView dynamicPersonitemTimeTextview;

  @NonNull
  public final TextView dynamicPersonliselistTextview;

  @NonNull
  public final LinearLayout dynamicPersonpinlunlistLine;

  /**
   * Only bind constructs this, once all nine views are confirmed present.
   */
  private DynamicPersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dynamicItemPinglunImageview,
      @NonNull TextView dynamicItemTiemTextview, @NonNull TextView dynamicPersonitemContent,
      @NonNull TextView dynamicPersonitemDateTextview,
      @NonNull TextView dynamicPersonitemDeleteTextview,
      @NonNull RecyclerView dynamicPersonitemRecyclerview,
      @NonNull TextView dynamicPersonitemTimeTextview,
      @NonNull TextView dynamicPersonliselistTextview,
      @NonNull LinearLayout dynamicPersonpinlunlistLine) {
    this.rootView = rootView;
    this.dynamicItemPinglunImageview = dynamicItemPinglunImageview;
    this.dynamicItemTiemTextview = dynamicItemTiemTextview;
    this.dynamicPersonitemContent = dynamicPersonitemContent;
    this.dynamicPersonitemDateTextview = dynamicPersonitemDateTextview;
    this.dynamicPersonitemDeleteTextview = dynamicPersonitemDeleteTextview;
    this.dynamicPersonitemRecyclerview = dynamicPersonitemRecyclerview;
    this.dynamicPersonitemTimeTextview = dynamicPersonitemTimeTextview;
    this.dynamicPersonliselistTextview = dynamicPersonliselistTextview;
    this.dynamicPersonpinlunlistLine = dynamicPersonpinlunlistLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item without a parent, so root layout params come from the inflater's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the item root; with a parent given, that parent's
    // type decides which LayoutParams the root receives.
    View root = inflater.inflate(R.layout.dynamic_person_item, parent, false);
    if (attachToParent) {
      // Manual attach, taken only when asked for; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPersonItemBinding bind(@NonNull View rootView) {
    // Names the lookup in progress; if a break occurs, this is the missing view's ID.
    int id;
    // Nine sequential checks; the first null exits the block and skips the return, so the code
    // after the block always reports exactly one missing view.
    missingId: {
      id = R.id.dynamic_item_pinglun_imageview;
      // findChildViewById walks the descendants of rootView, so the view can sit at any depth in
      // the item.
      ImageView dynamicItemPinglunImageview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemPinglunImageview == null) {
        break missingId;
      }

      id = R.id.dynamic_item_tiem_textview;
      TextView dynamicItemTiemTextview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemTiemTextview == null) {
        break missingId;
      }

      id = R.id.dynamic_personitem_content;
      TextView dynamicPersonitemContent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPersonitemContent == null) {
        break missingId;
      }

      id = R.id.dynamic_personitem_date_textview;
      TextView dynamicPersonitemDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPersonitemDateTextview == null) {
        break missingId;
      }

      id = R.id.dynamic_personitem_delete_textview;
      TextView dynamicPersonitemDeleteTextview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPersonitemDeleteTextview == null) {
        break missingId;
      }

      id = R.id.dynamic_personitem_recyclerview;
      RecyclerView dynamicPersonitemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPersonitemRecyclerview == null) {
        break missingId;
      }

      id = R.id.dynamic_personitem_time_textview;
      TextView dynamicPersonitemTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPersonitemTimeTextview == null) {
        break missingId;
      }

      id = R.id.dynamic_personliselist_textview;
      TextView dynamicPersonliselistTextview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPersonliselistTextview == null) {
        break missingId;
      }

      id = R.id.dynamic_personpinlunlist_line;
      LinearLayout dynamicPersonpinlunlistLine = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPersonpinlunlistLine == null) {
        break missingId;
      }

      // All nine views are present at this point; the root cast is the only remaining way to fail.
      return new DynamicPersonItemBinding((LinearLayout) rootView, dynamicItemPinglunImageview,
          dynamicItemTiemTextview, dynamicPersonitemContent, dynamicPersonitemDateTextview,
          dynamicPersonitemDeleteTextview, dynamicPersonitemRecyclerview,
          dynamicPersonitemTimeTextview, dynamicPersonliselistTextview, dynamicPersonpinlunlistLine);
    }
    // The resource name gives a readable ID such as "…:id/dynamic_personitem_date_textview" when
    // the date view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
