/*
 * Wraps the item_ta_model layout. inflate builds the tree without attaching it first, then bind
 * finds the container and three text views by id and passes them, with the LinearLayout root, to
 * the private constructor. A view missing from the layout makes bind throw instead of returning a
 * partial binding.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemTaModelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llTmShow;

  public final TextView tvTmAdd;

  public final TextView tvTmDetail;

  public final TextView tvTmTitle;

  private ItemTaModelBinding(LinearLayout rootView, LinearLayout llTmShow,
      TextView tvTmAdd, TextView tvTmDetail, TextView tvTmTitle) {
    this.rootView = rootView;
    this.llTmShow = llTmShow;
    this.tvTmAdd = tvTmAdd;
    this.tvTmDetail = tvTmDetail;
    this.tvTmTitle = tvTmTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTaModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaModelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get its layout params but adds the view separately, so bind
    // always gets the layout root. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_ta_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ll_tm_show, tv_tm_add, tv_tm_detail and tv_tm_title in that order. If tv_tm_add and
   * tv_tm_title were both absent, the error would name tv_tm_add, because the search stops at the
   * first null.
   */
  public static ItemTaModelBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ll_tm_show;
      LinearLayout llTmShow = ViewBindings.findChildViewById(rootView, id);
      if (llTmShow == null) {
        break missingId;
      }

      id = R.id.tv_tm_add;
      TextView tvTmAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTmAdd == null) {
        break missingId;
      }

      id = R.id.tv_tm_detail;
      TextView tvTmDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTmDetail == null) {
        break missingId;
      }

      id = R.id.tv_tm_title;
      TextView tvTmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTmTitle == null) {
        break missingId;
      }

      return new ItemTaModelBinding((LinearLayout) rootView, llTmShow, tvTmAdd, tvTmDetail,
          tvTmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
