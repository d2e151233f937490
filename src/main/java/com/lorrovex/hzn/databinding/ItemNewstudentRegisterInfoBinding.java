/*
 * Gives typed access to the views of the item_newstudent_register_info layout: a LinearLayout root
 * holding the llNriModify LinearLayout and the rvNriContent RecyclerView. Instances come only from
 * bind, either directly on an existing view tree or through inflate, which builds the tree first.
 * bind resolves both children once, so callers can use the fields repeatedly without further
 * lookups.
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

import com.lorrovex.hzn.R;

public final class ItemNewstudentRegisterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNriModify;

  @NonNull
  public final RecyclerView rvNriContent;

  private ItemNewstudentRegisterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNriModify, @NonNull RecyclerView rvNriContent) {
    this.rootView = rootView;
    this.llNriModify = llNriModify;
    this.rvNriContent = rvNriContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewstudentRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so parent is used only for layout parameters and
   * the view is added by hand afterwards. If attachToParent is true and parent is null, addView
   * throws NullPointerException.
   */
  @NonNull
  public static ItemNewstudentRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_newstudent_register_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewstudentRegisterInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and the first null breaks out with its id, so if both views are absent
    // only ll_nri_modify is named in the exception.
    missingId: {
      LinearLayout llNriModify = rootView.findViewById(R.id.ll_nri_modify);
      if (llNriModify == null) {
        id = R.id.ll_nri_modify;
        break missingId;
      }
      RecyclerView rvNriContent = rootView.findViewById(R.id.rv_nri_content);
      if (rvNriContent == null) {
        id = R.id.rv_nri_content;
        break missingId;
      }
      return new ItemNewstudentRegisterInfoBinding((LinearLayout) rootView, llNriModify,
          rvNriContent);
    }
    // The numeric id is turned into its readable resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
