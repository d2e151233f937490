/*
 * Inflates the act_es_plan_teachergroup layout and binds its root LinearLayout plus five children,
 * including a RecyclerView, into typed final fields. The no-parent inflate delegates to the
 * three-argument form, which delegates to bind. bind runs five lookups in a set order and builds
 * the object only when all succeed. Otherwise it throws with the resource name of the first id it
 * could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActEsPlanTeachergroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEptBack;

  @NonNull
  public final ImageView ivEptEmpty;

  @NonNull
  public final LinearLayout llEptAdd;

  @NonNull
  public final RecyclerView rvEptList;

  @NonNull
  public final FrameLayout titleBarContainer;

  private ActEsPlanTeachergroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEptBack, @NonNull ImageView ivEptEmpty, @NonNull LinearLayout llEptAdd,
      @NonNull RecyclerView rvEptList, @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.ivEptBack = ivEptBack;
    this.ivEptEmpty = ivEptEmpty;
    this.llEptAdd = llEptAdd;
    this.rvEptList = rvEptList;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEsPlanTeachergroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEsPlanTeachergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; when attachToParent is true the root is added
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_es_plan_teachergroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEsPlanTeachergroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_ept_back;
      ImageView ivEptBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEptBack == null) {
        break missingId;
      }

      id = R.id.iv_ept_empty;
      ImageView ivEptEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEptEmpty == null) {
        break missingId;
      }

      id = R.id.ll_ept_add;
      LinearLayout llEptAdd = ViewBindings.findChildViewById(rootView, id);
      if (llEptAdd == null) {
        break missingId;
      }

      id = R.id.rv_ept_list;
      RecyclerView rvEptList = ViewBindings.findChildViewById(rootView, id);
      if (rvEptList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // Reached only after all five checks pass; the constructor just stores the references, and
      // the LinearLayout cast fails with ClassCastException for any other root type.
      return new ActEsPlanTeachergroupBinding((LinearLayout) rootView, ivEptBack, ivEptEmpty,
          llEptAdd, rvEptList, titleBarContainer);
    }
    // Example: if iv_ept_back is found but iv_ept_empty is not, the block exits on the second
    // check with id set to R.id.iv_ept_empty, and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
