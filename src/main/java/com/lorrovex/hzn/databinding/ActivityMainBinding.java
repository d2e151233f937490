/*
 * Binds the activity_main layout to final fields under its LinearLayout root: a
 * BottomNavigationBar from the ashokvarma library, a LinearLayout and a FrameLayout. Both inflate
 * overloads end in bind, which resolves the three ids in order and either builds the binding or
 * throws for the first one absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lorrovex.hzn.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  @NonNull
  public final LinearLayout indexContent;

  @NonNull
  public final FrameLayout titleBarContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationBar bottomNavigationBar, @NonNull LinearLayout indexContent,
      @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.indexContent = indexContent;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the returned root as this layout's root, not
    // the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so if several ids are missing the message names bottom_navigation_bar.
      id = R.id.bottom_navigation_bar;
      BottomNavigationBar bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.index_content;
      LinearLayout indexContent = ViewBindings.findChildViewById(rootView, id);
      if (indexContent == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNavigationBar, indexContent,
          titleBarContainer);
    }
    // id still holds the value from the failed step, for example R.id.index_content when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
