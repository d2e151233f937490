/*
 * Gives typed access to the fourteen named child views of the student_tongji_layout layout plus
 * its LinearLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up every required child by id and calls the private constructor only once all
 * fourteen are found; if any is absent it throws instead of returning a partial object. All fields
 * are final, so a binding stays tied to the one view tree it was created from, and getRoot hands
 * back that same root.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class StudentTongjiLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose LinearLayout return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allShow;

  @NonNull
  public final RelativeLayout headLine;

  @NonNull
  public final LinearLayout headRight;

  @NonNull
  public final ImageView heyunHeadAddImage;

  @NonNull
  public final TextView heyunHeadAddText;

  @NonNull
  public final ImageView heyunHeadBack;

  @NonNull
  public final EditText heyunHeadEdit;

  @NonNull
  public final TextView heyunHeadTitle;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final RecyclerView studentTongjiRecy;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final RecyclerView tongjiHeadRecy;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * succeeded; that is what lets each field carry NonNull.
   */
  private StudentTongjiLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allShow,
      @NonNull RelativeLayout headLine, @NonNull LinearLayout headRight,
      @NonNull ImageView heyunHeadAddImage, @NonNull TextView heyunHeadAddText,
      @NonNull ImageView heyunHeadBack, @NonNull EditText heyunHeadEdit,
      @NonNull TextView heyunHeadTitle, @NonNull RelativeLayout re,
      @NonNull RecyclerView studentTongjiRecy, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull RecyclerView tongjiHeadRecy) {
    this.rootView = rootView;
    this.allShow = allShow;
    this.headLine = headLine;
    this.headRight = headRight;
    this.heyunHeadAddImage = heyunHeadAddImage;
    this.heyunHeadAddText = heyunHeadAddText;
    this.heyunHeadBack = heyunHeadBack;
    this.heyunHeadEdit = heyunHeadEdit;
    this.heyunHeadTitle = heyunHeadTitle;
    this.re = re;
    this.studentTongjiRecy = studentTongjiRecy;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.tongjiHeadRecy = tongjiHeadRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the root element's layout_ attributes; use the
   * three-argument overload when those sizes matter.
   */
  @NonNull
  public static StudentTongjiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentTongjiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root instead of parent,
    // which is what bind needs; parent is still used to build LayoutParams for that root.
    View root = inflater.inflate(R.layout.student_tongji_layout, parent, false);
    // Because attaching is done by hand afterwards, parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentTongjiLayoutBinding bind(@NonNull View rootView) {
    // Each step writes its id here before the lookup, so after a break this still names the view
    // that was not found. If all_show is missing the block stops at once and the message reports
    // all_show, not any later id.
    int id;
    missingId: {
      id = R.id.all_show;
      // findChildViewById searches the descendants of rootView rather than rootView itself and
      // returns null on no match, which the check below turns into a break.
      CheckBox allShow = ViewBindings.findChildViewById(rootView, id);
      if (allShow == null) {
        break missingId;
      }

      id = R.id.head_line;
      RelativeLayout headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.head_right;
      LinearLayout headRight = ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.heyun_head_add_image;
      ImageView heyunHeadAddImage = ViewBindings.findChildViewById(rootView, id);
      if (heyunHeadAddImage == null) {
        break missingId;
      }

      id = R.id.heyun_head_add_text;
      TextView heyunHeadAddText = ViewBindings.findChildViewById(rootView, id);
      if (heyunHeadAddText == null) {
        break missingId;
      }

      id = R.id.heyun_head_back;
      ImageView heyunHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (heyunHeadBack == null) {
        break missingId;
      }

      id = R.id.heyun_head_edit;
      EditText heyunHeadEdit = ViewBindings.findChildViewById(rootView, id);
      if (heyunHeadEdit == null) {
        break missingId;
      }

      id = R.id.heyun_head_title;
      TextView heyunHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (heyunHeadTitle == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.student_tongji_recy;
      RecyclerView studentTongjiRecy = ViewBindings.findChildViewById(rootView, id);
      if (studentTongjiRecy == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.tongji_head_recy;
      RecyclerView tongjiHeadRecy = ViewBindings.findChildViewById(rootView, id);
      if (tongjiHeadRecy == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout; rootView itself is
      // stored, so getRoot returns the caller's own view.
      return new StudentTongjiLayoutBinding((LinearLayout) rootView, allShow, headLine, headRight,
          heyunHeadAddImage, heyunHeadAddText, heyunHeadBack, heyunHeadEdit, heyunHeadTitle, re,
          studentTongjiRecy, t1, t2, t3, tongjiHeadRecy);
    }
    // Reached only through a break; getResourceName maps the numeric id to its full
    // package:id/name form so the exception text shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
