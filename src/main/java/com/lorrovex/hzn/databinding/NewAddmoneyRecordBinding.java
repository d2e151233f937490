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

import com.lorrovex.hzn.R;

/**
 * The type New addmoney record binding.
 */
public final class NewAddmoneyRecordBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top-level element must remain a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newAddmoneyDate;

  @NonNull
  public final TextView newAddmoneyMoney;

  @NonNull
  public final RecyclerView newAddmoneyRecy;

  private NewAddmoneyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newAddmoneyDate, @NonNull TextView newAddmoneyMoney,
      @NonNull RecyclerView newAddmoneyRecy) {
    this.rootView = rootView;
    this.newAddmoneyDate = newAddmoneyDate;
    this.newAddmoneyMoney = newAddmoneyMoney;
    this.newAddmoneyRecy = newAddmoneyRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 返回 NewAddmoneyRecordBinding
   * @param inflater the inflater
   * @return the new addmoney record binding
   */
  @NonNull
  public static NewAddmoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * 返回 NewAddmoneyRecordBinding
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the new addmoney record binding
   */
  @NonNull
  public static NewAddmoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the layout's own top view; attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.new_addmoney_record, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 获取 NewAddmoneyRecordBinding
   * @param rootView the root view
   * @return the new addmoney record binding
   */
  @NonNull
  public static NewAddmoneyRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so only the first missing id among the three is reported.
    missingId: {
      id = R.id.new_addmoney_date;
      TextView newAddmoneyDate = rootView.findViewById(id);
      if (newAddmoneyDate == null) {
        break missingId;
      }

      id = R.id.new_addmoney_money;
      TextView newAddmoneyMoney = rootView.findViewById(id);
      if (newAddmoneyMoney == null) {
        break missingId;
      }

      id = R.id.new_addmoney_recy;
      RecyclerView newAddmoneyRecy = rootView.findViewById(id);
      if (newAddmoneyRecy == null) {
        break missingId;
      }

      return new NewAddmoneyRecordBinding((LinearLayout) rootView, newAddmoneyDate, newAddmoneyMoney,
          newAddmoneyRecy);
    }
    // Produces a name such as package:id/new_addmoney_date for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
