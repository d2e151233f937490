/*
 * Binds the staff_person_item layout to eight typed view references: seven TextViews and one
 * RecyclerView. inflate builds the view tree and hands it to bind. bind looks up each child by id
 * and passes them all to the private constructor. If any id is not found, bind throws a
 * NullPointerException naming the first missing one, so a returned binding always holds all eight
 * references non-null. The fields are final and set once, so a binding stays tied to the tree it
 * was built from; a new tree needs a new call to bind.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class StaffPersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView staffPersonItemAdress;

  @NonNull
  public final TextView staffPersonItemEndtime;

  @NonNull
  public final TextView staffPersonItemIsend;

  @NonNull
  public final TextView staffPersonItemPiccount;

  /**
   * This class only locates the nested RecyclerView. The caller must set its adapter and layout
   * manager before it shows any rows.
   */
  @NonNull
  public final RecyclerView staffPersonItemRecy;

  @NonNull
  public final TextView staffPersonItemStarttime;

  @NonNull
  public final TextView staffPersonItemType;

  @NonNull
  public final TextView staffPersonItemWeizhi;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private StaffPersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView staffPersonItemAdress, @NonNull TextView staffPersonItemEndtime,
      @NonNull TextView staffPersonItemIsend, @NonNull TextView staffPersonItemPiccount,
      @NonNull RecyclerView staffPersonItemRecy, @NonNull TextView staffPersonItemStarttime,
      @NonNull TextView staffPersonItemType, @NonNull TextView staffPersonItemWeizhi) {
    this.rootView = rootView;
    this.staffPersonItemAdress = staffPersonItemAdress;
    this.staffPersonItemEndtime = staffPersonItemEndtime;
    this.staffPersonItemIsend = staffPersonItemIsend;
    this.staffPersonItemPiccount = staffPersonItemPiccount;
    this.staffPersonItemRecy = staffPersonItemRecy;
    this.staffPersonItemStarttime = staffPersonItemStarttime;
    this.staffPersonItemType = staffPersonItemType;
    this.staffPersonItemWeizhi = staffPersonItemWeizhi;
  }

  /**
   * Narrows ViewBinding.getRoot from View to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width and layout_height get no layout params,
   * and the root is left detached for the caller.
   */
  @NonNull
  public static StaffPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent's type. Attaching is left to the check below. parent may be null only when
    // attachToParent is false, because the next step dereferences it.
    View root = inflater.inflate(R.layout.staff_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static StaffPersonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // A failed lookup breaks out past the return with id still set to that view. Lookups run in
    // alphabetical order of id, adress first and weizhi last, so when several views are missing
    // only the first in that order is reported.
    missingId: {
      id = R.id.staff_person_item_adress;
      TextView staffPersonItemAdress = ViewBindings.findChildViewById(rootView, id);
      if (staffPersonItemAdress == null) {
        break missingId;
      }

      id = R.id.staff_person_item_endtime;
      TextView staffPersonItemEndtime = ViewBindings.findChildViewById(rootView, id);
      if (staffPersonItemEndtime == null) {
        break missingId;
      }

      id = R.id.staff_person_item_isend;
      TextView staffPersonItemIsend = ViewBindings.findChildViewById(rootView, id);
      if (staffPersonItemIsend == null) {
        break missingId;
      }

      id = R.id.staff_person_item_piccount;
      TextView staffPersonItemPiccount = ViewBindings.findChildViewById(rootView, id);
      if (staffPersonItemPiccount == null) {
        break missingId;
      }

      id = R.id.staff_person_item_recy;
      RecyclerView staffPersonItemRecy = ViewBindings.findChildViewById(rootView, id);
      if (staffPersonItemRecy == null) {
        break missingId;
      }

      id = R.id.staff_person_item_starttime;
      TextView staffPersonItemStarttime = ViewBindings.findChildViewById(rootView, id);
      if (staffPersonItemStarttime == null) {
        break missingId;
      }

      id = R.id.staff_person_item_type;
      TextView staffPersonItemType = ViewBindings.findChildViewById(rootView, id);
      if (staffPersonItemType == null) {
        break missingId;
      }

      id = R.id.staff_person_item_weizhi;
      TextView staffPersonItemWeizhi = ViewBindings.findChildViewById(rootView, id);
      if (staffPersonItemWeizhi == null) {
        break missingId;
      }

      // All eight references are non-null here. The cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new StaffPersonItemBinding((LinearLayout) rootView, staffPersonItemAdress,
          staffPersonItemEndtime, staffPersonItemIsend, staffPersonItemPiccount,
          staffPersonItemRecy, staffPersonItemStarttime, staffPersonItemType, staffPersonItemWeizhi);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, for example one ending in id/staff_person_item_weizhi when only the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
