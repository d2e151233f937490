/*
 * Binds the views of the shiting_xiangqing layout to typed fields so callers reach them without
 * repeated id lookups. Both inflate overloads end in bind, which is the only place instances are
 * built. bind looks up each of the thirteen child views by id, stops at the first one that is
 * absent and throws, and otherwise passes all of them, plus the root cast to LinearLayout, to the
 * private constructor. All fields are final, so a binding is fixed to the view tree it was made
 * from.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ShitingXiangqingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newshitingNameXiangqing;

  @NonNull
  public final TextView newshitingQqEditviewXiangqing;

  @NonNull
  public final LinearLayout newshitingQqLine;

  @NonNull
  public final RadioButton newshitingR1Xiangqing;

  @NonNull
  public final TextView newshitingShcoolEditviewXiangqing;

  @NonNull
  public final LinearLayout newshitingShcoolLine;

  @NonNull
  public final TextView newshitingTel1EditviewXiangqing;

  @NonNull
  public final LinearLayout newshitingTel1Line;

  @NonNull
  public final TextView newshitingTel2EditviewXiangqing;

  @NonNull
  public final LinearLayout newshitingTel2Line;

  @NonNull
  public final LinearLayout newshitingTimeLine;

  @NonNull
  public final TextView newshitingTimeTextviewXinagqing;

  @NonNull
  public final TextView newshitingWxEditviewXiangqing;

  /**
   * Private so that bind is the only way in; it stores the views as given and does no checks of
   * its own, relying on bind to have rejected nulls.
   */
  private ShitingXiangqingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newshitingNameXiangqing, @NonNull TextView newshitingQqEditviewXiangqing,
      @NonNull LinearLayout newshitingQqLine, @NonNull RadioButton newshitingR1Xiangqing,
      @NonNull TextView newshitingShcoolEditviewXiangqing,
      @NonNull LinearLayout newshitingShcoolLine,
      @NonNull TextView newshitingTel1EditviewXiangqing,
      @NonNull LinearLayout newshitingTel1Line,
      @NonNull TextView newshitingTel2EditviewXiangqing,
      @NonNull LinearLayout newshitingTel2Line, @NonNull LinearLayout newshitingTimeLine,
      @NonNull TextView newshitingTimeTextviewXinagqing,
      @NonNull TextView newshitingWxEditviewXiangqing) {
    this.rootView = rootView;
    this.newshitingNameXiangqing = newshitingNameXiangqing;
    this.newshitingQqEditviewXiangqing = newshitingQqEditviewXiangqing;
    this.newshitingQqLine = newshitingQqLine;
    this.newshitingR1Xiangqing = newshitingR1Xiangqing;
    this.newshitingShcoolEditviewXiangqing = newshitingShcoolEditviewXiangqing;
    this.newshitingShcoolLine = newshitingShcoolLine;
    this.newshitingTel1EditviewXiangqing = newshitingTel1EditviewXiangqing;
    this.newshitingTel1Line = newshitingTel1Line;
    this.newshitingTel2EditviewXiangqing = newshitingTel2EditviewXiangqing;
    this.newshitingTel2Line = newshitingTel2Line;
    this.newshitingTimeLine = newshitingTimeLine;
    this.newshitingTimeTextviewXinagqing = newshitingTimeTextviewXinagqing;
    this.newshitingWxEditviewXiangqing = newshitingWxEditviewXiangqing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static ShitingXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShitingXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build the root's
    // layout params from the parent's type. The attach is then done by hand so that bind runs on
    // the layout root itself, rather than on the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.shiting_xiangqing, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShitingXiangqingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps from this labeled block straight to the error path below, with id
    // still holding the id that failed; only thirteen successful lookups in a row reach the
    // return.
    missingId: {
      // Lookups run in field order and stop at the first missing view, so views after it are not
      // checked. For example, if newshiting_qq_line is absent, the name and qq edit views are
      // found, id is left at R.id.newshiting_qq_line, and only that one is reported.
      id = R.id.newshiting_name_xiangqing;
      TextView newshitingNameXiangqing = ViewBindings.findChildViewById(rootView, id);
      if (newshitingNameXiangqing == null) {
        break missingId;
      }

      id = R.id.newshiting_qq_editview_xiangqing;
      TextView newshitingQqEditviewXiangqing = ViewBindings.findChildViewById(rootView, id);
      if (newshitingQqEditviewXiangqing == null) {
        break missingId;
      }

      id = R.id.newshiting_qq_line;
      LinearLayout newshitingQqLine = ViewBindings.findChildViewById(rootView, id);
      if (newshitingQqLine == null) {
        break missingId;
      }

      id = R.id.newshiting_r1_xiangqing;
      RadioButton newshitingR1Xiangqing = ViewBindings.findChildViewById(rootView, id);
      if (newshitingR1Xiangqing == null) {
        break missingId;
      }

      id = R.id.newshiting_shcool_editview_xiangqing;
      TextView newshitingShcoolEditviewXiangqing = ViewBindings.findChildViewById(rootView, id);
      if (newshitingShcoolEditviewXiangqing == null) {
        break missingId;
      }

      id = R.id.newshiting_shcool_line;
      LinearLayout newshitingShcoolLine = ViewBindings.findChildViewById(rootView, id);
      if (newshitingShcoolLine == null) {
        break missingId;
      }

      id = R.id.newshiting_tel1_editview_xiangqing;
      TextView newshitingTel1EditviewXiangqing = ViewBindings.findChildViewById(rootView, id);
      if (newshitingTel1EditviewXiangqing == null) {
        break missingId;
      }

      id = R.id.newshiting_tel1_line;
      LinearLayout newshitingTel1Line = ViewBindings.findChildViewById(rootView, id);
      if (newshitingTel1Line == null) {
        break missingId;
      }

      id = R.id.newshiting_tel2_editview_xiangqing;
      TextView newshitingTel2EditviewXiangqing = ViewBindings.findChildViewById(rootView, id);
      if (newshitingTel2EditviewXiangqing == null) {
        break missingId;
      }

      id = R.id.newshiting_tel2_line;
      LinearLayout newshitingTel2Line = ViewBindings.findChildViewById(rootView, id);
      if (newshitingTel2Line == null) {
        break missingId;
      }

      id = R.id.newshiting_time_line;
      LinearLayout newshitingTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (newshitingTimeLine == null) {
        break missingId;
      }

      id = R.id.newshiting_time_textview_xinagqing;
      TextView newshitingTimeTextviewXinagqing = ViewBindings.findChildViewById(rootView, id);
      if (newshitingTimeTextviewXinagqing == null) {
        break missingId;
      }

      id = R.id.newshiting_wx_editview_xiangqing;
      TextView newshitingWxEditviewXiangqing = ViewBindings.findChildViewById(rootView, id);
      if (newshitingWxEditviewXiangqing == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ShitingXiangqingBinding((LinearLayout) rootView, newshitingNameXiangqing,
          newshitingQqEditviewXiangqing, newshitingQqLine, newshitingR1Xiangqing,
          newshitingShcoolEditviewXiangqing, newshitingShcoolLine,
          newshitingTel1EditviewXiangqing, newshitingTel1Line,
          newshitingTel2EditviewXiangqing, newshitingTel2Line, newshitingTimeLine,
          newshitingTimeTextviewXinagqing, newshitingWxEditviewXiangqing);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name ending in something like id/newshiting_qq_line, so the message names the id instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
