/*
 * Inflates the act_meeting_manage layout and binds its root LinearLayout, a LinearLayout child and
 * a RecyclerView child into final fields. inflate leads to bind, which checks the two ids in order
 * and constructs the binding only when both are present. Otherwise it throws with the missing id's
 * resource name.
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

public final class ActMeetingManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actMeetingManageAdd;

  @NonNull
  public final RecyclerView actMeetingManageRv;

  private ActMeetingManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actMeetingManageAdd, @NonNull RecyclerView actMeetingManageRv) {
    this.rootView = rootView;
    this.actMeetingManageAdd = actMeetingManageAdd;
    this.actMeetingManageRv = actMeetingManageRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMeetingManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMeetingManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView that follows needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.act_meeting_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMeetingManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.act_meeting_manage_add;
      LinearLayout actMeetingManageAdd = ViewBindings.findChildViewById(rootView, id);
      if (actMeetingManageAdd == null) {
        break missingId;
      }

      id = R.id.act_meeting_manage_rv;
      RecyclerView actMeetingManageRv = ViewBindings.findChildViewById(rootView, id);
      if (actMeetingManageRv == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, else the cast throws ClassCastException.
      return new ActMeetingManageBinding((LinearLayout) rootView, actMeetingManageAdd,
          actMeetingManageRv);
    }
    // If act_meeting_manage_add is absent, id still holds that id here, so act_meeting_manage_rv
    // is never searched and only the first gap is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
