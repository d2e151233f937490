/*
 * Gives typed access to the children of the meeting_xiangqing_item2 layout, a LinearLayout root
 * holding a RecyclerView and a TextView. Both inflate overloads end in bind, which callers can
 * also use on a root they inflated themselves. bind resolves each child by id and calls the
 * private constructor only once all are found, so a built instance holds no null view.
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

public final class MeetingXiangqingItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView meetingXiangqingListRecy;

  @NonNull
  public final TextView meetingXiangqingListType;

  private MeetingXiangqingItem2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView meetingXiangqingListRecy,
      @NonNull TextView meetingXiangqingListType) {
    this.rootView = rootView;
    this.meetingXiangqingListRecy = meetingXiangqingListRecy;
    this.meetingXiangqingListType = meetingXiangqingListType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingXiangqingItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and its XML layout
    // params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingXiangqingItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because inflating with attach true returns the parent, not the
    // layout root that bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.meeting_xiangqing_item2, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingXiangqingItem2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.meeting_xiangqing_list_recy;
      RecyclerView meetingXiangqingListRecy = ViewBindings.findChildViewById(rootView, id);
      if (meetingXiangqingListRecy == null) {
        break missingId;
      }

      id = R.id.meeting_xiangqing_list_type;
      TextView meetingXiangqingListType = ViewBindings.findChildViewById(rootView, id);
      if (meetingXiangqingListType == null) {
        break missingId;
      }

      return new MeetingXiangqingItem2Binding((LinearLayout) rootView, meetingXiangqingListRecy,
          meetingXiangqingListType);
    }
    // id still holds the lookup that failed, so if only the TextView is absent the message ends in
    // id/meeting_xiangqing_list_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
