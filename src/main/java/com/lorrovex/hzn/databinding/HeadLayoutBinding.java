/*
 * Wraps the head_layout view tree so callers reach its title bar, image buttons, title and
 * network-error row through typed fields instead of repeated lookups. Either inflate overload
 * builds the tree and hands it to bind. bind finds nine children by id, casts the root to
 * LinearLayout, and passes everything to the private constructor. getRoot returns that root. A
 * layout that lacks any of the nine ids makes bind throw, so a layout change shows up on the first
 * bind.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class HeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headAddImage;

  @NonNull
  public final ImageView headAddImage1;

  @NonNull
  public final TextView headAddText;

  @NonNull
  public final ImageView headBack;

  @NonNull
  public final RelativeLayout headLine;

  @NonNull
  public final LinearLayout headRight;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView ivNeterror;

  @NonNull
  public final RelativeLayout networkRelativelayout;

  /**
   * Refers to the same LinearLayout as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout titleBarContainer;

  private HeadLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView headAddImage,
      @NonNull ImageView headAddImage1, @NonNull TextView headAddText, @NonNull ImageView headBack,
      @NonNull RelativeLayout headLine, @NonNull LinearLayout headRight,
      @NonNull TextView headTitle, @NonNull ImageView ivNeterror,
      @NonNull RelativeLayout networkRelativelayout, @NonNull LinearLayout titleBarContainer) {
    this.rootView = rootView;
    this.headAddImage = headAddImage;
    this.headAddImage1 = headAddImage1;
    this.headAddText = headAddText;
    this.headBack = headBack;
    this.headLine = headLine;
    this.headRight = headRight;
    this.headTitle = headTitle;
    this.ivNeterror = ivNeterror;
    this.networkRelativelayout = networkRelativelayout;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. attachToRoot stays false
    // because inflate would otherwise return the parent instead of the layout root that bind
    // needs. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first. When a break leaves this block, id still names the view
    // that was not found, and the code after the block reports it. Lookups run in a fixed order
    // and stop at the first miss.
    missingId: {
      id = R.id.head_add_image;
      ImageView headAddImage = ViewBindings.findChildViewById(rootView, id);
      if (headAddImage == null) {
        break missingId;
      }

      id = R.id.head_add_image1;
      ImageView headAddImage1 = ViewBindings.findChildViewById(rootView, id);
      if (headAddImage1 == null) {
        break missingId;
      }

      id = R.id.head_add_text;
      TextView headAddText = ViewBindings.findChildViewById(rootView, id);
      if (headAddText == null) {
        break missingId;
      }

      id = R.id.head_back;
      ImageView headBack = ViewBindings.findChildViewById(rootView, id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_line;
      RelativeLayout headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.head_right;
      LinearLayout headRight = ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.iv_neterror;
      ImageView ivNeterror = ViewBindings.findChildViewById(rootView, id);
      if (ivNeterror == null) {
        break missingId;
      }

      id = R.id.network_relativelayout;
      RelativeLayout networkRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (networkRelativelayout == null) {
        break missingId;
      }

      // The container is the root itself, so no child lookup is needed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout titleBarContainer = (LinearLayout) rootView;

      return new HeadLayoutBinding((LinearLayout) rootView, headAddImage, headAddImage1,
          headAddText, headBack, headLine, headRight, headTitle, ivNeterror, networkRelativelayout,
          titleBarContainer);
    }
    // Turns the numeric id into its resource name for the message, so a missing head_title is
    // reported by name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
