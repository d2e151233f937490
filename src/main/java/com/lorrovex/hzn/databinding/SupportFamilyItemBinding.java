/*
 * Binds the support_family_item layout, whose LinearLayout root must contain six TextViews. bind
 * resolves them in the order age, count, depart, name, relation, telphone and stops at the first
 * one missing, so an exception names exactly one id even when several are absent. Once all are
 * found the private constructor stores them in final fields, and getRoot later returns the same
 * root view.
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

public final class SupportFamilyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView familyAge;

  @NonNull
  public final TextView familyCount;

  @NonNull
  public final TextView familyDepart;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final TextView familyRelation;

  @NonNull
  public final TextView familyTelphone;

  /**
   * Parameter order must match the call at the end of bind, since all six are TextViews and a
   * swapped pair would still compile.
   */
  private SupportFamilyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView familyAge,
      @NonNull TextView familyCount, @NonNull TextView familyDepart, @NonNull TextView familyName,
      @NonNull TextView familyRelation, @NonNull TextView familyTelphone) {
    this.rootView = rootView;
    this.familyAge = familyAge;
    this.familyCount = familyCount;
    this.familyDepart = familyDepart;
    this.familyName = familyName;
    this.familyRelation = familyRelation;
    this.familyTelphone = familyTelphone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFamilyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFamilyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than parent; addView then
    // attaches it by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.support_family_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFamilyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If family_age and family_name were both missing, the first break here leaves id at
      // family_age, so only that name appears in the message.
      id = R.id.family_age;
      TextView familyAge = ViewBindings.findChildViewById(rootView, id);
      if (familyAge == null) {
        break missingId;
      }

      id = R.id.family_count;
      TextView familyCount = ViewBindings.findChildViewById(rootView, id);
      if (familyCount == null) {
        break missingId;
      }

      id = R.id.family_depart;
      TextView familyDepart = ViewBindings.findChildViewById(rootView, id);
      if (familyDepart == null) {
        break missingId;
      }

      id = R.id.family_name;
      TextView familyName = ViewBindings.findChildViewById(rootView, id);
      if (familyName == null) {
        break missingId;
      }

      id = R.id.family_relation;
      TextView familyRelation = ViewBindings.findChildViewById(rootView, id);
      if (familyRelation == null) {
        break missingId;
      }

      id = R.id.family_telphone;
      TextView familyTelphone = ViewBindings.findChildViewById(rootView, id);
      if (familyTelphone == null) {
        break missingId;
      }

      return new SupportFamilyItemBinding((LinearLayout) rootView, familyAge, familyCount,
          familyDepart, familyName, familyRelation, familyTelphone);
    }
    // getResourceName converts the id to package:id/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
