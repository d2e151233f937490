/*
 * Binds the activity_school_security_record_add layout, a LinearLayout root with twenty-seven
 * required child views. These include two edit texts, three image views, five recycler views,
 * thirteen text views, a scroll container, a title bar container, an image area and a
 * ShadowLayout. Callers use inflate, which builds the tree and delegates to bind, or call bind on
 * an existing tree. bind checks every child in a fixed order and either returns a fully populated
 * binding or throws on the first missing one. Because the constructor is reached only after all
 * checks pass, a returned binding never holds a null view.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lihang.ShadowLayout;

public final class ActivitySchoolSecurityRecordAddBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind fills it by casting its own argument to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCustomIntegral;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final ImageView ivAparts;

  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final ImageView ivStudent;

  /**
   * NestedScrollView from androidx.core, looked up under R.id.nsv_container like the other
   * children rather than taken from the root.
   */
  @NonNull
  public final NestedScrollView nsvContainer;

  /**
   * Five separate RecyclerView references follow, each found by its own id. Nothing here sets
   * adapters or layout managers on them; that is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvApart;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvImagesBackground;

  @NonNull
  public final RecyclerView rvStudent;

  /**
   * Shares the id name title_bar_container with ActivitySchoolSecurityRecordBinding, but it is
   * resolved only within this layout's own tree.
   */
  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvAddApart;

  @NonNull
  public final TextView tvAddClass;

  @NonNull
  public final TextView tvAddStudent;

  @NonNull
  public final TextView tvApartDiv;

  @NonNull
  public final TextView tvApartEmpty;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClassDiv;

  @NonNull
  public final TextView tvClassEmpty;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvStudentDiv;

  @NonNull
  public final TextView tvStudentEmpty;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTeacher;

  /**
   * A LinearLayout child, distinct from the LinearLayout root; bind finds it by id under the root.
   */
  @NonNull
  public final LinearLayout vAddImage;

  /**
   * ShadowLayout from the com.lihang library, found under R.id.v_custom_integral. The view under
   * that id must actually be of this class.
   */
  @NonNull
  public final ShadowLayout vCustomIntegral;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. The
   * parameter order matches the field order and the call at the end of bind.
   */
  private ActivitySchoolSecurityRecordAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustomIntegral, @NonNull EditText etMemo, @NonNull ImageView ivAparts,
      @NonNull ImageView ivClass, @NonNull ImageView ivStudent,
      @NonNull NestedScrollView nsvContainer, @NonNull RecyclerView rvApart,
      @NonNull RecyclerView rvClass, @NonNull RecyclerView rvImages,
      @NonNull RecyclerView rvImagesBackground, @NonNull RecyclerView rvStudent,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvAddApart,
      @NonNull TextView tvAddClass, @NonNull TextView tvAddStudent, @NonNull TextView tvApartDiv,
      @NonNull TextView tvApartEmpty, @NonNull TextView tvBack, @NonNull TextView tvClassDiv,
      @NonNull TextView tvClassEmpty, @NonNull TextView tvProject, @NonNull TextView tvStudentDiv,
      @NonNull TextView tvStudentEmpty, @NonNull TextView tvSubmit, @NonNull TextView tvTeacher,
      @NonNull LinearLayout vAddImage, @NonNull ShadowLayout vCustomIntegral) {
    this.rootView = rootView;
    this.etCustomIntegral = etCustomIntegral;
    this.etMemo = etMemo;
    this.ivAparts = ivAparts;
    this.ivClass = ivClass;
    this.ivStudent = ivStudent;
    this.nsvContainer = nsvContainer;
    this.rvApart = rvApart;
    this.rvClass = rvClass;
    this.rvImages = rvImages;
    this.rvImagesBackground = rvImagesBackground;
    this.rvStudent = rvStudent;
    this.titleBarContainer = titleBarContainer;
    this.tvAddApart = tvAddApart;
    this.tvAddClass = tvAddClass;
    this.tvAddStudent = tvAddStudent;
    this.tvApartDiv = tvApartDiv;
    this.tvApartEmpty = tvApartEmpty;
    this.tvBack = tvBack;
    this.tvClassDiv = tvClassDiv;
    this.tvClassEmpty = tvClassEmpty;
    this.tvProject = tvProject;
    this.tvStudentDiv = tvStudentDiv;
    this.tvStudentEmpty = tvStudentEmpty;
    this.tvSubmit = tvSubmit;
    this.tvTeacher = tvTeacher;
    this.vAddImage = vAddImage;
    this.vCustomIntegral = vCustomIntegral;
  }

  /**
   * Returns the same LinearLayout passed to bind, so callers attach or inspect the whole layout
   * through it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolSecurityRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolSecurityRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new layout root because attachToParent is false here. With true, the inflater
    // would return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_school_security_record_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolSecurityRecordAddBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block turns each null lookup into a jump to the error path below; reaching its
    // final return means all twenty-seven lookups succeeded.
    missingId: {
      id = R.id.et_custom_integral;
      EditText etCustomIntegral = ViewBindings.findChildViewById(rootView, id);
      if (etCustomIntegral == null) {
        break missingId;
      }

      id = R.id.et_memo;
      EditText etMemo = ViewBindings.findChildViewById(rootView, id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.iv_aparts;
      ImageView ivAparts = ViewBindings.findChildViewById(rootView, id);
      if (ivAparts == null) {
        break missingId;
      }

      id = R.id.iv_class;
      ImageView ivClass = ViewBindings.findChildViewById(rootView, id);
      if (ivClass == null) {
        break missingId;
      }

      id = R.id.iv_student;
      ImageView ivStudent = ViewBindings.findChildViewById(rootView, id);
      if (ivStudent == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rv_apart;
      RecyclerView rvApart = ViewBindings.findChildViewById(rootView, id);
      if (rvApart == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rv_images_background;
      RecyclerView rvImagesBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvImagesBackground == null) {
        break missingId;
      }

      id = R.id.rv_student;
      RecyclerView rvStudent = ViewBindings.findChildViewById(rootView, id);
      if (rvStudent == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_apart;
      TextView tvAddApart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddApart == null) {
        break missingId;
      }

      id = R.id.tv_add_class;
      TextView tvAddClass = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClass == null) {
        break missingId;
      }

      id = R.id.tv_add_student;
      TextView tvAddStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStudent == null) {
        break missingId;
      }

      id = R.id.tv_apart_div;
      TextView tvApartDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvApartDiv == null) {
        break missingId;
      }

      id = R.id.tv_apart_empty;
      TextView tvApartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvApartEmpty == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_class_div;
      TextView tvClassDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvClassDiv == null) {
        break missingId;
      }

      id = R.id.tv_class_empty;
      TextView tvClassEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvClassEmpty == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_student_div;
      TextView tvStudentDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentDiv == null) {
        break missingId;
      }

      id = R.id.tv_student_empty;
      TextView tvStudentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentEmpty == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.v_add_image;
      LinearLayout vAddImage = ViewBindings.findChildViewById(rootView, id);
      if (vAddImage == null) {
        break missingId;
      }

      id = R.id.v_custom_integral;
      // findChildViewById is generic in its return type, so if the view under this id is of
      // another class, ClassCastException is raised at this assignment rather than caught by the
      // null check.
      ShadowLayout vCustomIntegral = ViewBindings.findChildViewById(rootView, id);
      if (vCustomIntegral == null) {
        break missingId;
      }

      // The root is cast rather than looked up. bind assumes the passed view is this layout's
      // LinearLayout root, and any other type fails here with ClassCastException.
      return new ActivitySchoolSecurityRecordAddBinding((LinearLayout) rootView, etCustomIntegral,
          etMemo, ivAparts, ivClass, ivStudent, nsvContainer, rvApart, rvClass, rvImages,
          rvImagesBackground, rvStudent, titleBarContainer, tvAddApart, tvAddClass, tvAddStudent,
          tvApartDiv, tvApartEmpty, tvBack, tvClassDiv, tvClassEmpty, tvProject, tvStudentDiv,
          tvStudentEmpty, tvSubmit, tvTeacher, vAddImage, vCustomIntegral);
    }
    // Example: if every view through tv_back exists but tv_class_div is missing, id holds
    // R.id.tv_class_div. The message then ends with that id's full resource name, with package and
    // type included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
