/*
 * Binds the content_live_layout layout, a LinearLayout with five text views and an ImageView, to
 * typed fields. inflate inflates detached, attaches through parent.addView only when asked, and
 * hands the root to bind. bind resolves the six ids in order and either builds the binding or
 * throws for the first one missing.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ContentLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endDate;

  /**
   * A plain ImageView; the binding loads no image into it, so callers set its content.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView liveState;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  private ContentLiveLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView endDate,
      @NonNull ImageView image, @NonNull TextView liveState, @NonNull TextView name,
      @NonNull TextView startDate, @NonNull TextView title) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.image = image;
    this.liveState = liveState;
    this.name = name;
    this.startDate = startDate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes the inflater return the layout root; parent, when given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.content_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLiveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order end_date, image, live_state, name, start_date, title sets which id is reported
    // when several are missing.
    missingId: {
      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.live_state;
      TextView liveState = ViewBindings.findChildViewById(rootView, id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other class throws
      // ClassCastException here.
      return new ContentLiveLayoutBinding((LinearLayout) rootView, endDate, image, liveState, name,
          startDate, title);
    }
    // Example: if only title is missing, the five earlier lookups succeed and the message names
    // R.id.title through its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
