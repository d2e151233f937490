/*
 * Binds the menza_list_item2 layout: a LinearLayout root with an ImageView and a TextView. The
 * inflate overloads inflate the layout without attaching, add it to the parent on request and hand
 * the root to bind. bind looks up menza_list_item2_image, then menza_list_item2_name, and either
 * builds the instance from both or throws naming the first one missing.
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

public final class MenzaListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menzaListItem2Image;

  @NonNull
  public final TextView menzaListItem2Name;

  private MenzaListItem2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView menzaListItem2Image, @NonNull TextView menzaListItem2Name) {
    this.rootView = rootView;
    this.menzaListItem2Image = menzaListItem2Image;
    this.menzaListItem2Name = menzaListItem2Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenzaListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; XML layout params on the root are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenzaListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attach false keeps the layout root as the return
    // value so bind can cast it.
    View root = inflater.inflate(R.layout.menza_list_item2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenzaListItem2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.menza_list_item2_image;
      ImageView menzaListItem2Image = ViewBindings.findChildViewById(rootView, id);
      if (menzaListItem2Image == null) {
        break missingId;
      }

      id = R.id.menza_list_item2_name;
      TextView menzaListItem2Name = ViewBindings.findChildViewById(rootView, id);
      if (menzaListItem2Name == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is a different ViewGroup, even though both
      // children were found.
      return new MenzaListItem2Binding((LinearLayout) rootView, menzaListItem2Image,
          menzaListItem2Name);
    }
    // The image is checked first, so with both children absent the message names
    // menza_list_item2_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
