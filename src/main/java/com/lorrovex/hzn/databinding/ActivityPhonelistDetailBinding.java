/*
 * Binds the activity_phonelist_detail layout to typed view references. The inflate overloads build
 * the view tree from that layout and pass its root to bind. bind finds the five required children
 * by ID and stores them with the root in a holder whose fields never change. Callers then use the
 * public fields directly, and getRoot for the top-level LinearLayout.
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

public final class ActivityPhonelistDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root it is given to LinearLayout, so the layout's
   * top view has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPldBack;

  @NonNull
  public final ImageView ivPldHead;

  @NonNull
  public final RecyclerView rvPldCallLog;

  @NonNull
  public final RecyclerView rvPldContact;

  @NonNull
  public final TextView tvPldName;

  private ActivityPhonelistDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPldBack, @NonNull ImageView ivPldHead,
      @NonNull RecyclerView rvPldCallLog, @NonNull RecyclerView rvPldContact,
      @NonNull TextView tvPldName) {
    this.rootView = rootView;
    this.ivPldBack = ivPldBack;
    this.ivPldHead = ivPldHead;
    this.rvPldCallLog = rvPldCallLog;
    this.rvPldContact = rvPldContact;
    this.tvPldName = tvPldName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhonelistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached, without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhonelistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, never the parent,
    // which is what bind must search; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_phonelist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonelistDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is set before each search so a failed search leaves it naming that view, e.g. with
      // iv_pld_back found but iv_pld_head missing, the break leaves id equal to R.id.iv_pld_head.
      id = R.id.iv_pld_back;
      ImageView ivPldBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPldBack == null) {
        break missingId;
      }

      id = R.id.iv_pld_head;
      ImageView ivPldHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPldHead == null) {
        break missingId;
      }

      id = R.id.rv_pld_callLog;
      RecyclerView rvPldCallLog = ViewBindings.findChildViewById(rootView, id);
      if (rvPldCallLog == null) {
        break missingId;
      }

      id = R.id.rv_pld_contact;
      RecyclerView rvPldContact = ViewBindings.findChildViewById(rootView, id);
      if (rvPldContact == null) {
        break missingId;
      }

      id = R.id.tv_pld_name;
      TextView tvPldName = ViewBindings.findChildViewById(rootView, id);
      if (tvPldName == null) {
        break missingId;
      }

      return new ActivityPhonelistDetailBinding((LinearLayout) rootView, ivPldBack, ivPldHead,
          rvPldCallLog, rvPldContact, tvPldName);
    }
    // Reached only through a break, so id holds the ID that was not found and its resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
