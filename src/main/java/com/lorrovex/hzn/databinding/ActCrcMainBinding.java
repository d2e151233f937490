/*
 * Binds the act_crc_main layout, exposing nine child views under its LinearLayout root: three
 * ImageViews, two LinearLayouts, a FrameLayout, two TextViews and a ViewPager. inflate turns the
 * layout resource into a view tree and passes it to bind, which resolves the children in field
 * order and stops at the first absent ID. All public fields are final and are assigned once in the
 * private constructor, which bind reaches only after every lookup has succeeded.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrovex.hzn.R;

public final class ActCrcMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCmBack;

  @NonNull
  public final ImageView ivCmRec;

  @NonNull
  public final ImageView ivCmStu;

  @NonNull
  public final LinearLayout llCmRec;

  @NonNull
  public final LinearLayout llCmStu;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvCmRec;

  @NonNull
  public final TextView tvCmStu;

  /**
   * A ViewPager from androidx; the binding only holds the reference, and adapters and page state
   * are left to the caller.
   */
  @NonNull
  public final ViewPager vpCmP;

  private ActCrcMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCmBack,
      @NonNull ImageView ivCmRec, @NonNull ImageView ivCmStu, @NonNull LinearLayout llCmRec,
      @NonNull LinearLayout llCmStu, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvCmRec, @NonNull TextView tvCmStu, @NonNull ViewPager vpCmP) {
    this.rootView = rootView;
    this.ivCmBack = ivCmBack;
    this.ivCmRec = ivCmRec;
    this.ivCmStu = ivCmStu;
    this.llCmRec = llCmRec;
    this.llCmStu = llCmStu;
    this.titleBarContainer = titleBarContainer;
    this.tvCmRec = tvCmRec;
    this.tvCmStu = tvCmStu;
    this.vpCmP = vpCmP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCrcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCrcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs;
    // with true it would return parent instead.
    View root = inflater.inflate(R.layout.act_crc_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. Attaching after inflation gives the same placement as inflating
      // attached, while keeping the root reference.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCrcMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      // Lookup order follows the field order and decides which ID is reported when several are
      // missing. With both ll_cm_stu and vp_cm_p absent, the break happens at ll_cm_stu, and
      // vp_cm_p is never searched.
      id = R.id.iv_cm_back;
      ImageView ivCmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmBack == null) {
        break missingId;
      }

      id = R.id.iv_cm_rec;
      ImageView ivCmRec = ViewBindings.findChildViewById(rootView, id);
      if (ivCmRec == null) {
        break missingId;
      }

      id = R.id.iv_cm_stu;
      ImageView ivCmStu = ViewBindings.findChildViewById(rootView, id);
      if (ivCmStu == null) {
        break missingId;
      }

      id = R.id.ll_cm_rec;
      LinearLayout llCmRec = ViewBindings.findChildViewById(rootView, id);
      if (llCmRec == null) {
        break missingId;
      }

      id = R.id.ll_cm_stu;
      LinearLayout llCmStu = ViewBindings.findChildViewById(rootView, id);
      if (llCmStu == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_cm_rec;
      TextView tvCmRec = ViewBindings.findChildViewById(rootView, id);
      if (tvCmRec == null) {
        break missingId;
      }

      id = R.id.tv_cm_stu;
      TextView tvCmStu = ViewBindings.findChildViewById(rootView, id);
      if (tvCmStu == null) {
        break missingId;
      }

      id = R.id.vp_cm_p;
      ViewPager vpCmP = ViewBindings.findChildViewById(rootView, id);
      if (vpCmP == null) {
        break missingId;
      }

      // The cast is unchecked, so if the layout's top element were not a LinearLayout, this would
      // throw ClassCastException after all nine lookups.
      return new ActCrcMainBinding((LinearLayout) rootView, ivCmBack, ivCmRec, ivCmStu, llCmRec,
          llCmStu, titleBarContainer, tvCmRec, tvCmStu, vpCmP);
    }
    // getResourceName gives the full package:type/name form, such as com.lorrovex.hzn:id/vp_cm_p.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resolved name lets a crash report identify the absent
    // view without mapping the numeric ID back by hand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
