/*
 * Binds the add_noicenew_item layout, holding two ImageViews, addNoicenewItemImage1 and
 * addNoicenewItemImage2, under a LinearLayout root. inflate expands the layout and passes the root
 * to bind, which requires both images before building the holder.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class AddNoicenewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addNoicenewItemImage1;

  @NonNull
  public final ImageView addNoicenewItemImage2;

  /**
   * Private, so a holder exists only after bind has found both images.
   */
  private AddNoicenewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addNoicenewItemImage1, @NonNull ImageView addNoicenewItemImage2) {
    this.rootView = rootView;
    this.addNoicenewItemImage1 = addNoicenewItemImage1;
    this.addNoicenewItemImage2 = addNoicenewItemImage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNoicenewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root keeps no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNoicenewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation lets bind receive the layout root rather than the parent.
    View root = inflater.inflate(R.layout.add_noicenew_item, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNoicenewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // image1 is checked before image2, so if both are absent the message names
      // add_noicenew_item_image1.
      id = R.id.add_noicenew_item_image1;
      ImageView addNoicenewItemImage1 = ViewBindings.findChildViewById(rootView, id);
      if (addNoicenewItemImage1 == null) {
        break missingId;
      }

      id = R.id.add_noicenew_item_image2;
      ImageView addNoicenewItemImage2 = ViewBindings.findChildViewById(rootView, id);
      if (addNoicenewItemImage2 == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after both lookups pass.
      return new AddNoicenewItemBinding((LinearLayout) rootView, addNoicenewItemImage1,
          addNoicenewItemImage2);
    }
    // Builds the message from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
