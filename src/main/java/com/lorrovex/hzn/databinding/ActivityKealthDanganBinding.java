/*
 * Binds a LinearLayout-rooted layout of twelve required child views to final fields: choice text
 * views, a choice row, a commit text view, a RecyclerView, a RelativeLayout, and a group of views
 * that include an ImageView and a CircleImageView from the app's own views package. inflate
 * inflates without attaching, optionally adds the root to the parent, and then calls bind. bind
 * resolves the children one by one in declaration order and stops at the first one it cannot find,
 * so a successful binding means all twelve exist with the declared types.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorrovex.hzn.views.CircleImageView;

public final class ActivityKealthDanganBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choiceDate;

  @NonNull
  public final LinearLayout choiceLine;

  @NonNull
  public final TextView choiceName;

  @NonNull
  public final TextView choiceOrg;

  @NonNull
  public final TextView commit;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView studentKaoqingXiangqingBack;

  @NonNull
  public final TextView studentKaoqingXiangqingClass;

  /**
   * Typed as the app's CircleImageView, so the matching view in the layout must be that class or a
   * subclass, not a plain ImageView.
   */
  @NonNull
  public final CircleImageView studentKaoqingXiangqingImage;

  @NonNull
  public final LinearLayout studentKaoqingXiangqingImageline;

  @NonNull
  public final TextView studentKaoqingXiangqingName;

  /**
   * Private, so instances come only from bind, either directly or through inflate, after every
   * view has been checked as non-null.
   */
  private ActivityKealthDanganBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choiceDate, @NonNull LinearLayout choiceLine, @NonNull TextView choiceName,
      @NonNull TextView choiceOrg, @NonNull TextView commit, @NonNull RecyclerView recy,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView studentKaoqingXiangqingBack,
      @NonNull TextView studentKaoqingXiangqingClass,
      @NonNull CircleImageView studentKaoqingXiangqingImage,
      @NonNull LinearLayout studentKaoqingXiangqingImageline,
      @NonNull TextView studentKaoqingXiangqingName) {
    this.rootView = rootView;
    this.choiceDate = choiceDate;
    this.choiceLine = choiceLine;
    this.choiceName = choiceName;
    this.choiceOrg = choiceOrg;
    this.commit = commit;
    this.recy = recy;
    this.relativeLayout = relativeLayout;
    this.studentKaoqingXiangqingBack = studentKaoqingXiangqingBack;
    this.studentKaoqingXiangqingClass = studentKaoqingXiangqingClass;
    this.studentKaoqingXiangqingImage = studentKaoqingXiangqingImage;
    this.studentKaoqingXiangqingImageline = studentKaoqingXiangqingImageline;
    this.studentKaoqingXiangqingName = studentKaoqingXiangqingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityKealthDanganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKealthDanganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent without adding it. Adding happens only in the next step, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_kealth_dangan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKealthDanganBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so when the labeled block is left by break, it names the
    // view that failed.
    int id;
    // The labeled block works as a shared failure exit: every missing view breaks to the same
    // error path below instead of repeating the throw.
    missingId: {
      id = R.id.choice_date;
      TextView choiceDate = ViewBindings.findChildViewById(rootView, id);
      if (choiceDate == null) {
        break missingId;
      }

      id = R.id.choice_line;
      LinearLayout choiceLine = ViewBindings.findChildViewById(rootView, id);
      if (choiceLine == null) {
        break missingId;
      }

      id = R.id.choice_name;
      TextView choiceName = ViewBindings.findChildViewById(rootView, id);
      if (choiceName == null) {
        break missingId;
      }

      id = R.id.choice_org;
      TextView choiceOrg = ViewBindings.findChildViewById(rootView, id);
      if (choiceOrg == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so if several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.student_kaoqing_xiangqing_back;
      ImageView studentKaoqingXiangqingBack = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingBack == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_class;
      TextView studentKaoqingXiangqingClass = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingClass == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_image;
      CircleImageView studentKaoqingXiangqingImage = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingImage == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_imageline;
      LinearLayout studentKaoqingXiangqingImageline = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingImageline == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_name;
      TextView studentKaoqingXiangqingName = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingName == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast to LinearLayout, which throws
      // ClassCastException if the layout's root has another type.
      return new ActivityKealthDanganBinding((LinearLayout) rootView, choiceDate, choiceLine,
          choiceName, choiceOrg, commit, recy, relativeLayout, studentKaoqingXiangqingBack,
          studentKaoqingXiangqingClass, studentKaoqingXiangqingImage, studentKaoqingXiangqingImageline,
          studentKaoqingXiangqingName);
    }
    // Runs only after a break. For example, if commit is the first view missing, id equals
    // R.id.commit, and getResourceName gives its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
