/*
 * Binds the puniment_deails_zhixing layout, a LinearLayout root holding a TextView and a
 * RecyclerView with ids puniment_deails_zhixing_memo and puniment_deails_zhixing_recy. inflate
 * builds the tree and passes it to bind, and bind can also wrap a tree inflated elsewhere. In
 * every case bind either returns an instance with both fields non-null or throws.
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

public final class PunimentDeailsZhixingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView punimentDeailsZhixingMemo;

  @NonNull
  public final RecyclerView punimentDeailsZhixingRecy;

  private PunimentDeailsZhixingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView punimentDeailsZhixingMemo,
      @NonNull RecyclerView punimentDeailsZhixingRecy) {
    this.rootView = rootView;
    this.punimentDeailsZhixingMemo = punimentDeailsZhixingMemo;
    this.punimentDeailsZhixingRecy = punimentDeailsZhixingRecy;
  }

  /**
   * Returns the root passed to bind; that root must be a LinearLayout because bind casts it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunimentDeailsZhixingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunimentDeailsZhixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.puniment_deails_zhixing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunimentDeailsZhixingBinding bind(@NonNull View rootView) {
    int id;
    // If the memo view is absent, the block exits before the RecyclerView is searched, and id
    // stays R.id.puniment_deails_zhixing_memo for the message below.
    missingId: {
      id = R.id.puniment_deails_zhixing_memo;
      TextView punimentDeailsZhixingMemo = ViewBindings.findChildViewById(rootView, id);
      if (punimentDeailsZhixingMemo == null) {
        break missingId;
      }

      id = R.id.puniment_deails_zhixing_recy;
      RecyclerView punimentDeailsZhixingRecy = ViewBindings.findChildViewById(rootView, id);
      if (punimentDeailsZhixingRecy == null) {
        break missingId;
      }

      return new PunimentDeailsZhixingBinding((LinearLayout) rootView, punimentDeailsZhixingMemo,
          punimentDeailsZhixingRecy);
    }
    // getResourceName turns the failed id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
