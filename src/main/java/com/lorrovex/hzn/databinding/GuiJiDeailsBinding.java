/*
 * Wraps the gui_ji_deails layout: a LinearLayout root with an ImageView, a RecyclerView and a
 * TextView found by id. Both inflate overloads inflate the layout and funnel into bind. bind
 * checks back, recy and title in that order and constructs the binding only if all three exist,
 * otherwise throwing with the name of the first missing id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class GuiJiDeailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView title;

  private GuiJiDeailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recy, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.recy = recy;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiJiDeailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiJiDeailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. That is the view bind
    // must receive, and it is the view cast to LinearLayout.
    View root = inflater.inflate(R.layout.gui_ji_deails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiJiDeailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids here are plain names such as back and title, so a view with the same id deeper in
    // the tree is what findChildViewById would return.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three views were found. The root must be a LinearLayout, or the cast throws a
      // ClassCastException.
      return new GuiJiDeailsBinding((LinearLayout) rootView, back, recy, title);
    }
    // If back is present but recy is not, id is R.id.recy at the break, and the exception message
    // names the recy entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
