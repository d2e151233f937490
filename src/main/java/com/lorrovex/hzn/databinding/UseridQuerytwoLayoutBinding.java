/*
 * Holds typed references for the userid_querytwo_layout layout: a RecyclerView user_id_query_recy,
 * a TextView yanzhen_commit and an EditText yanzhen_editview under a LinearLayout root. inflate
 * creates the views and calls bind, which resolves the three ids in order and either returns the
 * binding or throws naming the first missing id. The ids and fields match UserIdQueryBinding, but
 * this class inflates a different layout, so the two bindings are not interchangeable for
 * inflation.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class UseridQuerytwoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView userIdQueryRecy;

  @NonNull
  public final TextView yanzhenCommit;

  @NonNull
  public final EditText yanzhenEditview;

  private UseridQuerytwoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView userIdQueryRecy, @NonNull TextView yanzhenCommit,
      @NonNull EditText yanzhenEditview) {
    this.rootView = rootView;
    this.userIdQueryRecy = userIdQueryRecy;
    this.yanzhenCommit = yanzhenCommit;
    this.yanzhenEditview = yanzhenEditview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseridQuerytwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseridQuerytwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.userid_querytwo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseridQuerytwoLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // user_id_query_recy is checked first, so a layout missing all three views reports only
    // user_id_query_recy.
    missingId: {
      id = R.id.user_id_query_recy;
      RecyclerView userIdQueryRecy = ViewBindings.findChildViewById(rootView, id);
      if (userIdQueryRecy == null) {
        break missingId;
      }

      id = R.id.yanzhen_commit;
      TextView yanzhenCommit = ViewBindings.findChildViewById(rootView, id);
      if (yanzhenCommit == null) {
        break missingId;
      }

      id = R.id.yanzhen_editview;
      EditText yanzhenEditview = ViewBindings.findChildViewById(rootView, id);
      if (yanzhenEditview == null) {
        break missingId;
      }

      // If bind is given a root that is not a LinearLayout, this cast throws instead of returning
      // a binding.
      return new UseridQuerytwoLayoutBinding((LinearLayout) rootView, userIdQueryRecy,
          yanzhenCommit, yanzhenEditview);
    }
    // getResourceName gives the package-qualified name of whichever id the break left in place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
