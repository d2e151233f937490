/*
 * Wraps the dormitory_floor layout so callers reach its ten child views through typed fields
 * instead of repeated findViewById calls. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up every required id in a fixed order and calls the private constructor
 * only when all ten are found; otherwise it throws a NullPointerException naming the first id that
 * was not found. The root must be a LinearLayout, and getRoot returns that same view, so a caller
 * can pass it to setContentView or add it to a container.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DormitoryFloorBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot. bind casts the view it is given to
   * LinearLayout before the constructor runs, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dormitoryFloorBack;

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
  public final RecyclerView dormitoryFloorRecy;

  @NonNull
  public final RecyclerView dormitoryFloorRecy2;

  @NonNull
  public final RecyclerView dormitoryFloorRecy3;

  @NonNull
  public final TextView tvStatistics;

  private DormitoryFloorBinding(@NonNull LinearLayout rootView, @NonNull TextView dormitoryFloorBack,
      @NonNull ImageView dormitoryFloorCance, @NonNull EditText dormitoryFloorEdit,
      @NonNull LinearLayout dormitoryFloorEditLine, @NonNull TextView dormitoryFloorQuery1,
      @NonNull TextView dormitoryFloorQuery2, @NonNull RecyclerView dormitoryFloorRecy,
      @NonNull RecyclerView dormitoryFloorRecy2, @NonNull RecyclerView dormitoryFloorRecy3,
      @NonNull TextView tvStatistics) {
    // Every field is final and is assigned only here, and the constructor is private. A binding
    // therefore exists only after bind has found all the views, and its fields never change
    // afterwards.
    this.rootView = rootView;
    this.dormitoryFloorBack = dormitoryFloorBack;
    this.dormitoryFloorCance = dormitoryFloorCance;
    this.dormitoryFloorEdit = dormitoryFloorEdit;
    this.dormitoryFloorEditLine = dormitoryFloorEditLine;
    this.dormitoryFloorQuery1 = dormitoryFloorQuery1;
    this.dormitoryFloorQuery2 = dormitoryFloorQuery2;
    this.dormitoryFloorRecy = dormitoryFloorRecy;
    this.dormitoryFloorRecy2 = dormitoryFloorRecy2;
    this.dormitoryFloorRecy3 = dormitoryFloorRecy3;
    this.tvStatistics = tvStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DormitoryFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DormitoryFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, even when attaching is wanted, so that it
    // returns the layout's own root rather than the parent. The parent is still used to build
    // layout params that match its type, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dormitory_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DormitoryFloorBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup being tried, so after a break it names the view that
    // was missing. For example, if dormitory_floor_edit is absent, the back and cance lookups
    // succeed and id is left at R.id.dormitory_floor_edit.
    int id;
    missingId: {
      id = R.id.dormitory_floor_back;
      TextView dormitoryFloorBack = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorBack == null) {
        break missingId;
      }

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

      id = R.id.dormitory_floor_recy;
      RecyclerView dormitoryFloorRecy = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorRecy == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_recy2;
      RecyclerView dormitoryFloorRecy2 = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorRecy2 == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_recy3;
      RecyclerView dormitoryFloorRecy3 = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorRecy3 == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      return new DormitoryFloorBinding((LinearLayout) rootView, dormitoryFloorBack,
          dormitoryFloorCance, dormitoryFloorEdit, dormitoryFloorEditLine, dormitoryFloorQuery1,
          dormitoryFloorQuery2, dormitoryFloorRecy, dormitoryFloorRecy2, dormitoryFloorRecy3,
          tvStatistics);
    }
    // The label and this local can both be called missingId because Java keeps labels in a
    // separate namespace. getResourceName turns the numeric id into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
