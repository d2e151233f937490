/*
 * Binds the userid_query_headview layout: six TextViews (export, modify, modifyexport, name,
 * password, userid), one CircleImageView image and the LinearLayout root. inflate creates the tree
 * and passes it to bind, which resolves seven ids in order and throws naming the first missing
 * one. vContainer is not looked up: it is the root itself, so vContainer and getRoot() return the
 * same object. Callers read the public final fields, which are all set once in the private
 * constructor.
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

public final class UseridQueryHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView queryHeadExport;

  @NonNull
  public final CircleImageView queryHeadImage;

  @NonNull
  public final TextView queryHeadModify;

  @NonNull
  public final TextView queryHeadModifyexport;

  @NonNull
  public final TextView queryHeadName;

  @NonNull
  public final TextView queryHeadPassword;

  @NonNull
  public final TextView queryHeadUserid;

  /**
   * Holds the same LinearLayout as rootView; bind assigns it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout vContainer;

  /**
   * The constructor is private, so each instance comes from bind with all eight views already
   * resolved.
   */
  private UseridQueryHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView queryHeadExport, @NonNull CircleImageView queryHeadImage,
      @NonNull TextView queryHeadModify, @NonNull TextView queryHeadModifyexport,
      @NonNull TextView queryHeadName, @NonNull TextView queryHeadPassword,
      @NonNull TextView queryHeadUserid, @NonNull LinearLayout vContainer) {
    this.rootView = rootView;
    this.queryHeadExport = queryHeadExport;
    this.queryHeadImage = queryHeadImage;
    this.queryHeadModify = queryHeadModify;
    this.queryHeadModifyexport = queryHeadModifyexport;
    this.queryHeadName = queryHeadName;
    this.queryHeadPassword = queryHeadPassword;
    this.queryHeadUserid = queryHeadUserid;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseridQueryHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseridQueryHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout params; attachToParent true calls
    // parent.addView below, so it then needs a non-null parent.
    View root = inflater.inflate(R.layout.userid_query_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseridQueryHeadviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The lookups run from query_head_export to query_head_userid. For example, if
    // query_head_image and query_head_name are both missing, the break leaves id on
    // query_head_image and only that id is reported.
    missingId: {
      id = R.id.query_head_export;
      TextView queryHeadExport = ViewBindings.findChildViewById(rootView, id);
      if (queryHeadExport == null) {
        break missingId;
      }

      id = R.id.query_head_image;
      // The generic lookup result is cast to CircleImageView on assignment, so a view of another
      // class under this id throws ClassCastException.
      CircleImageView queryHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (queryHeadImage == null) {
        break missingId;
      }

      id = R.id.query_head_modify;
      TextView queryHeadModify = ViewBindings.findChildViewById(rootView, id);
      if (queryHeadModify == null) {
        break missingId;
      }

      id = R.id.query_head_modifyexport;
      TextView queryHeadModifyexport = ViewBindings.findChildViewById(rootView, id);
      if (queryHeadModifyexport == null) {
        break missingId;
      }

      id = R.id.query_head_name;
      TextView queryHeadName = ViewBindings.findChildViewById(rootView, id);
      if (queryHeadName == null) {
        break missingId;
      }

      id = R.id.query_head_password;
      TextView queryHeadPassword = ViewBindings.findChildViewById(rootView, id);
      if (queryHeadPassword == null) {
        break missingId;
      }

      id = R.id.query_head_userid;
      TextView queryHeadUserid = ViewBindings.findChildViewById(rootView, id);
      if (queryHeadUserid == null) {
        break missingId;
      }

      // vContainer comes from casting the root itself instead of from a search by id, so it needs
      // no null check.
      LinearLayout vContainer = (LinearLayout) rootView;

      // The root is cast again for rootView; both casts throw ClassCastException if the root is
      // not a LinearLayout.
      return new UseridQueryHeadviewBinding((LinearLayout) rootView, queryHeadExport, queryHeadImage,
          queryHeadModify, queryHeadModifyexport, queryHeadName, queryHeadPassword, queryHeadUserid,
          vContainer);
    }
    // Only reached after a break, so id holds one of the seven looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
