/*
 * Inflates fragment_examschedule_setroom and binds its LinearLayout root to one RecyclerView and
 * one TextView. inflate hands the new root to bind, which looks up both ids under it. bind returns
 * a complete instance or throws NullPointerException naming the missing id.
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

public final class FragmentExamscheduleSetroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEssrRoom;

  @NonNull
  public final TextView tvEssrCommit;

  private FragmentExamscheduleSetroomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEssrRoom, @NonNull TextView tvEssrCommit) {
    this.rootView = rootView;
    this.rvEssrRoom = rvEssrRoom;
    this.tvEssrCommit = tvEssrCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamscheduleSetroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for LayoutParams and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamscheduleSetroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_examschedule_setroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamscheduleSetroomBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // rv_essr_room is checked first, so if both views are missing the exception names
      // rv_essr_room.
      id = R.id.rv_essr_room;
      RecyclerView rvEssrRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvEssrRoom == null) {
        break missingId;
      }

      // Shares the R.id.tv_essr_commit constant with the select-room binding; the lookup is
      // limited to this root, so only this layout's view is found.
      id = R.id.tv_essr_commit;
      TextView tvEssrCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvEssrCommit == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new FragmentExamscheduleSetroomBinding((LinearLayout) rootView, rvEssrRoom,
          tvEssrCommit);
    }
    // Reached only on a break; the message carries the resource name of the id that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
