/*
 * Binds the dangan_headlist_item layout, a LinearLayout root with one required TextView, to the
 * field danganHeadlistItemName. Both inflate overloads inflate the layout and hand its root to
 * bind, which can also be called directly on a root that is already inflated. bind either returns
 * a binding that holds the name view or throws a NullPointerException naming
 * dangan_headlist_item_name.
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

public final class DanganHeadlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView danganHeadlistItemName;

  /**
   * Private; bind calls it only after the name view has been found, so the field is never null.
   */
  private DanganHeadlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView danganHeadlistItemName) {
    this.rootView = rootView;
    this.danganHeadlistItemName = danganHeadlistItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DanganHeadlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanganHeadlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout params without attaching;
    // attachment is left to the branch below.
    View root = inflater.inflate(R.layout.dangan_headlist_item, parent, false);
    // If attachToParent is true and parent is null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanganHeadlistItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Because this is the only lookup, a break here always means dangan_headlist_item_name was not
    // found under rootView.
    missingId: {
      id = R.id.dangan_headlist_item_name;
      TextView danganHeadlistItemName = ViewBindings.findChildViewById(rootView, id);
      if (danganHeadlistItemName == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new DanganHeadlistItemBinding((LinearLayout) rootView, danganHeadlistItemName);
    }
    // getResourceName turns the numeric id into its resource name for the message; an id unknown
    // to the resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
