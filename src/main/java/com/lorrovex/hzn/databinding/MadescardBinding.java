/*
 * Binds the madescard layout, whose LinearLayout root must contain a RecyclerView with id
 * madescard_recy. inflate creates the tree, optionally adds it to the parent, then calls bind.
 * bind throws a NullPointerException naming madescard_recy when that child is absent.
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

public final class MadescardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView madescardRecy;

  private MadescardBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView madescardRecy) {
    this.rootView = rootView;
    this.madescardRecy = madescardRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MadescardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MadescardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; when attaching is requested, it happens
    // through addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.madescard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MadescardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.madescard_recy;
      // Typed as RecyclerView, so a view with this id of another class throws ClassCastException
      // rather than reaching the missing-id message.
      RecyclerView madescardRecy = ViewBindings.findChildViewById(rootView, id);
      if (madescardRecy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new MadescardBinding((LinearLayout) rootView, madescardRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
