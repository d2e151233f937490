/*
 * Holds typed references to the views of one item_tuition row: a head image, a tab container and
 * seven text views. The inflate overloads create the tree from the layout and pass it to bind.
 * bind looks each view up by id and either returns a fully populated holder or throws. getRoot
 * exposes the LinearLayout root, and because construction only happens through bind, a holder
 * never carries a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemTuitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTHead;

  /**
   * Typed as LinearLayout; bind checks only the id, so a view of another class under ll_t_tab
   * would fail with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final LinearLayout llTTab;

  @NonNull
  public final TextView tvTClass;

  @NonNull
  public final TextView tvTCondition;

  @NonNull
  public final TextView tvTHas;

  @NonNull
  public final TextView tvTName;

  @NonNull
  public final TextView tvTNo;

  @NonNull
  public final TextView tvTStatus;

  @NonNull
  public final TextView tvTTime;

  private ItemTuitionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTHead,
      @NonNull LinearLayout llTTab, @NonNull TextView tvTClass, @NonNull TextView tvTCondition,
      @NonNull TextView tvTHas, @NonNull TextView tvTName, @NonNull TextView tvTNo,
      @NonNull TextView tvTStatus, @NonNull TextView tvTTime) {
    this.rootView = rootView;
    this.ivTHead = ivTHead;
    this.llTTab = llTTab;
    this.tvTClass = tvTClass;
    this.tvTCondition = tvTCondition;
    this.tvTHas = tvTHas;
    this.tvTName = tvTName;
    this.tvTNo = tvTNo;
    this.tvTStatus = tvTStatus;
    this.tvTTime = tvTTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent and no attach, so the row has no parent layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the row itself rather than the parent; the
    // parent is used only for layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_tuition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuitionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order; the first missing one breaks out with id still holding its
    // value, so the error names exactly that view and later views are never searched.
    missingId: {
      id = R.id.iv_t_head;
      ImageView ivTHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTHead == null) {
        break missingId;
      }

      id = R.id.ll_t_tab;
      LinearLayout llTTab = ViewBindings.findChildViewById(rootView, id);
      if (llTTab == null) {
        break missingId;
      }

      id = R.id.tv_t_class;
      TextView tvTClass = ViewBindings.findChildViewById(rootView, id);
      if (tvTClass == null) {
        break missingId;
      }

      id = R.id.tv_t_condition;
      TextView tvTCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTCondition == null) {
        break missingId;
      }

      id = R.id.tv_t_has;
      TextView tvTHas = ViewBindings.findChildViewById(rootView, id);
      if (tvTHas == null) {
        break missingId;
      }

      id = R.id.tv_t_name;
      TextView tvTName = ViewBindings.findChildViewById(rootView, id);
      if (tvTName == null) {
        break missingId;
      }

      id = R.id.tv_t_no;
      TextView tvTNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTNo == null) {
        break missingId;
      }

      id = R.id.tv_t_status;
      TextView tvTStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTStatus == null) {
        break missingId;
      }

      id = R.id.tv_t_time;
      TextView tvTTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast demands a LinearLayout as the
      // layout's root.
      return new ItemTuitionBinding((LinearLayout) rootView, ivTHead, llTTab, tvTClass, tvTCondition,
          tvTHas, tvTName, tvTNo, tvTStatus, tvTTime);
    }
    // Converts the failing id into its resource name so the NullPointerException names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
