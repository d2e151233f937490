/*
 * Binds the item_excellent_class layout to fifteen typed children: TextViews, two ImageViews and
 * three nested LinearLayouts, all under a LinearLayout root. inflate creates the view tree and
 * passes its root to bind. bind resolves every child by id in declaration order and builds the
 * binding only when all fifteen are found. A binding is therefore all or nothing: either every
 * field is set, or a NullPointerException names the first missing id. Field names mirror the
 * layout ids exactly, including their spelling, so a change on either side breaks the lookup.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemExcellentClassBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView classNumnber1;

  public final TextView classNumnber2;

  public final TextView classNumnber3;

  public final TextView classState;

  public final TextView content;

  /**
   * One of three container views in the binding, typed as LinearLayout rather than TextView, so
   * layout or visibility changes can apply to the whole group.
   */
  public final LinearLayout fenzuClassTongji;

  /**
   * fenzuImage1 and fenzuImage2 are the only ImageViews; bind looks them up with that type.
   */
  public final ImageView fenzuImage1;

  public final ImageView fenzuImage2;

  public final LinearLayout fenzuLine;

  public final TextView fenzuName;

  public final TextView fenzuNumnber1;

  public final TextView fenzuNumnber2;

  public final TextView fenzuNumnber3;

  public final LinearLayout fenzuTongjiLine;

  public final TextView xian;

  private ItemExcellentClassBinding(LinearLayout rootView, TextView classNumnber1,
      TextView classNumnber2, TextView classNumnber3, TextView classState, TextView content,
      LinearLayout fenzuClassTongji, ImageView fenzuImage1, ImageView fenzuImage2,
      LinearLayout fenzuLine, TextView fenzuName, TextView fenzuNumnber1, TextView fenzuNumnber2,
      TextView fenzuNumnber3, LinearLayout fenzuTongjiLine, TextView xian) {
    this.rootView = rootView;
    this.classNumnber1 = classNumnber1;
    this.classNumnber2 = classNumnber2;
    this.classNumnber3 = classNumnber3;
    this.classState = classState;
    this.content = content;
    this.fenzuClassTongji = fenzuClassTongji;
    this.fenzuImage1 = fenzuImage1;
    this.fenzuImage2 = fenzuImage2;
    this.fenzuLine = fenzuLine;
    this.fenzuName = fenzuName;
    this.fenzuNumnber1 = fenzuNumnber1;
    this.fenzuNumnber2 = fenzuNumnber2;
    this.fenzuNumnber3 = fenzuNumnber3;
    this.fenzuTongjiLine = fenzuTongjiLine;
    this.xian = xian;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemExcellentClassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExcellentClassBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the parent only provides layout parameters, then attaches through
    // addView when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_excellent_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExcellentClassBinding bind(View rootView) {
    int id;
    // Each of the fifteen lookups below overwrites id before searching, so on a break the error
    // below reports exactly the view that failed, even if later ones are also missing.
    missingId: {
      id = R.id.class_numnber1;
      TextView classNumnber1 = ViewBindings.findChildViewById(rootView, id);
      if (classNumnber1 == null) {
        break missingId;
      }

      id = R.id.class_numnber2;
      TextView classNumnber2 = ViewBindings.findChildViewById(rootView, id);
      if (classNumnber2 == null) {
        break missingId;
      }

      id = R.id.class_numnber3;
      TextView classNumnber3 = ViewBindings.findChildViewById(rootView, id);
      if (classNumnber3 == null) {
        break missingId;
      }

      id = R.id.class_state;
      TextView classState = ViewBindings.findChildViewById(rootView, id);
      if (classState == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Containers are required like the leaf views: a layout without fenzu_class_tongji fails
      // here even if all its text views exist.
      id = R.id.fenzu_class_tongji;
      LinearLayout fenzuClassTongji = ViewBindings.findChildViewById(rootView, id);
      if (fenzuClassTongji == null) {
        break missingId;
      }

      // Typed lookups need the layout to declare these ids on ImageView elements;
      // ViewBindings.findChildViewById is generic, so a different view type is only detected when
      // the value is assigned.
      id = R.id.fenzu_image1;
      ImageView fenzuImage1 = ViewBindings.findChildViewById(rootView, id);
      if (fenzuImage1 == null) {
        break missingId;
      }

      id = R.id.fenzu_image2;
      ImageView fenzuImage2 = ViewBindings.findChildViewById(rootView, id);
      if (fenzuImage2 == null) {
        break missingId;
      }

      id = R.id.fenzu_line;
      LinearLayout fenzuLine = ViewBindings.findChildViewById(rootView, id);
      if (fenzuLine == null) {
        break missingId;
      }

      id = R.id.fenzu_name;
      TextView fenzuName = ViewBindings.findChildViewById(rootView, id);
      if (fenzuName == null) {
        break missingId;
      }

      id = R.id.fenzu_numnber1;
      TextView fenzuNumnber1 = ViewBindings.findChildViewById(rootView, id);
      if (fenzuNumnber1 == null) {
        break missingId;
      }

      id = R.id.fenzu_numnber2;
      TextView fenzuNumnber2 = ViewBindings.findChildViewById(rootView, id);
      if (fenzuNumnber2 == null) {
        break missingId;
      }

      id = R.id.fenzu_numnber3;
      TextView fenzuNumnber3 = ViewBindings.findChildViewById(rootView, id);
      if (fenzuNumnber3 == null) {
        break missingId;
      }

      id = R.id.fenzu_tongji_line;
      LinearLayout fenzuTongjiLine = ViewBindings.findChildViewById(rootView, id);
      if (fenzuTongjiLine == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Several neighbours
      // share a type, so swapping two TextViews would still compile but bind the wrong views.
      return new ItemExcellentClassBinding((LinearLayout) rootView, classNumnber1, classNumnber2,
          classNumnber3, classState, content, fenzuClassTongji, fenzuImage1, fenzuImage2, fenzuLine,
          fenzuName, fenzuNumnber1, fenzuNumnber2, fenzuNumnber3, fenzuTongjiLine, xian);
    }
    // Reached only through a break, with id naming the missing view, for example
    // fenzu_tongji_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
