/*
 * Binds the item_newchat_tongxunlu layout to typed view references. inflate turns the layout into
 * a view tree and always ends in bind. bind looks up thirteen child views by id in a fixed order
 * and passes them to the private constructor. A binding therefore exists only when every child was
 * found and the root is a LinearLayout; otherwise bind throws before any object is built. All
 * fields are final, so each binding stays tied to the one view tree it was made from.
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
import com.lorrovex.hzn.views.CircleImageView;

public final class ItemNewchatTongxunluBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type narrows ViewBinding's View to LinearLayout; bind casts
   * the root before construction, so this always holds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null in a constructed binding, because bind returns only after
   * all lookups succeed. Callers can use them without null checks.
   */
  @NonNull
  public final LinearLayout itemNewchatTongxunLine1;

  @NonNull
  public final ImageView itemNewchatTongxunLine1Image;

  @NonNull
  public final ImageView itemNewchatTongxunLine1Loading;

  @NonNull
  public final TextView itemNewchatTongxunLine1Orgname;

  @NonNull
  public final LinearLayout itemNewchatTongxunLine2;

  @NonNull
  public final CircleImageView itemNewchatTongxunLine2Image;

  @NonNull
  public final TextView itemNewchatTongxunLine2Name;

  @NonNull
  public final LinearLayout itemNewchatTongxunLine3;

  @NonNull
  public final CircleImageView itemNewchatTongxunLine3Image;

  @NonNull
  public final TextView itemNewchatTongxunLine3Name;

  @NonNull
  public final TextView itemNewchatTongxunLine3Orgname;

  @NonNull
  public final ImageView ivNtPhone;

  @NonNull
  public final TextView tvNtPhone;

  /**
   * Private so that instances come only from bind, which does all the checking; the constructor
   * itself only stores its arguments.
   */
  private ItemNewchatTongxunluBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemNewchatTongxunLine1, @NonNull ImageView itemNewchatTongxunLine1Image,
      @NonNull ImageView itemNewchatTongxunLine1Loading,
      @NonNull TextView itemNewchatTongxunLine1Orgname,
      @NonNull LinearLayout itemNewchatTongxunLine2,
      @NonNull CircleImageView itemNewchatTongxunLine2Image,
      @NonNull TextView itemNewchatTongxunLine2Name,
      @NonNull LinearLayout itemNewchatTongxunLine3,
      @NonNull CircleImageView itemNewchatTongxunLine3Image,
      @NonNull TextView itemNewchatTongxunLine3Name,
      @NonNull TextView itemNewchatTongxunLine3Orgname, @NonNull ImageView ivNtPhone,
      @NonNull TextView tvNtPhone) {
    this.rootView = rootView;
    this.itemNewchatTongxunLine1 = itemNewchatTongxunLine1;
    this.itemNewchatTongxunLine1Image = itemNewchatTongxunLine1Image;
    this.itemNewchatTongxunLine1Loading = itemNewchatTongxunLine1Loading;
    this.itemNewchatTongxunLine1Orgname = itemNewchatTongxunLine1Orgname;
    this.itemNewchatTongxunLine2 = itemNewchatTongxunLine2;
    this.itemNewchatTongxunLine2Image = itemNewchatTongxunLine2Image;
    this.itemNewchatTongxunLine2Name = itemNewchatTongxunLine2Name;
    this.itemNewchatTongxunLine3 = itemNewchatTongxunLine3;
    this.itemNewchatTongxunLine3Image = itemNewchatTongxunLine3Image;
    this.itemNewchatTongxunLine3Name = itemNewchatTongxunLine3Name;
    this.itemNewchatTongxunLine3Orgname = itemNewchatTongxunLine3Orgname;
    this.ivNtPhone = ivNtPhone;
    this.tvNtPhone = tvNtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ItemNewchatTongxunluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewchatTongxunluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root, which
    // bind needs, rather than the parent. The parent is still passed so that the root's layout
    // params are generated from it.
    View root = inflater.inflate(R.layout.item_newchat_tongxunlu, parent, false);
    // Attaching is done by hand afterwards. With attachToParent true and a null parent,
    // parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewchatTongxunluBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step writes its id into id before searching, so after a break the variable names
    // exactly the absent view. The lookup order decides which view is reported when several are
    // missing.
    missingId: {
      id = R.id.item_newchat_tongxun_line1;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // generic result takes the variable's type, so a view of another class under this id fails
      // here with ClassCastException instead of the missing-view message.
      LinearLayout itemNewchatTongxunLine1 = ViewBindings.findChildViewById(rootView, id);
      if (itemNewchatTongxunLine1 == null) {
        break missingId;
      }

      id = R.id.item_newchat_tongxun_line1_image;
      ImageView itemNewchatTongxunLine1Image = ViewBindings.findChildViewById(rootView, id);
      if (itemNewchatTongxunLine1Image == null) {
        break missingId;
      }

      id = R.id.item_newchat_tongxun_line1_loading;
      ImageView itemNewchatTongxunLine1Loading = ViewBindings.findChildViewById(rootView, id);
      if (itemNewchatTongxunLine1Loading == null) {
        break missingId;
      }

      id = R.id.item_newchat_tongxun_line1_orgname;
      TextView itemNewchatTongxunLine1Orgname = ViewBindings.findChildViewById(rootView, id);
      if (itemNewchatTongxunLine1Orgname == null) {
        break missingId;
      }

      id = R.id.item_newchat_tongxun_line2;
      LinearLayout itemNewchatTongxunLine2 = ViewBindings.findChildViewById(rootView, id);
      if (itemNewchatTongxunLine2 == null) {
        break missingId;
      }

      id = R.id.item_newchat_tongxun_line2_image;
      CircleImageView itemNewchatTongxunLine2Image = ViewBindings.findChildViewById(rootView, id);
      if (itemNewchatTongxunLine2Image == null) {
        break missingId;
      }

      id = R.id.item_newchat_tongxun_line2_name;
      TextView itemNewchatTongxunLine2Name = ViewBindings.findChildViewById(rootView, id);
      if (itemNewchatTongxunLine2Name == null) {
        break missingId;
      }

      id = R.id.item_newchat_tongxun_line3;
      LinearLayout itemNewchatTongxunLine3 = ViewBindings.findChildViewById(rootView, id);
      if (itemNewchatTongxunLine3 == null) {
        break missingId;
      }

      id = R.id.item_newchat_tongxun_line3_image;
      CircleImageView itemNewchatTongxunLine3Image = ViewBindings.findChildViewById(rootView, id);
      if (itemNewchatTongxunLine3Image == null) {
        break missingId;
      }

      id = R.id.item_newchat_tongxun_line3_name;
      TextView itemNewchatTongxunLine3Name = ViewBindings.findChildViewById(rootView, id);
      if (itemNewchatTongxunLine3Name == null) {
        break missingId;
      }

      id = R.id.item_newchat_tongxun_line3_orgname;
      TextView itemNewchatTongxunLine3Orgname = ViewBindings.findChildViewById(rootView, id);
      if (itemNewchatTongxunLine3Orgname == null) {
        break missingId;
      }

      id = R.id.iv_nt_phone;
      ImageView ivNtPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivNtPhone == null) {
        break missingId;
      }

      id = R.id.tv_nt_phone;
      TextView tvNtPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNtPhone == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemNewchatTongxunluBinding((LinearLayout) rootView, itemNewchatTongxunLine1,
          itemNewchatTongxunLine1Image, itemNewchatTongxunLine1Loading,
          itemNewchatTongxunLine1Orgname, itemNewchatTongxunLine2, itemNewchatTongxunLine2Image,
          itemNewchatTongxunLine2Name, itemNewchatTongxunLine3, itemNewchatTongxunLine3Image,
          itemNewchatTongxunLine3Name, itemNewchatTongxunLine3Orgname, ivNtPhone, tvNtPhone);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry. For
    // example, if tv_nt_phone alone is absent, the twelve earlier lookups succeed and the message
    // ends in :id/tv_nt_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
