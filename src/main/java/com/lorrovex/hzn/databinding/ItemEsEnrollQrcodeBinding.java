/*
 * Gives typed access to the item_es_enroll_qrcode layout: an ImageView and three TextViews under a
 * LinearLayout root. Both inflate overloads end in bind. bind resolves iv_eeq_qr, tv_eeq_fill,
 * tv_eeq_send and tv_eeq_title in that order and creates the binding only when every one is found.
 * A missing id stops the search at once with a NullPointerException carrying that id's resource
 * name, so ids after it are not checked.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemEsEnrollQrcodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEeqQr;

  @NonNull
  public final TextView tvEeqFill;

  @NonNull
  public final TextView tvEeqSend;

  @NonNull
  public final TextView tvEeqTitle;

  private ItemEsEnrollQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEeqQr,
      @NonNull TextView tvEeqFill, @NonNull TextView tvEeqSend, @NonNull TextView tvEeqTitle) {
    this.rootView = rootView;
    this.ivEeqQr = ivEeqQr;
    this.tvEeqFill = tvEeqFill;
    this.tvEeqSend = tvEeqSend;
    this.tvEeqTitle = tvEeqTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEsEnrollQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEsEnrollQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so bind always receives the inflated root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_es_enroll_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEsEnrollQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps past the constructor call to the throw, and id still names the view that was
    // not found.
    missingId: {
      id = R.id.iv_eeq_qr;
      ImageView ivEeqQr = ViewBindings.findChildViewById(rootView, id);
      if (ivEeqQr == null) {
        break missingId;
      }

      id = R.id.tv_eeq_fill;
      TextView tvEeqFill = ViewBindings.findChildViewById(rootView, id);
      if (tvEeqFill == null) {
        break missingId;
      }

      id = R.id.tv_eeq_send;
      TextView tvEeqSend = ViewBindings.findChildViewById(rootView, id);
      if (tvEeqSend == null) {
        break missingId;
      }

      id = R.id.tv_eeq_title;
      TextView tvEeqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEeqTitle == null) {
        break missingId;
      }

      return new ItemEsEnrollQrcodeBinding((LinearLayout) rootView, ivEeqQr, tvEeqFill, tvEeqSend,
          tvEeqTitle);
    }
    // For example, if only tv_eeq_send is missing, the first two lookups succeed and the message
    // ends with tv_eeq_send's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
