/*
 * Holds typed references to the views of the order_manage_layout resource, whose root is a
 * LinearLayout. Callers get an instance in one of two ways. They can call inflate, which inflates
 * the layout, optionally adds it to a parent and then hands the root to bind. Or they can call
 * bind directly on a root that is already inflated. bind looks up twenty-three child views by id
 * in a fixed order and builds the object only when all of them are found; otherwise it throws an
 * exception naming the first missing id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this class's fields.
 */
public final class OrderManageLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView orderAdd;

  @NonNull
  public final ImageView orderBack;

  @NonNull
  public final LinearLayout orderManageAddLine;

  @NonNull
  public final TextView orderManageAllmoney;

  @NonNull
  public final TextView orderManageChoiceSchoolBg;

  @NonNull
  public final EditText orderManageChoiceSchoolEdit;

  /**
   * One of two RecyclerView fields; the binding only stores the reference, so whoever uses it must
   * set adapters and layout managers.
   */
  @NonNull
  public final RecyclerView orderManageChoiceSchoolRecy;

  @NonNull
  public final RelativeLayout orderManageChoiceSchoolRelative;

  @NonNull
  public final LinearLayout orderManageQrCode;

  @NonNull
  public final TextView orderManageQueryBg;

  @NonNull
  public final TextView orderManageQueryCommitText;

  @NonNull
  public final TextView orderManageQueryEndText;

  @NonNull
  public final LinearLayout orderManageQueryLine;

  @NonNull
  public final TextView orderManageQueryOrgText;

  @NonNull
  public final TextView orderManageQueryPlayText;

  @NonNull
  public final RelativeLayout orderManageQueryRelative;

  @NonNull
  public final TextView orderManageQueryStartText;

  @NonNull
  public final TextView orderManageQueryText;

  @NonNull
  public final RecyclerView orderManageRecy;

  @NonNull
  public final LinearLayout orderManageSetingLine;

  @NonNull
  public final TextView orderManageTodaymoney;

  @NonNull
  public final LinearLayout orderManageTongjiLine;

  @NonNull
  public final TextView orderTitle;

  private OrderManageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView orderAdd,
      @NonNull ImageView orderBack, @NonNull LinearLayout orderManageAddLine,
      @NonNull TextView orderManageAllmoney, @NonNull TextView orderManageChoiceSchoolBg,
      @NonNull EditText orderManageChoiceSchoolEdit,
      @NonNull RecyclerView orderManageChoiceSchoolRecy,
      @NonNull RelativeLayout orderManageChoiceSchoolRelative,
      @NonNull LinearLayout orderManageQrCode, @NonNull TextView orderManageQueryBg,
      @NonNull TextView orderManageQueryCommitText, @NonNull TextView orderManageQueryEndText,
      @NonNull LinearLayout orderManageQueryLine, @NonNull TextView orderManageQueryOrgText,
      @NonNull TextView orderManageQueryPlayText, @NonNull RelativeLayout orderManageQueryRelative,
      @NonNull TextView orderManageQueryStartText, @NonNull TextView orderManageQueryText,
      @NonNull RecyclerView orderManageRecy, @NonNull LinearLayout orderManageSetingLine,
      @NonNull TextView orderManageTodaymoney, @NonNull LinearLayout orderManageTongjiLine,
      @NonNull TextView orderTitle) {
    this.rootView = rootView;
    this.orderAdd = orderAdd;
    this.orderBack = orderBack;
    this.orderManageAddLine = orderManageAddLine;
    this.orderManageAllmoney = orderManageAllmoney;
    this.orderManageChoiceSchoolBg = orderManageChoiceSchoolBg;
    this.orderManageChoiceSchoolEdit = orderManageChoiceSchoolEdit;
    this.orderManageChoiceSchoolRecy = orderManageChoiceSchoolRecy;
    this.orderManageChoiceSchoolRelative = orderManageChoiceSchoolRelative;
    this.orderManageQrCode = orderManageQrCode;
    this.orderManageQueryBg = orderManageQueryBg;
    this.orderManageQueryCommitText = orderManageQueryCommitText;
    this.orderManageQueryEndText = orderManageQueryEndText;
    this.orderManageQueryLine = orderManageQueryLine;
    this.orderManageQueryOrgText = orderManageQueryOrgText;
    this.orderManageQueryPlayText = orderManageQueryPlayText;
    this.orderManageQueryRelative = orderManageQueryRelative;
    this.orderManageQueryStartText = orderManageQueryStartText;
    this.orderManageQueryText = orderManageQueryText;
    this.orderManageRecy = orderManageRecy;
    this.orderManageSetingLine = orderManageSetingLine;
    this.orderManageTodaymoney = orderManageTodaymoney;
    this.orderManageTongjiLine = orderManageTongjiLine;
    this.orderTitle = orderTitle;
  }

  /**
   * Returns the root stored at construction, typed as LinearLayout rather than View so that
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root element's layout_
   * attributes are not turned into LayoutParams from any parent.
   */
  @NonNull
  public static OrderManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutInflater can build matching LayoutParams;
    // attachToRoot is always false here, so the inflated root itself is returned rather than the
    // parent, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.order_manage_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; when it is false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that was added to
    // the parent.
    return bind(root);
  }

  /**
   * Works on any root that is already inflated and casts it to LinearLayout, so a root of another
   * type fails with ClassCastException once all lookups succeed.
   */
  @NonNull
  public static OrderManageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If order_back and order_title are
      // both absent, the exception names only order_back, and later ids are never searched.
      id = R.id.order_add;
      // findChildViewById searches beneath rootView and returns null when no view there has the
      // id. The result is cast to the local variable's type, so a view of another class under this
      // id fails with ClassCastException.
      ImageView orderAdd = ViewBindings.findChildViewById(rootView, id);
      if (orderAdd == null) {
        break missingId;
      }

      id = R.id.order_back;
      ImageView orderBack = ViewBindings.findChildViewById(rootView, id);
      if (orderBack == null) {
        break missingId;
      }

      id = R.id.order_manage_add_line;
      LinearLayout orderManageAddLine = ViewBindings.findChildViewById(rootView, id);
      if (orderManageAddLine == null) {
        break missingId;
      }

      id = R.id.order_manage_allmoney;
      TextView orderManageAllmoney = ViewBindings.findChildViewById(rootView, id);
      if (orderManageAllmoney == null) {
        break missingId;
      }

      id = R.id.order_manage_choice_school_bg;
      TextView orderManageChoiceSchoolBg = ViewBindings.findChildViewById(rootView, id);
      if (orderManageChoiceSchoolBg == null) {
        break missingId;
      }

      id = R.id.order_manage_choice_school_edit;
      EditText orderManageChoiceSchoolEdit = ViewBindings.findChildViewById(rootView, id);
      if (orderManageChoiceSchoolEdit == null) {
        break missingId;
      }

      id = R.id.order_manage_choice_school_recy;
      RecyclerView orderManageChoiceSchoolRecy = ViewBindings.findChildViewById(rootView, id);
      if (orderManageChoiceSchoolRecy == null) {
        break missingId;
      }

      id = R.id.order_manage_choice_school_relative;
      RelativeLayout orderManageChoiceSchoolRelative = ViewBindings.findChildViewById(rootView, id);
      if (orderManageChoiceSchoolRelative == null) {
        break missingId;
      }

      id = R.id.order_manage_qr_code;
      LinearLayout orderManageQrCode = ViewBindings.findChildViewById(rootView, id);
      if (orderManageQrCode == null) {
        break missingId;
      }

      id = R.id.order_manage_query_bg;
      TextView orderManageQueryBg = ViewBindings.findChildViewById(rootView, id);
      if (orderManageQueryBg == null) {
        break missingId;
      }

      id = R.id.order_manage_query_commit_text;
      TextView orderManageQueryCommitText = ViewBindings.findChildViewById(rootView, id);
      if (orderManageQueryCommitText == null) {
        break missingId;
      }

      id = R.id.order_manage_query_end_text;
      TextView orderManageQueryEndText = ViewBindings.findChildViewById(rootView, id);
      if (orderManageQueryEndText == null) {
        break missingId;
      }

      id = R.id.order_manage_query_line;
      LinearLayout orderManageQueryLine = ViewBindings.findChildViewById(rootView, id);
      if (orderManageQueryLine == null) {
        break missingId;
      }

      id = R.id.order_manage_query_org_text;
      TextView orderManageQueryOrgText = ViewBindings.findChildViewById(rootView, id);
      if (orderManageQueryOrgText == null) {
        break missingId;
      }

      id = R.id.order_manage_query_play_text;
      TextView orderManageQueryPlayText = ViewBindings.findChildViewById(rootView, id);
      if (orderManageQueryPlayText == null) {
        break missingId;
      }

      id = R.id.order_manage_query_relative;
      RelativeLayout orderManageQueryRelative = ViewBindings.findChildViewById(rootView, id);
      if (orderManageQueryRelative == null) {
        break missingId;
      }

      id = R.id.order_manage_query_start_text;
      TextView orderManageQueryStartText = ViewBindings.findChildViewById(rootView, id);
      if (orderManageQueryStartText == null) {
        break missingId;
      }

      id = R.id.order_manage_query_text;
      TextView orderManageQueryText = ViewBindings.findChildViewById(rootView, id);
      if (orderManageQueryText == null) {
        break missingId;
      }

      id = R.id.order_manage_recy;
      RecyclerView orderManageRecy = ViewBindings.findChildViewById(rootView, id);
      if (orderManageRecy == null) {
        break missingId;
      }

      id = R.id.order_manage_seting_line;
      LinearLayout orderManageSetingLine = ViewBindings.findChildViewById(rootView, id);
      if (orderManageSetingLine == null) {
        break missingId;
      }

      id = R.id.order_manage_todaymoney;
      TextView orderManageTodaymoney = ViewBindings.findChildViewById(rootView, id);
      if (orderManageTodaymoney == null) {
        break missingId;
      }

      id = R.id.order_manage_tongji_line;
      LinearLayout orderManageTongjiLine = ViewBindings.findChildViewById(rootView, id);
      if (orderManageTongjiLine == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three views were found; the cast here is the first point
      // where the root's own type is checked.
      return new OrderManageLayoutBinding((LinearLayout) rootView, orderAdd, orderBack,
          orderManageAddLine, orderManageAllmoney, orderManageChoiceSchoolBg,
          orderManageChoiceSchoolEdit, orderManageChoiceSchoolRecy, orderManageChoiceSchoolRelative,
          orderManageQrCode, orderManageQueryBg, orderManageQueryCommitText, orderManageQueryEndText,
          orderManageQueryLine, orderManageQueryOrgText, orderManageQueryPlayText,
          orderManageQueryRelative, orderManageQueryStartText, orderManageQueryText,
          orderManageRecy, orderManageSetingLine, orderManageTodaymoney, orderManageTongjiLine,
          orderTitle);
    }
    // Only the break statements lead here, so id holds the last id tried, which is the missing
    // one; getResourceName turns it into the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a resource error, carrying the readable name so that the
    // failing layout entry can be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
