/*
 * Binds the item_chocie_video_layout row by looking up five child views once, one of them the
 * nested LinearLayout questionView, and keeping them as final fields beside the LinearLayout root.
 * Both inflate overloads route through bind, so a binding exists only when every child was found,
 * and bind throws otherwise.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemChocieVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout questionView;

  @NonNull
  public final TextView sort;

  @NonNull
  public final TextView zuzhang;

  private ItemChocieVideoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView checkBg,
      @NonNull TextView name, @NonNull LinearLayout questionView, @NonNull TextView sort,
      @NonNull TextView zuzhang) {
    this.rootView = rootView;
    this.checkBg = checkBg;
    this.name = name;
    this.questionView = questionView;
    this.sort = sort;
    this.zuzhang = zuzhang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChocieVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, for rows that are added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChocieVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false. addView then attaches
    // by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chocie_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChocieVideoLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order check_bg, name, question_view, sort, zuzhang. The first one that is
    // null breaks out with id still naming it, and the rest are skipped.
    missingId: {
      id = R.id.check_bg;
      TextView checkBg = ViewBindings.findChildViewById(rootView, id);
      if (checkBg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.question_view;
      LinearLayout questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.zuzhang;
      TextView zuzhang = ViewBindings.findChildViewById(rootView, id);
      if (zuzhang == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemChocieVideoLayoutBinding((LinearLayout) rootView, checkBg, name, questionView,
          sort, zuzhang);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/zuzhang, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
