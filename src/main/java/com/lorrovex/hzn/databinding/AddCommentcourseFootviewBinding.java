/*
 * Holds typed references to the views of the add_commentcourse_footview layout: a LinearLayout
 * root with two TextViews and an EditText. inflate creates the tree from that layout and passes it
 * to bind. bind looks up the three children by id and either returns a filled instance or throws
 * if one is absent. The fields are final and set once in the private constructor, so a binding
 * keeps pointing at the views it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class AddCommentcourseFootviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCommentFootCommit;

  @NonNull
  public final EditText addCommentFootEditview;

  @NonNull
  public final TextView addCommentFootTextview;

  private AddCommentcourseFootviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCommentFootCommit, @NonNull EditText addCommentFootEditview,
      @NonNull TextView addCommentFootTextview) {
    this.rootView = rootView;
    this.addCommentFootCommit = addCommentFootCommit;
    this.addCommentFootEditview = addCommentFootEditview;
    this.addCommentFootTextview = addCommentFootTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCommentcourseFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCommentcourseFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout params
    // here, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.add_commentcourse_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCommentcourseFootviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order: commit, then edit, then text. The first one that returns null
      // ends the block with id still set to it, so the exception names that view.
      id = R.id.add_comment_foot_commit;
      TextView addCommentFootCommit = ViewBindings.findChildViewById(rootView, id);
      if (addCommentFootCommit == null) {
        break missingId;
      }

      id = R.id.add_comment_foot_editview;
      EditText addCommentFootEditview = ViewBindings.findChildViewById(rootView, id);
      if (addCommentFootEditview == null) {
        break missingId;
      }

      id = R.id.add_comment_foot_textview;
      TextView addCommentFootTextview = ViewBindings.findChildViewById(rootView, id);
      if (addCommentFootTextview == null) {
        break missingId;
      }

      return new AddCommentcourseFootviewBinding((LinearLayout) rootView, addCommentFootCommit,
          addCommentFootEditview, addCommentFootTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
