/*
 * Binds the item_examlist layout to six typed child views: five TextViews and one ImageView under
 * a LinearLayout root. Inflation and binding work the same way in every binding class here.
 * inflate always ends in bind, and bind returns an instance only when every listed id is present.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemExamlistBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvElEnd;

  /**
   * Despite its tv prefix this field is an ImageView, and bind looks it up with that type.
   */
  public final ImageView tvElGoto;

  public final TextView tvElName;

  public final TextView tvElStart;

  public final TextView tvElSubject;

  public final TextView tvElWay;

  private ItemExamlistBinding(LinearLayout rootView, TextView tvElEnd, ImageView tvElGoto,
      TextView tvElName, TextView tvElStart, TextView tvElSubject, TextView tvElWay) {
    this.rootView = rootView;
    this.tvElEnd = tvElEnd;
    this.tvElGoto = tvElGoto;
    this.tvElName = tvElName;
    this.tvElStart = tvElStart;
    this.tvElSubject = tvElSubject;
    this.tvElWay = tvElWay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemExamlistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExamlistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent only shapes the layout parameters, then attaches by
    // hand; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_examlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExamlistBinding bind(View rootView) {
    int id;
    // The ids are checked in declaration order, so if both tv_el_end and tv_el_way are absent, the
    // error names tv_el_end.
    missingId: {
      id = R.id.tv_el_end;
      TextView tvElEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvElEnd == null) {
        break missingId;
      }

      id = R.id.tv_el_goto;
      ImageView tvElGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvElGoto == null) {
        break missingId;
      }

      id = R.id.tv_el_name;
      TextView tvElName = ViewBindings.findChildViewById(rootView, id);
      if (tvElName == null) {
        break missingId;
      }

      id = R.id.tv_el_start;
      TextView tvElStart = ViewBindings.findChildViewById(rootView, id);
      if (tvElStart == null) {
        break missingId;
      }

      id = R.id.tv_el_subject;
      TextView tvElSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvElSubject == null) {
        break missingId;
      }

      id = R.id.tv_el_way;
      TextView tvElWay = ViewBindings.findChildViewById(rootView, id);
      if (tvElWay == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root view that is not a LinearLayout throws
      // ClassCastException after all six lookups succeed.
      return new ItemExamlistBinding((LinearLayout) rootView, tvElEnd, tvElGoto, tvElName,
          tvElStart, tvElSubject, tvElWay);
    }
    // id is the value set just before the failed lookup, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
