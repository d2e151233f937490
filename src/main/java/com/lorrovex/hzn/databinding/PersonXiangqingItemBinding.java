/*
 * Binds one person_xiangqing_item layout: an ImageView plus name and value TextViews under a
 * LinearLayout root. inflate creates the tree and calls bind. bind resolves the three children in
 * order and builds an instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class PersonXiangqingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an ImageView or a subclass; a view of another class with this id fails the assignment
   * in bind.
   */
  @NonNull
  public final ImageView personXiangqingItemModify;

  @NonNull
  public final TextView personXiangqingItemName;

  @NonNull
  public final TextView personXiangqingItemValue;

  private PersonXiangqingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView personXiangqingItemModify, @NonNull TextView personXiangqingItemName,
      @NonNull TextView personXiangqingItemValue) {
    this.rootView = rootView;
    this.personXiangqingItemModify = personXiangqingItemModify;
    this.personXiangqingItemName = personXiangqingItemName;
    this.personXiangqingItemValue = personXiangqingItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonXiangqingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonXiangqingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the item view; a non-null parent only lends layout
    // parameters, and attaching is handled just below.
    View root = inflater.inflate(R.layout.person_xiangqing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonXiangqingItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.person_xiangqing_item_modify;
      ImageView personXiangqingItemModify = ViewBindings.findChildViewById(rootView, id);
      if (personXiangqingItemModify == null) {
        break missingId;
      }

      id = R.id.person_xiangqing_item_name;
      TextView personXiangqingItemName = ViewBindings.findChildViewById(rootView, id);
      if (personXiangqingItemName == null) {
        break missingId;
      }

      id = R.id.person_xiangqing_item_value;
      TextView personXiangqingItemValue = ViewBindings.findChildViewById(rootView, id);
      if (personXiangqingItemValue == null) {
        break missingId;
      }

      // The two TextViews are passed in name-then-value order, matching the constructor
      // parameters; since both share a type, swapping them would compile but bind each field to
      // the other view.
      return new PersonXiangqingItemBinding((LinearLayout) rootView, personXiangqingItemModify,
          personXiangqingItemName, personXiangqingItemValue);
    }
    // id is the last id assigned before the break. For example, if name is missing, the modify
    // view was found and the message reports person_xiangqing_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
