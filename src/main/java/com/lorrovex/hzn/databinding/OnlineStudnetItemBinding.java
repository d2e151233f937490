/*
 * Binds the online_studnet_item layout, a LinearLayout root with one TextView found by id
 * online_student_item_text. inflate creates the view and calls bind. bind is the only path to the
 * private constructor, and it throws instead of returning a binding without its view.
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

public final class OnlineStudnetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onlineStudentItemText;

  private OnlineStudnetItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onlineStudentItemText) {
    this.rootView = rootView;
    this.onlineStudentItemText = onlineStudentItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineStudnetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container, and the caller must attach the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineStudnetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. When attachToParent is true,
    // parent must be non-null, since addView is called on it next.
    View root = inflater.inflate(R.layout.online_studnet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineStudnetItemBinding bind(@NonNull View rootView) {
    // A single required child needs no labeled block. A null lookup throws at once, naming
    // online_student_item_text.
    int id = R.id.online_student_item_text;
    TextView onlineStudentItemText = ViewBindings.findChildViewById(rootView, id);
    if (onlineStudentItemText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a LinearLayout and otherwise throws
    // ClassCastException.
    return new OnlineStudnetItemBinding((LinearLayout) rootView, onlineStudentItemText);
  }
}
