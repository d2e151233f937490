/*
 * Binds the layout_pop_meeting layout: a LinearLayout root and three text views found by the IDs
 * pop_meeting_jojn, pop_meeting_sign and pop_meeting_status. The inflate methods inflate the
 * layout and pass the root to bind. bind looks the three views up in that order and either returns
 * a binding with every field set or throws.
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

public final class LayoutPopMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popMeetingJojn;

  @NonNull
  public final TextView popMeetingSign;

  @NonNull
  public final TextView popMeetingStatus;

  private LayoutPopMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popMeetingJojn, @NonNull TextView popMeetingSign,
      @NonNull TextView popMeetingStatus) {
    this.rootView = rootView;
    this.popMeetingJojn = popMeetingJojn;
    this.popMeetingSign = popMeetingSign;
    this.popMeetingStatus = popMeetingStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent, if any, supplies layout params. The
    // addView below runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_pop_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopMeetingBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by resource name.
    int id;
    // Lookups search the descendants of rootView, and the first null result breaks out with id
    // still set. For example, if both the sign and status views were absent, the error would name
    // only pop_meeting_sign.
    missingId: {
      id = R.id.pop_meeting_jojn;
      TextView popMeetingJojn = ViewBindings.findChildViewById(rootView, id);
      if (popMeetingJojn == null) {
        break missingId;
      }

      id = R.id.pop_meeting_sign;
      TextView popMeetingSign = ViewBindings.findChildViewById(rootView, id);
      if (popMeetingSign == null) {
        break missingId;
      }

      id = R.id.pop_meeting_status;
      TextView popMeetingStatus = ViewBindings.findChildViewById(rootView, id);
      if (popMeetingStatus == null) {
        break missingId;
      }

      return new LayoutPopMeetingBinding((LinearLayout) rootView, popMeetingJojn, popMeetingSign,
          popMeetingStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
