/*
 * Binds the frag_osr_examine layout, rooted in a LinearLayout, to seven fields: three ImageViews,
 * two LinearLayouts, a RecyclerView and a TextView. inflate builds the view tree and passes it to
 * bind. bind finds each child by ID and returns an instance only when all are present, otherwise
 * throwing with the first missing ID.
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

/**
 * Created only by bind through the private constructor; its fields are fixed after that.
 */
public final class FragOsrExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOeAll;

  @NonNull
  public final ImageView ivOeEmpty;

  @NonNull
  public final ImageView ivOeMulti;

  @NonNull
  public final LinearLayout llOeAll;

  @NonNull
  public final LinearLayout llOeMulti;

  @NonNull
  public final RecyclerView rvOeList;

  @NonNull
  public final TextView tvOcExam;

  private FragOsrExamineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOeAll,
      @NonNull ImageView ivOeEmpty, @NonNull ImageView ivOeMulti, @NonNull LinearLayout llOeAll,
      @NonNull LinearLayout llOeMulti, @NonNull RecyclerView rvOeList, @NonNull TextView tvOcExam) {
    this.rootView = rootView;
    this.ivOeAll = ivOeAll;
    this.ivOeEmpty = ivOeEmpty;
    this.ivOeMulti = ivOeMulti;
    this.llOeAll = llOeAll;
    this.llOeMulti = llOeMulti;
    this.rvOeList = rvOeList;
    this.tvOcExam = tvOcExam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attachment.
   */
  @NonNull
  public static FragOsrExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOsrExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned value as the layout root; any requested attachment
    // happens by hand on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_osr_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups run in the order below and the first null ends the search, so later views
   * are not checked once one is missing.
   */
  @NonNull
  public static FragOsrExamineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID that was not found.
    int id;
    // Breaking out of this block bypasses the return, leaving only the exception path.
    missingId: {
      id = R.id.iv_oe_all;
      ImageView ivOeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivOeAll == null) {
        break missingId;
      }

      id = R.id.iv_oe_empty;
      ImageView ivOeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivOeEmpty == null) {
        break missingId;
      }

      id = R.id.iv_oe_multi;
      ImageView ivOeMulti = ViewBindings.findChildViewById(rootView, id);
      if (ivOeMulti == null) {
        break missingId;
      }

      id = R.id.ll_oe_all;
      LinearLayout llOeAll = ViewBindings.findChildViewById(rootView, id);
      if (llOeAll == null) {
        break missingId;
      }

      id = R.id.ll_oe_multi;
      LinearLayout llOeMulti = ViewBindings.findChildViewById(rootView, id);
      if (llOeMulti == null) {
        break missingId;
      }

      id = R.id.rv_oe_list;
      RecyclerView rvOeList = ViewBindings.findChildViewById(rootView, id);
      if (rvOeList == null) {
        break missingId;
      }

      id = R.id.tv_oc_exam;
      TextView tvOcExam = ViewBindings.findChildViewById(rootView, id);
      if (tvOcExam == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragOsrExamineBinding((LinearLayout) rootView, ivOeAll, ivOeEmpty, ivOeMulti,
          llOeAll, llOeMulti, rvOeList, tvOcExam);
    }
    // Converts the failing numeric ID to its resource name; if R.id.iv_oe_multi were absent, that
    // ID's name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
