/*
 * Holds direct references to the views of the new_addmoney_record_item layout so callers reach
 * them without repeated lookups. An instance comes either from inflate, which builds the layout
 * and then hands the root to bind, or from bind alone when a view tree already exists. Bind stops
 * at the first absent id and throws a NullPointerException naming it, so any returned instance has
 * every field set.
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

import com.lorrovex.hzn.R;

/**
 * The type New addmoney record item binding.
 */
public final class NewAddmoneyRecordItemBinding implements ViewBinding {
  /**
   * Bind casts the view it receives to LinearLayout, so a layout whose top element is another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final TextView newAddmoneyRecordItemAddmoney;

  @NonNull
  public final TextView newAddmoneyRecordItemName;

  @NonNull
  public final TextView newAddmoneyRecordItemOrg;

  @NonNull
  public final TextView newAddmoneyRecordItemTime;

  @NonNull
  public final TextView newAddmoneyRecordItemTotalmoney;

  /**
   * Only bind calls this, and it has already checked each argument against null.
   */
  private NewAddmoneyRecordItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout l1,
      @NonNull TextView newAddmoneyRecordItemAddmoney,
      @NonNull TextView newAddmoneyRecordItemName, @NonNull TextView newAddmoneyRecordItemOrg,
      @NonNull TextView newAddmoneyRecordItemTime,
      @NonNull TextView newAddmoneyRecordItemTotalmoney) {
    this.rootView = rootView;
    this.l1 = l1;
    this.newAddmoneyRecordItemAddmoney = newAddmoneyRecordItemAddmoney;
    this.newAddmoneyRecordItemName = newAddmoneyRecordItemName;
    this.newAddmoneyRecordItemOrg = newAddmoneyRecordItemOrg;
    this.newAddmoneyRecordItemTime = newAddmoneyRecordItemTime;
    this.newAddmoneyRecordItemTotalmoney = newAddmoneyRecordItemTotalmoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 返回 NewAddmoneyRecordItemBinding
   * @param inflater the inflater
   * @return the new addmoney record item binding
   */
  @NonNull
  public static NewAddmoneyRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * 返回 NewAddmoneyRecordItemBinding
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the new addmoney record item binding
   */
  @NonNull
  public static NewAddmoneyRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. Attaching by
    // hand afterwards means bind always gets the layout root; inflating with true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.new_addmoney_record_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 获取 NewAddmoneyRecordItemBinding
   * @param rootView the root view
   * @return the new addmoney record item binding
   */
  @NonNull
  public static NewAddmoneyRecordItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block ends in a return, so the two lines after it run only when a lookup has failed.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one reached is
      // named in the error.
      id = R.id.l1;
      LinearLayout l1 = rootView.findViewById(id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.new_addmoney_record_item_addmoney;
      TextView newAddmoneyRecordItemAddmoney = rootView.findViewById(id);
      if (newAddmoneyRecordItemAddmoney == null) {
        break missingId;
      }

      id = R.id.new_addmoney_record_item_name;
      TextView newAddmoneyRecordItemName = rootView.findViewById(id);
      if (newAddmoneyRecordItemName == null) {
        break missingId;
      }

      id = R.id.new_addmoney_record_item_org;
      TextView newAddmoneyRecordItemOrg = rootView.findViewById(id);
      if (newAddmoneyRecordItemOrg == null) {
        break missingId;
      }

      id = R.id.new_addmoney_record_item_time;
      TextView newAddmoneyRecordItemTime = rootView.findViewById(id);
      if (newAddmoneyRecordItemTime == null) {
        break missingId;
      }

      id = R.id.new_addmoney_record_item_totalmoney;
      TextView newAddmoneyRecordItemTotalmoney = rootView.findViewById(id);
      if (newAddmoneyRecordItemTotalmoney == null) {
        break missingId;
      }

      return new NewAddmoneyRecordItemBinding((LinearLayout) rootView, l1,
          newAddmoneyRecordItemAddmoney, newAddmoneyRecordItemName, newAddmoneyRecordItemOrg,
          newAddmoneyRecordItemTime, newAddmoneyRecordItemTotalmoney);
    }
    // Example: if the five lookups before it succeed but new_addmoney_record_item_totalmoney is
    // absent, id still holds that resource, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
