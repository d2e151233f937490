/*
 * Wraps the item_meeting_manage layout, whose root is a LinearLayout. It keeps references to seven
 * TextViews and one nested LinearLayout, item_meeting_manage_date_view. The inflate overloads
 * inflate that layout and pass the root to bind. bind looks up the eight children by id in a fixed
 * order and builds the binding through the private constructor only when all of them exist.
 * Otherwise it throws a NullPointerException that names the first missing id.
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

/**
 * Every child field is public and final and set once; getRoot exposes the private root.
 */
public final class ItemMeetingManageBinding implements ViewBinding {
  /**
   * Stored as LinearLayout so that getRoot returns the concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMeetingManageDateDate;

  @NonNull
  public final TextView itemMeetingManageDateDay;

  @NonNull
  public final TextView itemMeetingManageDateHost;

  @NonNull
  public final TextView itemMeetingManageDateTime;

  @NonNull
  public final TextView itemMeetingManageDateTitle;

  @NonNull
  public final TextView itemMeetingManageDateType;

  /**
   * The only child field typed as a container rather than a TextView; it is still found from the
   * root by its own id.
   */
  @NonNull
  public final LinearLayout itemMeetingManageDateView;

  @NonNull
  public final TextView itemMeetingManageType;

  /**
   * Private; bind is the only caller, and it passes non-null views in the order of the parameters.
   */
  private ItemMeetingManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMeetingManageDateDate, @NonNull TextView itemMeetingManageDateDay,
      @NonNull TextView itemMeetingManageDateHost, @NonNull TextView itemMeetingManageDateTime,
      @NonNull TextView itemMeetingManageDateTitle, @NonNull TextView itemMeetingManageDateType,
      @NonNull LinearLayout itemMeetingManageDateView, @NonNull TextView itemMeetingManageType) {
    this.rootView = rootView;
    this.itemMeetingManageDateDate = itemMeetingManageDateDate;
    this.itemMeetingManageDateDay = itemMeetingManageDateDay;
    this.itemMeetingManageDateHost = itemMeetingManageDateHost;
    this.itemMeetingManageDateTime = itemMeetingManageDateTime;
    this.itemMeetingManageDateTitle = itemMeetingManageDateTitle;
    this.itemMeetingManageDateType = itemMeetingManageDateType;
    this.itemMeetingManageDateView = itemMeetingManageDateView;
    this.itemMeetingManageType = itemMeetingManageType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; when parent is given, it only shapes
    // layout params until the optional addView.
    View root = inflater.inflate(R.layout.item_meeting_manage, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingManageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The ids are checked in this order: the date, day, host, time, title and type text views,
    // then the date view container, then the type text view. id is updated before each check, so a
    // break leaves the id of the first view not found.
    missingId: {
      id = R.id.item_meeting_manage_date_date;
      TextView itemMeetingManageDateDate = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetingManageDateDate == null) {
        break missingId;
      }

      id = R.id.item_meeting_manage_date_day;
      TextView itemMeetingManageDateDay = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetingManageDateDay == null) {
        break missingId;
      }

      id = R.id.item_meeting_manage_date_host;
      TextView itemMeetingManageDateHost = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetingManageDateHost == null) {
        break missingId;
      }

      id = R.id.item_meeting_manage_date_time;
      TextView itemMeetingManageDateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetingManageDateTime == null) {
        break missingId;
      }

      id = R.id.item_meeting_manage_date_title;
      TextView itemMeetingManageDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetingManageDateTitle == null) {
        break missingId;
      }

      id = R.id.item_meeting_manage_date_type;
      TextView itemMeetingManageDateType = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetingManageDateType == null) {
        break missingId;
      }

      // If the six text lookups above succeed but this container is absent, id equals
      // R.id.item_meeting_manage_date_view when the block exits, and item_meeting_manage_type is
      // never looked up.
      id = R.id.item_meeting_manage_date_view;
      LinearLayout itemMeetingManageDateView = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetingManageDateView == null) {
        break missingId;
      }

      id = R.id.item_meeting_manage_type;
      TextView itemMeetingManageType = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetingManageType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout, even
      // if all eight children were found.
      return new ItemMeetingManageBinding((LinearLayout) rootView, itemMeetingManageDateDate,
          itemMeetingManageDateDay, itemMeetingManageDateHost, itemMeetingManageDateTime,
          itemMeetingManageDateTitle, itemMeetingManageDateType, itemMeetingManageDateView,
          itemMeetingManageType);
    }
    // Reached only through a break. The failing int id becomes a name of the form
    // package:id/entry, for example one ending in id/item_meeting_manage_date_view in the case
    // above, and that name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
