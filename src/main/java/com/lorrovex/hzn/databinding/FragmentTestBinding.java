/*
 * Holds references to the children of the fragment_test layout: a RelativeLayout root with an
 * ImageView, a SwipeRefreshLayout and a RecyclerView. The one-argument inflate delegates with no
 * parent, and the three-argument one inflates and optionally attaches. Both finish in bind, which
 * resolves the three IDs in order and throws on the first one that is absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView newsNocontent;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView testRecycler;

  private FragmentTestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView newsNocontent,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView testRecycler) {
    this.rootView = rootView;
    this.newsNocontent = newsNocontent;
    this.refreshLayout = refreshLayout;
    this.testRecycler = testRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    int id;
    // If refresh_layout is missing, id still equals R.id.refresh_layout at the break, and
    // test_recycler is never searched.
    missingId: {
      id = R.id.news_nocontent;
      ImageView newsNocontent = rootView.findViewById(id);
      if (newsNocontent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.test_recycler;
      RecyclerView testRecycler = rootView.findViewById(id);
      if (testRecycler == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must itself be a RelativeLayout for
      // the cast to pass.
      return new FragmentTestBinding((RelativeLayout) rootView, newsNocontent, refreshLayout,
          testRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
