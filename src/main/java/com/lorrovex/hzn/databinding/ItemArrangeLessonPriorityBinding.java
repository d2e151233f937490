/*
 * Holds the switch and text view of the lesson-priority item under a LinearLayout root. inflate
 * builds the layout and passes its root to bind, which finds both children by id, the switch
 * first, and throws naming the first one not found. The class keeps no state but these references.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class ItemArrangeLessonPriorityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch sPSwitch;

  @NonNull
  public final TextView tvPSubject;

  private ItemArrangeLessonPriorityBinding(@NonNull LinearLayout rootView,
      @NonNull Switch sPSwitch, @NonNull TextView tvPSubject) {
    this.rootView = rootView;
    this.sPSwitch = sPSwitch;
    this.tvPSubject = tvPSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrangeLessonPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrangeLessonPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; a true attachToParent adds it to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_arrange_lesson_priority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrangeLessonPriorityBinding bind(@NonNull View rootView) {
    int id;
    // If the switch lookup fails, the break leaves id on the switch's id and the text view is
    // never searched for.
    missingId: {
      id = R.id.s_p_switch;
      Switch sPSwitch = ViewBindings.findChildViewById(rootView, R.id.s_p_switch);
      if (sPSwitch == null) {
        break missingId;
      }

      id = R.id.tv_p_subject;
      TextView tvPSubject = ViewBindings.findChildViewById(rootView, R.id.tv_p_subject);
      if (tvPSubject == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, as the cast shows.
      return new ItemArrangeLessonPriorityBinding((LinearLayout) rootView, sPSwitch, tvPSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view by the resource name of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
