/*
 * Wraps the add_cj_fenxi layout, whose LinearLayout root holds two pairs of a TextView and a
 * LinearLayout plus a RecyclerView. Either inflate method builds the tree and passes it to bind,
 * and bind can also be called on an existing tree. bind looks up the five views by id in field
 * order and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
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

public final class AddCjFenxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCjFenxiChoicekaoshi;

  @NonNull
  public final LinearLayout addCjFenxiChoicekaoshiLine;

  @NonNull
  public final TextView addCjFenxiChoicestudent;

  @NonNull
  public final LinearLayout addCjFenxiChoicestudentLine;

  @NonNull
  public final RecyclerView addCjFenxiRecy;

  /**
   * Private and unchecked: bind is its only caller and passes views that it has already
   * null-checked.
   */
  private AddCjFenxiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCjFenxiChoicekaoshi, @NonNull LinearLayout addCjFenxiChoicekaoshiLine,
      @NonNull TextView addCjFenxiChoicestudent,
      @NonNull LinearLayout addCjFenxiChoicestudentLine, @NonNull RecyclerView addCjFenxiRecy) {
    this.rootView = rootView;
    this.addCjFenxiChoicekaoshi = addCjFenxiChoicekaoshi;
    this.addCjFenxiChoicekaoshiLine = addCjFenxiChoicekaoshiLine;
    this.addCjFenxiChoicestudent = addCjFenxiChoicestudent;
    this.addCjFenxiChoicestudentLine = addCjFenxiChoicestudentLine;
    this.addCjFenxiRecy = addCjFenxiRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCjFenxiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes produce no LayoutParams. Use the overload
    // with a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCjFenxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout root itself
    // and attaching is left to the addView call below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.add_cj_fenxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCjFenxiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.add_cj_fenxi_choicekaoshi;
      TextView addCjFenxiChoicekaoshi = ViewBindings.findChildViewById(rootView, id);
      if (addCjFenxiChoicekaoshi == null) {
        break missingId;
      }

      // Each Line view is looked up separately from its TextView. A layout that has
      // add_cj_fenxi_choicekaoshi but not add_cj_fenxi_choicekaoshi_line still fails here, and the
      // error names the _line id.
      id = R.id.add_cj_fenxi_choicekaoshi_line;
      LinearLayout addCjFenxiChoicekaoshiLine = ViewBindings.findChildViewById(rootView, id);
      if (addCjFenxiChoicekaoshiLine == null) {
        break missingId;
      }

      id = R.id.add_cj_fenxi_choicestudent;
      TextView addCjFenxiChoicestudent = ViewBindings.findChildViewById(rootView, id);
      if (addCjFenxiChoicestudent == null) {
        break missingId;
      }

      id = R.id.add_cj_fenxi_choicestudent_line;
      LinearLayout addCjFenxiChoicestudentLine = ViewBindings.findChildViewById(rootView, id);
      if (addCjFenxiChoicestudentLine == null) {
        break missingId;
      }

      id = R.id.add_cj_fenxi_recy;
      RecyclerView addCjFenxiRecy = ViewBindings.findChildViewById(rootView, id);
      if (addCjFenxiRecy == null) {
        break missingId;
      }

      return new AddCjFenxiBinding((LinearLayout) rootView, addCjFenxiChoicekaoshi,
          addCjFenxiChoicekaoshiLine, addCjFenxiChoicestudent, addCjFenxiChoicestudentLine,
          addCjFenxiRecy);
    }
    // If id is not a resource known to rootView's resources, getResourceName throws
    // Resources.NotFoundException instead of producing a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
