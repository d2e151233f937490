/*
 * Binds the choice_start_end layout, a LinearLayout with end-time and start-time text views, into
 * a binding that holds both. Both inflate methods end in bind. bind looks up the two views by id,
 * end first, and throws naming the first missing one before any binding is created.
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

public final class ChoiceStartEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  private ChoiceStartEndBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceStartEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the returned view is the root that bind needs; addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.choice_start_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceStartEndBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The order matters only for the error message: if both views are missing, only end_time is
      // reported, because its lookup fails first.
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new ChoiceStartEndBinding((LinearLayout) rootView, endTime, startTime);
    }
    // Turns the failing id into its resource name, for example one ending in id/start_time when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
