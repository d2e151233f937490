/*
 * Holds direct references to the check image and four text views of one inflated
 * item_chocie_student row, so callers use fields instead of searching the view tree. Both inflate
 * overloads end in bind, which finds every required child or throws, and the fields and root are
 * final after that.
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

public final class ItemChocieStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final TextView itemDeails;

  @NonNull
  public final TextView itemMemo;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSex;

  private ItemChocieStudentBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemCheck,
      @NonNull TextView itemDeails, @NonNull TextView itemMemo, @NonNull TextView itemName,
      @NonNull TextView itemSex) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemDeails = itemDeails;
    this.itemMemo = itemMemo;
    this.itemName = itemName;
    this.itemSex = itemSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChocieStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its XML until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChocieStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params. Attaching is done by
    // hand with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chocie_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChocieStudentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out of this labeled block with its id still in id,
    // so later views are not searched and only that one is reported.
    missingId: {
      id = R.id.item_check;
      ImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_deails;
      TextView itemDeails = ViewBindings.findChildViewById(rootView, id);
      if (itemDeails == null) {
        break missingId;
      }

      id = R.id.item_memo;
      TextView itemMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemMemo == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_sex;
      TextView itemSex = ViewBindings.findChildViewById(rootView, id);
      if (itemSex == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemChocieStudentBinding((LinearLayout) rootView, itemCheck, itemDeails, itemMemo,
          itemName, itemSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
