/*
 * Gives typed access to the views of the sign_list resource: an ImageView, three TextViews, a
 * RecyclerView and a SwipeRefreshLayout, each found by id under a LinearLayout root. inflate
 * inflates the layout and passes its root to bind. bind checks every id and only then calls the
 * private constructor, which stores the references in final fields.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class SignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView signListCloseIv;

  @NonNull
  public final TextView signListQueryTv;

  /**
   * Held as the concrete RecyclerView, so callers can set an adapter and layout manager on it
   * without casting.
   */
  @NonNull
  public final RecyclerView signListRecyclerview;

  @NonNull
  public final TextView signListSigntype;

  /**
   * bind assigns the findViewById result to a SwipeRefreshLayout variable, so a view of another
   * class under this id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SwipeRefreshLayout signListSwiperefreshlayout;

  @NonNull
  public final TextView signListYearandmonthTv;

  private SignListBinding(@NonNull LinearLayout rootView, @NonNull ImageView signListCloseIv,
      @NonNull TextView signListQueryTv, @NonNull RecyclerView signListRecyclerview,
      @NonNull TextView signListSigntype,
      @NonNull SwipeRefreshLayout signListSwiperefreshlayout,
      @NonNull TextView signListYearandmonthTv) {
    this.rootView = rootView;
    this.signListCloseIv = signListCloseIv;
    this.signListQueryTv = signListQueryTv;
    this.signListRecyclerview = signListRecyclerview;
    this.signListSigntype = signListSigntype;
    this.signListSwiperefreshlayout = signListSwiperefreshlayout;
    this.signListYearandmonthTv = signListYearandmonthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent supplies layout params but the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.sign_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignListBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, so when several views are missing, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.sign_list_close_iv;
      ImageView signListCloseIv = rootView.findViewById(id);
      if (signListCloseIv == null) {
        break missingId;
      }

      id = R.id.sign_list_query_tv;
      TextView signListQueryTv = rootView.findViewById(id);
      if (signListQueryTv == null) {
        break missingId;
      }

      id = R.id.sign_list_recyclerview;
      RecyclerView signListRecyclerview = rootView.findViewById(id);
      if (signListRecyclerview == null) {
        break missingId;
      }

      id = R.id.sign_list_signtype;
      TextView signListSigntype = rootView.findViewById(id);
      if (signListSigntype == null) {
        break missingId;
      }

      id = R.id.sign_list_swiperefreshlayout;
      SwipeRefreshLayout signListSwiperefreshlayout = rootView.findViewById(id);
      if (signListSwiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.sign_list_yearandmonth_tv;
      TextView signListYearandmonthTv = rootView.findViewById(id);
      if (signListYearandmonthTv == null) {
        break missingId;
      }

      return new SignListBinding((LinearLayout) rootView, signListCloseIv, signListQueryTv,
          signListRecyclerview, signListSigntype, signListSwiperefreshlayout,
          signListYearandmonthTv);
    }
    // getResourceName turns the int id into its package:type/entry name, which is the text the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
