/*
 * Holds typed references to the six child views of the fragment_electronschoolcard_locate layout,
 * whose root is a LinearLayout. The inflate overloads inflate that layout and hand its root to
 * bind. bind finds two ImageViews, one RecyclerView and three TextViews by id, throws at the first
 * absent one, and otherwise passes them all to the private constructor.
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

public final class FragmentElectronschoolcardLocateBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout directly, without any id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivElEmpty;

  @NonNull
  public final ImageView ivElSearch;

  /**
   * The list gets no adapter or layout manager in this class; callers must supply both before it
   * can display items.
   */
  @NonNull
  public final RecyclerView rvElList;

  @NonNull
  public final TextView tvElEnd;

  @NonNull
  public final TextView tvElNumber;

  @NonNull
  public final TextView tvElStart;

  /**
   * Private, so an instance exists only after bind has found every view. The constructor stores
   * the references in the order that bind passes them.
   */
  private FragmentElectronschoolcardLocateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivElEmpty, @NonNull ImageView ivElSearch, @NonNull RecyclerView rvElList,
      @NonNull TextView tvElEnd, @NonNull TextView tvElNumber, @NonNull TextView tvElStart) {
    this.rootView = rootView;
    this.ivElEmpty = ivElEmpty;
    this.ivElSearch = ivElSearch;
    this.rvElList = rvElList;
    this.tvElEnd = tvElEnd;
    this.tvElNumber = tvElNumber;
    this.tvElStart = tvElStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectronschoolcardLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params while inflating. Attaching is done separately by
   * addView, so a true flag needs a non-null parent, and bind always works on the inflated root.
   */
  @NonNull
  public static FragmentElectronschoolcardLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_electronschoolcard_locate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for iv_el_empty, iv_el_search, rv_el_list, tv_el_end, tv_el_number and tv_el_start in
   * that order. The first null result ends the search, so later ids are never looked up.
   */
  @NonNull
  public static FragmentElectronschoolcardLocateBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out to the error below, which reports its id.
    int id;
    missingId: {
      id = R.id.iv_el_empty;
      ImageView ivElEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivElEmpty == null) {
        break missingId;
      }

      id = R.id.iv_el_search;
      ImageView ivElSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivElSearch == null) {
        break missingId;
      }

      id = R.id.rv_el_list;
      RecyclerView rvElList = ViewBindings.findChildViewById(rootView, id);
      if (rvElList == null) {
        break missingId;
      }

      id = R.id.tv_el_end;
      TextView tvElEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvElEnd == null) {
        break missingId;
      }

      id = R.id.tv_el_number;
      TextView tvElNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvElNumber == null) {
        break missingId;
      }

      id = R.id.tv_el_start;
      TextView tvElStart = ViewBindings.findChildViewById(rootView, id);
      if (tvElStart == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups have succeeded, and it throws
      // ClassCastException for a root of any other type.
      return new FragmentElectronschoolcardLocateBinding((LinearLayout) rootView, ivElEmpty,
          ivElSearch, rvElList, tvElEnd, tvElNumber, tvElStart);
    }
    // Turns the failing id into its resource name for the message. For example, an absent
    // rv_el_list yields a name ending in id/rv_el_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
