/*
 * Binds the online_student_layout to twelve child views under a LinearLayout root: five
 * ImageViews, four LinearLayouts, two RecyclerViews and one TextView. The path runs from inflate
 * to bind to the private constructor. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first one that yields no view. This class sets no listeners,
 * adapters or content on any of these views; it only finds them and stores the references in final
 * fields.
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

public final class OnlineStudentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ImageView field except onlineStudentBack has a LinearLayout field with the same stem:
   * apply, kaoqin, ondoor and onscool. They are looked up as separate ids, so both views of a pair
   * must exist in the layout.
   */
  @NonNull
  public final ImageView onlineStudentApplyImage;

  @NonNull
  public final LinearLayout onlineStudentApplyLine;

  @NonNull
  public final ImageView onlineStudentBack;

  /**
   * The only TextView in this binding. The view with id online_student_choice_class must be a
   * TextView or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView onlineStudentChoiceClass;

  /**
   * One of two RecyclerViews held here. online_student_headrecy and online_student_recy are
   * distinct views found by distinct ids: bind checks headrecy fifth and recy last.
   */
  @NonNull
  public final RecyclerView onlineStudentHeadrecy;

  @NonNull
  public final ImageView onlineStudentKaoqinImage;

  @NonNull
  public final LinearLayout onlineStudentKaoqinLine;

  @NonNull
  public final ImageView onlineStudentOndoorImage;

  @NonNull
  public final LinearLayout onlineStudentOndoorLine;

  @NonNull
  public final ImageView onlineStudentOnscoolImage2;

  @NonNull
  public final LinearLayout onlineStudentOnscoolLine;

  @NonNull
  public final RecyclerView onlineStudentRecy;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private OnlineStudentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView onlineStudentApplyImage, @NonNull LinearLayout onlineStudentApplyLine,
      @NonNull ImageView onlineStudentBack, @NonNull TextView onlineStudentChoiceClass,
      @NonNull RecyclerView onlineStudentHeadrecy, @NonNull ImageView onlineStudentKaoqinImage,
      @NonNull LinearLayout onlineStudentKaoqinLine, @NonNull ImageView onlineStudentOndoorImage,
      @NonNull LinearLayout onlineStudentOndoorLine,
      @NonNull ImageView onlineStudentOnscoolImage2,
      @NonNull LinearLayout onlineStudentOnscoolLine, @NonNull RecyclerView onlineStudentRecy) {
    this.rootView = rootView;
    this.onlineStudentApplyImage = onlineStudentApplyImage;
    this.onlineStudentApplyLine = onlineStudentApplyLine;
    this.onlineStudentBack = onlineStudentBack;
    this.onlineStudentChoiceClass = onlineStudentChoiceClass;
    this.onlineStudentHeadrecy = onlineStudentHeadrecy;
    this.onlineStudentKaoqinImage = onlineStudentKaoqinImage;
    this.onlineStudentKaoqinLine = onlineStudentKaoqinLine;
    this.onlineStudentOndoorImage = onlineStudentOndoorImage;
    this.onlineStudentOndoorLine = onlineStudentOndoorLine;
    this.onlineStudentOnscoolImage2 = onlineStudentOnscoolImage2;
    this.onlineStudentOnscoolLine = onlineStudentOnscoolLine;
    this.onlineStudentRecy = onlineStudentRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineStudentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no container to apply to, and the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineStudentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand. The parent still shapes the
    // layout params. attachToParent true requires a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.online_student_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineStudentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Twelve checks run in the order of the fields. Example: if online_student_back and
    // online_student_recy are both missing, the third check breaks with id set to
    // online_student_back, and the nine later lookups, including the one for recy, never run.
    missingId: {
      id = R.id.online_student_apply_image;
      ImageView onlineStudentApplyImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineStudentApplyImage == null) {
        break missingId;
      }

      id = R.id.online_student_apply_line;
      LinearLayout onlineStudentApplyLine = ViewBindings.findChildViewById(rootView, id);
      if (onlineStudentApplyLine == null) {
        break missingId;
      }

      id = R.id.online_student_back;
      ImageView onlineStudentBack = ViewBindings.findChildViewById(rootView, id);
      if (onlineStudentBack == null) {
        break missingId;
      }

      id = R.id.online_student_choice_class;
      TextView onlineStudentChoiceClass = ViewBindings.findChildViewById(rootView, id);
      if (onlineStudentChoiceClass == null) {
        break missingId;
      }

      id = R.id.online_student_headrecy;
      RecyclerView onlineStudentHeadrecy = ViewBindings.findChildViewById(rootView, id);
      if (onlineStudentHeadrecy == null) {
        break missingId;
      }

      id = R.id.online_student_kaoqin_image;
      ImageView onlineStudentKaoqinImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineStudentKaoqinImage == null) {
        break missingId;
      }

      id = R.id.online_student_kaoqin_line;
      LinearLayout onlineStudentKaoqinLine = ViewBindings.findChildViewById(rootView, id);
      if (onlineStudentKaoqinLine == null) {
        break missingId;
      }

      id = R.id.online_student_ondoor_image;
      ImageView onlineStudentOndoorImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineStudentOndoorImage == null) {
        break missingId;
      }

      id = R.id.online_student_ondoor_line;
      LinearLayout onlineStudentOndoorLine = ViewBindings.findChildViewById(rootView, id);
      if (onlineStudentOndoorLine == null) {
        break missingId;
      }

      // The trailing 2 is part of the id as written. Lookup is by this exact id, and the field
      // name carries the same suffix.
      id = R.id.online_student_onscool_image2;
      ImageView onlineStudentOnscoolImage2 = ViewBindings.findChildViewById(rootView, id);
      if (onlineStudentOnscoolImage2 == null) {
        break missingId;
      }

      id = R.id.online_student_onscool_line;
      LinearLayout onlineStudentOnscoolLine = ViewBindings.findChildViewById(rootView, id);
      if (onlineStudentOnscoolLine == null) {
        break missingId;
      }

      id = R.id.online_student_recy;
      RecyclerView onlineStudentRecy = ViewBindings.findChildViewById(rootView, id);
      if (onlineStudentRecy == null) {
        break missingId;
      }

      // Reached only with all twelve views found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new OnlineStudentLayoutBinding((LinearLayout) rootView, onlineStudentApplyImage,
          onlineStudentApplyLine, onlineStudentBack, onlineStudentChoiceClass,
          onlineStudentHeadrecy, onlineStudentKaoqinImage, onlineStudentKaoqinLine,
          onlineStudentOndoorImage, onlineStudentOndoorLine, onlineStudentOnscoolImage2,
          onlineStudentOnscoolLine, onlineStudentRecy);
    }
    // id still holds the value from the failed step, so the message shows that view's full
    // resource name, of the form package:id/online_student_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
