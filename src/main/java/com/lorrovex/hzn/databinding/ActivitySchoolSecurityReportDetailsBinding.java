/*
 * Keeps references to the report-details layout. inflate creates the tree from its layout resource
 * and passes the root to bind. bind resolves the title include through LayoutTitleBinding.bind,
 * then checks each other required child in order. On the first one missing it throws with that
 * view's resource name; otherwise the private constructor stores every reference, so no field is
 * ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class ActivitySchoolSecurityReportDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding iTitle;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final RecyclerView rvAdd;

  @NonNull
  public final RecyclerView rvReduce;

  @NonNull
  public final TextView tvAddDiv;

  /**
   * Despite its prefix this is an ImageView, and bind assigns the lookup to ImageView, so a layout
   * that puts a TextView at this ID fails in bind with ClassCastException, and callers must use
   * ImageView methods rather than setText.
   */
  @NonNull
  public final ImageView tvAddRecord;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReduceDiv;

  /**
   * Also an ImageView despite its prefix, checked by type in bind just like tvAddRecord.
   */
  @NonNull
  public final ImageView tvReduceRecord;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvToRecord;

  private ActivitySchoolSecurityReportDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding iTitle, @NonNull ImageView ivTeacherAvatar,
      @NonNull RecyclerView rvAdd, @NonNull RecyclerView rvReduce, @NonNull TextView tvAddDiv,
      @NonNull ImageView tvAddRecord, @NonNull TextView tvBasic, @NonNull TextView tvMoney,
      @NonNull TextView tvNumber, @NonNull TextView tvReduceDiv, @NonNull ImageView tvReduceRecord,
      @NonNull TextView tvTeacherName, @NonNull TextView tvToRecord) {
    this.rootView = rootView;
    this.iTitle = iTitle;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.rvAdd = rvAdd;
    this.rvReduce = rvReduce;
    this.tvAddDiv = tvAddDiv;
    this.tvAddRecord = tvAddRecord;
    this.tvBasic = tvBasic;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvReduceDiv = tvReduceDiv;
    this.tvReduceRecord = tvReduceRecord;
    this.tvTeacherName = tvTeacherName;
    this.tvToRecord = tvToRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolSecurityReportDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolSecurityReportDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout's root and not parent, which bind
    // needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_school_security_report_details, parent, false);

    // A true attachToParent requires a non-null parent, since the cast and addView run on it
    // directly.
    if (attachToParent) {
       ((ViewGroup) parent).addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ActivitySchoolSecurityReportDetailsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the message after the block names the view that was missing.
    int id;

    // Leaves the block at the first required view that is absent.
    missingId: {
    id = R.id.i_title;

    View iTitle = ViewBindings.findChildViewById(rootView, id);

    if (iTitle == null)  break missingId;

    LayoutTitleBinding iTitleBinding = LayoutTitleBinding.bind(iTitle) ;

    id = R.id.iv_teacher_avatar;

    ImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);

    if (ivTeacherAvatar == null)  break missingId;

    id = R.id.rv_add;

    RecyclerView rvAdd = ViewBindings.findChildViewById(rootView, id);

    if (rvAdd == null)  break missingId;

    id = R.id.rv_reduce;

    RecyclerView rvReduce = ViewBindings.findChildViewById(rootView, id);

    if (rvReduce == null)  break missingId;

    id = R.id.tv_add_div;

    TextView tvAddDiv = ViewBindings.findChildViewById(rootView, id);

    if (tvAddDiv == null)  break missingId;

    id = R.id.tv_add_record;

    // The generic lookup is assigned to ImageView, so this line also enforces the view's type, not
    // only its presence.
    ImageView tvAddRecord = ViewBindings.findChildViewById(rootView, id);

    if (tvAddRecord == null)  break missingId;

    id = R.id.tv_basic;

    TextView tvBasic = ViewBindings.findChildViewById(rootView, id);

    if (tvBasic == null)  break missingId;

    id = R.id.tv_money;

    TextView tvMoney = ViewBindings.findChildViewById(rootView, id);

    if (tvMoney == null)  break missingId;

    id = R.id.tv_number;

    TextView tvNumber = ViewBindings.findChildViewById(rootView, id);

    if (tvNumber == null)  break missingId;

    id = R.id.tv_reduce_div;

    TextView tvReduceDiv = ViewBindings.findChildViewById(rootView, id);

    if (tvReduceDiv == null)  break missingId;

    id = R.id.tv_reduce_record;

    ImageView tvReduceRecord = ViewBindings.findChildViewById(rootView, id);

    if (tvReduceRecord == null)  break missingId;

    id = R.id.tv_teacher_name;

    TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);

    if (tvTeacherName == null)  break missingId;

    id = R.id.tv_to_record;

    TextView tvToRecord = ViewBindings.findChildViewById(rootView, id);

    // Example: if all earlier views exist but nothing has the tv_to_record ID, the block is left
    // here with R.id.tv_to_record saved, and the constructor is never called.
    if (tvToRecord == null)  break missingId;

    return new ActivitySchoolSecurityReportDetailsBinding((LinearLayout) rootView,
         iTitleBinding,  ivTeacherAvatar,  rvAdd,
         rvReduce,  tvAddDiv,  tvAddRecord,  tvBasic,
         tvMoney,  tvNumber,  tvReduceDiv,
         tvReduceRecord,  tvTeacherName,  tvToRecord);
    }

    // Reached only after a break; getResourceName converts the saved identifier into its
    // package:type/entry form.
    String name = rootView.getResources().getResourceName(id);

    // Only the first absent view is reported, even when several are missing.
    throw new NullPointerException("Missing required view with ID: "+ name);
  }
}
