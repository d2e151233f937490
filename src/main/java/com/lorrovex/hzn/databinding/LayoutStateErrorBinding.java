/*
 * Binds the layout_state_error resource: its LinearLayout root, exposed a second time as
 * vStateError, and the refresh text inside it. inflate builds the tree and passes it to bind. bind
 * looks up the one child by ID and throws, naming that ID, if it is absent.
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

public final class LayoutStateErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutStateRefresh;

  /**
   * Same object as rootView; bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout vStateError;

  private LayoutStateErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutStateRefresh, @NonNull LinearLayout vStateError) {
    this.rootView = rootView;
    this.layoutStateRefresh = layoutStateRefresh;
    this.vStateError = vStateError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false takes LayoutParams from parent while still returning the
    // layout root for bind. Attachment, if asked for, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_state_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_state_refresh;
      TextView layoutStateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateRefresh == null) {
        break missingId;
      }

      LinearLayout vStateError = (LinearLayout) rootView;

      return new LayoutStateErrorBinding((LinearLayout) rootView, layoutStateRefresh,
          vStateError);
    }
    // Reached only when layout_state_refresh is not found under the root, so the message always
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
