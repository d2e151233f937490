/*
 * Exposes a line chart view, a pie chart view and a title TextView from an item layout rooted at a
 * LinearLayout. Creation goes through inflate, which always delegates to bind, and bind either
 * returns the holder with all three views or throws naming the missing one.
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
import com.lorrovex.hzn.views.MyLineCharView;
import com.lorrovex.hzn.views.MyPieCharView;

public final class ItemHealthLlinecharBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyLineCharView lineChar;

  @NonNull
  public final MyPieCharView pieChar;

  @NonNull
  public final TextView title;

  private ItemHealthLlinecharBinding(@NonNull LinearLayout rootView,
      @NonNull MyLineCharView lineChar, @NonNull MyPieCharView pieChar, @NonNull TextView title) {
    this.rootView = rootView;
    this.lineChar = lineChar;
    this.pieChar = pieChar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthLlinecharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthLlinecharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time; addView below performs it only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_health_llinechar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthLlinecharBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_char;
      // findChildViewById takes its target type from the variable, so a view with this id but of a
      // different class surfaces as a ClassCastException on assignment rather than as a null.
      MyLineCharView lineChar = ViewBindings.findChildViewById(rootView, id);
      if (lineChar == null) {
        break missingId;
      }

      id = R.id.pie_char;
      MyPieCharView pieChar = ViewBindings.findChildViewById(rootView, id);
      if (pieChar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHealthLlinecharBinding((LinearLayout) rootView, lineChar, pieChar, title);
    }
    // With line_char and pie_char found but title missing, id equals R.id.title and the thrown
    // message reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
