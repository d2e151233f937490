/*
 * Wraps the pop_classattendance layout, which has a LinearLayout root, and keeps typed references
 * to ten of its descendants: eight TextViews, the ImageView signImage and the LinearLayout
 * signLine. inflate creates the tree and hands it to bind, and bind may also be called directly on
 * a tree inflated elsewhere. bind looks the ten ids up in the order listed in its body, and the
 * holder exists only if all ten were found. If one of these ids is removed from the layout, bind
 * throws at runtime rather than returning a partial holder.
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

import com.lorrovex.hzn.R;

public final class PopClassattendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adress;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final TextView classCount;

  @NonNull
  public final TextView dateWeek;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final LinearLayout signLine;

  @NonNull
  public final TextView signState;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tishi;

  /**
   * Arguments arrive in the same order as bind's lookups, which are alphabetical by id. bind is
   * this constructor's only caller, so adding a view means updating the fields, this constructor
   * and bind together.
   */
  private PopClassattendanceBinding(@NonNull LinearLayout rootView, @NonNull TextView adress,
      @NonNull TextView beginTime, @NonNull TextView classCount, @NonNull TextView dateWeek,
      @NonNull TextView endTime, @NonNull ImageView signImage, @NonNull LinearLayout signLine,
      @NonNull TextView signState, @NonNull TextView startTime, @NonNull TextView tishi) {
    this.rootView = rootView;
    this.adress = adress;
    this.beginTime = beginTime;
    this.classCount = classCount;
    this.dateWeek = dateWeek;
    this.endTime = endTime;
    this.signImage = signImage;
    this.signLine = signLine;
    this.signState = signState;
    this.startTime = startTime;
    this.tishi = tishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopClassattendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClassattendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here defers attaching to the branch below; with attachToParent true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.pop_classattendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClassattendanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.adress;
      TextView adress = rootView.findViewById(id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.begin_time;
      TextView beginTime = rootView.findViewById(id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.id.class_count;
      TextView classCount = rootView.findViewById(id);
      if (classCount == null) {
        break missingId;
      }

      id = R.id.date_week;
      TextView dateWeek = rootView.findViewById(id);
      if (dateWeek == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.sign_image;
      ImageView signImage = rootView.findViewById(id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.sign_line;
      LinearLayout signLine = rootView.findViewById(id);
      if (signLine == null) {
        break missingId;
      }

      id = R.id.sign_state;
      TextView signState = rootView.findViewById(id);
      if (signState == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tishi;
      TextView tishi = rootView.findViewById(id);
      if (tishi == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new PopClassattendanceBinding((LinearLayout) rootView, adress, beginTime, classCount,
          dateWeek, endTime, signImage, signLine, signState, startTime, tishi);
    }
    // If sign_image is the first id missing, id still holds R.id.sign_image at the break, so the
    // message carries a name such as com.lorrovex.hzn:id/sign_image rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
