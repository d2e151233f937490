/*
 * Binds the webview layout: a WebView found by id inside a LinearLayout root, with the root itself
 * also exposed as webviewLine. inflate builds the tree, and bind checks only the WebView, since
 * the root is the view it was given.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class WebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webview;

  @NonNull
  public final LinearLayout webviewLine;

  private WebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView webview,
      @NonNull LinearLayout webviewLine) {
    this.rootView = rootView;
    this.webview = webview;
    this.webviewLine = webviewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment goes through addView below, not the inflater, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // webviewLine is the cast root, not a child lookup, so it cannot be missing and refers to
      // the same object as rootView.
      LinearLayout webviewLine = (LinearLayout) rootView;

      return new WebviewBinding((LinearLayout) rootView, webview, webviewLine);
    }
    // Reached only when the single webview lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
