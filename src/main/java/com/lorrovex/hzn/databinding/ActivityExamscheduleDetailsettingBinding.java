/*
 * Binds the views of the activity_examschedule_detailsetting layout to typed final fields, so
 * callers reach them without their own id lookups. Either inflate method builds the view tree from
 * that layout and hands its root to bind. bind looks up 22 child views by id in a fixed order and
 * passes them, with the root, to the private constructor. A binding exists only once every listed
 * view has been found; the first absent id ends the lookups and makes bind throw instead.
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

import com.bin.david.form.core.SmartTable;
import com.lorrovex.hzn.R;

/**
 * Instances come only from bind or the two inflate methods, because the constructor is private.
 * Every public field is final and marked non-null, which bind guarantees by refusing to build an
 * instance while any view is missing.
 */
public final class ActivityExamscheduleDetailsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEsdsName;

  @NonNull
  public final LinearLayout ivEsdeSetTable;

  @NonNull
  public final ImageView ivEsdsBack;

  @NonNull
  public final LinearLayout ivEsdsBeginTime;

  @NonNull
  public final LinearLayout ivEsdsEndTime;

  @NonNull
  public final LinearLayout ivEsdsSelectClass;

  @NonNull
  public final LinearLayout ivEsdsSelectProject;

  @NonNull
  public final LinearLayout ivEsdsSelectRoom;

  @NonNull
  public final LinearLayout ivEsdsSelectTeacher;

  @NonNull
  public final LinearLayout ivEsdsSelectTime;

  @NonNull
  public final RecyclerView rvEsdsClass;

  @NonNull
  public final RecyclerView rvEsdsProject;

  @NonNull
  public final RecyclerView rvEsdsRoom;

  @NonNull
  public final RecyclerView rvEsdsTeacher;

  @NonNull
  public final RecyclerView rvEsdsTime;

  @NonNull
  public final TextView tvEsdsBeginTime;

  @NonNull
  public final TextView tvEsdsDisorder;

  @NonNull
  public final TextView tvEsdsEndTime;

  @NonNull
  public final TextView tvEsdsOrder;

  @NonNull
  public final TextView tvEsdsType;

  @NonNull
  public final TextView tvEssrCommit;

  @NonNull
  public final SmartTable tvEssrTable;

  /**
   * Only stores its arguments and does no checks of its own; the non-null promise on each field
   * rests on bind having tested that value before calling here.
   */
  private ActivityExamscheduleDetailsettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEsdsName, @NonNull LinearLayout ivEsdeSetTable,
      @NonNull ImageView ivEsdsBack, @NonNull LinearLayout ivEsdsBeginTime,
      @NonNull LinearLayout ivEsdsEndTime, @NonNull LinearLayout ivEsdsSelectClass,
      @NonNull LinearLayout ivEsdsSelectProject, @NonNull LinearLayout ivEsdsSelectRoom,
      @NonNull LinearLayout ivEsdsSelectTeacher, @NonNull LinearLayout ivEsdsSelectTime,
      @NonNull RecyclerView rvEsdsClass, @NonNull RecyclerView rvEsdsProject,
      @NonNull RecyclerView rvEsdsRoom, @NonNull RecyclerView rvEsdsTeacher,
      @NonNull RecyclerView rvEsdsTime, @NonNull TextView tvEsdsBeginTime,
      @NonNull TextView tvEsdsDisorder, @NonNull TextView tvEsdsEndTime,
      @NonNull TextView tvEsdsOrder, @NonNull TextView tvEsdsType, @NonNull TextView tvEssrCommit,
      @NonNull SmartTable tvEssrTable) {
    this.rootView = rootView;
    this.etEsdsName = etEsdsName;
    this.ivEsdeSetTable = ivEsdeSetTable;
    this.ivEsdsBack = ivEsdsBack;
    this.ivEsdsBeginTime = ivEsdsBeginTime;
    this.ivEsdsEndTime = ivEsdsEndTime;
    this.ivEsdsSelectClass = ivEsdsSelectClass;
    this.ivEsdsSelectProject = ivEsdsSelectProject;
    this.ivEsdsSelectRoom = ivEsdsSelectRoom;
    this.ivEsdsSelectTeacher = ivEsdsSelectTeacher;
    this.ivEsdsSelectTime = ivEsdsSelectTime;
    this.rvEsdsClass = rvEsdsClass;
    this.rvEsdsProject = rvEsdsProject;
    this.rvEsdsRoom = rvEsdsRoom;
    this.rvEsdsTeacher = rvEsdsTeacher;
    this.rvEsdsTime = rvEsdsTime;
    this.tvEsdsBeginTime = tvEsdsBeginTime;
    this.tvEsdsDisorder = tvEsdsDisorder;
    this.tvEsdsEndTime = tvEsdsEndTime;
    this.tvEsdsOrder = tvEsdsOrder;
    this.tvEsdsType = tvEsdsType;
    this.tvEssrCommit = tvEssrCommit;
    this.tvEssrTable = tvEssrTable;
  }

  /**
   * Returns LinearLayout instead of the interface's View, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root is created without layout parameters
   * from any container.
   */
  @NonNull
  public static ActivityExamscheduleDetailsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamscheduleDetailsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root from it.
    // false is given so the inflater returns the layout's own root, not the parent, and bind needs
    // that root to search under.
    View root = inflater.inflate(R.layout.activity_examschedule_detailsetting, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamscheduleDetailsettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message below.
    int id;
    // Each failed lookup breaks out of this block and skips the return. Only when all 22 lookups
    // succeed does control reach the constructor call at the end of the block.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if the layout had no
      // tv_esds_order, the first 18 lookups would succeed, the 19th would return null, and id
      // would be left at R.id.tv_esds_order when the block is left.
      id = R.id.et_esds_name;
      EditText etEsdsName = ViewBindings.findChildViewById(rootView, id);
      if (etEsdsName == null) {
        break missingId;
      }

      id = R.id.iv_esde_setTable;
      LinearLayout ivEsdeSetTable = ViewBindings.findChildViewById(rootView, id);
      if (ivEsdeSetTable == null) {
        break missingId;
      }

      id = R.id.iv_esds_back;
      ImageView ivEsdsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEsdsBack == null) {
        break missingId;
      }

      id = R.id.iv_esds_beginTime;
      LinearLayout ivEsdsBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEsdsBeginTime == null) {
        break missingId;
      }

      id = R.id.iv_esds_endTime;
      LinearLayout ivEsdsEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEsdsEndTime == null) {
        break missingId;
      }

      id = R.id.iv_esds_selectClass;
      LinearLayout ivEsdsSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (ivEsdsSelectClass == null) {
        break missingId;
      }

      id = R.id.iv_esds_selectProject;
      LinearLayout ivEsdsSelectProject = ViewBindings.findChildViewById(rootView, id);
      if (ivEsdsSelectProject == null) {
        break missingId;
      }

      id = R.id.iv_esds_selectRoom;
      LinearLayout ivEsdsSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivEsdsSelectRoom == null) {
        break missingId;
      }

      id = R.id.iv_esds_selectTeacher;
      LinearLayout ivEsdsSelectTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivEsdsSelectTeacher == null) {
        break missingId;
      }

      id = R.id.iv_esds_selectTime;
      LinearLayout ivEsdsSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEsdsSelectTime == null) {
        break missingId;
      }

      id = R.id.rv_esds_class;
      RecyclerView rvEsdsClass = ViewBindings.findChildViewById(rootView, id);
      if (rvEsdsClass == null) {
        break missingId;
      }

      id = R.id.rv_esds_project;
      RecyclerView rvEsdsProject = ViewBindings.findChildViewById(rootView, id);
      if (rvEsdsProject == null) {
        break missingId;
      }

      id = R.id.rv_esds_room;
      RecyclerView rvEsdsRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvEsdsRoom == null) {
        break missingId;
      }

      id = R.id.rv_esds_teacher;
      RecyclerView rvEsdsTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rvEsdsTeacher == null) {
        break missingId;
      }

      id = R.id.rv_esds_time;
      RecyclerView rvEsdsTime = ViewBindings.findChildViewById(rootView, id);
      if (rvEsdsTime == null) {
        break missingId;
      }

      id = R.id.tv_esds_beginTime;
      TextView tvEsdsBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEsdsBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_esds_disorder;
      TextView tvEsdsDisorder = ViewBindings.findChildViewById(rootView, id);
      if (tvEsdsDisorder == null) {
        break missingId;
      }

      id = R.id.tv_esds_endTime;
      TextView tvEsdsEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEsdsEndTime == null) {
        break missingId;
      }

      id = R.id.tv_esds_order;
      TextView tvEsdsOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvEsdsOrder == null) {
        break missingId;
      }

      id = R.id.tv_esds_type;
      TextView tvEsdsType = ViewBindings.findChildViewById(rootView, id);
      if (tvEsdsType == null) {
        break missingId;
      }

      id = R.id.tv_essr_commit;
      TextView tvEssrCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvEssrCommit == null) {
        break missingId;
      }

      id = R.id.tv_essr_table;
      // The element type comes from the declared variable type. If the view with this id were of
      // another class, the assignment would throw ClassCastException rather than reach the null
      // check.
      SmartTable tvEssrTable = ViewBindings.findChildViewById(rootView, id);
      if (tvEssrTable == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view. The cast requires the bound root to
      // be a LinearLayout, so calling bind on a root of any other class throws ClassCastException
      // here.
      return new ActivityExamscheduleDetailsettingBinding((LinearLayout) rootView, etEsdsName,
          ivEsdeSetTable, ivEsdsBack, ivEsdsBeginTime, ivEsdsEndTime, ivEsdsSelectClass,
          ivEsdsSelectProject, ivEsdsSelectRoom, ivEsdsSelectTeacher, ivEsdsSelectTime,
          rvEsdsClass, rvEsdsProject, rvEsdsRoom, rvEsdsTeacher, rvEsdsTime, tvEsdsBeginTime,
          tvEsdsDisorder, tvEsdsEndTime, tvEsdsOrder, tvEsdsType, tvEssrCommit, tvEssrTable);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in package:type/entry
    // form, so the message names the missing view, for example ending in id/tv_esds_order.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
