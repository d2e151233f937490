/*
 * Binds the classquesion_item layout, a LinearLayout holding five TextViews and a RatingBar, to
 * typed final fields. The inflate overloads create the tree and pass it to bind. bind checks the
 * six children in order and returns a binding only when all of them exist; otherwise it throws.
 * The private constructor makes bind the sole factory, so a binding never holds a null view.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ClassquesionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classquesionItemClassname;

  @NonNull
  public final TextView classquesionItemDay;

  @NonNull
  public final TextView classquesionItemIsshow;

  /**
   * The only child that is not a TextView. bind requires the view with this id to be a RatingBar
   * or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RatingBar classquesionItemRatingbar;

  @NonNull
  public final TextView classquesionItemTea;

  @NonNull
  public final TextView classquesionItemTime;

  private ClassquesionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classquesionItemClassname, @NonNull TextView classquesionItemDay,
      @NonNull TextView classquesionItemIsshow, @NonNull RatingBar classquesionItemRatingbar,
      @NonNull TextView classquesionItemTea, @NonNull TextView classquesionItemTime) {
    this.rootView = rootView;
    this.classquesionItemClassname = classquesionItemClassname;
    this.classquesionItemDay = classquesionItemDay;
    this.classquesionItemIsshow = classquesionItemIsshow;
    this.classquesionItemRatingbar = classquesionItemRatingbar;
    this.classquesionItemTea = classquesionItemTea;
    this.classquesionItemTime = classquesionItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassquesionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are generated for the root until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassquesionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent; when
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.classquesion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassquesionItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // Each id is stored before its lookup, so a break reports the right view. Example: if
    // classname and day resolve but classquesion_item_isshow does not, id is
    // R.id.classquesion_item_isshow when the block ends, and ratingbar, tea and time are never
    // searched.
    missingId: {
      id = R.id.classquesion_item_classname;
      TextView classquesionItemClassname = ViewBindings.findChildViewById(rootView, id);
      if (classquesionItemClassname == null) {
        break missingId;
      }

      id = R.id.classquesion_item_day;
      TextView classquesionItemDay = ViewBindings.findChildViewById(rootView, id);
      if (classquesionItemDay == null) {
        break missingId;
      }

      id = R.id.classquesion_item_isshow;
      TextView classquesionItemIsshow = ViewBindings.findChildViewById(rootView, id);
      if (classquesionItemIsshow == null) {
        break missingId;
      }

      id = R.id.classquesion_item_ratingbar;
      RatingBar classquesionItemRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (classquesionItemRatingbar == null) {
        break missingId;
      }

      id = R.id.classquesion_item_tea;
      TextView classquesionItemTea = ViewBindings.findChildViewById(rootView, id);
      if (classquesionItemTea == null) {
        break missingId;
      }

      id = R.id.classquesion_item_time;
      TextView classquesionItemTime = ViewBindings.findChildViewById(rootView, id);
      if (classquesionItemTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires a LinearLayout root.
      return new ClassquesionItemBinding((LinearLayout) rootView, classquesionItemClassname,
          classquesionItemDay, classquesionItemIsshow, classquesionItemRatingbar, classquesionItemTea,
          classquesionItemTime);
    }
    // getResourceName yields the package:type/entry form of id and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
