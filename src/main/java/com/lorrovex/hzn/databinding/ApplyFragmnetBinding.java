/*
 * Binds apply_fragmnet: a LinearLayout root with a single required RecyclerView. inflate produces
 * the tree and passes it to bind. bind returns an instance only if that view is found, and
 * otherwise throws a NullPointerException naming the id.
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

import com.lorrovex.hzn.R;

public final class ApplyFragmnetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView applyFramentRecyclaerview;

  private ApplyFragmnetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView applyFramentRecyclaerview) {
    this.rootView = rootView;
    this.applyFramentRecyclaerview = applyFramentRecyclaerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params; attachToParent true requires it to
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.apply_fragmnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyFragmnetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.apply_frament_recyclaerview;
      // With one lookup, a break here always reports apply_frament_recyclaerview.
      RecyclerView applyFramentRecyclaerview = rootView.findViewById(id);
      if (applyFramentRecyclaerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ApplyFragmnetBinding((LinearLayout) rootView, applyFramentRecyclaerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
