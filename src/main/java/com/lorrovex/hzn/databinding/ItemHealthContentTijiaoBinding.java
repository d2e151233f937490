/*
 * Binds an item layout with a LinearLayout root to eight child views: two LinearLayouts and six
 * TextViews, grouped under comit and nocomit prefixes. Callers either inflate a fresh copy,
 * optionally attaching it to a parent, or hand an existing root to bind, and both routes return
 * the same kind of holder. The fields are final and filled once by the private constructor, so a
 * holder can only be obtained through bind, which builds it only when every child is present.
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

public final class ItemHealthContentTijiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout comitLine;

  @NonNull
  public final TextView comitName;

  @NonNull
  public final TextView comitTouch;

  @NonNull
  public final TextView comitType;

  @NonNull
  public final TextView comitWendu;

  @NonNull
  public final LinearLayout nocomitLine;

  @NonNull
  public final TextView nocomitName;

  @NonNull
  public final TextView nocomitOrg;

  private ItemHealthContentTijiaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comitLine, @NonNull TextView comitName, @NonNull TextView comitTouch,
      @NonNull TextView comitType, @NonNull TextView comitWendu,
      @NonNull LinearLayout nocomitLine, @NonNull TextView nocomitName,
      @NonNull TextView nocomitOrg) {
    this.rootView = rootView;
    this.comitLine = comitLine;
    this.comitName = comitName;
    this.comitTouch = comitTouch;
    this.comitType = comitType;
    this.comitWendu = comitWendu;
    this.nocomitLine = nocomitLine;
    this.nocomitName = nocomitName;
    this.nocomitOrg = nocomitOrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthContentTijiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are dropped by the inflater, so sizing
    // falls to whatever container later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthContentTijiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual addView below then does it only
    // on request, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_health_content_tijiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthContentTijiaoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; the labeled block lets a single
    // failure path serve all eight checks.
    missingId: {
      id = R.id.comit_line;
      LinearLayout comitLine = ViewBindings.findChildViewById(rootView, id);
      if (comitLine == null) {
        break missingId;
      }

      id = R.id.comit_name;
      TextView comitName = ViewBindings.findChildViewById(rootView, id);
      if (comitName == null) {
        break missingId;
      }

      id = R.id.comit_touch;
      TextView comitTouch = ViewBindings.findChildViewById(rootView, id);
      if (comitTouch == null) {
        break missingId;
      }

      id = R.id.comit_type;
      TextView comitType = ViewBindings.findChildViewById(rootView, id);
      if (comitType == null) {
        break missingId;
      }

      id = R.id.comit_wendu;
      TextView comitWendu = ViewBindings.findChildViewById(rootView, id);
      if (comitWendu == null) {
        break missingId;
      }

      id = R.id.nocomit_line;
      LinearLayout nocomitLine = ViewBindings.findChildViewById(rootView, id);
      if (nocomitLine == null) {
        break missingId;
      }

      id = R.id.nocomit_name;
      TextView nocomitName = ViewBindings.findChildViewById(rootView, id);
      if (nocomitName == null) {
        break missingId;
      }

      id = R.id.nocomit_org;
      TextView nocomitOrg = ViewBindings.findChildViewById(rootView, id);
      if (nocomitOrg == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all children were found.
      return new ItemHealthContentTijiaoBinding((LinearLayout) rootView, comitLine, comitName,
          comitTouch, comitType, comitWendu, nocomitLine, nocomitName, nocomitOrg);
    }
    // For example, if comit_touch is absent, id still holds R.id.comit_touch and the message ends
    // with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
