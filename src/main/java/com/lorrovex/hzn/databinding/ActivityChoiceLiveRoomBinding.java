/*
 * Holds the views of the activity_choice_live_room layout: the LinearLayout root and the recy
 * RecyclerView. Both inflate overloads pass the new root to bind, which returns a full holder or
 * throws.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityChoiceLiveRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recy;

  private ActivityChoiceLiveRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root is inflated detached and without a parent's
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still uses the parent to build LayoutParams. The addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choice_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceLiveRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recy;
      // The variable's type sets the type the lookup returns. If the view under this id is not a
      // RecyclerView, the code throws ClassCastException instead of returning null.
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      return new ActivityChoiceLiveRoomBinding((LinearLayout) rootView, recy);
    }
    // Reached only through the break, which means recy was not found. The id's resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
