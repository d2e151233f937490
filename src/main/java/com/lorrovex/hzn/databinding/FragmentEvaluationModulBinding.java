/*
 * Inflates fragment_evaluation_modul and binds its LinearLayout root to a SmartTable, two
 * TextViews and a plain View. inflate delegates to bind, which resolves each id under the root in
 * turn. bind either returns a fully populated instance or throws NullPointerException naming the
 * first id not found. Fields are final and set once by the private constructor.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.lorrovex.hzn.R;

public final class FragmentEvaluationModulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTable rvEmTable;

  @NonNull
  public final TextView tvEmNextPage;

  @NonNull
  public final TextView tvEmPreviousPage;

  /**
   * Typed as plain View, so a view of any class carrying v_em_middle satisfies the lookup.
   */
  @NonNull
  public final View vEmMiddle;

  private FragmentEvaluationModulBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTable rvEmTable, @NonNull TextView tvEmNextPage,
      @NonNull TextView tvEmPreviousPage, @NonNull View vEmMiddle) {
    this.rootView = rootView;
    this.rvEmTable = rvEmTable;
    this.tvEmNextPage = tvEmNextPage;
    this.tvEmPreviousPage = tvEmPreviousPage;
    this.vEmMiddle = vEmMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationModulBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationModulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the manual addView below makes a null parent with
    // attachToParent true fail.
    View root = inflater.inflate(R.layout.fragment_evaluation_modul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationModulBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_em_table;
      // The generic lookup result is cast to SmartTable on assignment, so a view with this id but
      // another class throws ClassCastException rather than the missing-view error.
      SmartTable rvEmTable = ViewBindings.findChildViewById(rootView, id);
      if (rvEmTable == null) {
        break missingId;
      }

      id = R.id.tv_em_nextPage;
      TextView tvEmNextPage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmNextPage == null) {
        break missingId;
      }

      id = R.id.tv_em_previousPage;
      TextView tvEmPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmPreviousPage == null) {
        break missingId;
      }

      id = R.id.v_em_middle;
      // Last lookup; getting past it means all four children were found and the constructor can
      // run.
      View vEmMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vEmMiddle == null) {
        break missingId;
      }

      return new FragmentEvaluationModulBinding((LinearLayout) rootView, rvEmTable, tvEmNextPage,
          tvEmPreviousPage, vEmMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with the resource name of whichever of the four ids
    // failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
