/*
 * Binds the duty_sign_list layout to five typed child views, including a RecyclerView. inflate
 * creates the tree and delegates to bind. bind requires every id to resolve and otherwise throws a
 * NullPointerException naming the first one that is absent. The root must be a LinearLayout.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DutySignListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind's cast fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFenzu;

  @NonNull
  public final LinearLayout dragLine;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView removeDrag;

  @NonNull
  public final TextView saveDrag;

  private DutySignListBinding(@NonNull LinearLayout rootView, @NonNull TextView addFenzu,
      @NonNull LinearLayout dragLine, @NonNull RecyclerView recy, @NonNull TextView removeDrag,
      @NonNull TextView saveDrag) {
    // Fields are final and set once by this private constructor, which only bind calls after every
    // lookup succeeded.
    this.rootView = rootView;
    this.addFenzu = addFenzu;
    this.dragLine = dragLine;
    this.recy = recy;
    this.removeDrag = removeDrag;
    this.saveDrag = saveDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DutySignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DutySignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the optional parent only
    // supplies layout params before addView attaches it.
    View root = inflater.inflate(R.layout.duty_sign_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DutySignListBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. If remove_drag is missing, for example, the first three
    // lookups succeed, id stays at R.id.remove_drag, and the thrown message names that entry.
    int id;
    missingId: {
      id = R.id.add_fenzu;
      TextView addFenzu = ViewBindings.findChildViewById(rootView, id);
      if (addFenzu == null) {
        break missingId;
      }

      id = R.id.drag_line;
      LinearLayout dragLine = ViewBindings.findChildViewById(rootView, id);
      if (dragLine == null) {
        break missingId;
      }

      id = R.id.recy;
      // The generic lookup result is cast to RecyclerView here, so a view of another type under
      // this id throws ClassCastException.
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.remove_drag;
      TextView removeDrag = ViewBindings.findChildViewById(rootView, id);
      if (removeDrag == null) {
        break missingId;
      }

      id = R.id.save_drag;
      TextView saveDrag = ViewBindings.findChildViewById(rootView, id);
      if (saveDrag == null) {
        break missingId;
      }

      return new DutySignListBinding((LinearLayout) rootView, addFenzu, dragLine, recy, removeDrag,
          saveDrag);
    }
    // Breaking out of the labelled block lands here; getResourceName turns the int id into its
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
