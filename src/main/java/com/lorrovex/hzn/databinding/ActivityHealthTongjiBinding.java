/*
 * Binds the activity_health_tongji layout: a LinearLayout root with a RecyclerView and an included
 * layout that is wrapped in its own ItemHeadlthTongjiFlagBinding. inflate builds the tree and
 * calls bind. bind resolves the include first and binds it, then resolves recy, throwing with the
 * resource name of the first id not found.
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

public final class ActivityHealthTongjiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the include under R.id.flag; its inner views come from that class's bind,
   * not from this one.
   */
  @NonNull
  public final ItemHeadlthTongjiFlagBinding flag;

  @NonNull
  public final RecyclerView recy;

  private ActivityHealthTongjiBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHeadlthTongjiFlagBinding flag, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.flag = flag;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthTongjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthTongjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_health_tongji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthTongjiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flag;
      // Looked up as a plain View because the include's root is handed to the nested binding
      // rather than stored.
      View flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }
      // An exception from the nested bind propagates unchanged, because only a break reaches the
      // message code after the block.
      ItemHeadlthTongjiFlagBinding binding_flag = ItemHeadlthTongjiFlagBinding.bind(flag);

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityHealthTongjiBinding((LinearLayout) rootView, binding_flag, recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
