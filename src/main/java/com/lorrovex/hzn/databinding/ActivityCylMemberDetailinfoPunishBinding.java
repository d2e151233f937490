/*
 * Gives typed access to the views of the activity_cyl_member_detailinfo_punish layout: a back
 * ImageView, a RecyclerView and a TextView under a LinearLayout root. Both inflate overloads end
 * in bind, and bind can also be called on a tree that already exists. bind checks each required
 * view before it builds the object, so a binding that was constructed never holds a null view.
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

import com.lorrovex.hzn.R;

public final class ActivityCylMemberDetailinfoPunishBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; the public fields are views that bind found by id under
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCmdpBack;

  @NonNull
  public final RecyclerView rvCmdpList;

  @NonNull
  public final TextView tvCmdpOneScore;

  private ActivityCylMemberDetailinfoPunishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCmdpBack, @NonNull RecyclerView rvCmdpList,
      @NonNull TextView tvCmdpOneScore) {
    this.rootView = rootView;
    this.ivCmdpBack = ivCmdpBack;
    this.rvCmdpList = rvCmdpList;
    this.tvCmdpOneScore = tvCmdpOneScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCylMemberDetailinfoPunishBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCylMemberDetailinfoPunishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true, and the root is added below instead;
    // a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_cyl_member_detailinfo_punish, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCylMemberDetailinfoPunishBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id still set to that view, so only that
    // view is reported. For example, if ivCmdpBack is found but rvCmdpList is not, the message
    // names rv_cmdp_list.
    missingId: {
      id = R.id.iv_cmdp_back;
      ImageView ivCmdpBack = rootView.findViewById(id);
      if (ivCmdpBack == null) {
        break missingId;
      }

      id = R.id.rv_cmdp_list;
      RecyclerView rvCmdpList = rootView.findViewById(id);
      if (rvCmdpList == null) {
        break missingId;
      }

      id = R.id.tv_cmdp_oneScore;
      TextView tvCmdpOneScore = rootView.findViewById(id);
      if (tvCmdpOneScore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityCylMemberDetailinfoPunishBinding((LinearLayout) rootView, ivCmdpBack,
          rvCmdpList, tvCmdpOneScore);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
