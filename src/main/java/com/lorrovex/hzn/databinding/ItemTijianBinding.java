/*
 * Binds the item_tijian layout, a LinearLayout root holding two images, a name label and a nested
 * RecyclerView. The inflate overloads create the view and pass it to bind. bind resolves the four
 * required children by id in a fixed order and returns an instance holding them, or throws for the
 * first id it cannot find. The binding only stores the references; filling the views and
 * configuring the list is up to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemTijianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemTijianImage;

  @NonNull
  public final ImageView itemTijianJiantou;

  @NonNull
  public final TextView itemTijianName;

  /**
   * Only located here. Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemTijianRecy;

  private ItemTijianBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemTijianImage,
      @NonNull ImageView itemTijianJiantou, @NonNull TextView itemTijianName,
      @NonNull RecyclerView itemTijianRecy) {
    this.rootView = rootView;
    this.itemTijianImage = itemTijianImage;
    this.itemTijianJiantou = itemTijianJiantou;
    this.itemTijianName = itemTijianName;
    this.itemTijianRecy = itemTijianRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTijianBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false create an unattached view, so no addView call happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_tijian, parent, false);
    // attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTijianBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The checks run in declaration order. If item_tijian_image and item_tijian_jiantou exist but
    // item_tijian_name does not, id ends as R.id.item_tijian_name and the RecyclerView is never
    // looked up.
    missingId: {
      id = R.id.item_tijian_image;
      ImageView itemTijianImage = ViewBindings.findChildViewById(rootView, id);
      if (itemTijianImage == null) {
        break missingId;
      }

      id = R.id.item_tijian_jiantou;
      ImageView itemTijianJiantou = ViewBindings.findChildViewById(rootView, id);
      if (itemTijianJiantou == null) {
        break missingId;
      }

      id = R.id.item_tijian_name;
      TextView itemTijianName = ViewBindings.findChildViewById(rootView, id);
      if (itemTijianName == null) {
        break missingId;
      }

      id = R.id.item_tijian_recy;
      // The lookup result is assigned to a RecyclerView variable, so a view with this id of
      // another type would fail with ClassCastException.
      RecyclerView itemTijianRecy = ViewBindings.findChildViewById(rootView, id);
      if (itemTijianRecy == null) {
        break missingId;
      }

      // All four children are non-null at this point, which matches the @NonNull fields. The root
      // cast requires a LinearLayout.
      return new ItemTijianBinding((LinearLayout) rootView, itemTijianImage, itemTijianJiantou,
          itemTijianName, itemTijianRecy);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
