/*
 * Holds five TextViews of the dormintoty_room_item layout and its LinearLayout root, obtained by
 * inflating the layout and resolving each child id in turn. Fields are set only by the private
 * constructor that bind calls, so one binding ties to one root. Each call to inflate makes a new
 * tree and a new binding, and calling bind on an existing tree repeats all five lookups.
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

public final class DormintotyRoomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public and final: callers may change what the views show but cannot swap a view
   * reference after bind.
   */
  @NonNull
  public final TextView dormintoryRoomItemAllcount;

  @NonNull
  public final TextView dormintoryRoomItemName;

  @NonNull
  public final TextView dormintoryRoomItemPerosncount;

  @NonNull
  public final TextView dormintoryRoomItemPersonname;

  @NonNull
  public final TextView dormintoryRoomItemQinshiperson;

  private DormintotyRoomItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dormintoryRoomItemAllcount, @NonNull TextView dormintoryRoomItemName,
      @NonNull TextView dormintoryRoomItemPerosncount,
      @NonNull TextView dormintoryRoomItemPersonname,
      @NonNull TextView dormintoryRoomItemQinshiperson) {
    this.rootView = rootView;
    this.dormintoryRoomItemAllcount = dormintoryRoomItemAllcount;
    this.dormintoryRoomItemName = dormintoryRoomItemName;
    this.dormintoryRoomItemPerosncount = dormintoryRoomItemPerosncount;
    this.dormintoryRoomItemPersonname = dormintoryRoomItemPersonname;
    this.dormintoryRoomItemQinshiperson = dormintoryRoomItemQinshiperson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DormintotyRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DormintotyRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; a non-null parent is used only so the root gets
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.dormintoty_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DormintotyRoomItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Five lookups share one id variable; each overwrites it before searching, so on a miss it
      // holds exactly the id that failed and none of the following ids is looked up.
      id = R.id.dormintory_room_item_allcount;
      TextView dormintoryRoomItemAllcount = ViewBindings.findChildViewById(rootView, id);
      if (dormintoryRoomItemAllcount == null) {
        break missingId;
      }

      id = R.id.dormintory_room_item_name;
      TextView dormintoryRoomItemName = ViewBindings.findChildViewById(rootView, id);
      if (dormintoryRoomItemName == null) {
        break missingId;
      }

      id = R.id.dormintory_room_item_perosncount;
      TextView dormintoryRoomItemPerosncount = ViewBindings.findChildViewById(rootView, id);
      if (dormintoryRoomItemPerosncount == null) {
        break missingId;
      }

      id = R.id.dormintory_room_item_personname;
      TextView dormintoryRoomItemPersonname = ViewBindings.findChildViewById(rootView, id);
      if (dormintoryRoomItemPersonname == null) {
        break missingId;
      }

      id = R.id.dormintory_room_item_qinshiperson;
      TextView dormintoryRoomItemQinshiperson = ViewBindings.findChildViewById(rootView, id);
      if (dormintoryRoomItemQinshiperson == null) {
        break missingId;
      }

      // Constructed only after all five children were found; the root cast throws
      // ClassCastException if the inflated or passed view is not a LinearLayout.
      return new DormintotyRoomItemBinding((LinearLayout) rootView, dormintoryRoomItemAllcount,
          dormintoryRoomItemName, dormintoryRoomItemPerosncount, dormintoryRoomItemPersonname,
          dormintoryRoomItemQinshiperson);
    }
    // getResourceName gives the full name of the missing id, of the form
    // package:id/dormintory_room_item_name when that view is absent, which is then appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
