/*
 * Gives typed access to the four LinearLayout rows of the popup_bottom_share_text layout: vCopy,
 * vOther, vQq and vWechat. bind checks that all four exist before it builds the object, so every
 * public field is non-null once an instance exists.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class PopupBottomShareTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vCopy;

  @NonNull
  public final LinearLayout vOther;

  @NonNull
  public final LinearLayout vQq;

  @NonNull
  public final LinearLayout vWechat;

  private PopupBottomShareTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vCopy,
      @NonNull LinearLayout vOther, @NonNull LinearLayout vQq, @NonNull LinearLayout vWechat) {
    this.rootView = rootView;
    this.vCopy = vCopy;
    this.vOther = vOther;
    this.vQq = vQq;
    this.vWechat = vWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomShareTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_bottom_share_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomShareTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order v_copy, v_other, v_qq, v_wechat and stop at the first missing one.
    // If both v_qq and v_wechat are absent, the error names only v_qq.
    missingId: {
      id = R.id.v_copy;
      LinearLayout vCopy = ViewBindings.findChildViewById(rootView, id);
      if (vCopy == null) {
        break missingId;
      }

      id = R.id.v_other;
      LinearLayout vOther = ViewBindings.findChildViewById(rootView, id);
      if (vOther == null) {
        break missingId;
      }

      id = R.id.v_qq;
      LinearLayout vQq = ViewBindings.findChildViewById(rootView, id);
      if (vQq == null) {
        break missingId;
      }

      id = R.id.v_wechat;
      LinearLayout vWechat = ViewBindings.findChildViewById(rootView, id);
      if (vWechat == null) {
        break missingId;
      }

      return new PopupBottomShareTextBinding((LinearLayout) rootView, vCopy, vOther, vQq, vWechat);
    }
    // The name for the error is resolved from the root's resources, so the message shows the
    // readable resource entry rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
