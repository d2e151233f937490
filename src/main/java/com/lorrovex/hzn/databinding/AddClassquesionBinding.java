/*
 * Provides typed references to the views of the add_classquesion layout: six pairs of a TextView
 * and a LinearLayout, plus one EditText, all under a LinearLayout root. Callers inflate the
 * layout, optionally into a parent, or pass an existing tree to bind. bind looks up the 13 ids one
 * by one in the order the fields are declared and leaves its labeled block at the first id that is
 * absent. It turns that id into a resource name for a NullPointerException, and only when all 13
 * are found does it call the private constructor, which stores them in final fields.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class AddClassquesionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView and LinearLayout fields come in pairs that share a name stem, such as
   * addClassquesionChoiceday and addClassquesionChoicedayLine. Each member of a pair is bound by
   * its own id.
   */
  @NonNull
  public final TextView addClassquesionChoiceclass;

  @NonNull
  public final LinearLayout addClassquesionChoiceclassLine;

  @NonNull
  public final TextView addClassquesionChoiceday;

  @NonNull
  public final LinearLayout addClassquesionChoicedayLine;

  @NonNull
  public final TextView addClassquesionChoiceendtime;

  @NonNull
  public final LinearLayout addClassquesionChoiceendtimeLine;

  @NonNull
  public final TextView addClassquesionChoicekecheng;

  @NonNull
  public final LinearLayout addClassquesionChoicekechengLine;

  @NonNull
  public final TextView addClassquesionChoiceketea;

  @NonNull
  public final LinearLayout addClassquesionChoiceketeaLine;

  @NonNull
  public final TextView addClassquesionChoicestarttime;

  @NonNull
  public final LinearLayout addClassquesionChoicestarttimeLine;

  @NonNull
  public final EditText addClassquesionMemoEdit;

  /**
   * Takes its 13 views in the order bind finds them and assigns them without checks, so any null
   * must be caught in bind.
   */
  private AddClassquesionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addClassquesionChoiceclass,
      @NonNull LinearLayout addClassquesionChoiceclassLine,
      @NonNull TextView addClassquesionChoiceday,
      @NonNull LinearLayout addClassquesionChoicedayLine,
      @NonNull TextView addClassquesionChoiceendtime,
      @NonNull LinearLayout addClassquesionChoiceendtimeLine,
      @NonNull TextView addClassquesionChoicekecheng,
      @NonNull LinearLayout addClassquesionChoicekechengLine,
      @NonNull TextView addClassquesionChoiceketea,
      @NonNull LinearLayout addClassquesionChoiceketeaLine,
      @NonNull TextView addClassquesionChoicestarttime,
      @NonNull LinearLayout addClassquesionChoicestarttimeLine,
      @NonNull EditText addClassquesionMemoEdit) {
    this.rootView = rootView;
    this.addClassquesionChoiceclass = addClassquesionChoiceclass;
    this.addClassquesionChoiceclassLine = addClassquesionChoiceclassLine;
    this.addClassquesionChoiceday = addClassquesionChoiceday;
    this.addClassquesionChoicedayLine = addClassquesionChoicedayLine;
    this.addClassquesionChoiceendtime = addClassquesionChoiceendtime;
    this.addClassquesionChoiceendtimeLine = addClassquesionChoiceendtimeLine;
    this.addClassquesionChoicekecheng = addClassquesionChoicekecheng;
    this.addClassquesionChoicekechengLine = addClassquesionChoicekechengLine;
    this.addClassquesionChoiceketea = addClassquesionChoiceketea;
    this.addClassquesionChoiceketeaLine = addClassquesionChoiceketeaLine;
    this.addClassquesionChoicestarttime = addClassquesionChoicestarttime;
    this.addClassquesionChoicestarttimeLine = addClassquesionChoicestarttimeLine;
    this.addClassquesionMemoEdit = addClassquesionMemoEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, which is the top of the tree in which these
    // views were found.
    return rootView;
  }

  @NonNull
  public static AddClassquesionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes produce no LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddClassquesionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams for that
    // parent's type while still returning the layout root rather than the parent.
    View root = inflater.inflate(R.layout.add_classquesion, parent, false);
    // If attachToParent is true, parent must not be null. The view is added before bind runs, so a
    // bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddClassquesionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The return at the end of this block is its only normal exit. Each break skips to the error
    // path with id still set to the failed lookup.
    missingId: {
      // Order matters for the error report. If add_classquesion_choiceclass is present but both
      // add_classquesion_choiceday and add_classquesion_memo_edit are missing, the lookup stops at
      // add_classquesion_choiceday, and only that id is named.
      id = R.id.add_classquesion_choiceclass;
      TextView addClassquesionChoiceclass = ViewBindings.findChildViewById(rootView, id);
      if (addClassquesionChoiceclass == null) {
        break missingId;
      }

      id = R.id.add_classquesion_choiceclass_line;
      LinearLayout addClassquesionChoiceclassLine = ViewBindings.findChildViewById(rootView, id);
      if (addClassquesionChoiceclassLine == null) {
        break missingId;
      }

      id = R.id.add_classquesion_choiceday;
      TextView addClassquesionChoiceday = ViewBindings.findChildViewById(rootView, id);
      if (addClassquesionChoiceday == null) {
        break missingId;
      }

      id = R.id.add_classquesion_choiceday_line;
      LinearLayout addClassquesionChoicedayLine = ViewBindings.findChildViewById(rootView, id);
      if (addClassquesionChoicedayLine == null) {
        break missingId;
      }

      id = R.id.add_classquesion_choiceendtime;
      TextView addClassquesionChoiceendtime = ViewBindings.findChildViewById(rootView, id);
      if (addClassquesionChoiceendtime == null) {
        break missingId;
      }

      id = R.id.add_classquesion_choiceendtime_line;
      // The generic findChildViewById result is cast by this assignment. A view with this id but
      // of another class throws ClassCastException here instead of being reported as missing.
      LinearLayout addClassquesionChoiceendtimeLine = ViewBindings.findChildViewById(rootView, id);
      if (addClassquesionChoiceendtimeLine == null) {
        break missingId;
      }

      id = R.id.add_classquesion_choicekecheng;
      TextView addClassquesionChoicekecheng = ViewBindings.findChildViewById(rootView, id);
      if (addClassquesionChoicekecheng == null) {
        break missingId;
      }

      id = R.id.add_classquesion_choicekecheng_line;
      LinearLayout addClassquesionChoicekechengLine = ViewBindings.findChildViewById(rootView, id);
      if (addClassquesionChoicekechengLine == null) {
        break missingId;
      }

      id = R.id.add_classquesion_choiceketea;
      TextView addClassquesionChoiceketea = ViewBindings.findChildViewById(rootView, id);
      if (addClassquesionChoiceketea == null) {
        break missingId;
      }

      id = R.id.add_classquesion_choiceketea_line;
      LinearLayout addClassquesionChoiceketeaLine = ViewBindings.findChildViewById(rootView, id);
      if (addClassquesionChoiceketeaLine == null) {
        break missingId;
      }

      id = R.id.add_classquesion_choicestarttime;
      TextView addClassquesionChoicestarttime = ViewBindings.findChildViewById(rootView, id);
      if (addClassquesionChoicestarttime == null) {
        break missingId;
      }

      id = R.id.add_classquesion_choicestarttime_line;
      LinearLayout addClassquesionChoicestarttimeLine = ViewBindings.findChildViewById(rootView, id);
      if (addClassquesionChoicestarttimeLine == null) {
        break missingId;
      }

      id = R.id.add_classquesion_memo_edit;
      EditText addClassquesionMemoEdit = ViewBindings.findChildViewById(rootView, id);
      if (addClassquesionMemoEdit == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view given to bind is not a
      // LinearLayout. This check happens only after all lookups succeed.
      return new AddClassquesionBinding((LinearLayout) rootView, addClassquesionChoiceclass,
          addClassquesionChoiceclassLine, addClassquesionChoiceday, addClassquesionChoicedayLine,
          addClassquesionChoiceendtime, addClassquesionChoiceendtimeLine, addClassquesionChoicekecheng,
          addClassquesionChoicekechengLine, addClassquesionChoiceketea, addClassquesionChoiceketeaLine,
          addClassquesionChoicestarttime, addClassquesionChoicestarttimeLine,
          addClassquesionMemoEdit);
    }
    // getResourceName gives the package:type/entry form, for example one ending in
    // id/add_classquesion_choiceday. It throws Resources.NotFoundException if id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
