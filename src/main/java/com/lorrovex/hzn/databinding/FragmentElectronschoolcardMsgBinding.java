/*
 * Inflates the fragment_electronschoolcard_msg layout and exposes its root LinearLayout and six
 * child views as typed, non-null final fields. Both inflate overloads end in bind, which looks up
 * every required id under the root. It then either hands all six views to the private constructor
 * or throws. A held instance therefore always has every field set, and it keeps no other state.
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

public final class FragmentElectronschoolcardMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmEmpty;

  @NonNull
  public final ImageView ivEmSearch;

  @NonNull
  public final RecyclerView rvEmList;

  @NonNull
  public final TextView tvEmEnd;

  @NonNull
  public final TextView tvEmNumber;

  @NonNull
  public final TextView tvEmStart;

  /**
   * Private, so bind is the only way to build an instance; it receives views already checked
   * against null and just stores them.
   */
  private FragmentElectronschoolcardMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmEmpty, @NonNull ImageView ivEmSearch, @NonNull RecyclerView rvEmList,
      @NonNull TextView tvEmEnd, @NonNull TextView tvEmNumber, @NonNull TextView tvEmStart) {
    this.rootView = rootView;
    this.ivEmEmpty = ivEmEmpty;
    this.ivEmSearch = ivEmSearch;
    this.rvEmList = rvEmList;
    this.tvEmEnd = tvEmEnd;
    this.tvEmNumber = tvEmNumber;
    this.tvEmStart = tvEmStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectronschoolcardMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and its own layout_ size
    // attributes are not resolved into LayoutParams by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectronschoolcardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below; a given parent
    // still supplies the LayoutParams. A true attachToParent needs a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_electronschoolcard_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectronschoolcardMsgBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it holds the id that failed. Example: if
    // iv_em_empty is found but iv_em_search is not, id equals R.id.iv_em_search when control
    // leaves the block.
    missingId: {
      id = R.id.iv_em_empty;
      ImageView ivEmEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmEmpty == null) {
        break missingId;
      }

      id = R.id.iv_em_search;
      ImageView ivEmSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivEmSearch == null) {
        break missingId;
      }

      id = R.id.rv_em_list;
      RecyclerView rvEmList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmList == null) {
        break missingId;
      }

      id = R.id.tv_em_end;
      TextView tvEmEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEmEnd == null) {
        break missingId;
      }

      id = R.id.tv_em_number;
      TextView tvEmNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEmNumber == null) {
        break missingId;
      }

      id = R.id.tv_em_start;
      TextView tvEmStart = ViewBindings.findChildViewById(rootView, id);
      if (tvEmStart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentElectronschoolcardMsgBinding((LinearLayout) rootView, ivEmEmpty, ivEmSearch,
          rvEmList, tvEmEnd, tvEmNumber, tvEmStart);
    }
    // getResourceName turns the failed id into package:type/entry form, so in the example above
    // the message ends in id/iv_em_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
