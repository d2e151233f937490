/*
 * Binds the madescard_item layout and exposes twelve child views under a LinearLayout root: three
 * images, three texts, three nested LinearLayouts, two RadioButtons and a RadioGroup. Both inflate
 * overloads lead into bind, which looks up each child by id in a fixed sequence. The binding is
 * created only after all twelve are found. The first lookup that fails stops the sequence and its
 * resource name goes into a NullPointerException, so a partially bound object is never returned.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class MadescardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept apart from the twelve child fields because it is the view passed to
   * bind, not one found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView madescardChildimage;

  @NonNull
  public final TextView madescardChildname;

  @NonNull
  public final ImageView madescardGroupimage;

  @NonNull
  public final ImageView madescardGroupimage2;

  @NonNull
  public final TextView madescardGroupname;

  @NonNull
  public final TextView madescardGroupvalue;

  @NonNull
  public final LinearLayout madescardL1;

  @NonNull
  public final LinearLayout madescardL2;

  @NonNull
  public final LinearLayout madescardL3;

  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RadioGroup ra;

  /**
   * Private; the only caller is bind, which passes views it has already checked for null, in the
   * same order as the fields.
   */
  private MadescardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView madescardChildimage, @NonNull TextView madescardChildname,
      @NonNull ImageView madescardGroupimage, @NonNull ImageView madescardGroupimage2,
      @NonNull TextView madescardGroupname, @NonNull TextView madescardGroupvalue,
      @NonNull LinearLayout madescardL1, @NonNull LinearLayout madescardL2,
      @NonNull LinearLayout madescardL3, @NonNull RadioButton r1, @NonNull RadioButton r2,
      @NonNull RadioGroup ra) {
    this.rootView = rootView;
    this.madescardChildimage = madescardChildimage;
    this.madescardChildname = madescardChildname;
    this.madescardGroupimage = madescardGroupimage;
    this.madescardGroupimage2 = madescardGroupimage2;
    this.madescardGroupname = madescardGroupname;
    this.madescardGroupvalue = madescardGroupvalue;
    this.madescardL1 = madescardL1;
    this.madescardL2 = madescardL2;
    this.madescardL3 = madescardL3;
    this.r1 = r1;
    this.r2 = r2;
    this.ra = ra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MadescardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MadescardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.madescard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MadescardItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Checks run in this order: two child views, four group views, three LinearLayouts, then r1,
      // r2 and ra. If madescard_groupname and ra were both absent, only madescard_groupname would
      // be named.
      id = R.id.madescard_childimage;
      ImageView madescardChildimage = ViewBindings.findChildViewById(rootView, id);
      if (madescardChildimage == null) {
        break missingId;
      }

      id = R.id.madescard_childname;
      TextView madescardChildname = ViewBindings.findChildViewById(rootView, id);
      if (madescardChildname == null) {
        break missingId;
      }

      id = R.id.madescard_groupimage;
      ImageView madescardGroupimage = ViewBindings.findChildViewById(rootView, id);
      if (madescardGroupimage == null) {
        break missingId;
      }

      id = R.id.madescard_groupimage2;
      ImageView madescardGroupimage2 = ViewBindings.findChildViewById(rootView, id);
      if (madescardGroupimage2 == null) {
        break missingId;
      }

      id = R.id.madescard_groupname;
      TextView madescardGroupname = ViewBindings.findChildViewById(rootView, id);
      if (madescardGroupname == null) {
        break missingId;
      }

      id = R.id.madescard_groupvalue;
      TextView madescardGroupvalue = ViewBindings.findChildViewById(rootView, id);
      if (madescardGroupvalue == null) {
        break missingId;
      }

      // The result is typed as LinearLayout, so a view with this id but another class fails with
      // ClassCastException at this assignment instead of taking the missing-id path.
      id = R.id.madescard_l1;
      LinearLayout madescardL1 = ViewBindings.findChildViewById(rootView, id);
      if (madescardL1 == null) {
        break missingId;
      }

      id = R.id.madescard_l2;
      LinearLayout madescardL2 = ViewBindings.findChildViewById(rootView, id);
      if (madescardL2 == null) {
        break missingId;
      }

      id = R.id.madescard_l3;
      LinearLayout madescardL3 = ViewBindings.findChildViewById(rootView, id);
      if (madescardL3 == null) {
        break missingId;
      }

      // These three are checked last, so a layout lacking any of them passes all nine earlier
      // lookups before failing.
      id = R.id.r1;
      RadioButton r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RadioButton r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.ra;
      RadioGroup ra = ViewBindings.findChildViewById(rootView, id);
      if (ra == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; the twelve found views go to the constructor in
      // declaration order.
      return new MadescardItemBinding((LinearLayout) rootView, madescardChildimage,
          madescardChildname, madescardGroupimage, madescardGroupimage2, madescardGroupname,
          madescardGroupvalue, madescardL1, madescardL2, madescardL3, r1, r2, ra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
