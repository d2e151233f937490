/*
 * Binds the dormintory_room layout, which holds two RecyclerViews and two TextViews under a
 * LinearLayout root. inflate produces the view tree, bind resolves the four children in a fixed
 * order, and the private constructor stores them once; no adapter or data is attached here, only
 * the references are exposed.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DormintoryRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dormitoryRoomRecy;

  @NonNull
  public final TextView personAdd;

  @NonNull
  public final RecyclerView personRecy;

  @NonNull
  public final TextView tvFloorAdmin;

  private DormintoryRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dormitoryRoomRecy, @NonNull TextView personAdd,
      @NonNull RecyclerView personRecy, @NonNull TextView tvFloorAdmin) {
    this.rootView = rootView;
    this.dormitoryRoomRecy = dormitoryRoomRecy;
    this.personAdd = personAdd;
    this.personRecy = personRecy;
    this.tvFloorAdmin = tvFloorAdmin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View because bind only builds instances around such a
    // root, sparing callers a cast.
    return rootView;
  }

  @NonNull
  public static DormintoryRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DormintoryRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dormintory_room, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; otherwise this call throws a
      // NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DormintoryRoomBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.dormitory_room_recy;
      RecyclerView dormitoryRoomRecy = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryRoomRecy == null) {
        break missingId;
      }

      // person_add and person_recy are the same R.id constants used by DormitoryChengBinding, so
      // each of the two layouts must contain views with these ids for its own bind to succeed.
      id = R.id.person_add;
      TextView personAdd = ViewBindings.findChildViewById(rootView, id);
      if (personAdd == null) {
        break missingId;
      }

      id = R.id.person_recy;
      RecyclerView personRecy = ViewBindings.findChildViewById(rootView, id);
      if (personRecy == null) {
        break missingId;
      }

      id = R.id.tv_floor_admin;
      TextView tvFloorAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorAdmin == null) {
        break missingId;
      }

      return new DormintoryRoomBinding((LinearLayout) rootView, dormitoryRoomRecy, personAdd,
          personRecy, tvFloorAdmin);
    }
    // For example, a layout lacking person_recy gets past the first two lookups, breaks with id at
    // R.id.person_recy, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
