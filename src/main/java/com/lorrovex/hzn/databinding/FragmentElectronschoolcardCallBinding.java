/*
 * Holds typed references to the six child views of the fragment_electronschoolcard_call layout,
 * whose root is a LinearLayout. The inflate overloads inflate that layout and pass its root to
 * bind. bind finds two ImageViews, one RecyclerView and three TextViews by id, throws at the first
 * one that is absent, and otherwise builds the instance through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class FragmentElectronschoolcardCallBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout, and unlike the lookups below it is not
   * checked against an id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEcEmpty;

  @NonNull
  public final ImageView ivEcSearch;

  /**
   * No adapter or layout manager is set here; the caller must attach both before the list shows
   * items.
   */
  @NonNull
  public final RecyclerView rvEcList;

  @NonNull
  public final TextView tvEcEnd;

  @NonNull
  public final TextView tvEcNumber;

  @NonNull
  public final TextView tvEcStart;

  /**
   * Private, so instances only come from bind after every lookup has succeeded. The constructor
   * stores the references in the exact order that bind passes them.
   */
  private FragmentElectronschoolcardCallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEcEmpty, @NonNull ImageView ivEcSearch, @NonNull RecyclerView rvEcList,
      @NonNull TextView tvEcEnd, @NonNull TextView tvEcNumber, @NonNull TextView tvEcStart) {
    this.rootView = rootView;
    this.ivEcEmpty = ivEcEmpty;
    this.ivEcSearch = ivEcSearch;
    this.rvEcList = rvEcList;
    this.tvEcEnd = tvEcEnd;
    this.tvEcNumber = tvEcNumber;
    this.tvEcStart = tvEcStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectronschoolcardCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens through addView
   * afterwards, so a true flag requires a non-null parent, and bind always receives the layout
   * root itself.
   */
  @NonNull
  public static FragmentElectronschoolcardCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_electronschoolcard_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six ids in alphabetical field order: iv_ec_empty, iv_ec_search, rv_ec_list,
   * tv_ec_end, tv_ec_number, tv_ec_start. The first null result stops the search, and later ids
   * are never queried.
   */
  @NonNull
  public static FragmentElectronschoolcardCallBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below, which reports its id.
    int id;
    missingId: {
      id = R.id.iv_ec_empty;
      ImageView ivEcEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEcEmpty == null) {
        break missingId;
      }

      id = R.id.iv_ec_search;
      ImageView ivEcSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivEcSearch == null) {
        break missingId;
      }

      id = R.id.rv_ec_list;
      RecyclerView rvEcList = ViewBindings.findChildViewById(rootView, id);
      if (rvEcList == null) {
        break missingId;
      }

      id = R.id.tv_ec_end;
      TextView tvEcEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEcEnd == null) {
        break missingId;
      }

      id = R.id.tv_ec_number;
      TextView tvEcNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEcNumber == null) {
        break missingId;
      }

      id = R.id.tv_ec_start;
      TextView tvEcStart = ViewBindings.findChildViewById(rootView, id);
      if (tvEcStart == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; that
      // check happens only after all six lookups have succeeded.
      return new FragmentElectronschoolcardCallBinding((LinearLayout) rootView, ivEcEmpty, ivEcSearch,
          rvEcList, tvEcEnd, tvEcNumber, tvEcStart);
    }
    // Reports the full resource name of the id that failed, such as one ending in id/tv_ec_number
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
