/*
 * Gives typed, non-null references to the fourteen views of the person_cons_head layout: a
 * LinearLayout root holding one nested LinearLayout, head_supply, and thirteen TextViews. The
 * inflate overloads create the tree and pass it to bind, which looks the children up one by one
 * and calls the private constructor only once all fourteen were found. A missing child stops the
 * lookup and raises a NullPointerException naming its resource, so a returned binding never has a
 * null field. Fields are public and final, so callers read them directly and cannot replace them
 * after binding.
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

import com.lorrovex.hzn.R;

public final class PersonConsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headAllAdd;

  @NonNull
  public final TextView headAllAddText;

  @NonNull
  public final TextView headAllCons;

  @NonNull
  public final TextView headAllConsText;

  @NonNull
  public final TextView headAllJiucuo;

  @NonNull
  public final TextView headAllJiucuoText;

  @NonNull
  public final TextView headAllQukuan;

  @NonNull
  public final TextView headAllQukuanText;

  @NonNull
  public final TextView headCardMoney;

  /**
   * The only child not typed as TextView; the view with id head_supply must be a LinearLayout or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout headSupply;

  @NonNull
  public final TextView headSupplyText;

  @NonNull
  public final TextView headSupplyTotal;

  @NonNull
  public final TextView headTodayAdd;

  @NonNull
  public final TextView headTodayCons;

  /**
   * Private, so instances come only from bind, which passes views already checked for null in the
   * same order as these parameters.
   */
  private PersonConsHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView headAllAdd,
      @NonNull TextView headAllAddText, @NonNull TextView headAllCons,
      @NonNull TextView headAllConsText, @NonNull TextView headAllJiucuo,
      @NonNull TextView headAllJiucuoText, @NonNull TextView headAllQukuan,
      @NonNull TextView headAllQukuanText, @NonNull TextView headCardMoney,
      @NonNull LinearLayout headSupply, @NonNull TextView headSupplyText,
      @NonNull TextView headSupplyTotal, @NonNull TextView headTodayAdd,
      @NonNull TextView headTodayCons) {
    this.rootView = rootView;
    this.headAllAdd = headAllAdd;
    this.headAllAddText = headAllAddText;
    this.headAllCons = headAllCons;
    this.headAllConsText = headAllConsText;
    this.headAllJiucuo = headAllJiucuo;
    this.headAllJiucuoText = headAllJiucuoText;
    this.headAllQukuan = headAllQukuan;
    this.headAllQukuanText = headAllQukuanText;
    this.headCardMoney = headCardMoney;
    this.headSupply = headSupply;
    this.headSupplyText = headSupplyText;
    this.headSupplyTotal = headSupplyTotal;
    this.headTodayAdd = headTodayAdd;
    this.headTodayCons = headTodayCons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonConsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonConsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView afterwards,
    // so a true flag with a null parent fails there rather than inside inflate.
    View root = inflater.inflate(R.layout.person_cons_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonConsHeadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id holding the
    // failed id; with head_card_money and head_today_add both missing, the ninth lookup breaks
    // first, so head_card_money is the one reported.
    missingId: {
      id = R.id.head_all_add;
      TextView headAllAdd = ViewBindings.findChildViewById(rootView, id);
      if (headAllAdd == null) {
        break missingId;
      }

      id = R.id.head_all_add_text;
      TextView headAllAddText = ViewBindings.findChildViewById(rootView, id);
      if (headAllAddText == null) {
        break missingId;
      }

      id = R.id.head_all_cons;
      TextView headAllCons = ViewBindings.findChildViewById(rootView, id);
      if (headAllCons == null) {
        break missingId;
      }

      id = R.id.head_all_cons_text;
      TextView headAllConsText = ViewBindings.findChildViewById(rootView, id);
      if (headAllConsText == null) {
        break missingId;
      }

      id = R.id.head_all_jiucuo;
      TextView headAllJiucuo = ViewBindings.findChildViewById(rootView, id);
      if (headAllJiucuo == null) {
        break missingId;
      }

      id = R.id.head_all_jiucuo_text;
      TextView headAllJiucuoText = ViewBindings.findChildViewById(rootView, id);
      if (headAllJiucuoText == null) {
        break missingId;
      }

      id = R.id.head_all_qukuan;
      TextView headAllQukuan = ViewBindings.findChildViewById(rootView, id);
      if (headAllQukuan == null) {
        break missingId;
      }

      id = R.id.head_all_qukuan_text;
      TextView headAllQukuanText = ViewBindings.findChildViewById(rootView, id);
      if (headAllQukuanText == null) {
        break missingId;
      }

      id = R.id.head_card_money;
      TextView headCardMoney = ViewBindings.findChildViewById(rootView, id);
      if (headCardMoney == null) {
        break missingId;
      }

      id = R.id.head_supply;
      LinearLayout headSupply = ViewBindings.findChildViewById(rootView, id);
      if (headSupply == null) {
        break missingId;
      }

      id = R.id.head_supply_text;
      TextView headSupplyText = ViewBindings.findChildViewById(rootView, id);
      if (headSupplyText == null) {
        break missingId;
      }

      id = R.id.head_supply_total;
      TextView headSupplyTotal = ViewBindings.findChildViewById(rootView, id);
      if (headSupplyTotal == null) {
        break missingId;
      }

      id = R.id.head_today_add;
      TextView headTodayAdd = ViewBindings.findChildViewById(rootView, id);
      if (headTodayAdd == null) {
        break missingId;
      }

      id = R.id.head_today_cons;
      TextView headTodayCons = ViewBindings.findChildViewById(rootView, id);
      if (headTodayCons == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, matching getRoot's return type; this line is reached only
      // after all fourteen lookups returned non-null.
      return new PersonConsHeadBinding((LinearLayout) rootView, headAllAdd, headAllAddText,
          headAllCons, headAllConsText, headAllJiucuo, headAllJiucuoText, headAllQukuan,
          headAllQukuanText, headCardMoney, headSupply, headSupplyText, headSupplyTotal,
          headTodayAdd, headTodayCons);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
