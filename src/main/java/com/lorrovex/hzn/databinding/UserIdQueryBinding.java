/*
 * Holds typed references for the user_id_query layout: a RecyclerView user_id_query_recy, a
 * TextView yanzhen_commit and an EditText yanzhen_editview under a LinearLayout root. inflate
 * creates the views, and bind resolves the three ids in that order, throwing on the first one
 * missing. UseridQuerytwoLayoutBinding has the same ids and field names, but each class inflates
 * its own layout resource.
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

public final class UserIdQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView userIdQueryRecy;

  @NonNull
  public final TextView yanzhenCommit;

  @NonNull
  public final EditText yanzhenEditview;

  private UserIdQueryBinding(@NonNull LinearLayout rootView,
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
  public static UserIdQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the root's parent-dependent layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIdQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens below through parent.addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_id_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIdQueryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // For example, if yanzhen_commit and yanzhen_editview are both missing, id holds
    // R.id.yanzhen_commit at the break, and yanzhen_editview is never searched.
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

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new UserIdQueryBinding((LinearLayout) rootView, userIdQueryRecy, yanzhenCommit,
          yanzhenEditview);
    }
    // Turns the int id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
