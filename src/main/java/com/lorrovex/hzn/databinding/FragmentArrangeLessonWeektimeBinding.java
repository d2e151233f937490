/*
 * Binds fragment_arrange_lesson_weektime to two EditTexts, a RecyclerView and a TextView under a
 * LinearLayout root. inflate produces the tree, bind resolves the four children in declared order
 * and throws on the first absent one, and the private constructor stores the result for use
 * through the public fields and getRoot.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class FragmentArrangeLessonWeektimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlwAm;

  @NonNull
  public final EditText etAlwPm;

  @NonNull
  public final RecyclerView rvAlwWhat;

  @NonNull
  public final TextView tvAlwSubmit;

  private FragmentArrangeLessonWeektimeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAlwAm, @NonNull EditText etAlwPm, @NonNull RecyclerView rvAlwWhat,
      @NonNull TextView tvAlwSubmit) {
    this.rootView = rootView;
    this.etAlwAm = etAlwAm;
    this.etAlwPm = etAlwPm;
    this.rvAlwWhat = rvAlwWhat;
    this.tvAlwSubmit = tvAlwSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArrangeLessonWeektimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArrangeLessonWeektimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView below so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_arrange_lesson_weektime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArrangeLessonWeektimeBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: with et_alw_am and et_alw_pm found but rv_alw_what missing, id holds
    // R.id.rv_alw_what at the break, tv_alw_submit is never looked up, and that name appears in
    // the message.
    missingId: {
      id = R.id.et_alw_am;
      EditText etAlwAm = ViewBindings.findChildViewById(rootView, id);
      if (etAlwAm == null) {
        break missingId;
      }

      id = R.id.et_alw_pm;
      EditText etAlwPm = ViewBindings.findChildViewById(rootView, id);
      if (etAlwPm == null) {
        break missingId;
      }

      id = R.id.rv_alw_what;
      RecyclerView rvAlwWhat = ViewBindings.findChildViewById(rootView, id);
      if (rvAlwWhat == null) {
        break missingId;
      }

      id = R.id.tv_alw_submit;
      TextView tvAlwSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwSubmit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so no field of the new binding is null.
      return new FragmentArrangeLessonWeektimeBinding((LinearLayout) rootView, etAlwAm, etAlwPm,
          rvAlwWhat, tvAlwSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
