/*
 * Binds the eleven id-bearing children of the guiji_orgs layout, which include three
 * RecyclerViews, an EditText, and LinearLayout and RelativeLayout containers, to final fields on a
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up every child in a fixed order and only then calls the private constructor. If any lookup
 * comes back empty it throws, reporting the resource name of the first id that failed.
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

public final class GuijiOrgsBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot. It is the view a caller places on screen or returns
   * from a fragment or activity.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dormitoryFloorCance;

  @NonNull
  public final EditText dormitoryFloorEdit;

  @NonNull
  public final LinearLayout dormitoryFloorEditLine;

  @NonNull
  public final TextView dormitoryFloorQuery1;

  @NonNull
  public final TextView dormitoryFloorQuery2;

  @NonNull
  public final RecyclerView guijiRecyHead;

  @NonNull
  public final LinearLayout guijiRecyHeadLine;

  @NonNull
  public final RecyclerView guijiRecyOrg;

  @NonNull
  public final RecyclerView guijiRecyQuery;

  @NonNull
  public final TextView queryBg;

  @NonNull
  public final RelativeLayout queryRe;

  /**
   * The constructor is private so that bind is the only path to an instance. By the time it runs,
   * all eleven views have been found, and it only stores them.
   */
  private GuijiOrgsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dormitoryFloorCance, @NonNull EditText dormitoryFloorEdit,
      @NonNull LinearLayout dormitoryFloorEditLine, @NonNull TextView dormitoryFloorQuery1,
      @NonNull TextView dormitoryFloorQuery2, @NonNull RecyclerView guijiRecyHead,
      @NonNull LinearLayout guijiRecyHeadLine, @NonNull RecyclerView guijiRecyOrg,
      @NonNull RecyclerView guijiRecyQuery, @NonNull TextView queryBg,
      @NonNull RelativeLayout queryRe) {
    this.rootView = rootView;
    this.dormitoryFloorCance = dormitoryFloorCance;
    this.dormitoryFloorEdit = dormitoryFloorEdit;
    this.dormitoryFloorEditLine = dormitoryFloorEditLine;
    this.dormitoryFloorQuery1 = dormitoryFloorQuery1;
    this.dormitoryFloorQuery2 = dormitoryFloorQuery2;
    this.guijiRecyHead = guijiRecyHead;
    this.guijiRecyHeadLine = guijiRecyHeadLine;
    this.guijiRecyOrg = guijiRecyOrg;
    this.guijiRecyQuery = guijiRecyQuery;
    this.queryBg = queryBg;
    this.queryRe = queryRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuijiOrgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is nullable only when attachToParent is false. It is used here to size the root,
   * and below to receive it.
   */
  @NonNull
  public static GuijiOrgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because LayoutInflater would otherwise return the parent, and
    // bind, which casts to LinearLayout, needs the layout root.
    View root = inflater.inflate(R.layout.guiji_orgs, parent, false);
    // Attaching by hand keeps the returned binding tied to the layout root whether or not the root
    // joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuijiOrgsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order. The id is updated before each one, so a break always
    // leaves it equal to the id whose view was not found.
    missingId: {
      id = R.id.dormitory_floor_cance;
      ImageView dormitoryFloorCance = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorCance == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_edit;
      EditText dormitoryFloorEdit = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorEdit == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_edit_line;
      LinearLayout dormitoryFloorEditLine = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorEditLine == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_query1;
      TextView dormitoryFloorQuery1 = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorQuery1 == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_query2;
      TextView dormitoryFloorQuery2 = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorQuery2 == null) {
        break missingId;
      }

      id = R.id.guiji_recy_head;
      RecyclerView guijiRecyHead = ViewBindings.findChildViewById(rootView, id);
      if (guijiRecyHead == null) {
        break missingId;
      }

      id = R.id.guiji_recy_head_line;
      LinearLayout guijiRecyHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (guijiRecyHeadLine == null) {
        break missingId;
      }

      id = R.id.guiji_recy_org;
      RecyclerView guijiRecyOrg = ViewBindings.findChildViewById(rootView, id);
      if (guijiRecyOrg == null) {
        break missingId;
      }

      id = R.id.guiji_recy_query;
      RecyclerView guijiRecyQuery = ViewBindings.findChildViewById(rootView, id);
      if (guijiRecyQuery == null) {
        break missingId;
      }

      id = R.id.query_bg;
      TextView queryBg = ViewBindings.findChildViewById(rootView, id);
      if (queryBg == null) {
        break missingId;
      }

      // This is the last lookup. If only query_re is missing, the ten views before it are found,
      // and the break then reports R.id.query_re.
      id = R.id.query_re;
      RelativeLayout queryRe = ViewBindings.findChildViewById(rootView, id);
      if (queryRe == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the inflated root to be
      // a LinearLayout.
      return new GuijiOrgsBinding((LinearLayout) rootView, dormitoryFloorCance, dormitoryFloorEdit,
          dormitoryFloorEditLine, dormitoryFloorQuery1, dormitoryFloorQuery2, guijiRecyHead,
          guijiRecyHeadLine, guijiRecyOrg, guijiRecyQuery, queryBg, queryRe);
    }
    // For example, if dormitory_floor_edit is absent, the first lookup passes and the second
    // breaks, so the message names the dormitory_floor_edit entry in its package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
