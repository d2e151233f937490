/*
 * Holds one inflated jx_fenxi_layout view tree and exposes its six TextViews and two hellocharts
 * LineChartViews as final fields. inflate builds the tree with the given LayoutInflater and passes
 * its root to bind. bind finds each child by id and throws on the first one it cannot find;
 * otherwise it hands all of them to the private constructor. As a result, every field is set once
 * and is never null.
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

import lecho.lib.hellocharts.view.LineChartView;

public final class JxFenxiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jxFenxiCheckmoth;

  @NonNull
  public final TextView jxFenxiFivemoth;

  @NonNull
  public final TextView jxFenxiKm;

  @NonNull
  public final TextView jxFenxiMoth;

  @NonNull
  public final TextView jxFenxiT1;

  @NonNull
  public final TextView jxFenxiT2;

  @NonNull
  public final LineChartView jxLinechartview;

  @NonNull
  public final LineChartView jxLinechartview2;

  private JxFenxiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jxFenxiCheckmoth, @NonNull TextView jxFenxiFivemoth,
      @NonNull TextView jxFenxiKm, @NonNull TextView jxFenxiMoth, @NonNull TextView jxFenxiT1,
      @NonNull TextView jxFenxiT2, @NonNull LineChartView jxLinechartview,
      @NonNull LineChartView jxLinechartview2) {
    this.rootView = rootView;
    this.jxFenxiCheckmoth = jxFenxiCheckmoth;
    this.jxFenxiFivemoth = jxFenxiFivemoth;
    this.jxFenxiKm = jxFenxiKm;
    this.jxFenxiMoth = jxFenxiMoth;
    this.jxFenxiT1 = jxFenxiT1;
    this.jxFenxiT2 = jxFenxiT2;
    this.jxLinechartview = jxLinechartview;
    this.jxLinechartview2 = jxLinechartview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxFenxiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxFenxiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // left to the addView below, which runs only when attachToParent is true; in that case parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.jx_fenxi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxFenxiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id still holding that view's id, which skips
    // the return. Lookups follow field order: if jx_fenxi_checkmoth and jx_fenxi_fivemoth are
    // found but jx_fenxi_km is not, the message names jx_fenxi_km and the last five views are
    // never searched.
    missingId: {
      id = R.id.jx_fenxi_checkmoth;
      // findChildViewById searches the root's descendants, and its result is cast to the declared
      // type. A view of another type under this id therefore throws ClassCastException instead of
      // breaking out.
      TextView jxFenxiCheckmoth = ViewBindings.findChildViewById(rootView, id);
      if (jxFenxiCheckmoth == null) {
        break missingId;
      }

      id = R.id.jx_fenxi_fivemoth;
      TextView jxFenxiFivemoth = ViewBindings.findChildViewById(rootView, id);
      if (jxFenxiFivemoth == null) {
        break missingId;
      }

      id = R.id.jx_fenxi_km;
      TextView jxFenxiKm = ViewBindings.findChildViewById(rootView, id);
      if (jxFenxiKm == null) {
        break missingId;
      }

      id = R.id.jx_fenxi_moth;
      TextView jxFenxiMoth = ViewBindings.findChildViewById(rootView, id);
      if (jxFenxiMoth == null) {
        break missingId;
      }

      id = R.id.jx_fenxi_t1;
      TextView jxFenxiT1 = ViewBindings.findChildViewById(rootView, id);
      if (jxFenxiT1 == null) {
        break missingId;
      }

      id = R.id.jx_fenxi_t2;
      TextView jxFenxiT2 = ViewBindings.findChildViewById(rootView, id);
      if (jxFenxiT2 == null) {
        break missingId;
      }

      id = R.id.jx_linechartview;
      LineChartView jxLinechartview = ViewBindings.findChildViewById(rootView, id);
      if (jxLinechartview == null) {
        break missingId;
      }

      id = R.id.jx_linechartview2;
      LineChartView jxLinechartview2 = ViewBindings.findChildViewById(rootView, id);
      if (jxLinechartview2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException unless
      // the layout's top element is a LinearLayout.
      return new JxFenxiLayoutBinding((LinearLayout) rootView, jxFenxiCheckmoth, jxFenxiFivemoth,
          jxFenxiKm, jxFenxiMoth, jxFenxiT1, jxFenxiT2, jxLinechartview, jxLinechartview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
