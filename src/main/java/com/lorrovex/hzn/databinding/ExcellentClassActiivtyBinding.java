/*
 * Binds the excellent_class_actiivty layout, whose LinearLayout root holds one RecyclerView with
 * the id recy. inflate builds the tree detached and passes it to bind. bind wraps the list when
 * found and throws an exception naming recy when it is not.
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

public final class ExcellentClassActiivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved under the same id name as in ExcelentRecordListBinding, but from a different layout
   * resource.
   */
  @NonNull
  public final RecyclerView recy;

  private ExcellentClassActiivtyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcellentClassActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcellentClassActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attach is false, which is what bind expects. When
    // attachToParent is true, the parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.excellent_class_actiivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcellentClassActiivtyBinding bind(@NonNull View rootView) {
    // Only one lookup can fail, so the exception always names recy.
    int id;
    missingId: {
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, R.id.recy);
      if (recy == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ExcellentClassActiivtyBinding((LinearLayout) rootView, recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
