/*
 * Wraps the examschedule_smartable layout, a LinearLayout whose one required child is a SmartTable
 * from the com.bin.david.form library, and exposes that child as the table field. Inflating leads
 * into bind, which finds the table or throws with its resource name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;
import com.lorrovex.hzn.R;

public final class ExamscheduleSmartableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTable table;

  private ExamscheduleSmartableBinding(@NonNull LinearLayout rootView, @NonNull SmartTable table) {
    this.rootView = rootView;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamscheduleSmartableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamscheduleSmartableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.examschedule_smartable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamscheduleSmartableBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.table;
      // findViewById is generic, so the result is cast to SmartTable on assignment; a view with id
      // table of another class throws ClassCastException here instead of being reported as
      // missing.
      SmartTable table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // Only one lookup guards this line, so a binding exists exactly when table was found and the
      // root is a LinearLayout.
      return new ExamscheduleSmartableBinding((LinearLayout) rootView, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
