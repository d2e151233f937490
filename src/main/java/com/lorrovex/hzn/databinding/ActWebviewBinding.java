/*
 * Holds typed references to the views of the act_webview layout. inflate builds the view tree and
 * passes its root to bind. bind looks up the one required child by id. It either wraps the root
 * and that child in a new instance or throws an exception naming the missing id. bind can also be
 * called on a view that was already inflated.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actWebviewMain;

  private ActWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actWebviewMain) {
    this.rootView = rootView;
    this.actWebviewMain = actWebviewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a given parent supply layout params, while the
    // adding is done separately below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebviewBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.act_webview_main;
      LinearLayout actWebviewMain = ViewBindings.findChildViewById(rootView, id);
      if (actWebviewMain == null) {
        break missingId;
      }

      return new ActWebviewBinding((LinearLayout) rootView, actWebviewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
