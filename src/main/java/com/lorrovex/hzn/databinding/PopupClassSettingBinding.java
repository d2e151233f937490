/*
 * Binds the popup_class_setting layout: a teacher phone input, cancel and confirm texts, three
 * selection texts for subject, teacher and type, and a title. inflate creates the tree and passes
 * its root to bind. bind checks the seven children in a fixed order and throws on the first one
 * missing, so an instance only exists with every field set.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class PopupClassSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the view with ID et_teacher_phone must be an EditText or a subclass.
   * Otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final EditText etTeacherPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectSubject;

  @NonNull
  public final TextView tvSelectTeacher;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvTitle;

  private PopupClassSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTeacherPhone, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvSelectSubject, @NonNull TextView tvSelectTeacher,
      @NonNull TextView tvSelectType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etTeacherPhone = etTeacherPhone;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSelectSubject = tvSelectSubject;
    this.tvSelectTeacher = tvSelectTeacher;
    this.tvSelectType = tvSelectType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClassSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClassSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach on its own. Attaching happens only through the flag below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_class_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClassSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven checks run in order: et_teacher_phone, tv_cancel, tv_confirm, tv_select_subject,
    // tv_select_teacher, tv_select_type, tv_title. If tv_select_teacher and tv_title are both
    // missing, the break happens at the fifth check and id names tv_select_teacher.
    missingId: {
      id = R.id.et_teacher_phone;
      EditText etTeacherPhone = ViewBindings.findChildViewById(rootView, id);
      if (etTeacherPhone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_subject;
      TextView tvSelectSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSubject == null) {
        break missingId;
      }

      id = R.id.tv_select_teacher;
      TextView tvSelectTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTeacher == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type throws ClassCastException even
      // after all seven children were found.
      return new PopupClassSettingBinding((LinearLayout) rootView, etTeacherPhone, tvCancel,
          tvConfirm, tvSelectSubject, tvSelectTeacher, tvSelectType, tvTitle);
    }
    // Reachable only through a break. The resource name read here, such as one ending in
    // id/tv_select_type, is appended to the fixed prefix of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
