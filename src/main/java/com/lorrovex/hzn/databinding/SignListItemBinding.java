/*
 * Binds the sign_list_item resource: a LinearLayout root with five TextViews and two ImageViews,
 * looked up by id and kept as final fields. inflate inflates the layout and passes its root to
 * bind. bind checks the seven ids in order and either builds the binding or throws
 * NullPointerException naming the first missing one.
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

public final class SignListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signListItemNameTextview;

  @NonNull
  public final TextView signListItemNameType;

  @NonNull
  public final ImageView signListItemPicImageview;

  /**
   * This is an ImageView, whereas signListItemNameType is a TextView. A layout that swaps their
   * view types fails the typed assignment in bind.
   */
  @NonNull
  public final ImageView signListItemSigntype;

  @NonNull
  public final TextView signListItemTimeTextview;

  @NonNull
  public final TextView signListItemWeizhiTextview;

  @NonNull
  public final TextView signListItemYearandmotchTextview;

  /**
   * Parameter order must match the call in bind. Several parameters share a type, so a swap would
   * still compile but would store the wrong views in the fields.
   */
  private SignListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView signListItemNameTextview, @NonNull TextView signListItemNameType,
      @NonNull ImageView signListItemPicImageview, @NonNull ImageView signListItemSigntype,
      @NonNull TextView signListItemTimeTextview, @NonNull TextView signListItemWeizhiTextview,
      @NonNull TextView signListItemYearandmotchTextview) {
    this.rootView = rootView;
    this.signListItemNameTextview = signListItemNameTextview;
    this.signListItemNameType = signListItemNameType;
    this.signListItemPicImageview = signListItemPicImageview;
    this.signListItemSigntype = signListItemSigntype;
    this.signListItemTimeTextview = signListItemTimeTextview;
    this.signListItemWeizhiTextview = signListItemWeizhiTextview;
    this.signListItemYearandmotchTextview = signListItemYearandmotchTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and the row comes back unattached unless
    // attachToParent asks for addView. RecyclerView adapters need this when they create holder
    // views.
    View root = inflater.inflate(R.layout.sign_list_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.sign_list_item_name_textview;
      TextView signListItemNameTextview = rootView.findViewById(id);
      if (signListItemNameTextview == null) {
        break missingId;
      }

      id = R.id.sign_list_item_name_type;
      TextView signListItemNameType = rootView.findViewById(id);
      if (signListItemNameType == null) {
        break missingId;
      }

      id = R.id.sign_list_item_pic_imageview;
      ImageView signListItemPicImageview = rootView.findViewById(id);
      if (signListItemPicImageview == null) {
        break missingId;
      }

      id = R.id.sign_list_item_signtype;
      ImageView signListItemSigntype = rootView.findViewById(id);
      if (signListItemSigntype == null) {
        break missingId;
      }

      id = R.id.sign_list_item_time_textview;
      TextView signListItemTimeTextview = rootView.findViewById(id);
      if (signListItemTimeTextview == null) {
        break missingId;
      }

      id = R.id.sign_list_item_weizhi_textview;
      TextView signListItemWeizhiTextview = rootView.findViewById(id);
      if (signListItemWeizhiTextview == null) {
        break missingId;
      }

      id = R.id.sign_list_item_yearandmotch_textview;
      TextView signListItemYearandmotchTextview = rootView.findViewById(id);
      if (signListItemYearandmotchTextview == null) {
        break missingId;
      }

      return new SignListItemBinding((LinearLayout) rootView, signListItemNameTextview,
          signListItemNameType, signListItemPicImageview, signListItemSigntype,
          signListItemTimeTextview, signListItemWeizhiTextview, signListItemYearandmotchTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding means any binding that is returned has
    // all seven views set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
