/*
 * Bundles the views of the student_all_kaoqing layout into one object, so callers use typed fields
 * instead of looking each view up by ID. A caller either calls inflate, which builds the view tree
 * from the layout resource and passes its root to bind, or calls bind on a tree it already has.
 * bind looks up all thirteen child views and stops with a NullPointerException naming the first
 * one it cannot find, so a binding it returns has no null fields. The object holds nothing but
 * these view references and never changes them.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * Instances come only from bind, through the private constructor, so each one belongs to a single
 * view tree whose root is a LinearLayout.
 */
public final class StudentAllKaoqingBinding implements ViewBinding {
  /**
   * This is the very view object handed to bind, cast to LinearLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView studentAllKaoqinBack;

  @NonNull
  public final LinearLayout studentAllKaoqinOrgLine;

  @NonNull
  public final RadioButton studentAllKaoqinRb;

  @NonNull
  public final RecyclerView studentAllKaoqinRecy;

  @NonNull
  public final LinearLayout studentAllKaoqinShebeiLine;

  @NonNull
  public final ImageView studentAllKaoqinSousou;

  @NonNull
  public final SwipeRefreshLayout studentAllKaoqinSwi;

  @NonNull
  public final TextView studentKaoqinEnd1;

  @NonNull
  public final TextView studentKaoqinEnd2;

  @NonNull
  public final ImageView studentKaoqinImage1;

  @NonNull
  public final TextView studentKaoqinStartt1;

  @NonNull
  public final TextView studentKaoqinStartt2;

  @NonNull
  public final TextView studentKaoqinTongji;

  /**
   * The fields are final and set only here, so a binding cannot later be pointed at views from
   * another tree.
   */
  private StudentAllKaoqingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView studentAllKaoqinBack, @NonNull LinearLayout studentAllKaoqinOrgLine,
      @NonNull RadioButton studentAllKaoqinRb, @NonNull RecyclerView studentAllKaoqinRecy,
      @NonNull LinearLayout studentAllKaoqinShebeiLine, @NonNull ImageView studentAllKaoqinSousou,
      @NonNull SwipeRefreshLayout studentAllKaoqinSwi, @NonNull TextView studentKaoqinEnd1,
      @NonNull TextView studentKaoqinEnd2, @NonNull ImageView studentKaoqinImage1,
      @NonNull TextView studentKaoqinStartt1, @NonNull TextView studentKaoqinStartt2,
      @NonNull TextView studentKaoqinTongji) {
    this.rootView = rootView;
    this.studentAllKaoqinBack = studentAllKaoqinBack;
    this.studentAllKaoqinOrgLine = studentAllKaoqinOrgLine;
    this.studentAllKaoqinRb = studentAllKaoqinRb;
    this.studentAllKaoqinRecy = studentAllKaoqinRecy;
    this.studentAllKaoqinShebeiLine = studentAllKaoqinShebeiLine;
    this.studentAllKaoqinSousou = studentAllKaoqinSousou;
    this.studentAllKaoqinSwi = studentAllKaoqinSwi;
    this.studentKaoqinEnd1 = studentKaoqinEnd1;
    this.studentKaoqinEnd2 = studentKaoqinEnd2;
    this.studentKaoqinImage1 = studentKaoqinImage1;
    this.studentKaoqinStartt1 = studentKaoqinStartt1;
    this.studentKaoqinStartt2 = studentKaoqinStartt2;
    this.studentKaoqinTongji = studentKaoqinTongji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for, so the root's
   * layout_ attributes from the XML take effect only once the root is added to a parent that
   * supplies them.
   */
  @NonNull
  public static StudentAllKaoqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentAllKaoqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the layout parameters. With true,
    // inflate would return parent itself, and bind would then search and cast the wrong root.
    View root = inflater.inflate(R.layout.student_all_kaoqing, parent, false);
    // Attaching by hand keeps root pointing at the layout's own top view. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The fixed order of the lookups decides which ID appears in the error when several views are
   * absent.
   */
  @NonNull
  public static StudentAllKaoqingBinding bind(@NonNull View rootView) {
    // 任一视图缺失时跳出，id 保留缺失视图的 ID
    int id;
    // A break leaves this labelled block and skips the return below, so all thirteen checks share
    // the single throw that follows the block.
    missingId: {
      // Example: if both student_kaoqin_end1 and student_kaoqin_tongji are missing, the lookups
      // stop at end1, id keeps that value, and only end1 is named in the message.
      id = R.id.student_all_kaoqin_back;
      ImageView studentAllKaoqinBack = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqinBack == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqin_org_line;
      LinearLayout studentAllKaoqinOrgLine = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqinOrgLine == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqin_rb;
      RadioButton studentAllKaoqinRb = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqinRb == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqin_recy;
      RecyclerView studentAllKaoqinRecy = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqinRecy == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqin_shebei_line;
      LinearLayout studentAllKaoqinShebeiLine = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqinShebeiLine == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqin_sousou;
      ImageView studentAllKaoqinSousou = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqinSousou == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqin_swi;
      SwipeRefreshLayout studentAllKaoqinSwi = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqinSwi == null) {
        break missingId;
      }

      id = R.id.student_kaoqin_end1;
      TextView studentKaoqinEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqinEnd1 == null) {
        break missingId;
      }

      id = R.id.student_kaoqin_end2;
      TextView studentKaoqinEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqinEnd2 == null) {
        break missingId;
      }

      id = R.id.student_kaoqin_image1;
      ImageView studentKaoqinImage1 = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqinImage1 == null) {
        break missingId;
      }

      id = R.id.student_kaoqin_startt1;
      TextView studentKaoqinStartt1 = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqinStartt1 == null) {
        break missingId;
      }

      id = R.id.student_kaoqin_startt2;
      TextView studentKaoqinStartt2 = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqinStartt2 == null) {
        break missingId;
      }

      id = R.id.student_kaoqin_tongji;
      TextView studentKaoqinTongji = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqinTongji == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast requires the layout's top element
      // to be a LinearLayout, or it throws ClassCastException.
      return new StudentAllKaoqingBinding((LinearLayout) rootView, studentAllKaoqinBack,
          studentAllKaoqinOrgLine, studentAllKaoqinRb, studentAllKaoqinRecy,
          studentAllKaoqinShebeiLine, studentAllKaoqinSousou, studentAllKaoqinSwi,
          studentKaoqinEnd1, studentKaoqinEnd2, studentKaoqinImage1, studentKaoqinStartt1,
          studentKaoqinStartt2, studentKaoqinTongji);
    }
    // id still holds the numeric ID of the failed lookup, and getResourceName turns it into the
    // full package:type/entry name so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
