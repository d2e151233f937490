/*
 * Binds the puniment_deails_item_zhixing layout to three TextViews (memo, name, time) and a
 * RecyclerView (recy), found by id under a LinearLayout root. The inflate overloads build the tree
 * and delegate to bind, which either returns an instance with all four fields set or throws,
 * naming the first absent id.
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

public final class PunimentDeailsItemZhixingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView time;

  private PunimentDeailsItemZhixingBinding(@NonNull LinearLayout rootView, @NonNull TextView memo,
      @NonNull TextView name, @NonNull RecyclerView recy, @NonNull TextView time) {
    this.rootView = rootView;
    this.memo = memo;
    this.name = name;
    this.recy = recy;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunimentDeailsItemZhixingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to be resolved against, so
    // they are dropped; prefer the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunimentDeailsItemZhixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.puniment_deails_item_zhixing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunimentDeailsItemZhixingBinding bind(@NonNull View rootView) {
    int id;
    // The order is memo, name, recy, time. If both recy and time were missing, only recy is
    // reported, because the break happens at the first failed check.
    missingId: {
      id = R.id.memo;
      TextView memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new PunimentDeailsItemZhixingBinding((LinearLayout) rootView, memo, name, recy, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
