/*
 * Binds a layout whose root is a LinearLayout holding two time text views, a query text view and a
 * RecyclerView, and exposes each as a non-null field. Both inflate overloads inflate the layout,
 * add it to the parent if asked, and pass the root to bind. bind looks up the four views in a
 * fixed order and builds the instance only when every one is found.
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

public final class ActivityKeSignRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final TextView queryText;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView starttime;

  private ActivityKeSignRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView endtime,
      @NonNull TextView queryText, @NonNull RecyclerView recy, @NonNull TextView starttime) {
    this.rootView = rootView;
    this.endtime = endtime;
    this.queryText = queryText;
    this.recy = recy;
    this.starttime = starttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation instead of being passed to the inflater,
    // so bind always gets the layout's own root rather than the parent. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ke_sign_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeSignRecordBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.endtime;
      TextView endtime = ViewBindings.findChildViewById(rootView, id);
      if (endtime == null) {
        break missingId;
      }

      id = R.id.query_text;
      TextView queryText = ViewBindings.findChildViewById(rootView, id);
      if (queryText == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.starttime;
      TextView starttime = ViewBindings.findChildViewById(rootView, id);
      if (starttime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityKeSignRecordBinding((LinearLayout) rootView, endtime, queryText, recy,
          starttime);
    }
    // Reached only through a break. For example, if query_text is absent, id still equals
    // R.id.query_text, and the message gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
