/*
 * Wraps the add_shebei_item layout. inflate builds the view tree and hands its root to bind, which
 * looks up seven required child views by id. Only when all seven are found does bind store them in
 * a binding whose root must be a LinearLayout. Callers then reach the child views through the
 * public final fields and the whole tree through getRoot, and a missing view makes bind throw
 * rather than return a partly filled binding.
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

public final class AddShebeiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addShebeiItemChoiceline;

  @NonNull
  public final TextView addShebeiItemChoicetextview;

  @NonNull
  public final LinearLayout addShebeiItemEditline;

  @NonNull
  public final TextView addShebeiItemEdittextview;

  @NonNull
  public final TextView addShebeiItemFengge;

  @NonNull
  public final TextView addShebeiItemName;

  @NonNull
  public final ImageView addShebeiItemNeed;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field holds a
   * real view for the life of the binding.
   */
  private AddShebeiItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addShebeiItemChoiceline,
      @NonNull TextView addShebeiItemChoicetextview, @NonNull LinearLayout addShebeiItemEditline,
      @NonNull TextView addShebeiItemEdittextview, @NonNull TextView addShebeiItemFengge,
      @NonNull TextView addShebeiItemName, @NonNull ImageView addShebeiItemNeed) {
    this.rootView = rootView;
    this.addShebeiItemChoiceline = addShebeiItemChoiceline;
    this.addShebeiItemChoicetextview = addShebeiItemChoicetextview;
    this.addShebeiItemEditline = addShebeiItemEditline;
    this.addShebeiItemEdittextview = addShebeiItemEdittextview;
    this.addShebeiItemFengge = addShebeiItemFengge;
    this.addShebeiItemName = addShebeiItemName;
    this.addShebeiItemNeed = addShebeiItemNeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddShebeiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddShebeiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching the root. Attaching is then done by hand below, so bind sees the same root in both
    // cases.
    View root = inflater.inflate(R.layout.add_shebei_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddShebeiItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.add_shebei_item_choiceline;
      // Lookups run in this order. If both the choice line and the need image were missing, the
      // error would name add_shebei_item_choiceline, because it is checked first.
      LinearLayout addShebeiItemChoiceline = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (addShebeiItemChoiceline == null) {
        break missingId;
      }

      id = R.id.add_shebei_item_choicetextview;
      TextView addShebeiItemChoicetextview = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (addShebeiItemChoicetextview == null) {
        break missingId;
      }

      id = R.id.add_shebei_item_editline;
      LinearLayout addShebeiItemEditline = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (addShebeiItemEditline == null) {
        break missingId;
      }

      id = R.id.add_shebei_item_edittextview;
      TextView addShebeiItemEdittextview = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (addShebeiItemEdittextview == null) {
        break missingId;
      }

      id = R.id.add_shebei_item_fengge;
      TextView addShebeiItemFengge = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (addShebeiItemFengge == null) {
        break missingId;
      }

      id = R.id.add_shebei_item_name;
      TextView addShebeiItemName = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (addShebeiItemName == null) {
        break missingId;
      }

      id = R.id.add_shebei_item_need;
      ImageView addShebeiItemNeed = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (addShebeiItemNeed == null) {
        break missingId;
      }

      return new AddShebeiItemBinding((LinearLayout) rootView, addShebeiItemChoiceline,
          addShebeiItemChoicetextview, addShebeiItemEditline, addShebeiItemEdittextview,
          addShebeiItemFengge, addShebeiItemName, addShebeiItemNeed);
    }
    // Turns the int id into its full package:type/entry resource name, so when only the last
    // lookup fails the message ends in id/add_shebei_item_need instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
