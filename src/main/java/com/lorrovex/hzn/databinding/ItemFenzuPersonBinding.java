/*
 * Binds the item_fenzu_person layout, a LinearLayout root holding four text views and one image,
 * each exposed as a final field. Both inflate overloads end in bind, which looks up every child by
 * id. The binding is built only when all five children are present. Otherwise bind throws with the
 * missing view's resource name, so a layout that drops or renames an id fails on its first bind
 * rather than leaving a null field.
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

public final class ItemFenzuPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fenzuPersonCard;

  @NonNull
  public final TextView fenzuPersonFenzu;

  @NonNull
  public final ImageView fenzuPersonImage;

  @NonNull
  public final TextView fenzuPersonName;

  @NonNull
  public final TextView fenzuPersonTel;

  private ItemFenzuPersonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fenzuPersonCard, @NonNull TextView fenzuPersonFenzu,
      @NonNull ImageView fenzuPersonImage, @NonNull TextView fenzuPersonName,
      @NonNull TextView fenzuPersonTel) {
    this.rootView = rootView;
    this.fenzuPersonCard = fenzuPersonCard;
    this.fenzuPersonFenzu = fenzuPersonFenzu;
    this.fenzuPersonImage = fenzuPersonImage;
    this.fenzuPersonName = fenzuPersonName;
    this.fenzuPersonTel = fenzuPersonTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenzuPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenzuPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. With attachToParent true it is added to parent afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fenzu_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenzuPersonBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup, control jumps past the return while id still holds that lookup's
    // id. For example, a missing fenzu_person_image stops the chain after the two text views and
    // reports that name.
    missingId: {
      id = R.id.fenzu_person_card;
      TextView fenzuPersonCard = ViewBindings.findChildViewById(rootView, id);
      if (fenzuPersonCard == null) {
        break missingId;
      }

      id = R.id.fenzu_person_fenzu;
      TextView fenzuPersonFenzu = ViewBindings.findChildViewById(rootView, id);
      if (fenzuPersonFenzu == null) {
        break missingId;
      }

      id = R.id.fenzu_person_image;
      ImageView fenzuPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (fenzuPersonImage == null) {
        break missingId;
      }

      id = R.id.fenzu_person_name;
      TextView fenzuPersonName = ViewBindings.findChildViewById(rootView, id);
      if (fenzuPersonName == null) {
        break missingId;
      }

      id = R.id.fenzu_person_tel;
      TextView fenzuPersonTel = ViewBindings.findChildViewById(rootView, id);
      if (fenzuPersonTel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the five children were all found
      // by this point.
      return new ItemFenzuPersonBinding((LinearLayout) rootView, fenzuPersonCard, fenzuPersonFenzu,
          fenzuPersonImage, fenzuPersonName, fenzuPersonTel);
    }
    // Reached only through a break; the failing id's resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
