/*
 * Binds the item_arrange_lesson layout, a LinearLayout containing a single TextView exposed as
 * tvAl. Callers inflate through either overload or pass an existing root to bind, which looks up
 * tv_al_ and builds the holder.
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

import com.lorrovex.hzn.R;

public final class ItemArrangeLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAl;

  private ItemArrangeLessonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAl) {
    this.rootView = rootView;
    this.tvAl = tvAl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrangeLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrangeLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_arrange_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrangeLessonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID carries a trailing underscore, tv_al_, while the field is tvAl. A layout must use
      // the underscored ID for this lookup to succeed.
      id = R.id.tv_al_;
      TextView tvAl = rootView.findViewById(id);
      if (tvAl == null) {
        break missingId;
      }

      return new ItemArrangeLessonBinding((LinearLayout) rootView, tvAl);
    }
    // Reached only if tv_al_ was not found, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
