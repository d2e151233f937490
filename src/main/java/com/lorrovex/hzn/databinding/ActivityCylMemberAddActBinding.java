/*
 * Maps the activity_cyl_member_add_act layout onto ten typed child views under a LinearLayout
 * root: two EditText inputs, a back ImageView, three LinearLayout rows and four TextViews. Callers
 * get an instance from inflate, which builds the tree and forwards it to bind, or from bind on a
 * tree they already hold. bind checks the ten ids in a fixed order and returns only when all of
 * them are present; otherwise it throws, naming the first one that is absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ActivityCylMemberAddActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText so callers can read entered text directly; this class sets no text or
   * listeners on either input.
   */
  @NonNull
  public final EditText etCmaaAward;

  @NonNull
  public final EditText etCmaaContent;

  @NonNull
  public final ImageView ivCmaaBack;

  /**
   * Each of these three rows shares its suffix (grade, identity, year) with a TextView field
   * below; the class only holds both references and links nothing between them.
   */
  @NonNull
  public final LinearLayout llCmaaGrade;

  @NonNull
  public final LinearLayout llCmaaIdentity;

  @NonNull
  public final LinearLayout llCmaaYear;

  @NonNull
  public final TextView tvCmaaAdd;

  @NonNull
  public final TextView tvCmaaGrade;

  @NonNull
  public final TextView tvCmaaIdentity;

  @NonNull
  public final TextView tvCmaaYear;

  /**
   * Argument order must match the call in bind; several parameters share a type, so a swap would
   * still compile but would point fields at the wrong views.
   */
  private ActivityCylMemberAddActBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCmaaAward, @NonNull EditText etCmaaContent, @NonNull ImageView ivCmaaBack,
      @NonNull LinearLayout llCmaaGrade, @NonNull LinearLayout llCmaaIdentity,
      @NonNull LinearLayout llCmaaYear, @NonNull TextView tvCmaaAdd,
      @NonNull TextView tvCmaaGrade, @NonNull TextView tvCmaaIdentity,
      @NonNull TextView tvCmaaYear) {
    this.rootView = rootView;
    this.etCmaaAward = etCmaaAward;
    this.etCmaaContent = etCmaaContent;
    this.ivCmaaBack = ivCmaaBack;
    this.llCmaaGrade = llCmaaGrade;
    this.llCmaaIdentity = llCmaaIdentity;
    this.llCmaaYear = llCmaaYear;
    this.tvCmaaAdd = tvCmaaAdd;
    this.tvCmaaGrade = tvCmaaGrade;
    this.tvCmaaIdentity = tvCmaaIdentity;
    this.tvCmaaYear = tvCmaaYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCylMemberAddActBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCylMemberAddActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and the forced false
    // leaves adding to the branch below.
    View root = inflater.inflate(R.layout.activity_cyl_member_add_act, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCylMemberAddActBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The ids are checked in declaration order; the first lookup that returns null ends the block,
    // and nothing after it is searched.
    missingId: {
      id = R.id.et_cmaa_award;
      EditText etCmaaAward = rootView.findViewById(id);
      if (etCmaaAward == null) {
        break missingId;
      }

      id = R.id.et_cmaa_content;
      EditText etCmaaContent = rootView.findViewById(id);
      if (etCmaaContent == null) {
        break missingId;
      }

      id = R.id.iv_cmaa_back;
      ImageView ivCmaaBack = rootView.findViewById(id);
      if (ivCmaaBack == null) {
        break missingId;
      }

      id = R.id.ll_cmaa_grade;
      LinearLayout llCmaaGrade = rootView.findViewById(id);
      if (llCmaaGrade == null) {
        break missingId;
      }

      id = R.id.ll_cmaa_identity;
      LinearLayout llCmaaIdentity = rootView.findViewById(id);
      if (llCmaaIdentity == null) {
        break missingId;
      }

      id = R.id.ll_cmaa_year;
      LinearLayout llCmaaYear = rootView.findViewById(id);
      if (llCmaaYear == null) {
        break missingId;
      }

      // For example, if tv_cmaa_add is absent, six lookups have already succeeded, id now holds
      // R.id.tv_cmaa_add, and the three text views after it are never checked.
      id = R.id.tv_cmaa_add;
      TextView tvCmaaAdd = rootView.findViewById(id);
      if (tvCmaaAdd == null) {
        break missingId;
      }

      id = R.id.tv_cmaa_grade;
      TextView tvCmaaGrade = rootView.findViewById(id);
      if (tvCmaaGrade == null) {
        break missingId;
      }

      id = R.id.tv_cmaa_identity;
      TextView tvCmaaIdentity = rootView.findViewById(id);
      if (tvCmaaIdentity == null) {
        break missingId;
      }

      id = R.id.tv_cmaa_year;
      TextView tvCmaaYear = rootView.findViewById(id);
      if (tvCmaaYear == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new ActivityCylMemberAddActBinding((LinearLayout) rootView, etCmaaAward, etCmaaContent,
          ivCmaaBack, llCmaaGrade, llCmaaIdentity, llCmaaYear, tvCmaaAdd, tvCmaaGrade,
          tvCmaaIdentity, tvCmaaYear);
    }
    // The name from getResourceName, not the raw int, goes into the message, so it matches the id
    // as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
