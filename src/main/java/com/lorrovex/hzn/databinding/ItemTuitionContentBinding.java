/*
 * Binds the item_tuition_content row, whose only required child is one content text view under a
 * LinearLayout root. inflate builds the row, and bind checks for that child before creating the
 * holder, throwing with the view's resource name if it is absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemTuitionContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTcContent;

  private ItemTuitionContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTcContent) {
    this.rootView = rootView;
    this.tvTcContent = tvTcContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuitionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned row carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuitionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens through
    // addView so that root stays the inflated row.
    View root = inflater.inflate(R.layout.item_tuition_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuitionContentBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labelled block can only exit early when tv_tc_content is
    // absent, and id then names it in the thrown message.
    missingId: {
      id = R.id.tv_tc_content;
      TextView tvTcContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTcContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ItemTuitionContentBinding((LinearLayout) rootView, tvTcContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
