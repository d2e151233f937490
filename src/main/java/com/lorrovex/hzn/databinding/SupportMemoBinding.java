/*
 * Binds the support_memo layout: a LinearLayout root and one required TextView whose id is also
 * support_memo. inflate hands the tree to bind, which returns the binding or throws when the
 * TextView is absent.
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

public final class SupportMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView supportMemo;

  private SupportMemoBinding(@NonNull LinearLayout rootView, @NonNull TextView supportMemo) {
    this.rootView = rootView;
    this.supportMemo = supportMemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so container LayoutParams are not created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root itself; addView follows only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.support_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportMemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.support_memo;
      TextView supportMemo = ViewBindings.findChildViewById(rootView, id);
      if (supportMemo == null) {
        break missingId;
      }

      return new SupportMemoBinding((LinearLayout) rootView, supportMemo);
    }
    // Only the support_memo lookup can break here, so that is the id the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
