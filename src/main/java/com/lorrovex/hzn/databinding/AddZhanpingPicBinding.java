/*
 * Wraps the add_zhanping_pic layout, whose only required child is the RecyclerView revy under a
 * LinearLayout root; inflate feeds bind, and bind throws, naming the ID, if revy is absent.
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

public final class AddZhanpingPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ID revy; the binding only holds it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView revy;

  private AddZhanpingPicBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView revy) {
    this.rootView = rootView;
    this.revy = revy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddZhanpingPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddZhanpingPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_zhanping_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddZhanpingPicBinding bind(@NonNull View rootView) {
    // Look up the required view; leave the block if it is missing.
    int id;
    // With a single lookup, the block still routes the failure to the shared message code below,
    // which reads the name of id from the root's resources.
    missingId: {
      id = R.id.revy;
      RecyclerView revy = ViewBindings.findChildViewById(rootView, id);
      if (revy == null) {
        break missingId;
      }

      // Casts the root, so bind accepts any view but fails unless it is a LinearLayout.
      return new AddZhanpingPicBinding((LinearLayout) rootView, revy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
