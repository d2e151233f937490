/*
 * Binds the comment_fragment_layout layout, whose LinearLayout root holds one RecyclerView, to
 * typed fields. inflate creates and optionally attaches the root, and bind either wraps it with
 * the RecyclerView or throws, naming the missing id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class CommentFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference kept; the binding sets no adapter or layout manager on it, so the
   * caller must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView commentFragmentRecyclerview;

  private CommentFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentFragmentRecyclerview) {
    this.rootView = rootView;
    this.commentFragmentRecyclerview = commentFragmentRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root is what bind receives. Attachment follows only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.comment_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the break path is taken only when comment_fragment_recyclerview is
    // absent, so the message always names that id.
    missingId: {
      id = R.id.comment_fragment_recyclerview;
      RecyclerView commentFragmentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (commentFragmentRecyclerview == null) {
        break missingId;
      }

      return new CommentFragmentLayoutBinding((LinearLayout) rootView,
          commentFragmentRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
