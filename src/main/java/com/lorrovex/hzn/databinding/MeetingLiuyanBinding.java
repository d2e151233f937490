/*
 * Binds the meeting_liuyan layout, a LinearLayout root holding one RecyclerView, and exposes that
 * RecyclerView as meetingLiuyanRecy. Both inflate overloads end in bind, the only path to the
 * private constructor. When no view with the meeting_liuyan_recy ID exists under the root, bind
 * throws a NullPointerException naming that ID instead of returning.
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

public final class MeetingLiuyanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView meetingLiuyanRecy;

  private MeetingLiuyanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView meetingLiuyanRecy) {
    this.rootView = rootView;
    this.meetingLiuyanRecy = meetingLiuyanRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingLiuyanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingLiuyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.meeting_liuyan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingLiuyanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.meeting_liuyan_recy;
      RecyclerView meetingLiuyanRecy = ViewBindings.findChildViewById(rootView, id);
      if (meetingLiuyanRecy == null) {
        break missingId;
      }

      return new MeetingLiuyanBinding((LinearLayout) rootView, meetingLiuyanRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
