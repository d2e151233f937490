/*
 * Holds typed references to the three text views of the item_examclassdetail layout, whose root
 * must be a LinearLayout. The inflate overloads inflate that layout and then hand the root to
 * bind, and callers with an already inflated root can call bind directly. bind looks up each child
 * id in a fixed order and stops at the first one it cannot find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemExamclassdetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvName;

  public final TextView tvRoom;

  public final TextView tvTicketNumber;

  private ItemExamclassdetailBinding(LinearLayout rootView, TextView tvName, TextView tvRoom,
      TextView tvTicketNumber) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRoom = tvRoom;
    this.tvTicketNumber = tvTicketNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemExamclassdetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExamclassdetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here means the parent only supplies layout parameters, and addView below does
    // the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_examclassdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExamclassdetailBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the missing view's
    // id, so the exception below can name it.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_ticketNumber;
      TextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      return new ItemExamclassdetailBinding((LinearLayout) rootView, tvName, tvRoom, tvTicketNumber);
    }
    // Only reached through a break: the resource name is something like package:id/tv_room, and
    // the required view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
