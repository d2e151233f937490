/*
 * Binds the meeting_liuyan_item layout, whose LinearLayout root holds three TextViews and a
 * RoundedImageView from the makeramen library, and exposes them as public final fields. Each
 * inflate overload delegates to bind, which resolves the four children by ID in field order and
 * only then calls the private constructor. The first child not found ends binding with a
 * NullPointerException naming its ID, so a layout edit that drops or renames one of these IDs
 * fails on the first bind.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class MeetingLiuyanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meetingLiuyanItemContent;

  /**
   * The view with this ID must be a RoundedImageView or a subclass; the generic lookup in bind
   * takes this type from the local it is assigned to, and a view of another class fails there with
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView meetingLiuyanItemPersonimage;

  @NonNull
  public final TextView meetingLiuyanItemPersonname;

  @NonNull
  public final TextView meetingLiuyanItemTimer;

  private MeetingLiuyanItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView meetingLiuyanItemContent,
      @NonNull RoundedImageView meetingLiuyanItemPersonimage,
      @NonNull TextView meetingLiuyanItemPersonname, @NonNull TextView meetingLiuyanItemTimer) {
    this.rootView = rootView;
    this.meetingLiuyanItemContent = meetingLiuyanItemContent;
    this.meetingLiuyanItemPersonimage = meetingLiuyanItemPersonimage;
    this.meetingLiuyanItemPersonname = meetingLiuyanItemPersonname;
    this.meetingLiuyanItemTimer = meetingLiuyanItemTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingLiuyanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingLiuyanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_liuyan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingLiuyanItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one jump to the single error path below, with id
    // already naming the missing view.
    missingId: {
      id = R.id.meeting_liuyan_item_content;
      TextView meetingLiuyanItemContent = ViewBindings.findChildViewById(rootView, id);
      if (meetingLiuyanItemContent == null) {
        break missingId;
      }

      id = R.id.meeting_liuyan_item_personimage;
      RoundedImageView meetingLiuyanItemPersonimage = ViewBindings.findChildViewById(rootView, id);
      if (meetingLiuyanItemPersonimage == null) {
        break missingId;
      }

      id = R.id.meeting_liuyan_item_personname;
      TextView meetingLiuyanItemPersonname = ViewBindings.findChildViewById(rootView, id);
      if (meetingLiuyanItemPersonname == null) {
        break missingId;
      }

      id = R.id.meeting_liuyan_item_timer;
      TextView meetingLiuyanItemTimer = ViewBindings.findChildViewById(rootView, id);
      if (meetingLiuyanItemTimer == null) {
        break missingId;
      }

      // Example: with all four IDs present this returns; if only meeting_liuyan_item_timer were
      // missing, the break from the last check would leave id set to it and the exception would
      // name it.
      return new MeetingLiuyanItemBinding((LinearLayout) rootView, meetingLiuyanItemContent,
          meetingLiuyanItemPersonimage, meetingLiuyanItemPersonname, meetingLiuyanItemTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
