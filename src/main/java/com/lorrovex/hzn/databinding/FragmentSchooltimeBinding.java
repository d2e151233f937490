/*
 * Binds the fragment_schooltime layout and holds typed references to six of its views: an
 * ImageView, a SmartTable, a StateLayout, a TextView and two LinearLayouts. Either inflate
 * overload passes the inflated root to bind, which finds each id in turn and builds the binding
 * only if all six exist. The first id it cannot find causes a NullPointerException naming that
 * resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;

public final class FragmentSchooltimeBinding implements ViewBinding {
  /**
   * Returned by getRoot and guaranteed to be a LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six public fields are final and never null on a constructed binding, since bind checks
   * each before construction.
   */
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final SmartTable smartTable;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final LinearLayout vFilter;

  @NonNull
  public final LinearLayout vFilterContainer;

  /**
   * Only bind calls this, supplying views it has already verified.
   */
  private FragmentSchooltimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
      @NonNull SmartTable smartTable, @NonNull StateLayout state, @NonNull TextView tvFilter,
      @NonNull LinearLayout vFilter, @NonNull LinearLayout vFilterContainer) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.smartTable = smartTable;
    this.state = state;
    this.tvFilter = tvFilter;
    this.vFilter = vFilter;
    this.vFilterContainer = vFilterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchooltimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchooltimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off here so bind always gets the layout root; it is added to parent afterwards
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schooltime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchooltimeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a failure can name it.
    int id;
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.smart_table;
      // A view with id smart_table that is not a SmartTable makes this assignment throw
      // ClassCastException.
      SmartTable smartTable = ViewBindings.findChildViewById(rootView, id);
      if (smartTable == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.v_filter;
      LinearLayout vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      id = R.id.v_filter_container;
      LinearLayout vFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (vFilterContainer == null) {
        break missingId;
      }

      // Runs only when all six views were found; the root must be a LinearLayout for this cast.
      return new FragmentSchooltimeBinding((LinearLayout) rootView, ivFilter, smartTable, state,
          tvFilter, vFilter, vFilterContainer);
    }
    // Example: if v_filter is missing, the four lookups before it succeed and id holds
    // R.id.v_filter, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
