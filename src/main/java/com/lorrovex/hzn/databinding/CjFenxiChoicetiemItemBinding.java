/*
 * Binds the cj_fenxi_choicetiem_item layout: a LinearLayout root holding an ImageView, a TextView,
 * a RecyclerView and a RelativeLayout. inflate builds the tree and hands it to bind, which
 * resolves the four children one at a time and creates the binding only if every lookup succeeds.
 * The layout resource is named cj_fenxi_choicetiem_item while its view IDs start with
 * cj_fenxi_choicetime_item, so a search by one prefix misses the other.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class CjFenxiChoicetiemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cjFenxiChoicetimeItemImage;

  @NonNull
  public final TextView cjFenxiChoicetimeItemName;

  /**
   * A nested list inside this layout; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView cjFenxiChoicetimeItemRecy;

  /**
   * Exposed as a RelativeLayout, so the child found under this ID must be one, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout cjFenxiChoicetimeItemRelative;

  private CjFenxiChoicetiemItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cjFenxiChoicetimeItemImage,
      @NonNull TextView cjFenxiChoicetimeItemName,
      @NonNull RecyclerView cjFenxiChoicetimeItemRecy,
      @NonNull RelativeLayout cjFenxiChoicetimeItemRelative) {
    this.rootView = rootView;
    this.cjFenxiChoicetimeItemImage = cjFenxiChoicetimeItemImage;
    this.cjFenxiChoicetimeItemName = cjFenxiChoicetimeItemName;
    this.cjFenxiChoicetimeItemRecy = cjFenxiChoicetimeItemRecy;
    this.cjFenxiChoicetimeItemRelative = cjFenxiChoicetimeItemRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CjFenxiChoicetiemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CjFenxiChoicetiemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater only borrows parent's layout parameters; adding to parent is
    // left to the check below.
    View root = inflater.inflate(R.layout.cj_fenxi_choicetiem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CjFenxiChoicetiemItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.cj_fenxi_choicetime_item_image;
      ImageView cjFenxiChoicetimeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiChoicetimeItemImage == null) {
        break missingId;
      }

      id = R.id.cj_fenxi_choicetime_item_name;
      TextView cjFenxiChoicetimeItemName = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiChoicetimeItemName == null) {
        break missingId;
      }

      // Third of four lookups; reaching it means the image and name were found, and a null here
      // leaves id at R.id.cj_fenxi_choicetime_item_recy.
      id = R.id.cj_fenxi_choicetime_item_recy;
      RecyclerView cjFenxiChoicetimeItemRecy = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiChoicetimeItemRecy == null) {
        break missingId;
      }

      id = R.id.cj_fenxi_choicetime_item_relative;
      RelativeLayout cjFenxiChoicetimeItemRelative = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiChoicetimeItemRelative == null) {
        break missingId;
      }

      return new CjFenxiChoicetiemItemBinding((LinearLayout) rootView, cjFenxiChoicetimeItemImage,
          cjFenxiChoicetimeItemName, cjFenxiChoicetimeItemRecy, cjFenxiChoicetimeItemRelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported; any views after it in the order were never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
