/*
 * Turns the activity_electronschoolcard_quite layout into an object holding twenty typed child
 * views: two image views, a RecyclerView, a Switch, a FrameLayout and fifteen text views, fourteen
 * of which come in pairs whose second name ends in Num. inflate() builds the tree and passes the
 * root to bind(), which finds each child by ID and hands all of them, with the root cast to
 * LinearLayout, to the private constructor. A missing child ends in a NullPointerException naming
 * its ID.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityElectronschoolcardQuiteBinding implements ViewBinding {
  /**
   * Root LinearLayout from bind(), exposed only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEqAdd;

  @NonNull
  public final ImageView ivEqBack;

  @NonNull
  public final RecyclerView rvEqList;

  /**
   * Typed as the framework android.widget.Switch, so the widget in the layout with this ID must be
   * that class or a subclass, or the cast during lookup in bind() fails.
   */
  @NonNull
  public final Switch sEqOnOffQuite;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvEqFri;

  @NonNull
  public final TextView tvEqFriNum;

  @NonNull
  public final TextView tvEqMon;

  @NonNull
  public final TextView tvEqMonNum;

  @NonNull
  public final TextView tvEqSat;

  @NonNull
  public final TextView tvEqSatNum;

  @NonNull
  public final TextView tvEqSubmit;

  @NonNull
  public final TextView tvEqSun;

  @NonNull
  public final TextView tvEqSunNum;

  @NonNull
  public final TextView tvEqThu;

  @NonNull
  public final TextView tvEqThuNum;

  @NonNull
  public final TextView tvEqTue;

  @NonNull
  public final TextView tvEqTueNum;

  @NonNull
  public final TextView tvEqWed;

  @NonNull
  public final TextView tvEqWedNum;

  /**
   * Private, so bind() is the only way to obtain an instance. Fifteen parameters are TextViews, so
   * their order must stay in step with the new call in bind(); swapping two still compiles and
   * binds the wrong views.
   */
  private ActivityElectronschoolcardQuiteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEqAdd, @NonNull ImageView ivEqBack, @NonNull RecyclerView rvEqList,
      @NonNull Switch sEqOnOffQuite, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvEqFri, @NonNull TextView tvEqFriNum, @NonNull TextView tvEqMon,
      @NonNull TextView tvEqMonNum, @NonNull TextView tvEqSat, @NonNull TextView tvEqSatNum,
      @NonNull TextView tvEqSubmit, @NonNull TextView tvEqSun, @NonNull TextView tvEqSunNum,
      @NonNull TextView tvEqThu, @NonNull TextView tvEqThuNum, @NonNull TextView tvEqTue,
      @NonNull TextView tvEqTueNum, @NonNull TextView tvEqWed, @NonNull TextView tvEqWedNum) {
    this.rootView = rootView;
    this.ivEqAdd = ivEqAdd;
    this.ivEqBack = ivEqBack;
    this.rvEqList = rvEqList;
    this.sEqOnOffQuite = sEqOnOffQuite;
    this.titleBarContainer = titleBarContainer;
    this.tvEqFri = tvEqFri;
    this.tvEqFriNum = tvEqFriNum;
    this.tvEqMon = tvEqMon;
    this.tvEqMonNum = tvEqMonNum;
    this.tvEqSat = tvEqSat;
    this.tvEqSatNum = tvEqSatNum;
    this.tvEqSubmit = tvEqSubmit;
    this.tvEqSun = tvEqSun;
    this.tvEqSunNum = tvEqSunNum;
    this.tvEqThu = tvEqThu;
    this.tvEqThuNum = tvEqThuNum;
    this.tvEqTue = tvEqTue;
    this.tvEqTueNum = tvEqTueNum;
    this.tvEqWed = tvEqWed;
    this.tvEqWedNum = tvEqWedNum;
  }

  /**
   * Returns the root that holds every child field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronschoolcardQuiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and is told not to attach, so it returns this
   * layout's root; addView attaches afterwards when asked. A true attachToParent with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityElectronschoolcardQuiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_electronschoolcard_quite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow alphabetical order of the ID names, from iv_eq_add to tv_eq_wedNum, so the
   * first missing child in that order is the one reported.
   */
  @NonNull
  public static ActivityElectronschoolcardQuiteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block keeps id at the failed lookup's value; only the return at its end
    // leaves any other way.
    missingId: {
      id = R.id.iv_eq_add;
      // findChildViewById looks only below rootView, returns null when nothing matches, and casts
      // its result to the declared type.
      ImageView ivEqAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivEqAdd == null) {
        break missingId;
      }

      id = R.id.iv_eq_back;
      ImageView ivEqBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEqBack == null) {
        break missingId;
      }

      id = R.id.rv_eq_list;
      RecyclerView rvEqList = ViewBindings.findChildViewById(rootView, id);
      if (rvEqList == null) {
        break missingId;
      }

      id = R.id.s_eq_onOffQuite;
      Switch sEqOnOffQuite = ViewBindings.findChildViewById(rootView, id);
      if (sEqOnOffQuite == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_eq_fri;
      TextView tvEqFri = ViewBindings.findChildViewById(rootView, id);
      if (tvEqFri == null) {
        break missingId;
      }

      // Worked case: with tv_eq_fri present but tv_eq_friNum absent, the break here ends the
      // search, so tv_eq_mon and everything after it go unchecked.
      id = R.id.tv_eq_friNum;
      TextView tvEqFriNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEqFriNum == null) {
        break missingId;
      }

      id = R.id.tv_eq_mon;
      TextView tvEqMon = ViewBindings.findChildViewById(rootView, id);
      if (tvEqMon == null) {
        break missingId;
      }

      id = R.id.tv_eq_monNum;
      TextView tvEqMonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEqMonNum == null) {
        break missingId;
      }

      id = R.id.tv_eq_sat;
      TextView tvEqSat = ViewBindings.findChildViewById(rootView, id);
      if (tvEqSat == null) {
        break missingId;
      }

      id = R.id.tv_eq_satNum;
      TextView tvEqSatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEqSatNum == null) {
        break missingId;
      }

      id = R.id.tv_eq_submit;
      TextView tvEqSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvEqSubmit == null) {
        break missingId;
      }

      id = R.id.tv_eq_sun;
      TextView tvEqSun = ViewBindings.findChildViewById(rootView, id);
      if (tvEqSun == null) {
        break missingId;
      }

      id = R.id.tv_eq_sunNum;
      TextView tvEqSunNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEqSunNum == null) {
        break missingId;
      }

      id = R.id.tv_eq_thu;
      TextView tvEqThu = ViewBindings.findChildViewById(rootView, id);
      if (tvEqThu == null) {
        break missingId;
      }

      id = R.id.tv_eq_thuNum;
      TextView tvEqThuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEqThuNum == null) {
        break missingId;
      }

      id = R.id.tv_eq_tue;
      TextView tvEqTue = ViewBindings.findChildViewById(rootView, id);
      if (tvEqTue == null) {
        break missingId;
      }

      id = R.id.tv_eq_tueNum;
      TextView tvEqTueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEqTueNum == null) {
        break missingId;
      }

      id = R.id.tv_eq_wed;
      TextView tvEqWed = ViewBindings.findChildViewById(rootView, id);
      if (tvEqWed == null) {
        break missingId;
      }

      id = R.id.tv_eq_wedNum;
      TextView tvEqWedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEqWedNum == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null.
      return new ActivityElectronschoolcardQuiteBinding((LinearLayout) rootView, ivEqAdd, ivEqBack,
          rvEqList, sEqOnOffQuite, titleBarContainer, tvEqFri, tvEqFriNum, tvEqMon, tvEqMonNum,
          tvEqSat, tvEqSatNum, tvEqSubmit, tvEqSun, tvEqSunNum, tvEqThu, tvEqThuNum, tvEqTue,
          tvEqTueNum, tvEqWed, tvEqWedNum);
    }
    // The numeric ID becomes a readable package:type/entry name; for the case above it ends in
    // id/tv_eq_friNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
