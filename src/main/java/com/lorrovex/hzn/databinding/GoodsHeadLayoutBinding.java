/*
 * Holds typed references to the views of the goods_head_layout layout, whose root is a
 * LinearLayout. There are two ways in: inflate the layout through either inflate overload, both of
 * which end in bind, or hand an already inflated view straight to bind. bind looks up thirteen
 * child views by id in a fixed order. It builds the object only when every one of them is found,
 * and otherwise throws with the resource name of the first id that could not be found.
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
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class GoodsHeadLayoutBinding implements ViewBinding {
  /**
   * The layout root, kept private and reachable only through getRoot, which is how ViewBinding
   * users get the view to place on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is final and assigned once by the constructor, so it
   * points at the same inflated view for the binding's whole life.
   */
  @NonNull
  public final TextView goodsHeadCammer;

  @NonNull
  public final EditText goodsHeadGetedit;

  @NonNull
  public final LinearLayout goodsHeadGetline;

  @NonNull
  public final ImageView goodsHeadGetpic;

  @NonNull
  public final LinearLayout goodsHeadGetpicLine;

  @NonNull
  public final TextView goodsHeadGettext;

  @NonNull
  public final EditText goodsHeadGoodnameedit;

  @NonNull
  public final TextView goodsHeadGoodsnametext;

  @NonNull
  public final TextView goodsHeadPic;

  @NonNull
  public final EditText goodsHeadPushedit;

  @NonNull
  public final LinearLayout goodsHeadPushline;

  @NonNull
  public final ImageView goodsHeadPushpic;

  @NonNull
  public final TextView goodsHeadPushtext;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found. The constructor itself stores the references without checking them
   * again.
   */
  private GoodsHeadLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsHeadCammer,
      @NonNull EditText goodsHeadGetedit, @NonNull LinearLayout goodsHeadGetline,
      @NonNull ImageView goodsHeadGetpic, @NonNull LinearLayout goodsHeadGetpicLine,
      @NonNull TextView goodsHeadGettext, @NonNull EditText goodsHeadGoodnameedit,
      @NonNull TextView goodsHeadGoodsnametext, @NonNull TextView goodsHeadPic,
      @NonNull EditText goodsHeadPushedit, @NonNull LinearLayout goodsHeadPushline,
      @NonNull ImageView goodsHeadPushpic, @NonNull TextView goodsHeadPushtext) {
    this.rootView = rootView;
    this.goodsHeadCammer = goodsHeadCammer;
    this.goodsHeadGetedit = goodsHeadGetedit;
    this.goodsHeadGetline = goodsHeadGetline;
    this.goodsHeadGetpic = goodsHeadGetpic;
    this.goodsHeadGetpicLine = goodsHeadGetpicLine;
    this.goodsHeadGettext = goodsHeadGettext;
    this.goodsHeadGoodnameedit = goodsHeadGoodnameedit;
    this.goodsHeadGoodsnametext = goodsHeadGoodsnametext;
    this.goodsHeadPic = goodsHeadPic;
    this.goodsHeadPushedit = goodsHeadPushedit;
    this.goodsHeadPushline = goodsHeadPushline;
    this.goodsHeadPushpic = goodsHeadPushpic;
    this.goodsHeadPushtext = goodsHeadPushtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached. With a null parent, LayoutInflater drops
   * the root's own layout_ attributes, so whoever adds the root later must give it layout params.
   */
  @NonNull
  public static GoodsHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, with true, LayoutInflater returns the parent
    // instead of the layout root, and bind needs the root. The parent is still passed so that the
    // root's layout params are built for that parent's type.
    View root = inflater.inflate(R.layout.goods_head_layout, parent, false);
    // Attachment is done by hand after inflation. The caller must pass a non-null parent whenever
    // attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsHeadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a step breaks out, id names exactly the
    // view that failed and the later lookups never run. The ids are searched among the views under
    // rootView.
    missingId: {
      id = R.id.goods_head_cammer;
      TextView goodsHeadCammer = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadCammer == null) {
        break missingId;
      }

      id = R.id.goods_head_getedit;
      EditText goodsHeadGetedit = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadGetedit == null) {
        break missingId;
      }

      id = R.id.goods_head_getline;
      LinearLayout goodsHeadGetline = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadGetline == null) {
        break missingId;
      }

      id = R.id.goods_head_getpic;
      ImageView goodsHeadGetpic = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadGetpic == null) {
        break missingId;
      }

      id = R.id.goods_head_getpic_line;
      LinearLayout goodsHeadGetpicLine = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadGetpicLine == null) {
        break missingId;
      }

      id = R.id.goods_head_gettext;
      TextView goodsHeadGettext = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadGettext == null) {
        break missingId;
      }

      id = R.id.goods_head_goodnameedit;
      EditText goodsHeadGoodnameedit = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadGoodnameedit == null) {
        break missingId;
      }

      id = R.id.goods_head_goodsnametext;
      TextView goodsHeadGoodsnametext = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadGoodsnametext == null) {
        break missingId;
      }

      id = R.id.goods_head_pic;
      TextView goodsHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadPic == null) {
        break missingId;
      }

      id = R.id.goods_head_pushedit;
      EditText goodsHeadPushedit = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadPushedit == null) {
        break missingId;
      }

      id = R.id.goods_head_pushline;
      LinearLayout goodsHeadPushline = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadPushline == null) {
        break missingId;
      }

      id = R.id.goods_head_pushpic;
      ImageView goodsHeadPushpic = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadPushpic == null) {
        break missingId;
      }

      id = R.id.goods_head_pushtext;
      TextView goodsHeadPushtext = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadPushtext == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. If bind is given a view of another type, it
      // fails here with a ClassCastException even after every child has been found.
      return new GoodsHeadLayoutBinding((LinearLayout) rootView, goodsHeadCammer, goodsHeadGetedit,
          goodsHeadGetline, goodsHeadGetpic, goodsHeadGetpicLine, goodsHeadGettext,
          goodsHeadGoodnameedit, goodsHeadGoodsnametext, goodsHeadPic, goodsHeadPushedit,
          goodsHeadPushline, goodsHeadPushpic, goodsHeadPushtext);
    }
    // Reached only through a break. For example, if goods_head_cammer is found but
    // goods_head_getedit is not, id still holds R.id.goods_head_getedit, so the message names that
    // entry in its full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
