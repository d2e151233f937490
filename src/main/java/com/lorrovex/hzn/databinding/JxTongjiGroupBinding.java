/*
 * Holds one inflated jx_tongji_group view tree and exposes its six TextViews as final fields. Both
 * inflate overloads end in bind, which looks the views up by id in field order. bind either throws
 * for the first view that is absent or builds the binding, so a caller never gets a binding with
 * an unset field.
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

public final class JxTongjiGroupBinding implements ViewBinding {
  /**
   * Private and final, and getRoot is the only way out. It is typed as LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jxTongjiGroupBiye;

  @NonNull
  public final TextView jxTongjiGroupBiyecount;

  @NonNull
  public final TextView jxTongjiGroupFenxi;

  @NonNull
  public final TextView jxTongjiGroupMoth;

  @NonNull
  public final TextView jxTongjiGroupRegister;

  @NonNull
  public final TextView jxTongjiGroupRegistercount;

  /**
   * Private, so bind is the only path to an instance; the constructor just stores views that bind
   * has already checked for null.
   */
  private JxTongjiGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView jxTongjiGroupBiye,
      @NonNull TextView jxTongjiGroupBiyecount, @NonNull TextView jxTongjiGroupFenxi,
      @NonNull TextView jxTongjiGroupMoth, @NonNull TextView jxTongjiGroupRegister,
      @NonNull TextView jxTongjiGroupRegistercount) {
    this.rootView = rootView;
    this.jxTongjiGroupBiye = jxTongjiGroupBiye;
    this.jxTongjiGroupBiyecount = jxTongjiGroupBiyecount;
    this.jxTongjiGroupFenxi = jxTongjiGroupFenxi;
    this.jxTongjiGroupMoth = jxTongjiGroupMoth;
    this.jxTongjiGroupRegister = jxTongjiGroupRegister;
    this.jxTongjiGroupRegistercount = jxTongjiGroupRegistercount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxTongjiGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, so the root's
    // own layout attributes stay unapplied until it is added to a container. Nothing is attached
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxTongjiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jx_tongji_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxTongjiGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label lets one break handle every failure. Each of the six checks below exits here, past
    // the return, and falls through to the exception with id naming the view that was not found.
    missingId: {
      id = R.id.jx_tongji_group_biye;
      TextView jxTongjiGroupBiye = ViewBindings.findChildViewById(rootView, id);
      if (jxTongjiGroupBiye == null) {
        break missingId;
      }

      id = R.id.jx_tongji_group_biyecount;
      TextView jxTongjiGroupBiyecount = ViewBindings.findChildViewById(rootView, id);
      if (jxTongjiGroupBiyecount == null) {
        break missingId;
      }

      id = R.id.jx_tongji_group_fenxi;
      TextView jxTongjiGroupFenxi = ViewBindings.findChildViewById(rootView, id);
      if (jxTongjiGroupFenxi == null) {
        break missingId;
      }

      id = R.id.jx_tongji_group_moth;
      TextView jxTongjiGroupMoth = ViewBindings.findChildViewById(rootView, id);
      if (jxTongjiGroupMoth == null) {
        break missingId;
      }

      id = R.id.jx_tongji_group_register;
      TextView jxTongjiGroupRegister = ViewBindings.findChildViewById(rootView, id);
      if (jxTongjiGroupRegister == null) {
        break missingId;
      }

      id = R.id.jx_tongji_group_registercount;
      TextView jxTongjiGroupRegistercount = ViewBindings.findChildViewById(rootView, id);
      if (jxTongjiGroupRegistercount == null) {
        break missingId;
      }

      return new JxTongjiGroupBinding((LinearLayout) rootView, jxTongjiGroupBiye,
          jxTongjiGroupBiyecount, jxTongjiGroupFenxi, jxTongjiGroupMoth, jxTongjiGroupRegister,
          jxTongjiGroupRegistercount);
    }
    // getResourceName gives the full resource name, including package and type, so the message
    // identifies the missing id exactly rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
