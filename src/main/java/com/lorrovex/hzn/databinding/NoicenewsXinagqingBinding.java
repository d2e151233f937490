/*
 * Inflates the noicenews_xinagqing layout, or wraps a tree already inflated from it, and keeps
 * references to its LinearLayout root, five TextViews, one ImageView and one RecyclerView. Both
 * inflate overloads end in bind, which checks seven ids in a fixed order and builds the binding
 * only when all are present. A missing view stops binding at once with a NullPointerException
 * naming that id, so no partly filled binding is ever returned.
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
import com.lorrovex.hzn.R;

public final class NoicenewsXinagqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getlist;

  @NonNull
  public final TextView noicenewsXiangqingContent;

  @NonNull
  public final ImageView noicenewsXiangqingImage;

  @NonNull
  public final TextView noicenewsXiangqingPersonname;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView noicenewsXiangqingRecy;

  @NonNull
  public final TextView noicenewsXiangqingTime;

  @NonNull
  public final TextView noicenewsXiangqingTitle;

  private NoicenewsXinagqingBinding(@NonNull LinearLayout rootView, @NonNull TextView getlist,
      @NonNull TextView noicenewsXiangqingContent, @NonNull ImageView noicenewsXiangqingImage,
      @NonNull TextView noicenewsXiangqingPersonname,
      @NonNull RecyclerView noicenewsXiangqingRecy, @NonNull TextView noicenewsXiangqingTime,
      @NonNull TextView noicenewsXiangqingTitle) {
    this.rootView = rootView;
    this.getlist = getlist;
    this.noicenewsXiangqingContent = noicenewsXiangqingContent;
    this.noicenewsXiangqingImage = noicenewsXiangqingImage;
    this.noicenewsXiangqingPersonname = noicenewsXiangqingPersonname;
    this.noicenewsXiangqingRecy = noicenewsXiangqingRecy;
    this.noicenewsXiangqingTime = noicenewsXiangqingTime;
    this.noicenewsXiangqingTitle = noicenewsXiangqingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoicenewsXinagqingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoicenewsXinagqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.noicenews_xinagqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoicenewsXinagqingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Each null result breaks out of this block with id still set to the failing lookup, so the
    // code after the block knows which view was missing.
    missingId: {
      // The order sets which id is reported: if getlist and noicenews_xiangqing_time are both
      // missing, the message names getlist because it is checked first.
      id = R.id.getlist;
      TextView getlist = ViewBindings.findChildViewById(rootView, id);
      if (getlist == null) {
        break missingId;
      }

      id = R.id.noicenews_xiangqing_content;
      TextView noicenewsXiangqingContent = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsXiangqingContent == null) {
        break missingId;
      }

      id = R.id.noicenews_xiangqing_image;
      ImageView noicenewsXiangqingImage = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsXiangqingImage == null) {
        break missingId;
      }

      id = R.id.noicenews_xiangqing_personname;
      TextView noicenewsXiangqingPersonname = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsXiangqingPersonname == null) {
        break missingId;
      }

      id = R.id.noicenews_xiangqing_recy;
      // findChildViewById is generic, so its result is cast to RecyclerView on assignment; a view
      // of another class under this id fails with a ClassCastException.
      RecyclerView noicenewsXiangqingRecy = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsXiangqingRecy == null) {
        break missingId;
      }

      id = R.id.noicenews_xiangqing_time;
      TextView noicenewsXiangqingTime = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsXiangqingTime == null) {
        break missingId;
      }

      id = R.id.noicenews_xiangqing_title;
      TextView noicenewsXiangqingTitle = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsXiangqingTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast requires the root of the tree to be a LinearLayout.
      return new NoicenewsXinagqingBinding((LinearLayout) rootView, getlist,
          noicenewsXiangqingContent, noicenewsXiangqingImage, noicenewsXiangqingPersonname,
          noicenewsXiangqingRecy, noicenewsXiangqingTime, noicenewsXiangqingTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
