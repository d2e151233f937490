/*
 * Pairs the RecyclerView and TextView of the dialog_selectclass layout with its LinearLayout root
 * in one object. Both inflate methods inflate the layout and then call bind, which can also wrap a
 * root inflated elsewhere. bind builds the object only when both views are found, so neither field
 * is ever null. A missing view makes it throw a NullPointerException naming that resource.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DialogSelectclassBinding implements ViewBinding {
  /**
   * Root passed to bind; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSList;

  @NonNull
  public final TextView tvSName;

  /**
   * Private, so instances exist only after bind's two null checks pass.
   */
  private DialogSelectclassBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSList,
      @NonNull TextView tvSName) {
    this.rootView = rootView;
    this.rvSList = rvSList;
    this.tvSName = tvSName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogSelectclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters; addView below attaches it
    // when asked.
    View root = inflater.inflate(R.layout.dialog_selectclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectclassBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the missing view.
    int id;
    // rv_s_list is checked before tv_s_name, so if both are absent the message names rv_s_list.
    missingId: {
      id = R.id.rv_s_list;
      RecyclerView rvSList = ViewBindings.findChildViewById(rootView, id);
      if (rvSList == null) {
        break missingId;
      }

      id = R.id.tv_s_name;
      TextView tvSName = ViewBindings.findChildViewById(rootView, id);
      if (tvSName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new DialogSelectclassBinding((LinearLayout) rootView, rvSList, tvSName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
