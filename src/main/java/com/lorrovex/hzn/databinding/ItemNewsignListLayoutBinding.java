/*
 * Binds the item_newsign_list_layout layout to eight typed children: six text views, an ImageView
 * and an HCImageView under a LinearLayout root. inflate creates the tree and always hands it to
 * bind. bind searches for each id in order and constructs the binding only after every view is
 * found. The result is that all public fields are non-null for any instance, and a missing view
 * surfaces as an exception at bind time rather than later when a field is used.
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
import com.lorrovex.hzn.views.HCImageView;

public final class ItemNewsignListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsignDate;

  @NonNull
  public final ImageView newsignDevices;

  @NonNull
  public final TextView newsignPersonname;

  /**
   * Declared with the HCImageView type, so the view found under R.id.newsign_pic must be of that
   * class for the lookup to succeed.
   */
  @NonNull
  public final HCImageView newsignPic;

  @NonNull
  public final TextView newsignSigntime;

  @NonNull
  public final TextView newsignSigntype;

  @NonNull
  public final TextView newsignType;

  @NonNull
  public final TextView newsignWeizhi;

  private ItemNewsignListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newsignDate, @NonNull ImageView newsignDevices,
      @NonNull TextView newsignPersonname, @NonNull HCImageView newsignPic,
      @NonNull TextView newsignSigntime, @NonNull TextView newsignSigntype,
      @NonNull TextView newsignType, @NonNull TextView newsignWeizhi) {
    this.rootView = rootView;
    this.newsignDate = newsignDate;
    this.newsignDevices = newsignDevices;
    this.newsignPersonname = newsignPersonname;
    this.newsignPic = newsignPic;
    this.newsignSigntime = newsignSigntime;
    this.newsignSigntype = newsignSigntype;
    this.newsignType = newsignType;
    this.newsignWeizhi = newsignWeizhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsignListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; adding getRoot() to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsignListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent but
    // keeps root as the inflated layout itself, which is what bind expects. Attaching then happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_newsign_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsignListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Ids are checked from newsign_date through newsign_weizhi. When several are missing, the one
    // checked earliest is the one named in the exception.
    missingId: {
      id = R.id.newsign_date;
      TextView newsignDate = ViewBindings.findChildViewById(rootView, id);
      if (newsignDate == null) {
        break missingId;
      }

      id = R.id.newsign_devices;
      ImageView newsignDevices = ViewBindings.findChildViewById(rootView, id);
      if (newsignDevices == null) {
        break missingId;
      }

      id = R.id.newsign_personname;
      TextView newsignPersonname = ViewBindings.findChildViewById(rootView, id);
      if (newsignPersonname == null) {
        break missingId;
      }

      // If the view under this id is not an HCImageView, this assignment throws
      // ClassCastException, not the missing-view NullPointerException.
      id = R.id.newsign_pic;
      HCImageView newsignPic = ViewBindings.findChildViewById(rootView, id);
      if (newsignPic == null) {
        break missingId;
      }

      id = R.id.newsign_signtime;
      TextView newsignSigntime = ViewBindings.findChildViewById(rootView, id);
      if (newsignSigntime == null) {
        break missingId;
      }

      id = R.id.newsign_signtype;
      TextView newsignSigntype = ViewBindings.findChildViewById(rootView, id);
      if (newsignSigntype == null) {
        break missingId;
      }

      id = R.id.newsign_type;
      TextView newsignType = ViewBindings.findChildViewById(rootView, id);
      if (newsignType == null) {
        break missingId;
      }

      id = R.id.newsign_weizhi;
      TextView newsignWeizhi = ViewBindings.findChildViewById(rootView, id);
      if (newsignWeizhi == null) {
        break missingId;
      }

      // Only reached once all eight views were found. The root is cast to LinearLayout, which
      // fails for any other root type.
      return new ItemNewsignListLayoutBinding((LinearLayout) rootView, newsignDate, newsignDevices,
          newsignPersonname, newsignPic, newsignSigntime, newsignSigntype, newsignType,
          newsignWeizhi);
    }
    // The id left by the break is turned into its resource name, so a missing newsign_pic is
    // reported by a name ending in :id/newsign_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
