/*
 * Gives typed, non-null references to the views of the person_cons_fragment layout: a RecyclerView
 * named recy, a StateLayout from the com.drake.statelayout library, and five TextViews whose ids
 * end in d7, d30, d180, d365 and d1095. Inflating and binding are split. The inflate overloads
 * produce the view tree and hand it to bind, which looks up all seven children. It builds the
 * instance only when every one is found, and otherwise throws a NullPointerException naming the
 * missing id.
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

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;

public final class PersonConsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final StateLayout slState;

  @NonNull
  public final TextView tvQueryD1095;

  @NonNull
  public final TextView tvQueryD180;

  @NonNull
  public final TextView tvQueryD30;

  @NonNull
  public final TextView tvQueryD365;

  @NonNull
  public final TextView tvQueryD7;

  private PersonConsFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recy,
      @NonNull StateLayout slState, @NonNull TextView tvQueryD1095,
      @NonNull TextView tvQueryD180, @NonNull TextView tvQueryD30, @NonNull TextView tvQueryD365,
      @NonNull TextView tvQueryD7) {
    this.rootView = rootView;
    this.recy = recy;
    this.slState = slState;
    this.tvQueryD1095 = tvQueryD1095;
    this.tvQueryD180 = tvQueryD180;
    this.tvQueryD30 = tvQueryD30;
    this.tvQueryD365 = tvQueryD365;
    this.tvQueryD7 = tvQueryD7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonConsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonConsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root suitable layout params, while attaching is
    // deferred to addView below; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.person_cons_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonConsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, with id still holding that
    // child's id; if sl_state and tv_query_d7 are both absent, only sl_state is reported.
    missingId: {
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.sl_state;
      // The lookup is generic, so a view with this id that is not a StateLayout fails with
      // ClassCastException at this assignment instead of reaching the null check.
      StateLayout slState = ViewBindings.findChildViewById(rootView, id);
      if (slState == null) {
        break missingId;
      }

      id = R.id.tv_query_d1095;
      TextView tvQueryD1095 = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryD1095 == null) {
        break missingId;
      }

      id = R.id.tv_query_d180;
      TextView tvQueryD180 = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryD180 == null) {
        break missingId;
      }

      id = R.id.tv_query_d30;
      TextView tvQueryD30 = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryD30 == null) {
        break missingId;
      }

      id = R.id.tv_query_d365;
      TextView tvQueryD365 = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryD365 == null) {
        break missingId;
      }

      id = R.id.tv_query_d7;
      TextView tvQueryD7 = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryD7 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which getRoot then returns typed; any other root class
      // throws here.
      return new PersonConsFragmentBinding((LinearLayout) rootView, recy, slState, tvQueryD1095,
          tvQueryD180, tvQueryD30, tvQueryD365, tvQueryD7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
