/*
 * Binds the no_content_small layout, a LinearLayout root with one required ImageView. Both inflate
 * methods end in bind, which either returns a binding holding that image or throws naming its id.
 */
package com.lorrovex.hzn.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class NoContentSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newsNocontent;

  /**
   * Reached only from bind, so newsNocontent is never null in a built binding.
   */
  private NoContentSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView newsNocontent) {
    this.rootView = rootView;
    this.newsNocontent = newsNocontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoContentSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public static NoContentSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the addView below, so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.no_content_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public static NoContentSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.news_nocontent;
      ImageView newsNocontent = ViewBindings.findChildViewById(rootView, id);
      if (newsNocontent == null) {
        break missingId;
      }

      return new NoContentSmallBinding((LinearLayout) rootView, newsNocontent);
    }
    // Only news_nocontent can be named here, as it is the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
