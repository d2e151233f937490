/*
 * Wraps the popupwindow_text_big layout: a LinearLayout root and a single TextView, tvPwtText.
 * inflate creates the tree and hands it to bind. bind returns the holder when tv_pwt_text is found
 * and throws NullPointerException naming it when not.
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

import com.lorrovex.hzn.R;

public final class PopupwindowTextBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPwtText;

  private PopupwindowTextBigBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPwtText) {
    this.rootView = rootView;
    this.tvPwtText = tvPwtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowTextBigBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a root with no parent and no layout params from a container,
    // leaving the caller to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowTextBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_text_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowTextBigBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_pwt_text;
      TextView tvPwtText = rootView.findViewById(id);
      if (tvPwtText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, wherever tv_pwt_text sits in the tree; otherwise
      // this cast throws.
      return new PopupwindowTextBigBinding((LinearLayout) rootView, tvPwtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
