/*
 * Binds the class_tongji layout, giving direct access to two TextViews and a RecyclerView under
 * its LinearLayout root. inflate creates the tree and hands it to bind. bind finds today_count,
 * tongji_recy and total_count in that order and throws, naming the first one that is missing.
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

public final class ClassTongjiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView todayCount;

  /**
   * Typed as the androidx RecyclerView, so the view with id tongji_recy must be that class or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final RecyclerView tongjiRecy;

  @NonNull
  public final TextView totalCount;

  private ClassTongjiBinding(@NonNull LinearLayout rootView, @NonNull TextView todayCount,
      @NonNull RecyclerView tongjiRecy, @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.todayCount = todayCount;
    this.tongjiRecy = tongjiRecy;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassTongjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassTongjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, so bind always gets the
    // LinearLayout and never the parent.
    View root = inflater.inflate(R.layout.class_tongji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassTongjiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // If today_count is found but tongji_recy is not, id holds R.id.tongji_recy after the break,
    // and total_count is never looked up.
    missingId: {
      id = R.id.today_count;
      TextView todayCount = ViewBindings.findChildViewById(rootView, id);
      if (todayCount == null) {
        break missingId;
      }

      id = R.id.tongji_recy;
      RecyclerView tongjiRecy = ViewBindings.findChildViewById(rootView, id);
      if (tongjiRecy == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new ClassTongjiBinding((LinearLayout) rootView, todayCount, tongjiRecy, totalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
