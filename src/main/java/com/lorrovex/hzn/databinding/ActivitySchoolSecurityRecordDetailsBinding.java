/*
 * Keeps direct references to the views of the record-details layout so callers reach each one
 * through a field rather than repeated lookups. Both inflate methods build the view tree from its
 * layout resource and hand the root to bind. bind looks up every required child in a fixed order,
 * wraps the title child with LayoutTitleBinding.bind, and only then calls the private constructor.
 * Either every public field is set together or bind throws, so an instance never holds a null
 * field.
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
import com.lorrovex.hzn.R;

public final class ActivitySchoolSecurityRecordDetailsBinding implements ViewBinding {
  /**
   * The root of the inflated tree; bind casts it to LinearLayout, so a layout with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMome;

  /**
   * A nested binding rather than a View: bind finds the child by its ID and passes it to
   * LayoutTitleBinding.bind, so that child's own views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding iTitle;

  @NonNull
  public final ImageView ivAparts;

  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivStudent;

  @NonNull
  public final ImageView ivSubmitTeacher;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final RecyclerView rvApart;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvStudent;

  @NonNull
  public final TextView tvApartDiv;

  @NonNull
  public final TextView tvApartEmpty;

  @NonNull
  public final TextView tvClassDiv;

  @NonNull
  public final TextView tvClassEmpty;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStudentDiv;

  @NonNull
  public final TextView tvStudentEmpty;

  @NonNull
  public final TextView tvSubMoney;

  @NonNull
  public final TextView tvSubNumber;

  @NonNull
  public final TextView tvSubmitTeacher;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vIntegralContainer;

  @NonNull
  public final LinearLayout vSubStatus;

  /**
   * Private so that bind is the only caller; it stores references that bind has already checked to
   * be non-null.
   */
  private ActivitySchoolSecurityRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMome, @NonNull LayoutTitleBinding iTitle, @NonNull ImageView ivAparts,
      @NonNull ImageView ivClass, @NonNull ImageView ivSign, @NonNull ImageView ivStudent,
      @NonNull ImageView ivSubmitTeacher, @NonNull ImageView ivTeacherAvatar,
      @NonNull RecyclerView rvApart, @NonNull RecyclerView rvClass, @NonNull RecyclerView rvImages,
      @NonNull RecyclerView rvStudent, @NonNull TextView tvApartDiv,
      @NonNull TextView tvApartEmpty, @NonNull TextView tvClassDiv,
      @NonNull TextView tvClassEmpty, @NonNull TextView tvDate, @NonNull TextView tvMoney,
      @NonNull TextView tvNumber, @NonNull TextView tvReject, @NonNull TextView tvState,
      @NonNull TextView tvStudentDiv, @NonNull TextView tvStudentEmpty,
      @NonNull TextView tvSubMoney, @NonNull TextView tvSubNumber,
      @NonNull TextView tvSubmitTeacher, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTitle, @NonNull LinearLayout vIntegralContainer,
      @NonNull LinearLayout vSubStatus) {
    this.rootView = rootView;
    this.etMome = etMome;
    this.iTitle = iTitle;
    this.ivAparts = ivAparts;
    this.ivClass = ivClass;
    this.ivSign = ivSign;
    this.ivStudent = ivStudent;
    this.ivSubmitTeacher = ivSubmitTeacher;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.rvApart = rvApart;
    this.rvClass = rvClass;
    this.rvImages = rvImages;
    this.rvStudent = rvStudent;
    this.tvApartDiv = tvApartDiv;
    this.tvApartEmpty = tvApartEmpty;
    this.tvClassDiv = tvClassDiv;
    this.tvClassEmpty = tvClassEmpty;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvReject = tvReject;
    this.tvState = tvState;
    this.tvStudentDiv = tvStudentDiv;
    this.tvStudentEmpty = tvStudentEmpty;
    this.tvSubMoney = tvSubMoney;
    this.tvSubNumber = tvSubNumber;
    this.tvSubmitTeacher = tvSubmitTeacher;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.vIntegralContainer = vIntegralContainer;
    this.vSubStatus = vSubStatus;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the same object bind was
   * given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so the caller must add getRoot() to a container or window
   * itself.
   */
  @NonNull
  public static ActivitySchoolSecurityRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolSecurityRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, because attaching here would make
    // inflate return the parent instead of the layout's root; parent is used only to build layout
    // params, and the add happens below.
    View root = inflater.inflate(R.layout.activity_school_security_record_details, parent, false);

    // A true attachToParent needs a non-null parent, since the cast and addView run on it
    // directly.
    if (attachToParent) {
       ((ViewGroup) parent).addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ActivitySchoolSecurityRecordDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once the block is left early, it still holds the identifier
    // of the view that was not found.
    int id;

    // Leaves the block at the first required view that is absent.
    missingId: {
    id = R.id.et_mome;

    // findChildViewById searches below the root, not the root itself, and returns null when
    // nothing matches; its generic return type puts the result into EditText with no explicit
    // cast, so a view of another type at this ID throws ClassCastException.
    EditText etMome = ViewBindings.findChildViewById(rootView, id);

    if (etMome == null)  break missingId;

    id = R.id.i_title;

    View iTitle = ViewBindings.findChildViewById(rootView, id);

    // A missing title view stops the block here, before LayoutTitleBinding.bind is reached, so no
    // nested binding is built for a tree that lacks it.
    if (iTitle == null)  break missingId;

    LayoutTitleBinding iTitleBinding = LayoutTitleBinding.bind(iTitle) ;

    id = R.id.iv_aparts;

    ImageView ivAparts = ViewBindings.findChildViewById(rootView, id);

    if (ivAparts == null)  break missingId;

    id = R.id.iv_class;

    ImageView ivClass = ViewBindings.findChildViewById(rootView, id);

    if (ivClass == null)  break missingId;

    id = R.id.iv_sign;

    ImageView ivSign = ViewBindings.findChildViewById(rootView, id);

    if (ivSign == null)  break missingId;

    id = R.id.iv_student;

    ImageView ivStudent = ViewBindings.findChildViewById(rootView, id);

    if (ivStudent == null)  break missingId;

    id = R.id.iv_submit_teacher;

    ImageView ivSubmitTeacher = ViewBindings.findChildViewById(rootView, id);

    if (ivSubmitTeacher == null)  break missingId;

    id = R.id.iv_teacher_avatar;

    ImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);

    if (ivTeacherAvatar == null)  break missingId;

    id = R.id.rv_apart;

    RecyclerView rvApart = ViewBindings.findChildViewById(rootView, id);

    // Example: if every earlier view is found but none has the rv_apart ID, the break leaves
    // R.id.rv_apart saved, the thrown message names that resource, and the views after it are
    // never searched.
    if (rvApart == null)  break missingId;

    id = R.id.rv_class;

    RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);

    if (rvClass == null)  break missingId;

    id = R.id.rv_images;

    RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);

    if (rvImages == null)  break missingId;

    id = R.id.rv_student;

    RecyclerView rvStudent = ViewBindings.findChildViewById(rootView, id);

    if (rvStudent == null)  break missingId;

    id = R.id.tv_apart_div;

    TextView tvApartDiv = ViewBindings.findChildViewById(rootView, id);

    if (tvApartDiv == null)  break missingId;

    id = R.id.tv_apart_empty;

    TextView tvApartEmpty = ViewBindings.findChildViewById(rootView, id);

    if (tvApartEmpty == null)  break missingId;

    id = R.id.tv_class_div;

    TextView tvClassDiv = ViewBindings.findChildViewById(rootView, id);

    if (tvClassDiv == null)  break missingId;

    id = R.id.tv_class_empty;

    TextView tvClassEmpty = ViewBindings.findChildViewById(rootView, id);

    if (tvClassEmpty == null)  break missingId;

    id = R.id.tv_date;

    TextView tvDate = ViewBindings.findChildViewById(rootView, id);

    if (tvDate == null)  break missingId;

    id = R.id.tv_money;

    TextView tvMoney = ViewBindings.findChildViewById(rootView, id);

    if (tvMoney == null)  break missingId;

    id = R.id.tv_number;

    TextView tvNumber = ViewBindings.findChildViewById(rootView, id);

    if (tvNumber == null)  break missingId;

    id = R.id.tv_reject;

    TextView tvReject = ViewBindings.findChildViewById(rootView, id);

    if (tvReject == null)  break missingId;

    id = R.id.tv_state;

    TextView tvState = ViewBindings.findChildViewById(rootView, id);

    if (tvState == null)  break missingId;

    id = R.id.tv_student_div;

    TextView tvStudentDiv = ViewBindings.findChildViewById(rootView, id);

    if (tvStudentDiv == null)  break missingId;

    id = R.id.tv_student_empty;

    TextView tvStudentEmpty = ViewBindings.findChildViewById(rootView, id);

    if (tvStudentEmpty == null)  break missingId;

    id = R.id.tv_sub_money;

    TextView tvSubMoney = ViewBindings.findChildViewById(rootView, id);

    if (tvSubMoney == null)  break missingId;

    id = R.id.tv_sub_number;

    TextView tvSubNumber = ViewBindings.findChildViewById(rootView, id);

    if (tvSubNumber == null)  break missingId;

    id = R.id.tv_submit_teacher;

    TextView tvSubmitTeacher = ViewBindings.findChildViewById(rootView, id);

    if (tvSubmitTeacher == null)  break missingId;

    id = R.id.tv_teacher_name;

    TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);

    if (tvTeacherName == null)  break missingId;

    id = R.id.tv_title;

    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);

    if (tvTitle == null)  break missingId;

    id = R.id.v_integral_container;

    LinearLayout vIntegralContainer = ViewBindings.findChildViewById(rootView, id);

    if (vIntegralContainer == null)  break missingId;

    id = R.id.v_sub_status;

    LinearLayout vSubStatus = ViewBindings.findChildViewById(rootView, id);

    if (vSubStatus == null)  break missingId;

    // Reached only when every lookup succeeded; the arguments must follow the constructor's
    // parameter order, since several neighbours share a type and a swap would still compile.
    return new ActivitySchoolSecurityRecordDetailsBinding((LinearLayout) rootView,
         etMome,  iTitleBinding,  ivAparts,
         ivClass,  ivSign,  ivStudent,
         ivSubmitTeacher,  ivTeacherAvatar,  rvApart,
         rvClass,  rvImages,  rvStudent,
         tvApartDiv,  tvApartEmpty,  tvClassDiv,
         tvClassEmpty,  tvDate,  tvMoney,
         tvNumber,  tvReject,  tvState,
         tvStudentDiv,  tvStudentEmpty,  tvSubMoney,
         tvSubNumber,  tvSubmitTeacher,  tvTeacherName,
         tvTitle,  vIntegralContainer,  vSubStatus);
    }

    // Runs only after a break; getResourceName turns the saved identifier into its
    // package:type/entry name for the message.
    String name = rootView.getResources().getResourceName(id);

    // Only the first missing view is reported, so after adding one absent ID the next run may fail
    // on a later one.
    throw new NullPointerException("Missing required view with ID: "+ name);
  }
}
