/*
 * Holds the three text views of the unselected-lesson item under a LinearLayout root. inflate
 * builds the layout and hands its root to bind, which looks up the name, week and third text view
 * in that order and throws at the first one absent. Apart from these references and the root,
 * nothing is stored.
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

public final class ItemArrangeLessonUnselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAluName;

  @NonNull
  public final TextView tvAluWeek;

  @NonNull
  public final TextView tvAluWhat;

  private ItemArrangeLessonUnselectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAluName, @NonNull TextView tvAluWeek, @NonNull TextView tvAluWhat) {
    this.rootView = rootView;
    this.tvAluName = tvAluName;
    this.tvAluWeek = tvAluWeek;
    this.tvAluWhat = tvAluWhat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrangeLessonUnselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrangeLessonUnselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call and done below only for a true flag, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_arrange_lesson_unselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrangeLessonUnselectBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so after a break it identifies the first view not found
    // and the later lookups are skipped.
    missingId: {
      id = R.id.tv_alu_name;
      TextView tvAluName = ViewBindings.findChildViewById(rootView, R.id.tv_alu_name);
      if (tvAluName == null) {
        break missingId;
      }

      id = R.id.tv_alu_week;
      TextView tvAluWeek = ViewBindings.findChildViewById(rootView, R.id.tv_alu_week);
      if (tvAluWeek == null) {
        break missingId;
      }

      id = R.id.tv_alu_what;
      TextView tvAluWhat = ViewBindings.findChildViewById(rootView, R.id.tv_alu_what);
      if (tvAluWhat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout has to use one as its top element.
      return new ItemArrangeLessonUnselectBinding((LinearLayout) rootView, tvAluName, tvAluWeek,
          tvAluWhat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the numeric id into its resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
