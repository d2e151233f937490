/*
 * Binds the tongji_child_item layout, a LinearLayout root with four TextViews (day, day_commment,
 * day_look, day_zhan), to typed fields. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds the four children in that order and returns the holder, or throws a
 * NullPointerException naming the first ID not found.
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

public final class TongjiChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView dayCommment;

  @NonNull
  public final TextView dayLook;

  @NonNull
  public final TextView dayZhan;

  /**
   * Private: only bind calls it, after all four lookups have returned non-null views.
   */
  private TongjiChildItemBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull TextView dayCommment, @NonNull TextView dayLook, @NonNull TextView dayZhan) {
    this.rootView = rootView;
    this.day = day;
    this.dayCommment = dayCommment;
    this.dayLook = dayLook;
    this.dayZhan = dayZhan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TongjiChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TongjiChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tongji_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TongjiChildItemBinding bind(@NonNull View rootView) {
    // Records which ID is being looked up, so the error path can name it.
    int id;
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day_commment;
      TextView dayCommment = ViewBindings.findChildViewById(rootView, id);
      if (dayCommment == null) {
        break missingId;
      }

      id = R.id.day_look;
      TextView dayLook = ViewBindings.findChildViewById(rootView, id);
      if (dayLook == null) {
        break missingId;
      }

      id = R.id.day_zhan;
      TextView dayZhan = ViewBindings.findChildViewById(rootView, id);
      if (dayZhan == null) {
        break missingId;
      }

      return new TongjiChildItemBinding((LinearLayout) rootView, day, dayCommment, dayLook, dayZhan);
    }
    // Example: with day and day_commment present but day_look missing, id holds R.id.day_look and
    // the message names day_look; day_zhan is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
