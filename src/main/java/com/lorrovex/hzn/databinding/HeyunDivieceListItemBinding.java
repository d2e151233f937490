/*
 * Binds a single list-row layout, heyun_diviece_list_item, whose LinearLayout root holds two
 * ImageViews, a CheckBox and three TextViews. The inflate overloads inflate the row and hand it to
 * bind. bind resolves the six children in a fixed order and either returns a complete binding or
 * throws, naming the first id it could not find. The layout name is spelled
 * heyun_diviece_list_item while its child ids use the heyun_divice_list_item_ prefix, and each R
 * constant here must match its resource name exactly.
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
import com.lorrovex.hzn.R;

public final class HeyunDivieceListItemBinding implements ViewBinding {
  /**
   * The row's root view, returned by getRoot. bind casts to LinearLayout, so the row must have
   * that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView heyunDiviceListItemCall;

  /**
   * The one CheckBox in the row. It is bound by type, so the view with that id must be a CheckBox
   * or one of its subclasses.
   */
  @NonNull
  public final CheckBox heyunDiviceListItemCheck;

  @NonNull
  public final TextView heyunDiviceListItemName;

  @NonNull
  public final TextView heyunDiviceListItemNumber;

  @NonNull
  public final ImageView heyunDiviceListItemTypeImage;

  @NonNull
  public final TextView heyunDiviceListItemTypeText;

  /**
   * Argument order follows bind's lookup order: call, check, name, number, type image, type text.
   */
  private HeyunDivieceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView heyunDiviceListItemCall, @NonNull CheckBox heyunDiviceListItemCheck,
      @NonNull TextView heyunDiviceListItemName, @NonNull TextView heyunDiviceListItemNumber,
      @NonNull ImageView heyunDiviceListItemTypeImage,
      @NonNull TextView heyunDiviceListItemTypeText) {
    this.rootView = rootView;
    this.heyunDiviceListItemCall = heyunDiviceListItemCall;
    this.heyunDiviceListItemCheck = heyunDiviceListItemCheck;
    this.heyunDiviceListItemName = heyunDiviceListItemName;
    this.heyunDiviceListItemNumber = heyunDiviceListItemNumber;
    this.heyunDiviceListItemTypeImage = heyunDiviceListItemTypeImage;
    this.heyunDiviceListItemTypeText = heyunDiviceListItemTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row's root layout_* attributes have no parent to apply against
   * and the view stays detached.
   */
  @NonNull
  public static HeyunDivieceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeyunDivieceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row itself comes back; with true the call would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.heyun_diviece_list_item, parent, false);
    // parent has to be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any row root, including one inflated elsewhere, as long as all six ids occur below it.
   */
  @NonNull
  public static HeyunDivieceListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // For example, if only heyun_divice_list_item_type_text is missing, five lookups succeed and
    // the sixth breaks out, so id holds that constant when the exception is built.
    missingId: {
      id = R.id.heyun_divice_list_item_call;
      ImageView heyunDiviceListItemCall = ViewBindings.findChildViewById(rootView, id);
      if (heyunDiviceListItemCall == null) {
        break missingId;
      }

      id = R.id.heyun_divice_list_item_check;
      CheckBox heyunDiviceListItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (heyunDiviceListItemCheck == null) {
        break missingId;
      }

      id = R.id.heyun_divice_list_item_name;
      TextView heyunDiviceListItemName = ViewBindings.findChildViewById(rootView, id);
      if (heyunDiviceListItemName == null) {
        break missingId;
      }

      id = R.id.heyun_divice_list_item_number;
      TextView heyunDiviceListItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (heyunDiviceListItemNumber == null) {
        break missingId;
      }

      id = R.id.heyun_divice_list_item_type_image;
      ImageView heyunDiviceListItemTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (heyunDiviceListItemTypeImage == null) {
        break missingId;
      }

      id = R.id.heyun_divice_list_item_type_text;
      TextView heyunDiviceListItemTypeText = ViewBindings.findChildViewById(rootView, id);
      if (heyunDiviceListItemTypeText == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the row root has a different type.
      return new HeyunDivieceListItemBinding((LinearLayout) rootView, heyunDiviceListItemCall,
          heyunDiviceListItemCheck, heyunDiviceListItemName, heyunDiviceListItemNumber,
          heyunDiviceListItemTypeImage, heyunDiviceListItemTypeText);
    }
    // getResourceName turns the id into package:type/entry text for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
