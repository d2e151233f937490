/*
 * Holds an ImageView and two TextViews found inside an item layout rooted at a LinearLayout.
 * inflate creates the view tree and hands it to bind, which finds the three children in order and
 * builds the holder, or throws a NullPointerException naming the first absent id.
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

public final class ItemHealthDanganBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHealthDanganImage;

  @NonNull
  public final TextView itemHealthDanganMemo;

  @NonNull
  public final TextView itemHealthDanganName;

  private ItemHealthDanganBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemHealthDanganImage, @NonNull TextView itemHealthDanganMemo,
      @NonNull TextView itemHealthDanganName) {
    this.rootView = rootView;
    this.itemHealthDanganImage = itemHealthDanganImage;
    this.itemHealthDanganMemo = itemHealthDanganMemo;
    this.itemHealthDanganName = itemHealthDanganName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthDanganBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no layout params are generated from one, so the root
    // carries none from a parent until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthDanganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so the inflater never attaches; the branch below attaches only when
    // requested, and with a null parent that call throws.
    View root = inflater.inflate(R.layout.item_health_dangan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthDanganBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_health_dangan_image;
      // The search covers the root's descendants, so a view carrying this id outside the root is
      // not matched.
      ImageView itemHealthDanganImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHealthDanganImage == null) {
        break missingId;
      }

      id = R.id.item_health_dangan_memo;
      TextView itemHealthDanganMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemHealthDanganMemo == null) {
        break missingId;
      }

      id = R.id.item_health_dangan_name;
      TextView itemHealthDanganName = ViewBindings.findChildViewById(rootView, id);
      if (itemHealthDanganName == null) {
        break missingId;
      }

      return new ItemHealthDanganBinding((LinearLayout) rootView, itemHealthDanganImage,
          itemHealthDanganMemo, itemHealthDanganName);
    }
    // Reached only via break, where id names the lookup that returned null, e.g.
    // item_health_dangan_memo when the image exists but the memo does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
