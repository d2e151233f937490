/*
 * Binds the activity_teacherlist layout, whose root is a LinearLayout, to five typed fields: a
 * back icon, a second LinearLayout, a RecyclerView, a FrameLayout title bar container and an
 * organisation TextView. Callers either inflate a fresh layout or hand bind a view that is already
 * inflated; both paths end in the same bind lookup. A missing child stops construction with a
 * NullPointerException that names the missing ID, so a built binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityTeacherlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTlBack;

  @NonNull
  public final LinearLayout llTlSelectOrg;

  @NonNull
  public final RecyclerView rvTlList;

  /**
   * The same R.id.title_bar_container is also looked up by ActivityTuitionTongjiBinding; each
   * lookup only searches under its own root, so the shared name does not clash.
   */
  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvTlOrg;

  private ActivityTeacherlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTlBack,
      @NonNull LinearLayout llTlSelectOrg, @NonNull RecyclerView rvTlList,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvTlOrg) {
    this.rootView = rootView;
    this.ivTlBack = ivTlBack;
    this.llTlSelectOrg = llTlSelectOrg;
    this.rvTlList = rvTlList;
    this.titleBarContainer = titleBarContainer;
    this.tvTlOrg = tvTlOrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested. This way inflate returns
    // this layout's root and not the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_teacherlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherlistBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to one shared error path. Order matters only
    // for reporting: with ll_tl_selectOrg and rv_tl_list both absent, only ll_tl_selectOrg is
    // named.
    missingId: {
      id = R.id.iv_tl_back;
      ImageView ivTlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTlBack == null) {
        break missingId;
      }

      id = R.id.ll_tl_selectOrg;
      LinearLayout llTlSelectOrg = ViewBindings.findChildViewById(rootView, id);
      if (llTlSelectOrg == null) {
        break missingId;
      }

      id = R.id.rv_tl_list;
      RecyclerView rvTlList = ViewBindings.findChildViewById(rootView, id);
      if (rvTlList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_tl_org;
      TextView tvTlOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvTlOrg == null) {
        break missingId;
      }

      // getRoot later returns this cast root, so the layout's top element must stay a LinearLayout
      // for the cast to succeed.
      return new ActivityTeacherlistBinding((LinearLayout) rootView, ivTlBack, llTlSelectOrg,
          rvTlList, titleBarContainer, tvTlOrg);
    }
    // Only a break from the block above gets here, with id still set to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
