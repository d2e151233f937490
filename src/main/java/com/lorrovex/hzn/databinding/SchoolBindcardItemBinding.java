/*
 * Maps the school_bindcard_item layout onto final fields: an ImageView, a CheckBox, two TextViews
 * and a CircleImageView, all inside a LinearLayout root. A caller inflates the layout, optionally
 * adding it to a parent, or hands an existing root to bind. bind searches for each id in turn and
 * creates the binding only if none is missing; otherwise it throws before any object exists.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class SchoolBindcardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bingcardItemCall;

  @NonNull
  public final CheckBox bingcardItemCheck;

  @NonNull
  public final TextView bingcardItemPersonclass;

  @NonNull
  public final CircleImageView bingcardItemPersonimage;

  @NonNull
  public final TextView bingcardItemPersonname;

  /**
   * The constructor is private and only bind calls it, so every public field is filled exactly
   * once with a view that bind has already checked for null.
   */
  private SchoolBindcardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bingcardItemCall, @NonNull CheckBox bingcardItemCheck,
      @NonNull TextView bingcardItemPersonclass,
      @NonNull CircleImageView bingcardItemPersonimage, @NonNull TextView bingcardItemPersonname) {
    this.rootView = rootView;
    this.bingcardItemCall = bingcardItemCall;
    this.bingcardItemCheck = bingcardItemCheck;
    this.bingcardItemPersonclass = bingcardItemPersonclass;
    this.bingcardItemPersonimage = bingcardItemPersonimage;
    this.bingcardItemPersonname = bingcardItemPersonname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolBindcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent layout params and is not added to any
    // hierarchy; the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolBindcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the view passed to bind is always the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.school_bindcard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolBindcardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is call, check, personclass, personimage, personname; if the check box and the
    // name are both absent, only bingcard_item_check is reported, because the search stops at the
    // first miss.
    missingId: {
      id = R.id.bingcard_item_call;
      ImageView bingcardItemCall = ViewBindings.findChildViewById(rootView, R.id.bingcard_item_call);
      if (bingcardItemCall == null) {
        break missingId;
      }

      id = R.id.bingcard_item_check;
      CheckBox bingcardItemCheck = ViewBindings.findChildViewById(rootView, R.id.bingcard_item_check);
      if (bingcardItemCheck == null) {
        break missingId;
      }

      id = R.id.bingcard_item_personclass;
      TextView bingcardItemPersonclass = ViewBindings.findChildViewById(rootView, R.id.bingcard_item_personclass);
      if (bingcardItemPersonclass == null) {
        break missingId;
      }

      id = R.id.bingcard_item_personimage;
      CircleImageView bingcardItemPersonimage = ViewBindings.findChildViewById(rootView, R.id.bingcard_item_personimage);
      if (bingcardItemPersonimage == null) {
        break missingId;
      }

      id = R.id.bingcard_item_personname;
      TextView bingcardItemPersonname = ViewBindings.findChildViewById(rootView, R.id.bingcard_item_personname);
      if (bingcardItemPersonname == null) {
        break missingId;
      }

      // All five lookups succeeded here, so the only failure left is a ClassCastException when the
      // root is not a LinearLayout.
      return new SchoolBindcardItemBinding((LinearLayout) rootView, bingcardItemCall,
          bingcardItemCheck, bingcardItemPersonclass, bingcardItemPersonimage, bingcardItemPersonname);
    }
    // getResourceName gives the full package:type/name form, for example
    // "com.lorrovex.hzn:id/bingcard_item_check".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
