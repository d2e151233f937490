/*
 * Binds the frag_osr_detail layout, rooted in a LinearLayout, to twelve typed fields: two
 * LinearLayouts, two RecyclerViews and eight TextViews. The inflate overloads build the tree and
 * delegate to bind. bind looks up each child by ID in a fixed order. It returns a populated
 * binding only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first missing ID.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * All fields are final and set once in the private constructor, which only bind calls.
 */
public final class FragOsrDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOdAdd;

  @NonNull
  public final LinearLayout llOdHcList;

  @NonNull
  public final RecyclerView rvOdFileList;

  @NonNull
  public final RecyclerView rvOdHcList;

  @NonNull
  public final TextView tvOdAdd;

  @NonNull
  public final TextView tvOdAuthor;

  @NonNull
  public final TextView tvOdContent;

  @NonNull
  public final TextView tvOdEndTime;

  @NonNull
  public final TextView tvOdNumber;

  @NonNull
  public final TextView tvOdSendTime;

  @NonNull
  public final TextView tvOdSign;

  @NonNull
  public final TextView tvOdTitle;

  private FragOsrDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOdAdd,
      @NonNull LinearLayout llOdHcList, @NonNull RecyclerView rvOdFileList,
      @NonNull RecyclerView rvOdHcList, @NonNull TextView tvOdAdd, @NonNull TextView tvOdAuthor,
      @NonNull TextView tvOdContent, @NonNull TextView tvOdEndTime, @NonNull TextView tvOdNumber,
      @NonNull TextView tvOdSendTime, @NonNull TextView tvOdSign, @NonNull TextView tvOdTitle) {
    this.rootView = rootView;
    this.llOdAdd = llOdAdd;
    this.llOdHcList = llOdHcList;
    this.rvOdFileList = rvOdFileList;
    this.rvOdHcList = rvOdHcList;
    this.tvOdAdd = tvOdAdd;
    this.tvOdAuthor = tvOdAuthor;
    this.tvOdContent = tvOdContent;
    this.tvOdEndTime = tvOdEndTime;
    this.tvOdNumber = tvOdNumber;
    this.tvOdSendTime = tvOdSendTime;
    this.tvOdSign = tvOdSign;
    this.tvOdTitle = tvOdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, so the root is neither attached nor given parent layout
   * params.
   */
  @NonNull
  public static FragOsrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOsrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attachment, if requested, is done separately just below.
    View root = inflater.inflate(R.layout.frag_osr_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree containing these IDs, not only one made by inflate, as long as its root
   * is a LinearLayout.
   */
  @NonNull
  public static FragOsrDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID that was not found.
    int id;
    // A break from here skips the constructor call, so falling out of the block always means id
    // names a view that was not found.
    missingId: {
      id = R.id.ll_od_add;
      LinearLayout llOdAdd = ViewBindings.findChildViewById(rootView, id);
      if (llOdAdd == null) {
        break missingId;
      }

      id = R.id.ll_od_hcList;
      LinearLayout llOdHcList = ViewBindings.findChildViewById(rootView, id);
      if (llOdHcList == null) {
        break missingId;
      }

      // The two RecyclerViews are looked up separately and either one missing stops the sequence.
      id = R.id.rv_od_fileList;
      RecyclerView rvOdFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvOdFileList == null) {
        break missingId;
      }

      id = R.id.rv_od_hcList;
      RecyclerView rvOdHcList = ViewBindings.findChildViewById(rootView, id);
      if (rvOdHcList == null) {
        break missingId;
      }

      id = R.id.tv_od_add;
      TextView tvOdAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOdAdd == null) {
        break missingId;
      }

      id = R.id.tv_od_author;
      TextView tvOdAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvOdAuthor == null) {
        break missingId;
      }

      id = R.id.tv_od_content;
      TextView tvOdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOdContent == null) {
        break missingId;
      }

      id = R.id.tv_od_endTime;
      TextView tvOdEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOdEndTime == null) {
        break missingId;
      }

      id = R.id.tv_od_number;
      TextView tvOdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOdNumber == null) {
        break missingId;
      }

      id = R.id.tv_od_sendTime;
      TextView tvOdSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOdSendTime == null) {
        break missingId;
      }

      id = R.id.tv_od_sign;
      TextView tvOdSign = ViewBindings.findChildViewById(rootView, id);
      if (tvOdSign == null) {
        break missingId;
      }

      id = R.id.tv_od_title;
      TextView tvOdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOdTitle == null) {
        break missingId;
      }

      // Only reached after all twelve lookups returned non-null; a root of another type throws
      // ClassCastException at this cast.
      return new FragOsrDetailBinding((LinearLayout) rootView, llOdAdd, llOdHcList, rvOdFileList,
          rvOdHcList, tvOdAdd, tvOdAuthor, tvOdContent, tvOdEndTime, tvOdNumber, tvOdSendTime,
          tvOdSign, tvOdTitle);
    }
    // Example: if every view up to tv_od_number is present but tv_od_sendTime is absent, id equals
    // R.id.tv_od_sendTime and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
