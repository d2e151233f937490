/*
 * Binds the dangan_contentlist_item layout to two TextView fields, danganContentlistItemName and
 * danganContentlistItemPersoncount. Unlike most of the other bindings here, its root is a
 * RelativeLayout, and both getRoot and the cast in bind use that type. Either inflate overload
 * inflates the layout and passes the root to bind. bind checks the name view and then the
 * person-count view, and throws a NullPointerException naming the first one missing.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * Typed as RelativeLayout, so a root of any other type makes bind throw ClassCastException.
 */
public final class DanganContentlistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView danganContentlistItemName;

  @NonNull
  public final TextView danganContentlistItemPersoncount;

  /**
   * Private; the two TextView parameters share a type, so only the order used in bind keeps name
   * and person count in their own fields.
   */
  private DanganContentlistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView danganContentlistItemName,
      @NonNull TextView danganContentlistItemPersoncount) {
    this.rootView = rootView;
    this.danganContentlistItemName = danganContentlistItemName;
    this.danganContentlistItemPersoncount = danganContentlistItemPersoncount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DanganContentlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanganContentlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false leaves attaching to the branch below.
    View root = inflater.inflate(R.layout.dangan_contentlist_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanganContentlistItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The name lookup comes first, so when both views are absent the message names
    // dangan_contentlist_item_name.
    missingId: {
      id = R.id.dangan_contentlist_item_name;
      TextView danganContentlistItemName = ViewBindings.findChildViewById(rootView, id);
      if (danganContentlistItemName == null) {
        break missingId;
      }

      id = R.id.dangan_contentlist_item_personcount;
      TextView danganContentlistItemPersoncount = ViewBindings.findChildViewById(rootView, id);
      if (danganContentlistItemPersoncount == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches the field type; it runs only after both lookups have
      // succeeded.
      return new DanganContentlistItemBinding((RelativeLayout) rootView, danganContentlistItemName,
          danganContentlistItemPersoncount);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
