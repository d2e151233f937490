/*
 * Gives final, typed references to the six child views of the heyun_list_item row and to its
 * LinearLayout root. The inflate overloads inflate the row and forward it to bind. bind finds each
 * child by id in a fixed sequence and throws, naming the first id that yields nothing. bind is the
 * single place where instances are created.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

/**
 * Binds heyun_list_item, which includes a CircleImageView from com.lorrovex.hzn.views; all six views
 * are required.
 */
public final class HeyunListItemBinding implements ViewBinding {
  /**
   * The row root that getRoot returns. It must be a LinearLayout because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView heyunListItemCall;

  @NonNull
  public final TextView heyunListItemNumber;

  /**
   * Typed as the app's CircleImageView. The lookup in bind assigns straight to this type, so the
   * view under heyun_list_item_personimage must be that class or a subclass, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public final CircleImageView heyunListItemPersonimage;

  @NonNull
  public final TextView heyunListItemPersonname;

  /**
   * Held as a CheckBox. If the widget type changes in the layout, this field, the constructor
   * parameter and bind's local must change together.
   */
  @NonNull
  public final CheckBox heyunListItemTadiobutton;

  @NonNull
  public final TextView heyunListItemUnread;

  private HeyunListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView heyunListItemCall, @NonNull TextView heyunListItemNumber,
      @NonNull CircleImageView heyunListItemPersonimage,
      @NonNull TextView heyunListItemPersonname,
      @NonNull CheckBox heyunListItemTadiobutton, @NonNull TextView heyunListItemUnread) {
    this.rootView = rootView;
    this.heyunListItemCall = heyunListItemCall;
    this.heyunListItemNumber = heyunListItemNumber;
    this.heyunListItemPersonimage = heyunListItemPersonimage;
    this.heyunListItemPersonname = heyunListItemPersonname;
    this.heyunListItemTadiobutton = heyunListItemTadiobutton;
    this.heyunListItemUnread = heyunListItemUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and no attachment, so the caller places getRoot() itself.
   */
  @NonNull
  public static HeyunListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeyunListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row itself is returned; attaching happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.heyun_list_item, parent, false);
    // parent must be non-null when attachToParent is true, since there is no null check before
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is call, number, personimage, personname, tadiobutton, unread. If both personname
   * and unread are missing, only personname is reported.
   */
  @NonNull
  public static HeyunListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.heyun_list_item_call;
      ImageView heyunListItemCall = ViewBindings.findChildViewById(rootView, id);
      if (heyunListItemCall == null) {
        break missingId;
      }

      id = R.id.heyun_list_item_number;
      TextView heyunListItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (heyunListItemNumber == null) {
        break missingId;
      }

      id = R.id.heyun_list_item_personimage;
      CircleImageView heyunListItemPersonimage = ViewBindings.findChildViewById(rootView, id);
      if (heyunListItemPersonimage == null) {
        break missingId;
      }

      id = R.id.heyun_list_item_personname;
      TextView heyunListItemPersonname = ViewBindings.findChildViewById(rootView, id);
      if (heyunListItemPersonname == null) {
        break missingId;
      }

      id = R.id.heyun_list_item_tadiobutton;
      CheckBox heyunListItemTadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (heyunListItemTadiobutton == null) {
        break missingId;
      }

      id = R.id.heyun_list_item_unread;
      TextView heyunListItemUnread = ViewBindings.findChildViewById(rootView, id);
      if (heyunListItemUnread == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. The cast throws if the root is not a
      // LinearLayout.
      return new HeyunListItemBinding((LinearLayout) rootView, heyunListItemCall,
          heyunListItemNumber, heyunListItemPersonimage, heyunListItemPersonname,
          heyunListItemTadiobutton, heyunListItemUnread);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
