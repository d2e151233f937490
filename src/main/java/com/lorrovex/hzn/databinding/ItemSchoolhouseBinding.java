/*
 * Holds direct references to the views of the item_schoolhouse row: a LinearLayout with an icon,
 * an inner frame and three text views. Callers get it through inflate, which builds the view tree
 * and then calls bind, or through bind on a view they already have. bind looks up each child by id
 * in a fixed order and builds the holder only when all five are found; otherwise it throws. The
 * fields are final and set once, so the holder stays tied to the view tree it came from.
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
import com.lorrovex.hzn.R;

public final class ItemSchoolhouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShIcon;

  @NonNull
  public final LinearLayout llShFrame;

  @NonNull
  public final TextView tvShFree;

  @NonNull
  public final TextView tvShName;

  @NonNull
  public final TextView tvShUse;

  private ItemSchoolhouseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShIcon,
      @NonNull LinearLayout llShFrame, @NonNull TextView tvShFree, @NonNull TextView tvShName,
      @NonNull TextView tvShUse) {
    this.rootView = rootView;
    this.ivShIcon = ivShIcon;
    this.llShFrame = llShFrame;
    this.tvShFree = tvShFree;
    this.tvShName = tvShName;
    this.tvShUse = tvShUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolhouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent's layout
    // params. It still returns the row itself rather than the parent, and bind needs the row as
    // its root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_schoolhouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolhouseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing view jump straight to the error path, with id still
    // holding the id that failed. For example, if tv_sh_free is absent, the first two lookups
    // succeed and the exception names tv_sh_free.
    missingId: {
      id = R.id.iv_sh_icon;
      ImageView ivShIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShIcon == null) {
        break missingId;
      }

      id = R.id.ll_sh_frame;
      LinearLayout llShFrame = ViewBindings.findChildViewById(rootView, id);
      if (llShFrame == null) {
        break missingId;
      }

      id = R.id.tv_sh_free;
      TextView tvShFree = ViewBindings.findChildViewById(rootView, id);
      if (tvShFree == null) {
        break missingId;
      }

      id = R.id.tv_sh_name;
      TextView tvShName = ViewBindings.findChildViewById(rootView, id);
      if (tvShName == null) {
        break missingId;
      }

      id = R.id.tv_sh_use;
      TextView tvShUse = ViewBindings.findChildViewById(rootView, id);
      if (tvShUse == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a LinearLayout fails here with a
      // ClassCastException.
      return new ItemSchoolhouseBinding((LinearLayout) rootView, ivShIcon, llShFrame, tvShFree,
          tvShName, tvShUse);
    }
    // Turns the failing numeric id into its resource name, so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
