/*
 * Binds the activity_examschedule_class layout, which has a search EditText, back and search
 * ImageViews and a RecyclerView, to typed final fields under a root LinearLayout. inflate builds
 * the tree and delegates to bind. bind resolves the four views in a fixed order and either returns
 * a complete binding or throws with the resource name of the first missing id. The binding only
 * holds references; it sets no listeners and no content.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityExamscheduleClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEscSearchContent;

  @NonNull
  public final ImageView ivEscBack;

  @NonNull
  public final ImageView ivEscSearch;

  @NonNull
  public final RecyclerView rvEscClassList;

  private ActivityExamscheduleClassBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEscSearchContent, @NonNull ImageView ivEscBack,
      @NonNull ImageView ivEscSearch, @NonNull RecyclerView rvEscClassList) {
    this.rootView = rootView;
    this.etEscSearchContent = etEscSearchContent;
    this.ivEscBack = ivEscBack;
    this.ivEscSearch = ivEscSearch;
    this.rvEscClassList = rvEscClassList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamscheduleClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamscheduleClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. The parent only guides
    // layout-param creation, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_examschedule_class, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise a NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamscheduleClassBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below. For example, if only iv_esc_search is missing,
    // the first two lookups succeed and id is R.id.iv_esc_search at the break.
    missingId: {
      id = R.id.et_esc_searchContent;
      EditText etEscSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etEscSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_esc_back;
      ImageView ivEscBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEscBack == null) {
        break missingId;
      }

      // ivEscBack and ivEscSearch are both ImageViews, so only these ids tell them apart.
      id = R.id.iv_esc_search;
      ImageView ivEscSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivEscSearch == null) {
        break missingId;
      }

      id = R.id.rv_esc_classList;
      RecyclerView rvEscClassList = ViewBindings.findChildViewById(rootView, id);
      if (rvEscClassList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. The two ImageView
      // arguments must stay in constructor order, or back and search would be swapped without any
      // compile error.
      return new ActivityExamscheduleClassBinding((LinearLayout) rootView, etEscSearchContent,
          ivEscBack, ivEscSearch, rvEscClassList);
    }
    // getResourceName turns the failing id into its name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
