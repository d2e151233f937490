/*
 * Binds the noicenews_item layout, a LinearLayout root holding eight TextViews and one ImageView,
 * all required. inflate builds the tree, optionally adds it to a parent, and hands the root to
 * bind. bind checks the nine ids in a set order and either returns a binding with every field set
 * or throws, naming the first id missing. The three-argument inflate takes a parent so the root
 * can get layout params from it, while attaching happens only when attachToParent is true.
 */
package com.lorrovex.hzn.databinding;

import android.annotation.SuppressLint;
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

public final class NoicenewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getlist;

  @NonNull
  public final TextView noicenewsItemContent;

  @NonNull
  public final ImageView noicenewsItemImage;

  @NonNull
  public final TextView noicenewsItemPersonname;

  @NonNull
  public final TextView noicenewsItemTime;

  @NonNull
  public final TextView noicenewsItemTitle;

  @NonNull
  public final TextView noicenewsItemXiangqing;

  @NonNull
  public final TextView shenpiTongguo;

  @NonNull
  public final TextView signType;

  /**
   * Private; only bind calls it, with arguments in the same order as the fields, after all nine
   * lookups have returned non-null views.
   */
  private NoicenewsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView getlist,
      @NonNull TextView noicenewsItemContent, @NonNull ImageView noicenewsItemImage,
      @NonNull TextView noicenewsItemPersonname, @NonNull TextView noicenewsItemTime,
      @NonNull TextView noicenewsItemTitle, @NonNull TextView noicenewsItemXiangqing,
      @NonNull TextView shenpiTongguo, @NonNull TextView signType) {
    this.rootView = rootView;
    this.getlist = getlist;
    this.noicenewsItemContent = noicenewsItemContent;
    this.noicenewsItemImage = noicenewsItemImage;
    this.noicenewsItemPersonname = noicenewsItemPersonname;
    this.noicenewsItemTime = noicenewsItemTime;
    this.noicenewsItemTitle = noicenewsItemTitle;
    this.noicenewsItemXiangqing = noicenewsItemXiangqing;
    this.shenpiTongguo = shenpiTongguo;
    this.signType = signType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching; the root then has no layout params from any
   * container until the caller adds it to one.
   */
  @NonNull
  public static NoicenewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public static NoicenewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so inflate returns the layout root; with true the
    // inflater would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.noicenews_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public static NoicenewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run from getlist first to sign_type last; a layout lacking both noicenews_item_time
    // and sign_type, for example, reports noicenews_item_time.
    missingId: {
      id = R.id.getlist;
      TextView getlist = ViewBindings.findChildViewById(rootView, id);
      if (getlist == null) {
        break missingId;
      }

      id = R.id.noicenews_item_content;
      TextView noicenewsItemContent = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsItemContent == null) {
        break missingId;
      }

      id = R.id.noicenews_item_image;
      // Typed as ImageView; a view with this id of another class would fail this assignment with a
      // ClassCastException rather than reach the null check.
      ImageView noicenewsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsItemImage == null) {
        break missingId;
      }

      id = R.id.noicenews_item_personname;
      TextView noicenewsItemPersonname = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsItemPersonname == null) {
        break missingId;
      }

      id = R.id.noicenews_item_time;
      TextView noicenewsItemTime = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsItemTime == null) {
        break missingId;
      }

      id = R.id.noicenews_item_title;
      TextView noicenewsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsItemTitle == null) {
        break missingId;
      }

      id = R.id.noicenews_item_xiangqing;
      TextView noicenewsItemXiangqing = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsItemXiangqing == null) {
        break missingId;
      }

      id = R.id.shenpi_tongguo;
      TextView shenpiTongguo = ViewBindings.findChildViewById(rootView, id);
      if (shenpiTongguo == null) {
        break missingId;
      }

      id = R.id.sign_type;
      TextView signType = ViewBindings.findChildViewById(rootView, id);
      if (signType == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of another type fails with a
      // ClassCastException after all nine lookups succeed.
      return new NoicenewsItemBinding((LinearLayout) rootView, getlist, noicenewsItemContent,
          noicenewsItemImage, noicenewsItemPersonname, noicenewsItemTime, noicenewsItemTitle,
          noicenewsItemXiangqing, shenpiTongguo, signType);
    }
    // id still holds the failing lookup's id, which getResourceName turns into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
