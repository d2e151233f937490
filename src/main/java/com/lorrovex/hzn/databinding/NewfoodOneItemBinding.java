/*
 * Wraps the inflated newfood_one_item layout so callers reach its three TextViews and one
 * ImageView through final fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind, and bind is the only code that calls the private constructor. A
 * caller that already holds the tree can call bind directly. The root must be a LinearLayout and
 * all four ids must be found under it, otherwise bind throws before any binding exists.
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

import com.lorrovex.hzn.R;

public final class NewfoodOneItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is the view a caller adds to or removes
   * from a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newfoodOneTongji;

  @NonNull
  public final ImageView newfoodOneitemImage;

  @NonNull
  public final TextView newfoodOneitemMoney;

  @NonNull
  public final TextView newfoodOneitemName;

  private NewfoodOneItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newfoodOneTongji, @NonNull ImageView newfoodOneitemImage,
      @NonNull TextView newfoodOneitemMoney, @NonNull TextView newfoodOneitemName) {
    this.rootView = rootView;
    this.newfoodOneTongji = newfoodOneTongji;
    this.newfoodOneitemImage = newfoodOneitemImage;
    this.newfoodOneitemMoney = newfoodOneitemMoney;
    this.newfoodOneitemName = newfoodOneitemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewfoodOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any container; callers that need a
    // parent's params must use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewfoodOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.newfood_one_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so passing true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewfoodOneItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.newfood_one_tongji;
      // findViewById searches rootView and all its descendants, so each id may sit at any depth in
      // the item.
      TextView newfoodOneTongji = rootView.findViewById(id);
      if (newfoodOneTongji == null) {
        break missingId;
      }

      id = R.id.newfood_oneitem_image;
      ImageView newfoodOneitemImage = rootView.findViewById(id);
      if (newfoodOneitemImage == null) {
        break missingId;
      }

      id = R.id.newfood_oneitem_money;
      TextView newfoodOneitemMoney = rootView.findViewById(id);
      if (newfoodOneitemMoney == null) {
        break missingId;
      }

      id = R.id.newfood_oneitem_name;
      TextView newfoodOneitemName = rootView.findViewById(id);
      if (newfoodOneitemName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new NewfoodOneItemBinding((LinearLayout) rootView, newfoodOneTongji,
          newfoodOneitemImage, newfoodOneitemMoney, newfoodOneitemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
