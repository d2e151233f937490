/*
 * Binds the heyun_divice_list layout: a LinearLayout root with eleven required children. These are
 * a RelativeLayout and a LinearLayout, six TextViews, two ImageViews, an EditText and a
 * RecyclerView. The inflate overloads inflate the resource and pass the root to bind. bind looks
 * up every child by id in a fixed order and aborts with an exception naming the first one missing.
 * The constructor, bind and the fields must list the same views, so adding or removing a view
 * means changing all three.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class HeyunDiviceListBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the passed root to LinearLayout, so the
   * resource's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only RelativeLayout bound here. findChildViewById is a typed lookup, so the view with id
   * head_line must really be a RelativeLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout headLine;

  /**
   * Held as a LinearLayout. Like every field here, its type must match the widget actually
   * declared under head_right.
   */
  @NonNull
  public final LinearLayout headRight;

  @NonNull
  public final TextView heyunDiviceListNotice;

  @NonNull
  public final TextView heyunDiviceListOnline;

  @NonNull
  public final TextView heyunDiviceListOutline;

  @NonNull
  public final RecyclerView heyunDiviceListRecy;

  @NonNull
  public final ImageView heyunHeadAddImage;

  @NonNull
  public final TextView heyunHeadAddText;

  @NonNull
  public final ImageView heyunHeadBack;

  /**
   * The only EditText in this binding.
   */
  @NonNull
  public final EditText heyunHeadEdit;

  @NonNull
  public final TextView heyunHeadTitle;

  /**
   * Takes the root plus eleven children in the same order that bind discovers them; keep the two
   * argument lists in step.
   */
  private HeyunDiviceListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headLine, @NonNull LinearLayout headRight,
      @NonNull TextView heyunDiviceListNotice, @NonNull TextView heyunDiviceListOnline,
      @NonNull TextView heyunDiviceListOutline, @NonNull RecyclerView heyunDiviceListRecy,
      @NonNull ImageView heyunHeadAddImage, @NonNull TextView heyunHeadAddText,
      @NonNull ImageView heyunHeadBack, @NonNull EditText heyunHeadEdit,
      @NonNull TextView heyunHeadTitle) {
    this.rootView = rootView;
    this.headLine = headLine;
    this.headRight = headRight;
    this.heyunDiviceListNotice = heyunDiviceListNotice;
    this.heyunDiviceListOnline = heyunDiviceListOnline;
    this.heyunDiviceListOutline = heyunDiviceListOutline;
    this.heyunDiviceListRecy = heyunDiviceListRecy;
    this.heyunHeadAddImage = heyunHeadAddImage;
    this.heyunHeadAddText = heyunHeadAddText;
    this.heyunHeadBack = heyunHeadBack;
    this.heyunHeadEdit = heyunHeadEdit;
    this.heyunHeadTitle = heyunHeadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and leaves the root detached for the caller.
   */
  @NonNull
  public static HeyunDiviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeyunDiviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this returns the layout's own root; bind then searches under
    // it, not under parent.
    View root = inflater.inflate(R.layout.heyun_divice_list, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView, so every one of the eleven ids must
   * occur somewhere in that subtree.
   */
  @NonNull
  public static HeyunDiviceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Eleven checks run in sequence. For example, if only heyun_head_back is absent, the first
    // eight lookups succeed, the ninth breaks out, and the message names heyun_head_back.
    missingId: {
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

      id = R.id.heyun_divice_list_notice;
      TextView heyunDiviceListNotice = ViewBindings.findChildViewById(rootView, id);
      if (heyunDiviceListNotice == null) {
        break missingId;
      }

      id = R.id.heyun_divice_list_online;
      TextView heyunDiviceListOnline = ViewBindings.findChildViewById(rootView, id);
      if (heyunDiviceListOnline == null) {
        break missingId;
      }

      id = R.id.heyun_divice_list_outline;
      TextView heyunDiviceListOutline = ViewBindings.findChildViewById(rootView, id);
      if (heyunDiviceListOutline == null) {
        break missingId;
      }

      id = R.id.heyun_divice_list_recy;
      RecyclerView heyunDiviceListRecy = ViewBindings.findChildViewById(rootView, id);
      if (heyunDiviceListRecy == null) {
        break missingId;
      }

      id = R.id.heyun_head_add_image;
      ImageView heyunHeadAddImage = ViewBindings.findChildViewById(rootView, id);
      if (heyunHeadAddImage == null) {
        break missingId;
      }

      id = R.id.heyun_head_add_text;
      TextView heyunHeadAddText = ViewBindings.findChildViewById(rootView, id);
      if (heyunHeadAddText == null) {
        break missingId;
      }

      id = R.id.heyun_head_back;
      ImageView heyunHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (heyunHeadBack == null) {
        break missingId;
      }

      id = R.id.heyun_head_edit;
      EditText heyunHeadEdit = ViewBindings.findChildViewById(rootView, id);
      if (heyunHeadEdit == null) {
        break missingId;
      }

      id = R.id.heyun_head_title;
      TextView heyunHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (heyunHeadTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast to LinearLayout throws if
      // the root is some other type.
      return new HeyunDiviceListBinding((LinearLayout) rootView, headLine, headRight,
          heyunDiviceListNotice, heyunDiviceListOnline, heyunDiviceListOutline,
          heyunDiviceListRecy, heyunHeadAddImage, heyunHeadAddText, heyunHeadBack, heyunHeadEdit,
          heyunHeadTitle);
    }
    // Converts the id left by the break into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the missing view's name; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
