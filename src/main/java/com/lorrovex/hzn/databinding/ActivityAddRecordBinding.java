/*
 * Binds the activity_add_record layout to typed final fields, so callers reach its forty-nine
 * views directly instead of searching the tree each time. Both inflate methods end in bind, and
 * callers holding an already inflated tree can call bind directly. bind resolves every view by id
 * in a fixed order and stops at the first absent one, throwing with that id's resource name. Only
 * when all forty-nine are found does it call the private constructor. The object keeps no other
 * state, and every field is assigned once and never changes.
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

import com.lorrovex.hzn.R;

/**
 * Instances come only from bind, so each public field refers to a view that was really present
 * under its id at bind time and is never null.
 */
public final class ActivityAddRecordBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed as LinearLayout because bind casts the root view to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is filled from the findViewById result for the matching id
   * in bind.
   */
  @NonNull
  public final ImageView ivArSign;

  @NonNull
  public final ImageView ivArTeacherIcon;

  /**
   * Looked up under the id iv_sa_back, whose middle segment differs from the ar used by the other
   * ids in this class.
   */
  @NonNull
  public final ImageView ivSaBack;

  /**
   * First of ten ll_ar_add* containers; each is looked up separately from the ll_ar_* container
   * with the same suffix, so both ids must exist in the layout.
   */
  @NonNull
  public final LinearLayout llArAddAddress;

  @NonNull
  public final LinearLayout llArAddBeginTime;

  @NonNull
  public final LinearLayout llArAddContent;

  @NonNull
  public final LinearLayout llArAddDate;

  @NonNull
  public final LinearLayout llArAddEndTime;

  @NonNull
  public final LinearLayout llArAddGrade;

  @NonNull
  public final LinearLayout llArAddHonor;

  @NonNull
  public final LinearLayout llArAddOrganizer;

  @NonNull
  public final LinearLayout llArAddTeacher;

  @NonNull
  public final LinearLayout llArAddType;

  @NonNull
  public final LinearLayout llArAddress;

  @NonNull
  public final LinearLayout llArBeginTime;

  @NonNull
  public final LinearLayout llArContent;

  @NonNull
  public final LinearLayout llArDate;

  @NonNull
  public final LinearLayout llArEndTime;

  @NonNull
  public final LinearLayout llArGrade;

  @NonNull
  public final LinearLayout llArHonor;

  @NonNull
  public final LinearLayout llArImg;

  @NonNull
  public final LinearLayout llArOrganizer;

  @NonNull
  public final LinearLayout llArSign;

  @NonNull
  public final LinearLayout llArTeacher;

  @NonNull
  public final LinearLayout llArType;

  /**
   * This binding sets neither an adapter nor a layout manager on the RecyclerView, so it shows no
   * items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvArImg;

  /**
   * Typed as EditText despite the tv prefix, as are tvArContent, tvArGrade, tvArHonor,
   * tvArOrganizer and tvArType; their text is user-editable, unlike the TextView fields beside
   * them.
   */
  @NonNull
  public final EditText tvArAddress;

  @NonNull
  public final TextView tvArAddressTitle;

  @NonNull
  public final TextView tvArBeginTime;

  @NonNull
  public final TextView tvArBeginTimeTitle;

  @NonNull
  public final EditText tvArContent;

  @NonNull
  public final TextView tvArContentTitle;

  @NonNull
  public final TextView tvArDate;

  @NonNull
  public final TextView tvArDateTitle;

  @NonNull
  public final TextView tvArEndTime;

  @NonNull
  public final TextView tvArEndTimeTitle;

  @NonNull
  public final EditText tvArGrade;

  @NonNull
  public final TextView tvArGradeTitle;

  @NonNull
  public final EditText tvArHonor;

  @NonNull
  public final TextView tvArHonorTitle;

  @NonNull
  public final TextView tvArImgTitle;

  @NonNull
  public final EditText tvArOrganizer;

  @NonNull
  public final TextView tvArOrganizerTitle;

  @NonNull
  public final TextView tvArSignTitle;

  /**
   * A TextView rather than a Button, so any click handling is attached by the caller, not implied
   * by the type.
   */
  @NonNull
  public final TextView tvArSubmit;

  @NonNull
  public final TextView tvArTeacher;

  @NonNull
  public final TextView tvArTitle;

  @NonNull
  public final EditText tvArType;

  @NonNull
  public final TextView tvArTypeTitle;

  /**
   * Only bind calls this, passing views it has already null-checked, in the same order as this
   * parameter list. Most parameters share a type, so two swapped arguments would still compile and
   * silently bind the wrong views to fields.
   */
  private ActivityAddRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArSign,
      @NonNull ImageView ivArTeacherIcon, @NonNull ImageView ivSaBack,
      @NonNull LinearLayout llArAddAddress, @NonNull LinearLayout llArAddBeginTime,
      @NonNull LinearLayout llArAddContent, @NonNull LinearLayout llArAddDate,
      @NonNull LinearLayout llArAddEndTime, @NonNull LinearLayout llArAddGrade,
      @NonNull LinearLayout llArAddHonor, @NonNull LinearLayout llArAddOrganizer,
      @NonNull LinearLayout llArAddTeacher, @NonNull LinearLayout llArAddType,
      @NonNull LinearLayout llArAddress, @NonNull LinearLayout llArBeginTime,
      @NonNull LinearLayout llArContent, @NonNull LinearLayout llArDate,
      @NonNull LinearLayout llArEndTime, @NonNull LinearLayout llArGrade,
      @NonNull LinearLayout llArHonor, @NonNull LinearLayout llArImg,
      @NonNull LinearLayout llArOrganizer, @NonNull LinearLayout llArSign,
      @NonNull LinearLayout llArTeacher, @NonNull LinearLayout llArType,
      @NonNull RecyclerView rvArImg, @NonNull EditText tvArAddress,
      @NonNull TextView tvArAddressTitle, @NonNull TextView tvArBeginTime,
      @NonNull TextView tvArBeginTimeTitle, @NonNull EditText tvArContent,
      @NonNull TextView tvArContentTitle, @NonNull TextView tvArDate,
      @NonNull TextView tvArDateTitle, @NonNull TextView tvArEndTime,
      @NonNull TextView tvArEndTimeTitle, @NonNull EditText tvArGrade,
      @NonNull TextView tvArGradeTitle, @NonNull EditText tvArHonor,
      @NonNull TextView tvArHonorTitle, @NonNull TextView tvArImgTitle,
      @NonNull EditText tvArOrganizer, @NonNull TextView tvArOrganizerTitle,
      @NonNull TextView tvArSignTitle, @NonNull TextView tvArSubmit, @NonNull TextView tvArTeacher,
      @NonNull TextView tvArTitle, @NonNull EditText tvArType, @NonNull TextView tvArTypeTitle) {
    this.rootView = rootView;
    this.ivArSign = ivArSign;
    this.ivArTeacherIcon = ivArTeacherIcon;
    this.ivSaBack = ivSaBack;
    this.llArAddAddress = llArAddAddress;
    this.llArAddBeginTime = llArAddBeginTime;
    this.llArAddContent = llArAddContent;
    this.llArAddDate = llArAddDate;
    this.llArAddEndTime = llArAddEndTime;
    this.llArAddGrade = llArAddGrade;
    this.llArAddHonor = llArAddHonor;
    this.llArAddOrganizer = llArAddOrganizer;
    this.llArAddTeacher = llArAddTeacher;
    this.llArAddType = llArAddType;
    this.llArAddress = llArAddress;
    this.llArBeginTime = llArBeginTime;
    this.llArContent = llArContent;
    this.llArDate = llArDate;
    this.llArEndTime = llArEndTime;
    this.llArGrade = llArGrade;
    this.llArHonor = llArHonor;
    this.llArImg = llArImg;
    this.llArOrganizer = llArOrganizer;
    this.llArSign = llArSign;
    this.llArTeacher = llArTeacher;
    this.llArType = llArType;
    this.rvArImg = rvArImg;
    this.tvArAddress = tvArAddress;
    this.tvArAddressTitle = tvArAddressTitle;
    this.tvArBeginTime = tvArBeginTime;
    this.tvArBeginTimeTitle = tvArBeginTimeTitle;
    this.tvArContent = tvArContent;
    this.tvArContentTitle = tvArContentTitle;
    this.tvArDate = tvArDate;
    this.tvArDateTitle = tvArDateTitle;
    this.tvArEndTime = tvArEndTime;
    this.tvArEndTimeTitle = tvArEndTimeTitle;
    this.tvArGrade = tvArGrade;
    this.tvArGradeTitle = tvArGradeTitle;
    this.tvArHonor = tvArHonor;
    this.tvArHonorTitle = tvArHonorTitle;
    this.tvArImgTitle = tvArImgTitle;
    this.tvArOrganizer = tvArOrganizer;
    this.tvArOrganizerTitle = tvArOrganizerTitle;
    this.tvArSignTitle = tvArSignTitle;
    this.tvArSubmit = tvArSubmit;
    this.tvArTeacher = tvArTeacher;
    this.tvArTitle = tvArTitle;
    this.tvArType = tvArType;
    this.tvArTypeTitle = tvArTypeTitle;
  }

  /**
   * Returns the view handed to bind, meaning the top of the layout rather than any child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout params from, the root's
   * layout_* attributes are not applied, and the result is detached.
   */
  @NonNull
  public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params here;
    // attaching is a separate step so that it can be controlled by the flag.
    View root = inflater.inflate(R.layout.activity_add_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so every id must be found somewhere under
   * this root.
   */
  @NonNull
  public static ActivityAddRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block returns on success from inside itself, so the two lines after it run only
    // after a break, with id still holding the id that failed.
    missingId: {
      // Lookups follow the constructor's parameter order and stop at the first miss. For example,
      // if iv_ar_sign is found but iv_ar_teacherIcon is not, the break leaves id set to
      // R.id.iv_ar_teacherIcon and none of the later forty-seven ids are checked.
      id = R.id.iv_ar_sign;
      // The result type is inferred from the local variable, so a view of an unrelated class under
      // this id throws ClassCastException instead of producing the missing-view message.
      ImageView ivArSign = rootView.findViewById(id);
      if (ivArSign == null) {
        break missingId;
      }

      id = R.id.iv_ar_teacherIcon;
      ImageView ivArTeacherIcon = rootView.findViewById(id);
      if (ivArTeacherIcon == null) {
        break missingId;
      }

      id = R.id.iv_sa_back;
      ImageView ivSaBack = rootView.findViewById(id);
      if (ivSaBack == null) {
        break missingId;
      }

      id = R.id.ll_ar_addAddress;
      LinearLayout llArAddAddress = rootView.findViewById(id);
      if (llArAddAddress == null) {
        break missingId;
      }

      id = R.id.ll_ar_addBeginTime;
      LinearLayout llArAddBeginTime = rootView.findViewById(id);
      if (llArAddBeginTime == null) {
        break missingId;
      }

      id = R.id.ll_ar_addContent;
      LinearLayout llArAddContent = rootView.findViewById(id);
      if (llArAddContent == null) {
        break missingId;
      }

      id = R.id.ll_ar_addDate;
      LinearLayout llArAddDate = rootView.findViewById(id);
      if (llArAddDate == null) {
        break missingId;
      }

      id = R.id.ll_ar_addEndTime;
      LinearLayout llArAddEndTime = rootView.findViewById(id);
      if (llArAddEndTime == null) {
        break missingId;
      }

      id = R.id.ll_ar_addGrade;
      LinearLayout llArAddGrade = rootView.findViewById(id);
      if (llArAddGrade == null) {
        break missingId;
      }

      id = R.id.ll_ar_addHonor;
      LinearLayout llArAddHonor = rootView.findViewById(id);
      if (llArAddHonor == null) {
        break missingId;
      }

      id = R.id.ll_ar_addOrganizer;
      LinearLayout llArAddOrganizer = rootView.findViewById(id);
      if (llArAddOrganizer == null) {
        break missingId;
      }

      id = R.id.ll_ar_addTeacher;
      LinearLayout llArAddTeacher = rootView.findViewById(id);
      if (llArAddTeacher == null) {
        break missingId;
      }

      id = R.id.ll_ar_addType;
      LinearLayout llArAddType = rootView.findViewById(id);
      if (llArAddType == null) {
        break missingId;
      }

      id = R.id.ll_ar_address;
      LinearLayout llArAddress = rootView.findViewById(id);
      if (llArAddress == null) {
        break missingId;
      }

      id = R.id.ll_ar_beginTime;
      LinearLayout llArBeginTime = rootView.findViewById(id);
      if (llArBeginTime == null) {
        break missingId;
      }

      id = R.id.ll_ar_content;
      LinearLayout llArContent = rootView.findViewById(id);
      if (llArContent == null) {
        break missingId;
      }

      id = R.id.ll_ar_date;
      LinearLayout llArDate = rootView.findViewById(id);
      if (llArDate == null) {
        break missingId;
      }

      id = R.id.ll_ar_endTime;
      LinearLayout llArEndTime = rootView.findViewById(id);
      if (llArEndTime == null) {
        break missingId;
      }

      id = R.id.ll_ar_grade;
      LinearLayout llArGrade = rootView.findViewById(id);
      if (llArGrade == null) {
        break missingId;
      }

      id = R.id.ll_ar_honor;
      LinearLayout llArHonor = rootView.findViewById(id);
      if (llArHonor == null) {
        break missingId;
      }

      id = R.id.ll_ar_img;
      LinearLayout llArImg = rootView.findViewById(id);
      if (llArImg == null) {
        break missingId;
      }

      id = R.id.ll_ar_organizer;
      LinearLayout llArOrganizer = rootView.findViewById(id);
      if (llArOrganizer == null) {
        break missingId;
      }

      id = R.id.ll_ar_sign;
      LinearLayout llArSign = rootView.findViewById(id);
      if (llArSign == null) {
        break missingId;
      }

      id = R.id.ll_ar_teacher;
      LinearLayout llArTeacher = rootView.findViewById(id);
      if (llArTeacher == null) {
        break missingId;
      }

      id = R.id.ll_ar_type;
      LinearLayout llArType = rootView.findViewById(id);
      if (llArType == null) {
        break missingId;
      }

      id = R.id.rv_ar_img;
      RecyclerView rvArImg = rootView.findViewById(id);
      if (rvArImg == null) {
        break missingId;
      }

      // Assigned to an EditText, so the layout must declare an EditText or a subclass under
      // tv_ar_address; a plain TextView there would fail the cast.
      id = R.id.tv_ar_address;
      EditText tvArAddress = rootView.findViewById(id);
      if (tvArAddress == null) {
        break missingId;
      }

      id = R.id.tv_ar_addressTitle;
      TextView tvArAddressTitle = rootView.findViewById(id);
      if (tvArAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_ar_beginTime;
      TextView tvArBeginTime = rootView.findViewById(id);
      if (tvArBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_ar_beginTimeTitle;
      TextView tvArBeginTimeTitle = rootView.findViewById(id);
      if (tvArBeginTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ar_content;
      EditText tvArContent = rootView.findViewById(id);
      if (tvArContent == null) {
        break missingId;
      }

      id = R.id.tv_ar_contentTitle;
      TextView tvArContentTitle = rootView.findViewById(id);
      if (tvArContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_ar_date;
      TextView tvArDate = rootView.findViewById(id);
      if (tvArDate == null) {
        break missingId;
      }

      id = R.id.tv_ar_dateTitle;
      TextView tvArDateTitle = rootView.findViewById(id);
      if (tvArDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_ar_endTime;
      TextView tvArEndTime = rootView.findViewById(id);
      if (tvArEndTime == null) {
        break missingId;
      }

      id = R.id.tv_ar_endTimeTitle;
      TextView tvArEndTimeTitle = rootView.findViewById(id);
      if (tvArEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ar_grade;
      EditText tvArGrade = rootView.findViewById(id);
      if (tvArGrade == null) {
        break missingId;
      }

      id = R.id.tv_ar_gradeTitle;
      TextView tvArGradeTitle = rootView.findViewById(id);
      if (tvArGradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ar_honor;
      EditText tvArHonor = rootView.findViewById(id);
      if (tvArHonor == null) {
        break missingId;
      }

      id = R.id.tv_ar_honorTitle;
      TextView tvArHonorTitle = rootView.findViewById(id);
      if (tvArHonorTitle == null) {
        break missingId;
      }

      id = R.id.tv_ar_imgTitle;
      TextView tvArImgTitle = rootView.findViewById(id);
      if (tvArImgTitle == null) {
        break missingId;
      }

      id = R.id.tv_ar_organizer;
      EditText tvArOrganizer = rootView.findViewById(id);
      if (tvArOrganizer == null) {
        break missingId;
      }

      id = R.id.tv_ar_organizerTitle;
      TextView tvArOrganizerTitle = rootView.findViewById(id);
      if (tvArOrganizerTitle == null) {
        break missingId;
      }

      id = R.id.tv_ar_signTitle;
      TextView tvArSignTitle = rootView.findViewById(id);
      if (tvArSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_ar_submit;
      TextView tvArSubmit = rootView.findViewById(id);
      if (tvArSubmit == null) {
        break missingId;
      }

      id = R.id.tv_ar_teacher;
      TextView tvArTeacher = rootView.findViewById(id);
      if (tvArTeacher == null) {
        break missingId;
      }

      id = R.id.tv_ar_title;
      TextView tvArTitle = rootView.findViewById(id);
      if (tvArTitle == null) {
        break missingId;
      }

      id = R.id.tv_ar_type;
      EditText tvArType = rootView.findViewById(id);
      if (tvArType == null) {
        break missingId;
      }

      id = R.id.tv_ar_typeTitle;
      TextView tvArTypeTitle = rootView.findViewById(id);
      if (tvArTypeTitle == null) {
        break missingId;
      }

      // Reached only when all forty-nine lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a LinearLayout, even though every child was found.
      return new ActivityAddRecordBinding((LinearLayout) rootView, ivArSign, ivArTeacherIcon,
          ivSaBack, llArAddAddress, llArAddBeginTime, llArAddContent, llArAddDate, llArAddEndTime,
          llArAddGrade, llArAddHonor, llArAddOrganizer, llArAddTeacher, llArAddType, llArAddress,
          llArBeginTime, llArContent, llArDate, llArEndTime, llArGrade, llArHonor, llArImg,
          llArOrganizer, llArSign, llArTeacher, llArType, rvArImg, tvArAddress, tvArAddressTitle,
          tvArBeginTime, tvArBeginTimeTitle, tvArContent, tvArContentTitle, tvArDate, tvArDateTitle,
          tvArEndTime, tvArEndTimeTitle, tvArGrade, tvArGradeTitle, tvArHonor, tvArHonorTitle,
          tvArImgTitle, tvArOrganizer, tvArOrganizerTitle, tvArSignTitle, tvArSubmit, tvArTeacher,
          tvArTitle, tvArType, tvArTypeTitle);
    }
    // getResourceName turns the int id back into its package:type/entry form, so in the example
    // above the message ends in id/iv_ar_teacherIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure as a NullPointerException, so a caller that wants to handle a layout
    // mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
