/*
 * Binds the menza_list_item layout, whose LinearLayout root carries six TextViews and a
 * RecyclerView. Inflation follows one path: inflate detached, add to the parent only if asked,
 * then bind. bind resolves all seven children in a fixed order and stops at the first absent one,
 * so a binding is either complete or not built. Adding a view to the layout means adding a field,
 * a constructor parameter and one more lookup block in bind, keeping the order so that the id
 * reported for a missing child stays predictable.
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

public final class MenzaListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menzaListItemLine;

  @NonNull
  public final TextView menzaListItemName;

  @NonNull
  public final RecyclerView menzaListItemRecy;

  @NonNull
  public final TextView menzaListItemT1;

  @NonNull
  public final TextView menzaListItemT2;

  @NonNull
  public final TextView menzaListItemT3;

  @NonNull
  public final TextView menzaListItemZc;

  private MenzaListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView menzaListItemLine,
      @NonNull TextView menzaListItemName, @NonNull RecyclerView menzaListItemRecy,
      @NonNull TextView menzaListItemT1, @NonNull TextView menzaListItemT2,
      @NonNull TextView menzaListItemT3, @NonNull TextView menzaListItemZc) {
    this.rootView = rootView;
    this.menzaListItemLine = menzaListItemLine;
    this.menzaListItemName = menzaListItemName;
    this.menzaListItemRecy = menzaListItemRecy;
    this.menzaListItemT1 = menzaListItemT1;
    this.menzaListItemT2 = menzaListItemT2;
    this.menzaListItemT3 = menzaListItemT3;
    this.menzaListItemZc = menzaListItemZc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenzaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and its XML layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenzaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the result the layout root; with attach true LayoutInflater would return
    // the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.menza_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenzaListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.menza_list_item_line;
      TextView menzaListItemLine = ViewBindings.findChildViewById(rootView, id);
      if (menzaListItemLine == null) {
        break missingId;
      }

      id = R.id.menza_list_item_name;
      TextView menzaListItemName = ViewBindings.findChildViewById(rootView, id);
      if (menzaListItemName == null) {
        break missingId;
      }

      id = R.id.menza_list_item_recy;
      RecyclerView menzaListItemRecy = ViewBindings.findChildViewById(rootView, id);
      if (menzaListItemRecy == null) {
        break missingId;
      }

      // The three T-numbered TextViews are checked in the order t1, t2, t3; if t2 and t3 are both
      // absent the exception names t2.
      id = R.id.menza_list_item_t1;
      TextView menzaListItemT1 = ViewBindings.findChildViewById(rootView, id);
      if (menzaListItemT1 == null) {
        break missingId;
      }

      id = R.id.menza_list_item_t2;
      TextView menzaListItemT2 = ViewBindings.findChildViewById(rootView, id);
      if (menzaListItemT2 == null) {
        break missingId;
      }

      id = R.id.menza_list_item_t3;
      TextView menzaListItemT3 = ViewBindings.findChildViewById(rootView, id);
      if (menzaListItemT3 == null) {
        break missingId;
      }

      id = R.id.menza_list_item_zc;
      TextView menzaListItemZc = ViewBindings.findChildViewById(rootView, id);
      if (menzaListItemZc == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters, several of which share the TextView
      // type, so a swap would still compile but bind the wrong views.
      return new MenzaListItemBinding((LinearLayout) rootView, menzaListItemLine, menzaListItemName,
          menzaListItemRecy, menzaListItemT1, menzaListItemT2, menzaListItemT3, menzaListItemZc);
    }
    // Example: with the first four children present and the t2 TextView absent, id is
    // menza_list_item_t2 here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
