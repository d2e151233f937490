/*
 * Wraps a view inflated from the item_person_cons layout and holds direct references to its six
 * required children, so callers avoid repeated lookups. Both inflate overloads end in bind, which
 * finds each child by id, stops at the first one absent and throws, and otherwise builds the
 * instance through the private constructor. The root must be a LinearLayout because bind casts it.
 * Every field is final and set once, so a binding stays tied to the one view tree it was built
 * from.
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
import com.lorrovex.hzn.views.HCImageView;

public final class ItemPersonConsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consAdress;

  @NonNull
  public final TextView consCardMoney;

  @NonNull
  public final TextView consCardType;

  @NonNull
  public final HCImageView consImage;

  @NonNull
  public final TextView consMoney;

  @NonNull
  public final TextView consTime;

  private ItemPersonConsBinding(@NonNull LinearLayout rootView, @NonNull TextView consAdress,
      @NonNull TextView consCardMoney, @NonNull TextView consCardType,
      @NonNull HCImageView consImage, @NonNull TextView consMoney, @NonNull TextView consTime) {
    this.rootView = rootView;
    this.consAdress = consAdress;
    this.consCardMoney = consCardMoney;
    this.consCardType = consCardType;
    this.consImage = consImage;
    this.consMoney = consMoney;
    this.consTime = consTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonConsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonConsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root, and attaching is
    // always done by the next step instead; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_person_cons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonConsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor, and id is declared
    // outside it so the failing id is still in scope afterwards; for example, if cons_card_money
    // is absent, the message names that id and not cons_adress.
    missingId: {
      id = R.id.cons_adress;
      TextView consAdress = ViewBindings.findChildViewById(rootView, id);
      if (consAdress == null) {
        break missingId;
      }

      id = R.id.cons_card_money;
      TextView consCardMoney = ViewBindings.findChildViewById(rootView, id);
      if (consCardMoney == null) {
        break missingId;
      }

      id = R.id.cons_card_type;
      TextView consCardType = ViewBindings.findChildViewById(rootView, id);
      if (consCardType == null) {
        break missingId;
      }

      id = R.id.cons_image;
      HCImageView consImage = ViewBindings.findChildViewById(rootView, id);
      if (consImage == null) {
        break missingId;
      }

      id = R.id.cons_money;
      TextView consMoney = ViewBindings.findChildViewById(rootView, id);
      if (consMoney == null) {
        break missingId;
      }

      id = R.id.cons_time;
      TextView consTime = ViewBindings.findChildViewById(rootView, id);
      if (consTime == null) {
        break missingId;
      }

      return new ItemPersonConsBinding((LinearLayout) rootView, consAdress, consCardMoney,
          consCardType, consImage, consMoney, consTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
