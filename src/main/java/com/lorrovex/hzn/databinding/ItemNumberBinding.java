/*
 * Binds the item_number layout, whose only required child is the TextView tvNNum. inflate loads
 * the layout and passes its root to bind. bind returns a binding when that child is found and
 * throws naming its ID when it is not.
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

public final class ItemNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNNum;

  /**
   * Private. bind calls it only with a non-null tvNNum.
   */
  private ItemNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNNum) {
    this.rootView = rootView;
    this.tvNNum = tvNNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its root, not parent, is bound. When attachToParent is
    // true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.item_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_n_num;
      // The lookup searches beneath rootView only. A root that is not a ViewGroup yields null and
      // leads to the exception below.
      TextView tvNNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNNum == null) {
        break missingId;
      }

      return new ItemNumberBinding((LinearLayout) rootView, tvNNum);
    }
    // With a single lookup, a failure here always names tv_n_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
