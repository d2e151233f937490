/*
 * Binds the school-card prepay layout: an editable amount field, several text views, a list, an
 * image and five LinearLayout containers, all under a LinearLayout root. The inflate methods
 * produce the tree and route it into bind, which looks up thirteen children in a fixed order and
 * stops at the first one that is absent. The private constructor then stores them in public final
 * fields that never change afterwards. Callers reach every view through these fields and the root
 * through getRoot.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class FunSchoolCardPrePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText among the bound views, so it is the one field whose text the user can type
   * into.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivNowImage;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvMoney100;

  @NonNull
  public final TextView tvMoney50;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvToOrder;

  /**
   * A LinearLayout, separate from the ivNowImage ImageView. Both are looked up independently, so a
   * missing one of either fails bind.
   */
  @NonNull
  public final LinearLayout vNowImage;

  @NonNull
  public final LinearLayout vPayWayAlipay;

  @NonNull
  public final LinearLayout vPayWayBankCard;

  @NonNull
  public final LinearLayout vPayWayLoading;

  @NonNull
  public final LinearLayout vPayWayWeixin;

  /**
   * Many parameters share a type, TextView or LinearLayout, so swapping two of them in bind still
   * compiles but wires the wrong views to the fields. Keep the argument order in bind aligned with
   * this list.
   */
  private FunSchoolCardPrePayBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull ImageView ivNowImage, @NonNull RecyclerView rvMain, @NonNull TextView tvBankCard,
      @NonNull TextView tvMoney100, @NonNull TextView tvMoney50, @NonNull TextView tvSubmit,
      @NonNull TextView tvToOrder, @NonNull LinearLayout vNowImage,
      @NonNull LinearLayout vPayWayAlipay, @NonNull LinearLayout vPayWayBankCard,
      @NonNull LinearLayout vPayWayLoading, @NonNull LinearLayout vPayWayWeixin) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivNowImage = ivNowImage;
    this.rvMain = rvMain;
    this.tvBankCard = tvBankCard;
    this.tvMoney100 = tvMoney100;
    this.tvMoney50 = tvMoney50;
    this.tvSubmit = tvSubmit;
    this.tvToOrder = tvToOrder;
    this.vNowImage = vNowImage;
    this.vPayWayAlipay = vPayWayAlipay;
    this.vPayWayBankCard = vPayWayBankCard;
    this.vPayWayLoading = vPayWayLoading;
    this.vPayWayWeixin = vPayWayWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunSchoolCardPrePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunSchoolCardPrePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and attaching is done only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fun_school_card_pre_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunSchoolCardPrePayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Example: if the layout keeps et_money but drops tv_money_50, the first five lookups
      // succeed and the sixth breaks out. The message then names tv_money_50, and later ids such
      // as tv_submit are not checked at all.
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_now_image;
      ImageView ivNowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNowImage == null) {
        break missingId;
      }

      // rv_main also appears in the comment layout. Each lookup searches only below this binding's
      // own rootView, so the shared id does not pick up a view from another layout.
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_money_100;
      TextView tvMoney100 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney100 == null) {
        break missingId;
      }

      id = R.id.tv_money_50;
      TextView tvMoney50 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney50 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_to_order;
      TextView tvToOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvToOrder == null) {
        break missingId;
      }

      id = R.id.v_now_image;
      LinearLayout vNowImage = ViewBindings.findChildViewById(rootView, id);
      if (vNowImage == null) {
        break missingId;
      }

      id = R.id.v_pay_way_alipay;
      LinearLayout vPayWayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (vPayWayAlipay == null) {
        break missingId;
      }

      id = R.id.v_pay_way_bank_card;
      LinearLayout vPayWayBankCard = ViewBindings.findChildViewById(rootView, id);
      if (vPayWayBankCard == null) {
        break missingId;
      }

      id = R.id.v_pay_way_loading;
      LinearLayout vPayWayLoading = ViewBindings.findChildViewById(rootView, id);
      if (vPayWayLoading == null) {
        break missingId;
      }

      id = R.id.v_pay_way_weixin;
      LinearLayout vPayWayWeixin = ViewBindings.findChildViewById(rootView, id);
      if (vPayWayWeixin == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root must be a LinearLayout for
      // the cast to succeed.
      return new FunSchoolCardPrePayBinding((LinearLayout) rootView, etMoney, ivNowImage, rvMain,
          tvBankCard, tvMoney100, tvMoney50, tvSubmit, tvToOrder, vNowImage, vPayWayAlipay,
          vPayWayBankCard, vPayWayLoading, vPayWayWeixin);
    }
    // Turns the failing numeric id into its resource name, so the message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
