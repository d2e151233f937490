/*
 * Binds the support_base_layout layout: a LinearLayout root around one required RecyclerView.
 * Either inflate path ends in bind, which returns the binding or throws when that RecyclerView is
 * absent.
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

public final class SupportBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView supportBaseRecy;

  private SupportBaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView supportBaseRecy) {
    this.rootView = rootView;
    this.supportBaseRecy = supportBaseRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root; addView runs only when attachToParent is true
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.support_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.support_base_recy;
      // Searches below rootView only; a null result means the tree lacks support_base_recy.
      RecyclerView supportBaseRecy = ViewBindings.findChildViewById(rootView, id);
      if (supportBaseRecy == null) {
        break missingId;
      }

      return new SupportBaseLayoutBinding((LinearLayout) rootView, supportBaseRecy);
    }
    // The message always names support_base_recy, the only id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
