/*
 * Binds the views of the item_newstudent_sign layout to typed fields. Either inflate overload
 * loads the layout and passes the new root to bind. bind looks up six child views by ID in a fixed
 * order and builds the binding only when all six are found. Otherwise it throws, naming the first
 * ID it could not find. The root is kept privately and returned by getRoot, and every field is
 * fixed once at construction.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeItemLayout;
import com.lorrovex.hzn.R;

public final class ItemNewstudentSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orgCount;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView studentCount;

  /**
   * Unlike the other fields, this one is typed as SwipeItemLayout from the com.aitsuki.swipe
   * library. If the view under swirecy_menu is some other class, the assignment in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final SwipeItemLayout swirecyMenu;

  @NonNull
  public final TextView swirecyMoveDelete;

  @NonNull
  public final TextView swirecyMoveModify;

  private ItemNewstudentSignBinding(@NonNull LinearLayout rootView, @NonNull TextView orgCount,
      @NonNull TextView schoolName, @NonNull TextView studentCount,
      @NonNull SwipeItemLayout swirecyMenu, @NonNull TextView swirecyMoveDelete,
      @NonNull TextView swirecyMoveModify) {
    this.rootView = rootView;
    this.orgCount = orgCount;
    this.schoolName = schoolName;
    this.studentCount = studentCount;
    this.swirecyMenu = swirecyMenu;
    this.swirecyMoveDelete = swirecyMoveDelete;
    this.swirecyMoveModify = swirecyMoveModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewstudentSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and is
    // left detached, ready for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewstudentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so inflate returns the layout's own
    // root instead of the parent. The parent still supplies layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_newstudent_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewstudentSignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.org_count;
      // findChildViewById searches only the children of rootView and their descendants, never
      // rootView itself. A root that is not a ViewGroup makes this first lookup null.
      TextView orgCount = ViewBindings.findChildViewById(rootView, id);
      if (orgCount == null) {
        break missingId;
      }

      id = R.id.school_name;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        // For example, if org_count is found but school_name is not, the block exits here with id
        // still equal to R.id.school_name, and the later lookups never run.
        break missingId;
      }

      id = R.id.student_count;
      TextView studentCount = ViewBindings.findChildViewById(rootView, id);
      if (studentCount == null) {
        break missingId;
      }

      id = R.id.swirecy_menu;
      SwipeItemLayout swirecyMenu = ViewBindings.findChildViewById(rootView, id);
      if (swirecyMenu == null) {
        break missingId;
      }

      id = R.id.swirecy_move_delete;
      TextView swirecyMoveDelete = ViewBindings.findChildViewById(rootView, id);
      if (swirecyMoveDelete == null) {
        break missingId;
      }

      id = R.id.swirecy_move_modify;
      TextView swirecyMoveModify = ViewBindings.findChildViewById(rootView, id);
      if (swirecyMoveModify == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A root of another class throws
      // ClassCastException here, not the NullPointerException below.
      return new ItemNewstudentSignBinding((LinearLayout) rootView, orgCount, schoolName,
          studentCount, swirecyMenu, swirecyMoveDelete, swirecyMoveModify);
    }
    // The resource name reports the missing view, for example "com.lorrovex.hzn:id/school_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
