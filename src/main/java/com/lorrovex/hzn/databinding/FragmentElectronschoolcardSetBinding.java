/*
 * Inflates fragment_electronschoolcard_set and binds its LinearLayout root plus two RecyclerViews
 * to final fields. Inflation goes through bind, which builds an instance only after both lists are
 * found, so callers never receive a half-filled binding.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class FragmentElectronschoolcardSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEsCardManage;

  @NonNull
  public final RecyclerView rvEsQqhManage;

  private FragmentElectronschoolcardSetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEsCardManage, @NonNull RecyclerView rvEsQqhManage) {
    this.rootView = rootView;
    this.rvEsCardManage = rvEsCardManage;
    this.rvEsQqhManage = rvEsQqhManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectronschoolcardSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectronschoolcardSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation; attaching is done by addView
    // afterwards, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_electronschoolcard_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectronschoolcardSetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, rv_es_cardManage first; if both lists are absent, the error
      // names rv_es_cardManage, because it is the first one tried.
      id = R.id.rv_es_cardManage;
      RecyclerView rvEsCardManage = ViewBindings.findChildViewById(rootView, id);
      if (rvEsCardManage == null) {
        break missingId;
      }

      id = R.id.rv_es_qqhManage;
      RecyclerView rvEsQqhManage = ViewBindings.findChildViewById(rootView, id);
      if (rvEsQqhManage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another class fails here with
      // ClassCastException even when both lists exist.
      return new FragmentElectronschoolcardSetBinding((LinearLayout) rootView, rvEsCardManage,
          rvEsQqhManage);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
