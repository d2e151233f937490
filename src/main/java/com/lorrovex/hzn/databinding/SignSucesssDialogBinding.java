/*
 * Binds the sign_sucesss_dialog resource: a LinearLayout root with three TextViews found by id and
 * exposed as final fields. inflate passes the inflated root to bind. bind checks the three ids in
 * order and either builds the binding or throws NullPointerException naming the first missing one.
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

public final class SignSucesssDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signSucessOk;

  @NonNull
  public final TextView signSucessTime;

  @NonNull
  public final TextView signSucessWeizhi;

  private SignSucesssDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView signSucessOk, @NonNull TextView signSucessTime,
      @NonNull TextView signSucessWeizhi) {
    this.rootView = rootView;
    this.signSucessOk = signSucessOk;
    this.signSucessTime = signSucessTime;
    this.signSucessWeizhi = signSucessWeizhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignSucesssDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignSucesssDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching, if asked for, happens through addView
    // afterwards, so the returned root is the layout's own.
    View root = inflater.inflate(R.layout.sign_sucesss_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignSucesssDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sign_sucess_ok;
      TextView signSucessOk = rootView.findViewById(id);
      if (signSucessOk == null) {
        break missingId;
      }

      id = R.id.sign_sucess_time;
      TextView signSucessTime = rootView.findViewById(id);
      if (signSucessTime == null) {
        break missingId;
      }

      id = R.id.sign_sucess_weizhi;
      TextView signSucessWeizhi = rootView.findViewById(id);
      if (signSucessWeizhi == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded; the cast requires the layout root to
      // be a LinearLayout.
      return new SignSucesssDialogBinding((LinearLayout) rootView, signSucessOk, signSucessTime,
          signSucessWeizhi);
    }
    // Here id still holds the id whose lookup returned null, for example R.id.sign_sucess_time if
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
