/*
 * Binds fourteen required views of the add_zizhu_activity layout to final fields under a
 * LinearLayout root. They include two RecyclerViews, an EditText, a CircleImageView from the app's
 * views package and several TextViews. Callers get an instance from inflate, which inflates the
 * layout and passes it to bind, or from bind on a view they inflated. bind checks the IDs in a
 * fixed order, and the first one missing aborts the whole binding with a NullPointerException
 * naming it, so a returned binding never has a null field.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class AddZizhuActivityBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot; every child view below is found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final RecyclerView personRecy;

  @NonNull
  public final EditText queryEdit;

  @NonNull
  public final LinearLayout queryLine;

  @NonNull
  public final TextView queryText;

  @NonNull
  public final RecyclerView recy;

  /**
   * A RelativeLayout that the layout gives an ID of its own, so it is bound like the leaf views
   * and must exist too.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView starttime;

  @NonNull
  public final ImageView studentKaoqingXiangqingBack;

  @NonNull
  public final TextView studentKaoqingXiangqingClass;

  /**
   * Typed as CircleImageView, so the view under student_kaoqing_xiangqing_image must be that class
   * or a subclass.
   */
  @NonNull
  public final CircleImageView studentKaoqingXiangqingImage;

  @NonNull
  public final LinearLayout studentKaoqingXiangqingImageline;

  @NonNull
  public final TextView studentKaoqingXiangqingName;

  /**
   * Takes one view per field and is called only by bind. Several parameters share the type
   * TextView, so swapping two in the call from bind would compile yet bind the wrong views.
   */
  private AddZizhuActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull TextView endtime, @NonNull RecyclerView personRecy, @NonNull EditText queryEdit,
      @NonNull LinearLayout queryLine, @NonNull TextView queryText, @NonNull RecyclerView recy,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView starttime,
      @NonNull ImageView studentKaoqingXiangqingBack, @NonNull TextView studentKaoqingXiangqingClass,
      @NonNull CircleImageView studentKaoqingXiangqingImage,
      @NonNull LinearLayout studentKaoqingXiangqingImageline,
      @NonNull TextView studentKaoqingXiangqingName) {
    this.rootView = rootView;
    this.commit = commit;
    this.endtime = endtime;
    this.personRecy = personRecy;
    this.queryEdit = queryEdit;
    this.queryLine = queryLine;
    this.queryText = queryText;
    this.recy = recy;
    this.relativeLayout = relativeLayout;
    this.starttime = starttime;
    this.studentKaoqingXiangqingBack = studentKaoqingXiangqingBack;
    this.studentKaoqingXiangqingClass = studentKaoqingXiangqingClass;
    this.studentKaoqingXiangqingImage = studentKaoqingXiangqingImage;
    this.studentKaoqingXiangqingImageline = studentKaoqingXiangqingImageline;
    this.studentKaoqingXiangqingName = studentKaoqingXiangqingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddZizhuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddZizhuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to inflate, because inflate returns the parent when it attaches;
    // adding the view with addView keeps the layout's own root as what bind receives. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.add_zizhu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddZizhuActivityBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block on the first one missing.
    int id;
    // Every lookup writes id before its check, so when a check breaks out, the error path below
    // sees the ID of that view and not of an earlier one.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.endtime;
      TextView endtime = ViewBindings.findChildViewById(rootView, id);
      if (endtime == null) {
        break missingId;
      }

      id = R.id.person_recy;
      RecyclerView personRecy = ViewBindings.findChildViewById(rootView, id);
      if (personRecy == null) {
        break missingId;
      }

      id = R.id.query_edit;
      EditText queryEdit = ViewBindings.findChildViewById(rootView, id);
      if (queryEdit == null) {
        break missingId;
      }

      id = R.id.query_line;
      LinearLayout queryLine = ViewBindings.findChildViewById(rootView, id);
      if (queryLine == null) {
        break missingId;
      }

      id = R.id.query_text;
      TextView queryText = ViewBindings.findChildViewById(rootView, id);
      if (queryText == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.starttime;
      TextView starttime = ViewBindings.findChildViewById(rootView, id);
      if (starttime == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_back;
      ImageView studentKaoqingXiangqingBack = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingBack == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_class;
      TextView studentKaoqingXiangqingClass = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingClass == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_image;
      // findChildViewById returns whatever type the variable asks for. A view of another class
      // under this ID therefore fails with ClassCastException at this assignment, not with the
      // missing-view message.
      CircleImageView studentKaoqingXiangqingImage = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingImage == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_imageline;
      LinearLayout studentKaoqingXiangqingImageline = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingImageline == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_name;
      TextView studentKaoqingXiangqingName = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingName == null) {
        break missingId;
      }

      // All fourteen lookups passed; the root cast throws ClassCastException if the view given to
      // bind is not a LinearLayout.
      return new AddZizhuActivityBinding((LinearLayout) rootView, commit, endtime, personRecy,
          queryEdit, queryLine, queryText, recy, relativeLayout, starttime,
          studentKaoqingXiangqingBack, studentKaoqingXiangqingClass, studentKaoqingXiangqingImage,
          studentKaoqingXiangqingImageline, studentKaoqingXiangqingName);
    }
    // For example, if only starttime is absent, the first eight lookups pass, id is set to
    // starttime, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
