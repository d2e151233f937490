/*
 * Binds student_tongji_item_layout, whose LinearLayout root holds a class-name TextView and two
 * parallel groups, goread and zhushcool, each made of two RecyclerViews and a show TextView.
 * inflate always inflates without attaching, adds the view to parent only when asked, then hands
 * it to bind. bind finds the seven ids in a fixed order and stops at the first one missing,
 * throwing with its resource name. The constructor is private, so a bound instance always has all
 * seven references set and never changes them.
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

public final class StudentTongjiItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView studentTongjiItemClassname;

  @NonNull
  public final RecyclerView studentTongjiItemGoread;

  @NonNull
  public final RecyclerView studentTongjiItemGoreadData;

  @NonNull
  public final TextView studentTongjiItemGoreadShow;

  @NonNull
  public final RecyclerView studentTongjiItemZhushcool;

  @NonNull
  public final RecyclerView studentTongjiItemZhushcoolData;

  @NonNull
  public final TextView studentTongjiItemZhushcoolShow;

  /**
   * Parameter order matches the lookup order in bind and the argument list at its return, so
   * adding a view means updating all three places together.
   */
  private StudentTongjiItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView studentTongjiItemClassname,
      @NonNull RecyclerView studentTongjiItemGoread,
      @NonNull RecyclerView studentTongjiItemGoreadData,
      @NonNull TextView studentTongjiItemGoreadShow,
      @NonNull RecyclerView studentTongjiItemZhushcool,
      @NonNull RecyclerView studentTongjiItemZhushcoolData,
      @NonNull TextView studentTongjiItemZhushcoolShow) {
    this.rootView = rootView;
    this.studentTongjiItemClassname = studentTongjiItemClassname;
    this.studentTongjiItemGoread = studentTongjiItemGoread;
    this.studentTongjiItemGoreadData = studentTongjiItemGoreadData;
    this.studentTongjiItemGoreadShow = studentTongjiItemGoreadShow;
    this.studentTongjiItemZhushcool = studentTongjiItemZhushcool;
    this.studentTongjiItemZhushcoolData = studentTongjiItemZhushcoolData;
    this.studentTongjiItemZhushcoolShow = studentTongjiItemZhushcoolShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentTongjiItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentTongjiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the layout's own root comes back and bind
    // searches the right tree; the parent only shapes LayoutParams.
    View root = inflater.inflate(R.layout.student_tongji_item_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree the inflater would build; it needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentTongjiItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    // A break here skips the return, and id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.student_tongji_item_classname;
      TextView studentTongjiItemClassname = ViewBindings.findChildViewById(rootView, id);
      if (studentTongjiItemClassname == null) {
        break missingId;
      }

      // Each RecyclerView is found like any other view; adapters and layout managers are left for
      // the caller to set.
      id = R.id.student_tongji_item_goread;
      RecyclerView studentTongjiItemGoread = ViewBindings.findChildViewById(rootView, id);
      if (studentTongjiItemGoread == null) {
        break missingId;
      }

      // If student_tongji_item_goread resolves but this id does not, the break leaves id as
      // R.id.student_tongji_item_goread_data and that name appears in the message.
      id = R.id.student_tongji_item_goread_data;
      RecyclerView studentTongjiItemGoreadData = ViewBindings.findChildViewById(rootView, id);
      if (studentTongjiItemGoreadData == null) {
        break missingId;
      }

      id = R.id.student_tongji_item_goread_show;
      TextView studentTongjiItemGoreadShow = ViewBindings.findChildViewById(rootView, id);
      if (studentTongjiItemGoreadShow == null) {
        break missingId;
      }

      id = R.id.student_tongji_item_zhushcool;
      RecyclerView studentTongjiItemZhushcool = ViewBindings.findChildViewById(rootView, id);
      if (studentTongjiItemZhushcool == null) {
        break missingId;
      }

      id = R.id.student_tongji_item_zhushcool_data;
      RecyclerView studentTongjiItemZhushcoolData = ViewBindings.findChildViewById(rootView, id);
      if (studentTongjiItemZhushcoolData == null) {
        break missingId;
      }

      id = R.id.student_tongji_item_zhushcool_show;
      TextView studentTongjiItemZhushcoolShow = ViewBindings.findChildViewById(rootView, id);
      if (studentTongjiItemZhushcoolShow == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new StudentTongjiItemLayoutBinding((LinearLayout) rootView, studentTongjiItemClassname,
          studentTongjiItemGoread, studentTongjiItemGoreadData, studentTongjiItemGoreadShow,
          studentTongjiItemZhushcool, studentTongjiItemZhushcoolData, studentTongjiItemZhushcoolShow);
    }
    // getResourceName gives the package:id/entry form, so the message names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
