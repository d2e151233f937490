/*
 * Binds the choice_date layout, a LinearLayout root holding a single DatePicker. inflate always
 * ends in bind, which looks up that one child by id. It throws with the id's resource name when
 * the child is absent, and otherwise wraps the root and the picker.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ChoiceDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker choiceDate;

  private ChoiceDateBinding(@NonNull LinearLayout rootView, @NonNull DatePicker choiceDate) {
    this.rootView = rootView;
    this.choiceDate = choiceDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflated root, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.choice_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceDateBinding bind(@NonNull View rootView) {
    // The id is recorded first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.choice_date;
      DatePicker choiceDate = ViewBindings.findChildViewById(rootView, id);
      if (choiceDate == null) {
        break missingId;
      }

      // Built only when the picker was found; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new ChoiceDateBinding((LinearLayout) rootView, choiceDate);
    }
    // With just one lookup, id here is always R.id.choice_date, so any failure message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
