/*
 * Binds the person_xiangqing_headview layout: an image, four TextViews and six LinearLayouts, all
 * required. inflate builds the tree and delegates to bind. bind looks the eleven views up one at a
 * time in a fixed order and leaves its labelled block at the first null, so only a fully resolved
 * set reaches the constructor. Callers then use the public final fields directly, and getRoot
 * returns the LinearLayout root.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class PersonXiangqingHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a CircleImageView, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView personXiangqingHeadImage;

  @NonNull
  public final TextView personXiangqingHeadT1;

  @NonNull
  public final TextView personXiangqingHeadT2;

  @NonNull
  public final TextView personXiangqingHeadT3;

  /**
   * This id, tv_student_jdfs, does not follow the person_xiangqing_head_ pattern used by the image
   * and the other three TextViews, so renaming ids in the layout must keep both patterns in step
   * with bind.
   */
  @NonNull
  public final TextView tvStudentJdfs;

  /**
   * bind requires all six LinearLayout containers. Hiding one in the layout has to be done some
   * other way than deleting it, or every bind call fails with the missing-view exception.
   */
  @NonNull
  public final LinearLayout vConsumeControl;

  @NonNull
  public final LinearLayout vGuashi;

  @NonNull
  public final LinearLayout vJiegua;

  @NonNull
  public final LinearLayout vPipei;

  @NonNull
  public final LinearLayout vTiaoban;

  @NonNull
  public final LinearLayout vZhuxiao;

  private PersonXiangqingHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView personXiangqingHeadImage, @NonNull TextView personXiangqingHeadT1,
      @NonNull TextView personXiangqingHeadT2, @NonNull TextView personXiangqingHeadT3,
      @NonNull TextView tvStudentJdfs, @NonNull LinearLayout vConsumeControl,
      @NonNull LinearLayout vGuashi, @NonNull LinearLayout vJiegua, @NonNull LinearLayout vPipei,
      @NonNull LinearLayout vTiaoban, @NonNull LinearLayout vZhuxiao) {
    this.rootView = rootView;
    this.personXiangqingHeadImage = personXiangqingHeadImage;
    this.personXiangqingHeadT1 = personXiangqingHeadT1;
    this.personXiangqingHeadT2 = personXiangqingHeadT2;
    this.personXiangqingHeadT3 = personXiangqingHeadT3;
    this.tvStudentJdfs = tvStudentJdfs;
    this.vConsumeControl = vConsumeControl;
    this.vGuashi = vGuashi;
    this.vJiegua = vJiegua;
    this.vPipei = vPipei;
    this.vTiaoban = vTiaoban;
    this.vZhuxiao = vZhuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonXiangqingHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonXiangqingHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so root is the headview itself; the
    // branch below attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.person_xiangqing_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonXiangqingHeadviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.person_xiangqing_head_image;
      // The variable type turns the generic lookup into a checked cast to CircleImageView.
      CircleImageView personXiangqingHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (personXiangqingHeadImage == null) {
        break missingId;
      }

      id = R.id.person_xiangqing_head_t1;
      TextView personXiangqingHeadT1 = ViewBindings.findChildViewById(rootView, id);
      if (personXiangqingHeadT1 == null) {
        break missingId;
      }

      id = R.id.person_xiangqing_head_t2;
      TextView personXiangqingHeadT2 = ViewBindings.findChildViewById(rootView, id);
      if (personXiangqingHeadT2 == null) {
        break missingId;
      }

      id = R.id.person_xiangqing_head_t3;
      TextView personXiangqingHeadT3 = ViewBindings.findChildViewById(rootView, id);
      if (personXiangqingHeadT3 == null) {
        break missingId;
      }

      id = R.id.tv_student_jdfs;
      TextView tvStudentJdfs = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentJdfs == null) {
        break missingId;
      }

      id = R.id.v_consume_control;
      LinearLayout vConsumeControl = ViewBindings.findChildViewById(rootView, id);
      if (vConsumeControl == null) {
        break missingId;
      }

      id = R.id.v_guashi;
      LinearLayout vGuashi = ViewBindings.findChildViewById(rootView, id);
      if (vGuashi == null) {
        break missingId;
      }

      id = R.id.v_jiegua;
      LinearLayout vJiegua = ViewBindings.findChildViewById(rootView, id);
      if (vJiegua == null) {
        break missingId;
      }

      id = R.id.v_pipei;
      LinearLayout vPipei = ViewBindings.findChildViewById(rootView, id);
      if (vPipei == null) {
        break missingId;
      }

      id = R.id.v_tiaoban;
      LinearLayout vTiaoban = ViewBindings.findChildViewById(rootView, id);
      if (vTiaoban == null) {
        break missingId;
      }

      id = R.id.v_zhuxiao;
      LinearLayout vZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (vZhuxiao == null) {
        break missingId;
      }

      // Six arguments share the LinearLayout type and four share TextView, so a swapped pair would
      // still compile and silently bind the wrong views. The order must match the constructor
      // parameters.
      return new PersonXiangqingHeadviewBinding((LinearLayout) rootView, personXiangqingHeadImage,
          personXiangqingHeadT1, personXiangqingHeadT2, personXiangqingHeadT3, tvStudentJdfs,
          vConsumeControl, vGuashi, vJiegua, vPipei, vTiaoban, vZhuxiao);
    }
    // When several views are missing, the message names only the first in lookup order. For
    // example, with both v_pipei and v_zhuxiao absent, bind breaks at v_pipei and never reaches
    // v_zhuxiao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
