/*
 * Binds the views of the zan_ping_item layout to typed fields. inflate builds the view tree and
 * hands it to bind. bind looks up seven child views in a fixed order and stops at the first one
 * that is absent, throwing with that view's resource name. Only when all seven are found is an
 * instance built around the root LinearLayout.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ZanPingItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot hands it out as the view to place in a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zanPingItemName;

  @NonNull
  public final RecyclerView zanPingItemRecy;

  @NonNull
  public final ImageView zanPingItemShow;

  @NonNull
  public final TextView zanPingItemT1;

  @NonNull
  public final TextView zanPingItemT2;

  @NonNull
  public final TextView zanPingItemT3;

  @NonNull
  public final TextView zanPingItemType;

  private ZanPingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView zanPingItemName,
      @NonNull RecyclerView zanPingItemRecy, @NonNull ImageView zanPingItemShow,
      @NonNull TextView zanPingItemT1, @NonNull TextView zanPingItemT2,
      @NonNull TextView zanPingItemT3, @NonNull TextView zanPingItemType) {
    this.rootView = rootView;
    this.zanPingItemName = zanPingItemName;
    this.zanPingItemRecy = zanPingItemRecy;
    this.zanPingItemShow = zanPingItemShow;
    this.zanPingItemT1 = zanPingItemT1;
    this.zanPingItemT2 = zanPingItemT2;
    this.zanPingItemT3 = zanPingItemT3;
    this.zanPingItemType = zanPingItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZanPingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZanPingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the root take layout params from
    // parent; the add itself is done below only on request. Calling with attachToParent true and a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.zan_ping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if any required child id is missing from the inflated tree.
    return bind(root);
  }

  @NonNull
  public static ZanPingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this block skips the constructor and falls through to the throw below, with
    // id holding the lookup that failed. For example, if zan_ping_item_recy is absent, the message
    // names that id and the later lookups are never tried.
    missingId: {
      id = R.id.zan_ping_item_name;
      TextView zanPingItemName = ViewBindings.findChildViewById(rootView, id);
      if (zanPingItemName == null) {
        break missingId;
      }

      id = R.id.zan_ping_item_recy;
      RecyclerView zanPingItemRecy = ViewBindings.findChildViewById(rootView, id);
      if (zanPingItemRecy == null) {
        break missingId;
      }

      id = R.id.zan_ping_item_show;
      ImageView zanPingItemShow = ViewBindings.findChildViewById(rootView, id);
      if (zanPingItemShow == null) {
        break missingId;
      }

      id = R.id.zan_ping_item_t1;
      TextView zanPingItemT1 = ViewBindings.findChildViewById(rootView, id);
      if (zanPingItemT1 == null) {
        break missingId;
      }

      id = R.id.zan_ping_item_t2;
      TextView zanPingItemT2 = ViewBindings.findChildViewById(rootView, id);
      if (zanPingItemT2 == null) {
        break missingId;
      }

      id = R.id.zan_ping_item_t3;
      TextView zanPingItemT3 = ViewBindings.findChildViewById(rootView, id);
      if (zanPingItemT3 == null) {
        break missingId;
      }

      id = R.id.zan_ping_item_type;
      TextView zanPingItemType = ViewBindings.findChildViewById(rootView, id);
      if (zanPingItemType == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ZanPingItemBinding((LinearLayout) rootView, zanPingItemName, zanPingItemRecy,
          zanPingItemShow, zanPingItemT1, zanPingItemT2, zanPingItemT3, zanPingItemType);
    }
    // getResourceName turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
