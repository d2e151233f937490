package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.lorrovex.hzn.R;

/**
 * A view binding class for the layout {@code activity_examschedule_ticketinfo}.
 *
 * <p>To get an instance of this class, use {@code ActivityExamscheduleTicketinfoBinding.inflate(LayoutInflater)}.</p>
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class ActivityExamscheduleTicketinfoBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The non-root views of this layout:
   * <ul>
   *   <li>{@link #ivEstiBack}:          The {@link ImageView} with an ID of {@code iv_esti_back}.</li>
   *   <li>{@link #ivEstiCode}:          The {@link ImageView} with an ID of {@code iv_esti_code}.</li>
   *   <li>{@link #ivEstiHead}:          The {@link ImageView} with an ID of {@code iv_esti_head}.</li>
   *   <li>{@link #stEstiTable}:         The {@link SmartTable} with an ID of {@code st_esti_table}.</li>
   *   <li>{@link #tvEstiClassName}:     The {@link TextView} with an ID of {@code tv_esti_className}.</li>
   *   <li>{@link #tvEstiExamType}:      The {@link TextView} with an ID of {@code tv_esti_examType}.</li>
   *   <li>{@link #tvEstiRoomNumber}:    The {@link TextView} with an ID of {@code tv_esti_roomNumber}.</li>
   *   <li>{@link #tvEstiSchoolName}:    The {@link TextView} with an ID of {@code tv_esti_schoolName}.</li>
   *   <li>{@link #tvEstiSeatNumber}:    The {@link TextView} with an ID of {@code tv_esti_seatNumber}.</li>
   *   <li>{@link #tvEstiStudentName}:   The {@link TextView} with an ID of {@code tv_esti_studentName}.</li>
   *   <li>{@link #tvEstiTicketNumber}:  The {@link TextView} with an ID of {@code tv_esti_ticketNumber}.</li>
   *   <li>{@link #tvEstiTitle}:         The {@link TextView} with an ID of {@code tv_esti_title}.</li>
   * </ul>
   */
  @NonNull public final ImageView ivEstiBack;
  @NonNull public final ImageView ivEstiCode;
  @NonNull public final ImageView ivEstiHead;
  @NonNull public final SmartTable stEstiTable;
  @NonNull public final TextView tvEstiClassName;
  @NonNull public final TextView tvEstiExamType;
  @NonNull public final TextView tvEstiRoomNumber;
  @NonNull public final TextView tvEstiSchoolName;
  @NonNull public final TextView tvEstiSeatNumber;
  @NonNull public final TextView tvEstiStudentName;
  @NonNull public final TextView tvEstiTicketNumber;
  @NonNull public final TextView tvEstiTitle;

  /**
   * All twelve views are verified non-null in bind, which is the only caller of this constructor.
   */
  private ActivityExamscheduleTicketinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEstiBack, @NonNull ImageView ivEstiCode, @NonNull ImageView ivEstiHead,
      @NonNull SmartTable stEstiTable, @NonNull TextView tvEstiClassName,
      @NonNull TextView tvEstiExamType, @NonNull TextView tvEstiRoomNumber,
      @NonNull TextView tvEstiSchoolName, @NonNull TextView tvEstiSeatNumber,
      @NonNull TextView tvEstiStudentName, @NonNull TextView tvEstiTicketNumber,
      @NonNull TextView tvEstiTitle) {
    this.rootView = rootView;
    this.ivEstiBack = ivEstiBack;
    this.ivEstiCode = ivEstiCode;
    this.ivEstiHead = ivEstiHead;
    this.stEstiTable = stEstiTable;
    this.tvEstiClassName = tvEstiClassName;
    this.tvEstiExamType = tvEstiExamType;
    this.tvEstiRoomNumber = tvEstiRoomNumber;
    this.tvEstiSchoolName = tvEstiSchoolName;
    this.tvEstiSeatNumber = tvEstiSeatNumber;
    this.tvEstiStudentName = tvEstiStudentName;
    this.tvEstiTicketNumber = tvEstiTicketNumber;
    this.tvEstiTitle = tvEstiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamscheduleTicketinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no layout params from one until the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamscheduleTicketinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_examschedule_ticketinfo, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamscheduleTicketinfoBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in declaration order; id is set before each lookup so a failed check
    // leaves it pointing at the missing view.
    missingId: {
      id = R.id.iv_esti_back;
      ImageView ivEstiBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEstiBack == null) {
        break missingId;
      }

      id = R.id.iv_esti_code;
      ImageView ivEstiCode = ViewBindings.findChildViewById(rootView, id);
      if (ivEstiCode == null) {
        break missingId;
      }

      id = R.id.iv_esti_head;
      ImageView ivEstiHead = ViewBindings.findChildViewById(rootView, id);
      if (ivEstiHead == null) {
        break missingId;
      }

      id = R.id.st_esti_table;
      SmartTable stEstiTable = ViewBindings.findChildViewById(rootView, id);
      if (stEstiTable == null) {
        break missingId;
      }

      id = R.id.tv_esti_className;
      TextView tvEstiClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvEstiClassName == null) {
        break missingId;
      }

      id = R.id.tv_esti_examType;
      TextView tvEstiExamType = ViewBindings.findChildViewById(rootView, id);
      if (tvEstiExamType == null) {
        break missingId;
      }

      id = R.id.tv_esti_roomNumber;
      TextView tvEstiRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEstiRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_esti_schoolName;
      TextView tvEstiSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvEstiSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_esti_seatNumber;
      TextView tvEstiSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEstiSeatNumber == null) {
        break missingId;
      }

      id = R.id.tv_esti_studentName;
      TextView tvEstiStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvEstiStudentName == null) {
        break missingId;
      }

      id = R.id.tv_esti_ticketNumber;
      TextView tvEstiTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEstiTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_esti_title;
      TextView tvEstiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstiTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails the cast with ClassCastException.
      return new ActivityExamscheduleTicketinfoBinding((LinearLayout) rootView, ivEstiBack,
          ivEstiCode, ivEstiHead, stEstiTable, tvEstiClassName, tvEstiExamType, tvEstiRoomNumber,
          tvEstiSchoolName, tvEstiSeatNumber, tvEstiStudentName, tvEstiTicketNumber, tvEstiTitle);
    }
    // Only reached after a break, so id is the first of the twelve IDs whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
