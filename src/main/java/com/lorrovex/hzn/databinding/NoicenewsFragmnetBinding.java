/*
 * Binds the noicenews_fragmnet layout, a LinearLayout root with a RecyclerView and a
 * SwipeRefreshLayout, both required. Either inflate method passes the new root to bind. bind looks
 * up the list and then the refresh layout, and returns a binding only if both exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.lorrovex.hzn.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class NoicenewsFragmnetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView noicenewsFragmentRecy;

  @NonNull
  public final SwipeRefreshLayout noicenewsFragmentSwipe;

  /**
   * Private; built only from bind once both children are found, so neither field is ever null.
   */
  private NoicenewsFragmnetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView noicenewsFragmentRecy,
      @NonNull SwipeRefreshLayout noicenewsFragmentSwipe) {
    this.rootView = rootView;
    this.noicenewsFragmentRecy = noicenewsFragmentRecy;
    this.noicenewsFragmentSwipe = noicenewsFragmentSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller adds getRoot to a
   * container later.
   */
  @NonNull
  public static NoicenewsFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public static NoicenewsFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens in the addView call,
    // so the returned root is always the layout's own.
    View root = inflater.inflate(R.layout.noicenews_fragmnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public static NoicenewsFragmnetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.noicenews_fragment_recy;
      RecyclerView noicenewsFragmentRecy = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsFragmentRecy == null) {
        break missingId;
      }

      // Reached only when noicenews_fragment_recy was found, so a missing swipe id is reported
      // only after the list check has passed.
      id = R.id.noicenews_fragment_swipe;
      SwipeRefreshLayout noicenewsFragmentSwipe = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsFragmentSwipe == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type fails here with a
      // ClassCastException after both lookups succeed.
      return new NoicenewsFragmnetBinding((LinearLayout) rootView, noicenewsFragmentRecy,
          noicenewsFragmentSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
