/*
 * Binds the app_download_layout layout, a LinearLayout root holding a ProgressBar and a TextView,
 * to final fields. inflate passes the inflated view to bind, which looks up progress and then
 * text_text and throws, naming the first ID it does not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class AppDownloadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ProgressBar under the ID progress; the binding stores it and sets no range or value on it.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textText;

  private AppDownloadLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView textText) {
    this.rootView = rootView;
    this.progress = progress;
    this.textText = textText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than passed to inflate, so bind always
    // receives the layout's own root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.app_download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDownloadLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block on the first one missing.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_text;
      TextView textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the view passed to bind is a
      // LinearLayout.
      return new AppDownloadLayoutBinding((LinearLayout) rootView, progress, textText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
