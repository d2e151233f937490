/*
 * Binds the layout_tuition_head layout: a LinearLayout root with six TextViews, allNoPersoncount,
 * allType, allYesMoney, allYesPersoncount, noTuiton and yesTution. inflate creates the view tree
 * and passes it to bind, which finds each child by id in that same order and stores them in final
 * fields through the private constructor. A missing child stops bind with a NullPointerException
 * naming that id, so no instance with null fields can exist.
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

public final class LayoutTuitionHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allNoPersoncount;

  @NonNull
  public final TextView allType;

  @NonNull
  public final TextView allYesMoney;

  @NonNull
  public final TextView allYesPersoncount;

  @NonNull
  public final TextView noTuiton;

  @NonNull
  public final TextView yesTution;

  /**
   * Parameter order must match the order bind passes the views; all six are TextView, so swapping
   * two arguments would compile but bind fields to the wrong views.
   */
  private LayoutTuitionHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allNoPersoncount, @NonNull TextView allType, @NonNull TextView allYesMoney,
      @NonNull TextView allYesPersoncount, @NonNull TextView noTuiton,
      @NonNull TextView yesTution) {
    this.rootView = rootView;
    this.allNoPersoncount = allNoPersoncount;
    this.allType = allType;
    this.allYesMoney = allYesMoney;
    this.allYesPersoncount = allYesPersoncount;
    this.noTuiton = noTuiton;
    this.yesTution = yesTution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTuitionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTuitionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; when attachToParent is true the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tuition_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTuitionHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in the order the fields are declared; the first that returns null sets id
    // and leaves the block, so later ids are never checked.
    missingId: {
      TextView allNoPersoncount = rootView.findViewById(R.id.all_no_personcount);
      if (allNoPersoncount == null) {
        id = R.id.all_no_personcount;
        break missingId;
      }
      TextView allType = rootView.findViewById(R.id.all_type);
      if (allType == null) {
        id = R.id.all_type;
        break missingId;
      }
      TextView allYesMoney = rootView.findViewById(R.id.all_yes_money);
      if (allYesMoney == null) {
        id = R.id.all_yes_money;
        break missingId;
      }
      TextView allYesPersoncount = rootView.findViewById(R.id.all_yes_personcount);
      if (allYesPersoncount == null) {
        id = R.id.all_yes_personcount;
        break missingId;
      }
      TextView noTuiton = rootView.findViewById(R.id.no_tuiton);
      if (noTuiton == null) {
        id = R.id.no_tuiton;
        break missingId;
      }
      TextView yesTution = rootView.findViewById(R.id.yes_tution);
      if (yesTution == null) {
        id = R.id.yes_tution;
        break missingId;
      }
      // Arguments follow the constructor's parameter order; the root cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new LayoutTuitionHeadBinding((LinearLayout) rootView, allNoPersoncount, allType,
          allYesMoney, allYesPersoncount, noTuiton, yesTution);
    }
    // Shared exit for every failed lookup, reporting the missing view by its readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
