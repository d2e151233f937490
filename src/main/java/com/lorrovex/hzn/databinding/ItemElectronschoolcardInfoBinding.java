/*
 * Binds three TextView children of a LinearLayout-rooted layout to final fields. inflate creates
 * the view tree, optionally adds it to a parent, and delegates to bind. bind performs the child
 * lookups and the null checks, so callers get either a complete object or an exception.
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

public final class ItemElectronschoolcardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEiAddress;

  @NonNull
  public final TextView tvEiContent;

  @NonNull
  public final TextView tvEiTime;

  private ItemElectronschoolcardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEiAddress, @NonNull TextView tvEiContent, @NonNull TextView tvEiTime) {
    this.rootView = rootView;
    this.tvEiAddress = tvEiAddress;
    this.tvEiContent = tvEiContent;
    this.tvEiTime = tvEiTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectronschoolcardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectronschoolcardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately below. This keeps
    // parent's layout params while avoiding a double add. parent must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_electronschoolcard_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectronschoolcardInfoBinding bind(@NonNull View rootView) {
    int id;
    // The three ids are tried in order, and id is overwritten before each try. A missing
    // tv_ei_content therefore leaves id equal to that id when control leaves the block.
    missingId: {
      id = R.id.tv_ei_address;
      TextView tvEiAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEiAddress == null) {
        break missingId;
      }

      id = R.id.tv_ei_content;
      TextView tvEiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEiContent == null) {
        break missingId;
      }

      id = R.id.tv_ei_time;
      TextView tvEiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEiTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a layout whose root is not a LinearLayout.
      return new ItemElectronschoolcardInfoBinding((LinearLayout) rootView, tvEiAddress,
          tvEiContent, tvEiTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
