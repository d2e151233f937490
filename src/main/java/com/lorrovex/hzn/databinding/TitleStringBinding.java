/*
 * Binds the title_string layout, a LinearLayout root holding one TextView, title_string_text, to a
 * typed holder. inflate feeds the inflated root to bind, which returns the holder or throws naming
 * the missing ID.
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

public final class TitleStringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleStringText;

  private TitleStringBinding(@NonNull LinearLayout rootView, @NonNull TextView titleStringText) {
    this.rootView = rootView;
    this.titleStringText = titleStringText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; attaching happens afterwards, and only when
    // asked.
    View root = inflater.inflate(R.layout.title_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleStringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_string_text;
      TextView titleStringText = ViewBindings.findChildViewById(rootView, id);
      if (titleStringText == null) {
        break missingId;
      }

      // Reached only if title_string_text was found. The root cast needs the layout root to be a
      // LinearLayout.
      return new TitleStringBinding((LinearLayout) rootView, titleStringText);
    }
    // Example: a layout without title_string_text gives "Missing required view with ID: " followed
    // by that ID's package:id/title_string_text name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
