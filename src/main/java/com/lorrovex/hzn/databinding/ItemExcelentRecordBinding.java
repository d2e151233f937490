/*
 * Binds the item_excelent_record layout, exposing its memo, name, state and time TextViews under a
 * LinearLayout root. The inflate overloads inflate the layout and defer to bind, which requires
 * all four ids to be present. Field and id spelling follow the layout resource, so renaming either
 * side breaks the lookup.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemExcelentRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView itemExcelentMemo;

  public final TextView itemExcelentName;

  public final TextView itemExcelentState;

  public final TextView itemExcelentTime;

  private ItemExcelentRecordBinding(LinearLayout rootView, TextView itemExcelentMemo,
      TextView itemExcelentName, TextView itemExcelentState, TextView itemExcelentTime) {
    this.rootView = rootView;
    this.itemExcelentMemo = itemExcelentMemo;
    this.itemExcelentName = itemExcelentName;
    this.itemExcelentState = itemExcelentState;
    this.itemExcelentTime = itemExcelentTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemExcelentRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExcelentRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout parameters only; the explicit addView attaches when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_excelent_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExcelentRecordBinding bind(View rootView) {
    int id;
    // Lookups run memo, name, state, time; the first one that returns null breaks out with its id
    // kept in id.
    missingId: {
      id = R.id.item_excelent_memo;
      TextView itemExcelentMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemExcelentMemo == null) {
        break missingId;
      }

      id = R.id.item_excelent_name;
      TextView itemExcelentName = ViewBindings.findChildViewById(rootView, id);
      if (itemExcelentName == null) {
        break missingId;
      }

      id = R.id.item_excelent_state;
      TextView itemExcelentState = ViewBindings.findChildViewById(rootView, id);
      if (itemExcelentState == null) {
        break missingId;
      }

      id = R.id.item_excelent_time;
      TextView itemExcelentTime = ViewBindings.findChildViewById(rootView, id);
      if (itemExcelentTime == null) {
        break missingId;
      }

      // The binding is created only after every lookup succeeded, so no public field of a returned
      // instance is null.
      return new ItemExcelentRecordBinding((LinearLayout) rootView, itemExcelentMemo,
          itemExcelentName, itemExcelentState, itemExcelentTime);
    }
    // The resource name of the missing id becomes part of a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
