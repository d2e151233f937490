/*
 * Binds the cou_pop_content layout, a LinearLayout root with twenty-five required child views, to
 * typed public fields. Callers either inflate the layout with one of the two inflate overloads or
 * pass an already inflated root to bind. Both paths end in bind, which looks up every id in a
 * fixed order and only then builds the object through the private constructor. If any lookup
 * fails, no object is returned and a NullPointerException naming the first missing id is thrown.
 * The fields are final, so a binding keeps the views it was built with for its whole life.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class CouPopContentBinding implements ViewBinding {
  /**
   * The view handed to bind, reachable only through getRoot; it is not found by id like the fields
   * below.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here to lineTitle holds the view found under the id spelled as its name
   * in snake case, for example couManjianEditJian from R.id.cou_manjian_edit_jian; bind checks
   * every one for null before construction.
   */
  @NonNull
  public final TextView couCommit;

  @NonNull
  public final EditText couCountEdit;

  @NonNull
  public final EditText couDikouEdit;

  @NonNull
  public final TextView couEndtimeText;

  @NonNull
  public final CheckBox couFanweiCheckbox;

  @NonNull
  public final RecyclerView couFanweiRecy;

  @NonNull
  public final RadioButton couIsGetR1;

  @NonNull
  public final RadioButton couIsGetR2;

  @NonNull
  public final RadioGroup couIsGetRa;

  @NonNull
  public final EditText couManjianEditJian;

  @NonNull
  public final EditText couManjianEditMan;

  @NonNull
  public final TextView couStarttimeText;

  @NonNull
  public final CheckBox couTimeCheckbox;

  @NonNull
  public final EditText couTitleEdit;

  @NonNull
  public final RadioButton couTypeDikou;

  @NonNull
  public final RadioButton couTypeManjian;

  @NonNull
  public final RadioGroup couTypeRa;

  @NonNull
  public final LinearLayout lineCount;

  @NonNull
  public final LinearLayout lineDikou;

  @NonNull
  public final LinearLayout lineFanwen;

  @NonNull
  public final LinearLayout lineFullReduction;

  @NonNull
  public final LinearLayout lineGetType;

  @NonNull
  public final LinearLayout lineObject;

  @NonNull
  public final LinearLayout lineTime;

  @NonNull
  public final LinearLayout lineTitle;

  /**
   * Private, so instances come only from bind. Five parameters are EditText and eight are
   * LinearLayout, so swapping two arguments of the same type at the call in bind would still
   * compile but store views in the wrong fields.
   */
  private CouPopContentBinding(@NonNull LinearLayout rootView, @NonNull TextView couCommit,
      @NonNull EditText couCountEdit, @NonNull EditText couDikouEdit,
      @NonNull TextView couEndtimeText, @NonNull CheckBox couFanweiCheckbox,
      @NonNull RecyclerView couFanweiRecy, @NonNull RadioButton couIsGetR1,
      @NonNull RadioButton couIsGetR2, @NonNull RadioGroup couIsGetRa,
      @NonNull EditText couManjianEditJian, @NonNull EditText couManjianEditMan,
      @NonNull TextView couStarttimeText, @NonNull CheckBox couTimeCheckbox,
      @NonNull EditText couTitleEdit, @NonNull RadioButton couTypeDikou,
      @NonNull RadioButton couTypeManjian, @NonNull RadioGroup couTypeRa,
      @NonNull LinearLayout lineCount, @NonNull LinearLayout lineDikou,
      @NonNull LinearLayout lineFanwen, @NonNull LinearLayout lineFullReduction,
      @NonNull LinearLayout lineGetType, @NonNull LinearLayout lineObject,
      @NonNull LinearLayout lineTime, @NonNull LinearLayout lineTitle) {
    this.rootView = rootView;
    this.couCommit = couCommit;
    this.couCountEdit = couCountEdit;
    this.couDikouEdit = couDikouEdit;
    this.couEndtimeText = couEndtimeText;
    this.couFanweiCheckbox = couFanweiCheckbox;
    this.couFanweiRecy = couFanweiRecy;
    this.couIsGetR1 = couIsGetR1;
    this.couIsGetR2 = couIsGetR2;
    this.couIsGetRa = couIsGetRa;
    this.couManjianEditJian = couManjianEditJian;
    this.couManjianEditMan = couManjianEditMan;
    this.couStarttimeText = couStarttimeText;
    this.couTimeCheckbox = couTimeCheckbox;
    this.couTitleEdit = couTitleEdit;
    this.couTypeDikou = couTypeDikou;
    this.couTypeManjian = couTypeManjian;
    this.couTypeRa = couTypeRa;
    this.lineCount = lineCount;
    this.lineDikou = lineDikou;
    this.lineFanwen = lineFanwen;
    this.lineFullReduction = lineFullReduction;
    this.lineGetType = lineGetType;
    this.lineObject = lineObject;
    this.lineTime = lineTime;
    this.lineTitle = lineTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; the value is the same root that bind cast
   * and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params from, so the root's layout_
   * attributes only take effect once a caller adds it with params of its own.
   */
  @NonNull
  public static CouPopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouPopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but false keeps it
    // from attaching; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.cou_pop_content, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout makes this call throw instead of returning.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout: after all lookups pass, the cast at
   * construction throws ClassCastException for any other root type.
   */
  @NonNull
  public static CouPopContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and reaching the error
    // code after it with id still set to the view that was not found.
    missingId: {
      // Lookups run from cou_commit to line_title. Only the first absent id in that order is
      // reported, so if both cou_commit and line_title were missing, the message would name
      // cou_commit.
      id = R.id.cou_commit;
      TextView couCommit = ViewBindings.findChildViewById(rootView, id);
      if (couCommit == null) {
        break missingId;
      }

      id = R.id.cou_count_edit;
      EditText couCountEdit = ViewBindings.findChildViewById(rootView, id);
      if (couCountEdit == null) {
        break missingId;
      }

      id = R.id.cou_dikou_edit;
      EditText couDikouEdit = ViewBindings.findChildViewById(rootView, id);
      if (couDikouEdit == null) {
        break missingId;
      }

      id = R.id.cou_endtime_text;
      TextView couEndtimeText = ViewBindings.findChildViewById(rootView, id);
      if (couEndtimeText == null) {
        break missingId;
      }

      id = R.id.cou_fanwei_checkbox;
      CheckBox couFanweiCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (couFanweiCheckbox == null) {
        break missingId;
      }

      id = R.id.cou_fanwei_recy;
      RecyclerView couFanweiRecy = ViewBindings.findChildViewById(rootView, id);
      if (couFanweiRecy == null) {
        break missingId;
      }

      id = R.id.cou_is_get_r1;
      RadioButton couIsGetR1 = ViewBindings.findChildViewById(rootView, id);
      if (couIsGetR1 == null) {
        break missingId;
      }

      id = R.id.cou_is_get_r2;
      RadioButton couIsGetR2 = ViewBindings.findChildViewById(rootView, id);
      if (couIsGetR2 == null) {
        break missingId;
      }

      id = R.id.cou_is_get_ra;
      RadioGroup couIsGetRa = ViewBindings.findChildViewById(rootView, id);
      if (couIsGetRa == null) {
        break missingId;
      }

      id = R.id.cou_manjian_edit_jian;
      EditText couManjianEditJian = ViewBindings.findChildViewById(rootView, id);
      if (couManjianEditJian == null) {
        break missingId;
      }

      id = R.id.cou_manjian_edit_man;
      EditText couManjianEditMan = ViewBindings.findChildViewById(rootView, id);
      if (couManjianEditMan == null) {
        break missingId;
      }

      id = R.id.cou_starttime_text;
      TextView couStarttimeText = ViewBindings.findChildViewById(rootView, id);
      if (couStarttimeText == null) {
        break missingId;
      }

      id = R.id.cou_time_checkbox;
      CheckBox couTimeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (couTimeCheckbox == null) {
        break missingId;
      }

      id = R.id.cou_title_edit;
      EditText couTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (couTitleEdit == null) {
        break missingId;
      }

      id = R.id.cou_type_dikou;
      RadioButton couTypeDikou = ViewBindings.findChildViewById(rootView, id);
      if (couTypeDikou == null) {
        break missingId;
      }

      id = R.id.cou_type_manjian;
      RadioButton couTypeManjian = ViewBindings.findChildViewById(rootView, id);
      if (couTypeManjian == null) {
        break missingId;
      }

      id = R.id.cou_type_ra;
      RadioGroup couTypeRa = ViewBindings.findChildViewById(rootView, id);
      if (couTypeRa == null) {
        break missingId;
      }

      id = R.id.line_count;
      LinearLayout lineCount = ViewBindings.findChildViewById(rootView, id);
      if (lineCount == null) {
        break missingId;
      }

      id = R.id.line_dikou;
      LinearLayout lineDikou = ViewBindings.findChildViewById(rootView, id);
      if (lineDikou == null) {
        break missingId;
      }

      id = R.id.line_fanwen;
      LinearLayout lineFanwen = ViewBindings.findChildViewById(rootView, id);
      if (lineFanwen == null) {
        break missingId;
      }

      id = R.id.line_full_reduction;
      LinearLayout lineFullReduction = ViewBindings.findChildViewById(rootView, id);
      if (lineFullReduction == null) {
        break missingId;
      }

      id = R.id.line_get_type;
      LinearLayout lineGetType = ViewBindings.findChildViewById(rootView, id);
      if (lineGetType == null) {
        break missingId;
      }

      id = R.id.line_object;
      LinearLayout lineObject = ViewBindings.findChildViewById(rootView, id);
      if (lineObject == null) {
        break missingId;
      }

      id = R.id.line_time;
      LinearLayout lineTime = ViewBindings.findChildViewById(rootView, id);
      if (lineTime == null) {
        break missingId;
      }

      id = R.id.line_title;
      LinearLayout lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view, so none of the arguments is
      // null.
      return new CouPopContentBinding((LinearLayout) rootView, couCommit, couCountEdit,
          couDikouEdit, couEndtimeText, couFanweiCheckbox, couFanweiRecy, couIsGetR1, couIsGetR2,
          couIsGetRa, couManjianEditJian, couManjianEditMan, couStarttimeText, couTimeCheckbox,
          couTitleEdit, couTypeDikou, couTypeManjian, couTypeRa, lineCount, lineDikou, lineFanwen,
          lineFullReduction, lineGetType, lineObject, lineTime, lineTitle);
    }
    // getResourceName turns the int id into a readable resource name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only cou_title_edit is absent, the first thirteen lookups pass, id holds
    // R.id.cou_title_edit at the fourteenth, and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
