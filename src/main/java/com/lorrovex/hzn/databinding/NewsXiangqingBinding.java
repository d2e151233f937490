/*
 * Binds news_xiangqing, a LinearLayout root wrapping a single WebView exposed as webview. inflate
 * builds the tree, optionally adds it to a parent, and delegates to bind, which throws if no view
 * with the webview id is found.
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

import com.lorrovex.hzn.R;

public final class NewsXiangqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webview;

  private NewsXiangqingBinding(@NonNull LinearLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching is done by hand
    // below only when requested.
    View root = inflater.inflate(R.layout.news_xiangqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsXiangqingBinding bind(@NonNull View rootView) {
    // Holds the one id checked, so a failed lookup leaves it ready for the name lookup after the
    // block.
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new NewsXiangqingBinding((LinearLayout) rootView, webview);
    }
    // Reached only when the WebView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
