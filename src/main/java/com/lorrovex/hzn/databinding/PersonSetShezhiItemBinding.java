/*
 * Holds references to the three child views of one person_set_shezhi_item layout: the clear and
 * name TextViews and the SwitchView. inflate creates the tree and passes it to bind. bind looks
 * the views up in a fixed order and only calls the constructor once all three are found, so an
 * instance never has a null field.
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

import ch.ielse.view.SwitchView;

import com.lorrovex.hzn.R;

public final class PersonSetShezhiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personSetShezhiItemClear;

  @NonNull
  public final TextView personSetShezhiItemName;

  @NonNull
  public final SwitchView personSetShezhiItemSwicthview;

  private PersonSetShezhiItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView personSetShezhiItemClear, @NonNull TextView personSetShezhiItemName,
      @NonNull SwitchView personSetShezhiItemSwicthview) {
    this.rootView = rootView;
    this.personSetShezhiItemClear = personSetShezhiItemClear;
    this.personSetShezhiItemName = personSetShezhiItemName;
    this.personSetShezhiItemSwicthview = personSetShezhiItemSwicthview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonSetShezhiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonSetShezhiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the item's own root rather than parent;
    // attaching, when asked for, is done below with addView.
    View root = inflater.inflate(R.layout.person_set_shezhi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonSetShezhiItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.person_set_shezhi_item_clear;
      TextView personSetShezhiItemClear = ViewBindings.findChildViewById(rootView, id);
      if (personSetShezhiItemClear == null) {
        break missingId;
      }

      id = R.id.person_set_shezhi_item_name;
      TextView personSetShezhiItemName = ViewBindings.findChildViewById(rootView, id);
      if (personSetShezhiItemName == null) {
        break missingId;
      }

      id = R.id.person_set_shezhi_item_swicthview;
      // The variable's type fixes the expected class, so a view with this id that is not a
      // SwitchView fails with ClassCastException here rather than coming back as null.
      SwitchView personSetShezhiItemSwicthview = ViewBindings.findChildViewById(rootView, id);
      if (personSetShezhiItemSwicthview == null) {
        break missingId;
      }

      return new PersonSetShezhiItemBinding((LinearLayout) rootView, personSetShezhiItemClear,
          personSetShezhiItemName, personSetShezhiItemSwicthview);
    }
    // id still holds the lookup that failed. For example, if only the name TextView is absent, the
    // clear view was found, id was then set to person_set_shezhi_item_name, and that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
