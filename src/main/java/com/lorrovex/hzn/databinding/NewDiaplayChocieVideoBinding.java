/*
 * Binds the new_diaplay_chocie_video layout, holding typed references to its two check boxes, the
 * radio group and buttons, the list, and its text and layout rows. Inflation always goes through
 * bind, which looks up all eleven children in declaration order. bind fails fast with a
 * NullPointerException naming the first absent one, so a successful result never holds a null
 * field.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class NewDiaplayChocieVideoBinding implements ViewBinding {
  /**
   * getRoot returns this reference; it stays the LinearLayout that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final CheckBox checkLoop;

  @NonNull
  public final CheckBox checkYasuo;

  @NonNull
  public final TextView commit;

  @NonNull
  public final LinearLayout commitLine;

  @NonNull
  public final LinearLayout dragLine;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView saveDrag;

  /**
   * Only bind calls this. The argument order in bind's call must match this parameter list,
   * because neighbouring parameters share a type, such as the two RadioButtons and the two
   * LinearLayouts, and a swap would still compile.
   */
  private NewDiaplayChocieVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull CheckBox checkLoop, @NonNull CheckBox checkYasuo, @NonNull TextView commit,
      @NonNull LinearLayout commitLine, @NonNull LinearLayout dragLine, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RecyclerView recy, @NonNull RadioGroup rg,
      @NonNull TextView saveDrag) {
    this.rootView = rootView;
    this.add = add;
    this.checkLoop = checkLoop;
    this.checkYasuo = checkYasuo;
    this.commit = commit;
    this.commitLine = commitLine;
    this.dragLine = dragLine;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.recy = recy;
    this.rg = rg;
    this.saveDrag = saveDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDiaplayChocieVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDiaplayChocieVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params on the root without
    // adding it to the parent. The add happens only on request below.
    View root = inflater.inflate(R.layout.new_diaplay_chocie_video, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDiaplayChocieVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Any break skips the constructor call and jumps to the throw after this block, carrying the
    // id of the failed lookup.
    missingId: {
      id = R.id.add;
      // The generic result is cast to the declared type at assignment. If a view with this id
      // exists but is not a TextView, a ClassCastException is thrown instead of the missing-view
      // error.
      TextView add = ViewBindings.findChildViewById(rootView, R.id.add);
      if (add == null) {
        break missingId;
      }

      id = R.id.check_loop;
      CheckBox checkLoop = ViewBindings.findChildViewById(rootView, R.id.check_loop);
      if (checkLoop == null) {
        break missingId;
      }

      id = R.id.check_yasuo;
      CheckBox checkYasuo = ViewBindings.findChildViewById(rootView, R.id.check_yasuo);
      if (checkYasuo == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, R.id.commit);
      if (commit == null) {
        break missingId;
      }

      id = R.id.commit_line;
      LinearLayout commitLine = ViewBindings.findChildViewById(rootView, R.id.commit_line);
      if (commitLine == null) {
        break missingId;
      }

      id = R.id.drag_line;
      LinearLayout dragLine = ViewBindings.findChildViewById(rootView, R.id.drag_line);
      if (dragLine == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, R.id.rb1);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, R.id.rb2);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, R.id.recy);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, R.id.rg);
      if (rg == null) {
        break missingId;
      }

      id = R.id.save_drag;
      TextView saveDrag = ViewBindings.findChildViewById(rootView, R.id.save_drag);
      if (saveDrag == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeeded. The root cast fails if the
      // layout's top element is not a LinearLayout.
      return new NewDiaplayChocieVideoBinding((LinearLayout) rootView, add, checkLoop, checkYasuo,
          commit, commitLine, dragLine, rb1, rb2, recy, rg, saveDrag);
    }
    // id names the earliest failure in lookup order. If both check_loop and check_yasuo are
    // absent, the message names check_loop, because it is looked up first and the search stops
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
