/*
 * Binds the act_osr_path layout, a LinearLayout root with three required descendants: an EditText,
 * an ImageView and a nested LinearLayout. inflate creates the tree and passes it to bind, which
 * resolves the three ids in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActOsrPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOpSearch;

  @NonNull
  public final ImageView ivOpBack;

  @NonNull
  public final LinearLayout llOpTree;

  private ActOsrPathBinding(@NonNull LinearLayout rootView, @NonNull EditText etOpSearch,
      @NonNull ImageView ivOpBack, @NonNull LinearLayout llOpTree) {
    this.rootView = rootView;
    this.etOpSearch = etOpSearch;
    this.ivOpBack = ivOpBack;
    this.llOpTree = llOpTree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOsrPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOsrPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attachToParent true adds the root afterwards with addView, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.act_osr_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOsrPathBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With three lookups, a tree lacking only ll_op_tree gets through two and reports ll_op_tree;
    // a tree lacking et_op_search stops at once.
    missingId: {
      id = R.id.et_op_search;
      EditText etOpSearch = ViewBindings.findChildViewById(rootView, id);
      if (etOpSearch == null) {
        break missingId;
      }

      id = R.id.iv_op_back;
      ImageView ivOpBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOpBack == null) {
        break missingId;
      }

      id = R.id.ll_op_tree;
      LinearLayout llOpTree = ViewBindings.findChildViewById(rootView, id);
      if (llOpTree == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the given tree is not a
      // LinearLayout.
      return new ActOsrPathBinding((LinearLayout) rootView, etOpSearch, ivOpBack, llOpTree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
