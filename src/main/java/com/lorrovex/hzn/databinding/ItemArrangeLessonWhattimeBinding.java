/*
 * Holds the views of the lesson time item: begin and end text views, two LinearLayout rows and a
 * title, under a LinearLayout root. inflate builds the layout and passes its root to bind, which
 * searches for the five children by id in a fixed order and throws on the first one missing. The
 * instance keeps only these references and returns the root from getRoot.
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

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class ItemArrangeLessonWhattimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available on this view without a cast.
   */
  @NonNull
  public final TextView etAlwBegin;

  @NonNull
  public final TextView etAlwEnd;

  @NonNull
  public final LinearLayout llAlwAm;

  @NonNull
  public final LinearLayout llAlwPm;

  @NonNull
  public final TextView tvAlwTitle;

  private ItemArrangeLessonWhattimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etAlwBegin, @NonNull TextView etAlwEnd, @NonNull LinearLayout llAlwAm,
      @NonNull LinearLayout llAlwPm, @NonNull TextView tvAlwTitle) {
    this.rootView = rootView;
    this.etAlwBegin = etAlwBegin;
    this.etAlwEnd = etAlwEnd;
    this.llAlwAm = llAlwAm;
    this.llAlwPm = llAlwPm;
    this.tvAlwTitle = tvAlwTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrangeLessonWhattimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view; no parent is used for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrangeLessonWhattimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added to parent next,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_arrange_lesson_whattime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrangeLessonWhattimeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view that was not found, so one error
    // path reports the first gap and the remaining lookups are skipped.
    missingId: {
      id = R.id.et_alw_begin;
      TextView etAlwBegin = ViewBindings.findChildViewById(rootView, R.id.et_alw_begin);
      if (etAlwBegin == null) {
        break missingId;
      }

      id = R.id.et_alw_end;
      TextView etAlwEnd = ViewBindings.findChildViewById(rootView, R.id.et_alw_end);
      if (etAlwEnd == null) {
        break missingId;
      }

      id = R.id.ll_alw_am;
      LinearLayout llAlwAm = ViewBindings.findChildViewById(rootView, R.id.ll_alw_am);
      if (llAlwAm == null) {
        break missingId;
      }

      id = R.id.ll_alw_pm;
      LinearLayout llAlwPm = ViewBindings.findChildViewById(rootView, R.id.ll_alw_pm);
      if (llAlwPm == null) {
        break missingId;
      }

      id = R.id.tv_alw_title;
      TextView tvAlwTitle = ViewBindings.findChildViewById(rootView, R.id.tv_alw_title);
      if (tvAlwTitle == null) {
        break missingId;
      }

      // The layout's root element has to be a LinearLayout for this cast to pass.
      return new ItemArrangeLessonWhattimeBinding((LinearLayout) rootView, etAlwBegin, etAlwEnd,
          llAlwAm, llAlwPm, tvAlwTitle);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
