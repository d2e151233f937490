/*
 * Binds the student_kaoqin_shebei_list layout to eleven typed fields. The two inflate overloads
 * create the view tree and delegate to bind, which resolves each child by ID and constructs an
 * instance only after all eleven are found. The fields are final and set once in the private
 * constructor, so a binding always reflects the tree it was built from; inflating again yields a
 * new binding rather than updating this one. List adapters and refresh listeners are not set here
 * and are left to the caller.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class StudentKaoqinShebeiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout studentKaoqinChoiceorgLine;

  @NonNull
  public final TextView studentKaoqinEnd1;

  @NonNull
  public final TextView studentKaoqinEnd2;

  @NonNull
  public final ImageView studentKaoqinImage1;

  @NonNull
  public final ImageView studentKaoqinShebeiListBack;

  @NonNull
  public final LinearLayout studentKaoqinShebeiListChoiceshebei;

  /**
   * Only the reference is held here; a RecyclerView draws no items until the caller gives it a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView studentKaoqinShebeiListRecy;

  @NonNull
  public final TextView studentKaoqinShebeiListShebei;

  /**
   * Nothing here sets its refresh listener or its refreshing state; the caller owns both.
   */
  @NonNull
  public final SwipeRefreshLayout studentKaoqinShebeiListSwi;

  @NonNull
  public final TextView studentKaoqinStartt1;

  @NonNull
  public final TextView studentKaoqinStartt2;

  /**
   * Private, so the only way to get an instance is bind, which passes only views it has already
   * found non-null.
   */
  private StudentKaoqinShebeiListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout studentKaoqinChoiceorgLine, @NonNull TextView studentKaoqinEnd1,
      @NonNull TextView studentKaoqinEnd2, @NonNull ImageView studentKaoqinImage1,
      @NonNull ImageView studentKaoqinShebeiListBack,
      @NonNull LinearLayout studentKaoqinShebeiListChoiceshebei,
      @NonNull RecyclerView studentKaoqinShebeiListRecy,
      @NonNull TextView studentKaoqinShebeiListShebei,
      @NonNull SwipeRefreshLayout studentKaoqinShebeiListSwi, @NonNull TextView studentKaoqinStartt1,
      @NonNull TextView studentKaoqinStartt2) {
    this.rootView = rootView;
    this.studentKaoqinChoiceorgLine = studentKaoqinChoiceorgLine;
    this.studentKaoqinEnd1 = studentKaoqinEnd1;
    this.studentKaoqinEnd2 = studentKaoqinEnd2;
    this.studentKaoqinImage1 = studentKaoqinImage1;
    this.studentKaoqinShebeiListBack = studentKaoqinShebeiListBack;
    this.studentKaoqinShebeiListChoiceshebei = studentKaoqinShebeiListChoiceshebei;
    this.studentKaoqinShebeiListRecy = studentKaoqinShebeiListRecy;
    this.studentKaoqinShebeiListShebei = studentKaoqinShebeiListShebei;
    this.studentKaoqinShebeiListSwi = studentKaoqinShebeiListSwi;
    this.studentKaoqinStartt1 = studentKaoqinStartt1;
    this.studentKaoqinStartt2 = studentKaoqinStartt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentKaoqinShebeiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are dropped until a
    // container supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentKaoqinShebeiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root rather than the parent. When
    // attachToParent is true, the root is then added as the parent's last child.
    View root = inflater.inflate(R.layout.student_kaoqin_shebei_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentKaoqinShebeiListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in the written order, which follows the ID names alphabetically, and a break
    // carries id to the throw. For example, if student_kaoqin_shebei_list_swi is missing, startt1
    // and startt2 are never searched, so only the swi ID is reported even if they are absent too.
    missingId: {
      id = R.id.student_kaoqin_choiceorg_line;
      LinearLayout studentKaoqinChoiceorgLine = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqinChoiceorgLine == null) {
        break missingId;
      }

      id = R.id.student_kaoqin_end1;
      TextView studentKaoqinEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqinEnd1 == null) {
        break missingId;
      }

      id = R.id.student_kaoqin_end2;
      TextView studentKaoqinEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqinEnd2 == null) {
        break missingId;
      }

      id = R.id.student_kaoqin_image1;
      ImageView studentKaoqinImage1 = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqinImage1 == null) {
        break missingId;
      }

      id = R.id.student_kaoqin_shebei_list_back;
      ImageView studentKaoqinShebeiListBack = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqinShebeiListBack == null) {
        break missingId;
      }

      id = R.id.student_kaoqin_shebei_list_choiceshebei;
      LinearLayout studentKaoqinShebeiListChoiceshebei = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqinShebeiListChoiceshebei == null) {
        break missingId;
      }

      id = R.id.student_kaoqin_shebei_list_recy;
      RecyclerView studentKaoqinShebeiListRecy = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqinShebeiListRecy == null) {
        break missingId;
      }

      id = R.id.student_kaoqin_shebei_list_shebei;
      TextView studentKaoqinShebeiListShebei = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqinShebeiListShebei == null) {
        break missingId;
      }

      id = R.id.student_kaoqin_shebei_list_swi;
      SwipeRefreshLayout studentKaoqinShebeiListSwi = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqinShebeiListSwi == null) {
        break missingId;
      }

      id = R.id.student_kaoqin_startt1;
      TextView studentKaoqinStartt1 = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqinStartt1 == null) {
        break missingId;
      }

      id = R.id.student_kaoqin_startt2;
      TextView studentKaoqinStartt2 = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqinStartt2 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is some other
      // type, even after all lookups have succeeded.
      return new StudentKaoqinShebeiListBinding((LinearLayout) rootView, studentKaoqinChoiceorgLine,
          studentKaoqinEnd1, studentKaoqinEnd2, studentKaoqinImage1, studentKaoqinShebeiListBack,
          studentKaoqinShebeiListChoiceshebei, studentKaoqinShebeiListRecy,
          studentKaoqinShebeiListShebei, studentKaoqinShebeiListSwi, studentKaoqinStartt1,
          studentKaoqinStartt2);
    }
    // getResourceName yields the package:type/entry form; it throws Resources.NotFoundException
    // instead if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
