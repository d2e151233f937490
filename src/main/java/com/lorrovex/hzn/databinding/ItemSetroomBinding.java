/*
 * Binds the three child views of the item_setroom layout to final fields, with a LinearLayout as
 * root. inflate creates the view tree and, if asked, attaches it to a parent, then defers to bind.
 * bind finds each child by id in the order class, count, room, and fails on the first one that is
 * absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemSetroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSrClass;

  /**
   * Typed as EditText, unlike the other two fields, so callers can read and change what the user
   * types into it.
   */
  @NonNull
  public final EditText tvSrCount;

  @NonNull
  public final TextView tvSrRoom;

  private ItemSetroomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSrClass,
      @NonNull EditText tvSrCount, @NonNull TextView tvSrRoom) {
    this.rootView = rootView;
    this.tvSrClass = tvSrClass;
    this.tvSrCount = tvSrCount;
    this.tvSrRoom = tvSrRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetroomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root has no layout params from a container until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params at this step; the root is never
    // attached by the inflater itself.
    View root = inflater.inflate(R.layout.item_setroom, parent, false);
    if (attachToParent) {
      // Runs only after inflation with attach false; a true flag with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetroomBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_sr_class;
      TextView tvSrClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSrClass == null) {
        break missingId;
      }

      id = R.id.tv_sr_count;
      EditText tvSrCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSrCount == null) {
        break missingId;
      }

      id = R.id.tv_sr_room;
      TextView tvSrRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSrRoom == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a LinearLayout.
      return new ItemSetroomBinding((LinearLayout) rootView, tvSrClass, tvSrCount, tvSrRoom);
    }
    // Reached only through a break, so id is the first of the three ids whose view was not found,
    // and getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
