/*
 * Binds the person_xiangqing layout, whose only required child is a RecyclerView. With a single
 * lookup, bind checks it and throws at once, with no labelled block. Both inflate overloads end in
 * bind, so both enforce the same check.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class PersonXiangqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView personXiangqingRecy;

  private PersonXiangqingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView personXiangqingRecy) {
    this.rootView = rootView;
    this.personXiangqingRecy = personXiangqingRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root; attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.person_xiangqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonXiangqingBinding bind(@NonNull View rootView) {
    int id = R.id.person_xiangqing_recy;
    RecyclerView personXiangqingRecy = ViewBindings.findChildViewById(rootView, id);
    if (personXiangqingRecy == null) {
      // getResourceName turns the numeric id into its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout only after the RecyclerView is found, so a wrong root type
    // shows up as ClassCastException, not as a missing view.
    return new PersonXiangqingBinding((LinearLayout) rootView, personXiangqingRecy);
  }
}
