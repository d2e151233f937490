/*
 * Binds the car_in_out_mange layout to typed references for its root and twenty-four child views.
 * A caller either inflates the layout through one of the two inflate methods or passes an existing
 * view tree to bind. Both paths end in bind, which looks up each child by id in a fixed order and
 * stops at the first one absent. When all are found, it hands them with the root to the private
 * constructor. The resulting object keeps every view in a final field, so references are set once
 * per binding and reflect the live views in that tree.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * Instances can only come from bind, because the constructor is private; inflate always delegates
 * to bind, so no path builds a binding with an unchecked view.
 */
public final class CarInOutMangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once bind returns, since bind throws before construction
   * if any lookup fails; the fields point at the views inside the bound tree, so changes made
   * through them appear on screen.
   */
  @NonNull
  public final EditText carInOutChoiceEdit;

  @NonNull
  public final TextView carInOutChoiceEndtime;

  @NonNull
  public final LinearLayout carInOutChoiceEndtimeLine;

  @NonNull
  public final ImageView carInOutChoiceImage;

  @NonNull
  public final LinearLayout carInOutChoiceLine;

  @NonNull
  public final RecyclerView carInOutChoiceRecy;

  @NonNull
  public final TextView carInOutChoiceStarttime;

  @NonNull
  public final LinearLayout carInOutChoiceStarttimeLine;

  @NonNull
  public final TextView carInOutIncount;

  @NonNull
  public final TextView carInOutOutcount;

  @NonNull
  public final TextView carinoutHeadAddText;

  @NonNull
  public final ImageView carinoutHeadBack;

  @NonNull
  public final LinearLayout carinoutNocontentLine;

  @NonNull
  public final RelativeLayout carinoutQueryRelatuve;

  @NonNull
  public final TextView carinoutWrite;

  @NonNull
  public final RelativeLayout headLine;

  @NonNull
  public final LinearLayout headRight;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TextView openDoor;

  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RadioButton r3;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  /**
   * Only stores its arguments without checking them; the non-null guarantee comes entirely from
   * bind having rejected every missing view first.
   */
  private CarInOutMangeBinding(@NonNull LinearLayout rootView, @NonNull EditText carInOutChoiceEdit,
      @NonNull TextView carInOutChoiceEndtime, @NonNull LinearLayout carInOutChoiceEndtimeLine,
      @NonNull ImageView carInOutChoiceImage, @NonNull LinearLayout carInOutChoiceLine,
      @NonNull RecyclerView carInOutChoiceRecy, @NonNull TextView carInOutChoiceStarttime,
      @NonNull LinearLayout carInOutChoiceStarttimeLine, @NonNull TextView carInOutIncount,
      @NonNull TextView carInOutOutcount, @NonNull TextView carinoutHeadAddText,
      @NonNull ImageView carinoutHeadBack, @NonNull LinearLayout carinoutNocontentLine,
      @NonNull RelativeLayout carinoutQueryRelatuve, @NonNull TextView carinoutWrite,
      @NonNull RelativeLayout headLine, @NonNull LinearLayout headRight, @NonNull TextView headTitle,
      @NonNull TextView openDoor, @NonNull RadioButton r1, @NonNull RadioButton r2,
      @NonNull RadioButton r3, @NonNull TextView t1, @NonNull TextView t2) {
    this.rootView = rootView;
    this.carInOutChoiceEdit = carInOutChoiceEdit;
    this.carInOutChoiceEndtime = carInOutChoiceEndtime;
    this.carInOutChoiceEndtimeLine = carInOutChoiceEndtimeLine;
    this.carInOutChoiceImage = carInOutChoiceImage;
    this.carInOutChoiceLine = carInOutChoiceLine;
    this.carInOutChoiceRecy = carInOutChoiceRecy;
    this.carInOutChoiceStarttime = carInOutChoiceStarttime;
    this.carInOutChoiceStarttimeLine = carInOutChoiceStarttimeLine;
    this.carInOutIncount = carInOutIncount;
    this.carInOutOutcount = carInOutOutcount;
    this.carinoutHeadAddText = carinoutHeadAddText;
    this.carinoutHeadBack = carinoutHeadBack;
    this.carinoutNocontentLine = carinoutNocontentLine;
    this.carinoutQueryRelatuve = carinoutQueryRelatuve;
    this.carinoutWrite = carinoutWrite;
    this.headLine = headLine;
    this.headRight = headRight;
    this.headTitle = headTitle;
    this.openDoor = openDoor;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.t1 = t1;
    this.t2 = t2;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the returned root has no parent yet, so the
   * caller must add it to a container itself, for example through setContentView or addView.
   */
  @NonNull
  public static CarInOutMangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarInOutMangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the call returns the
    // inflated root rather than the parent and bind receives the right view; the parent is still
    // passed so the root can get layout params suited to it.
    View root = inflater.inflate(R.layout.car_in_out_mange, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a view is missing the exception is thrown
    // while the inflated root is already attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout containing all the ids below; it can bind a
   * layout that was inflated elsewhere, for example by an activity or an adapter.
   */
  @NonNull
  public static CarInOutMangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and lands on the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.car_in_out_choice_edit;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches.
      EditText carInOutChoiceEdit = ViewBindings.findChildViewById(rootView, id);
      if (carInOutChoiceEdit == null) {
        break missingId;
      }

      id = R.id.car_in_out_choice_endtime;
      TextView carInOutChoiceEndtime = ViewBindings.findChildViewById(rootView, id);
      if (carInOutChoiceEndtime == null) {
        break missingId;
      }

      id = R.id.car_in_out_choice_endtime_line;
      LinearLayout carInOutChoiceEndtimeLine = ViewBindings.findChildViewById(rootView, id);
      if (carInOutChoiceEndtimeLine == null) {
        break missingId;
      }

      id = R.id.car_in_out_choice_image;
      ImageView carInOutChoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (carInOutChoiceImage == null) {
        break missingId;
      }

      id = R.id.car_in_out_choice_line;
      LinearLayout carInOutChoiceLine = ViewBindings.findChildViewById(rootView, id);
      if (carInOutChoiceLine == null) {
        break missingId;
      }

      id = R.id.car_in_out_choice_recy;
      RecyclerView carInOutChoiceRecy = ViewBindings.findChildViewById(rootView, id);
      if (carInOutChoiceRecy == null) {
        break missingId;
      }

      id = R.id.car_in_out_choice_starttime;
      TextView carInOutChoiceStarttime = ViewBindings.findChildViewById(rootView, id);
      if (carInOutChoiceStarttime == null) {
        break missingId;
      }

      id = R.id.car_in_out_choice_starttime_line;
      LinearLayout carInOutChoiceStarttimeLine = ViewBindings.findChildViewById(rootView, id);
      if (carInOutChoiceStarttimeLine == null) {
        break missingId;
      }

      // Example: if the layout lacks car_in_out_incount, the eight lookups above succeed, id
      // becomes R.id.car_in_out_incount, this lookup yields null and the break reports that id.
      id = R.id.car_in_out_incount;
      TextView carInOutIncount = ViewBindings.findChildViewById(rootView, id);
      if (carInOutIncount == null) {
        break missingId;
      }

      id = R.id.car_in_out_outcount;
      TextView carInOutOutcount = ViewBindings.findChildViewById(rootView, id);
      if (carInOutOutcount == null) {
        break missingId;
      }

      id = R.id.carinout_head_add_text;
      TextView carinoutHeadAddText = ViewBindings.findChildViewById(rootView, id);
      if (carinoutHeadAddText == null) {
        break missingId;
      }

      id = R.id.carinout_head_back;
      ImageView carinoutHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (carinoutHeadBack == null) {
        break missingId;
      }

      id = R.id.carinout_nocontent_line;
      LinearLayout carinoutNocontentLine = ViewBindings.findChildViewById(rootView, id);
      if (carinoutNocontentLine == null) {
        break missingId;
      }

      id = R.id.carinout_query_relatuve;
      RelativeLayout carinoutQueryRelatuve = ViewBindings.findChildViewById(rootView, id);
      if (carinoutQueryRelatuve == null) {
        break missingId;
      }

      id = R.id.carinout_write;
      TextView carinoutWrite = ViewBindings.findChildViewById(rootView, id);
      if (carinoutWrite == null) {
        break missingId;
      }

      id = R.id.head_line;
      RelativeLayout headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.head_right;
      LinearLayout headRight = ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.open_door;
      TextView openDoor = ViewBindings.findChildViewById(rootView, id);
      if (openDoor == null) {
        break missingId;
      }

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

      id = R.id.r3;
      RadioButton r3 = ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException rather than a missing-view error.
      return new CarInOutMangeBinding((LinearLayout) rootView, carInOutChoiceEdit,
          carInOutChoiceEndtime, carInOutChoiceEndtimeLine, carInOutChoiceImage, carInOutChoiceLine,
          carInOutChoiceRecy, carInOutChoiceStarttime, carInOutChoiceStarttimeLine,
          carInOutIncount, carInOutOutcount, carinoutHeadAddText, carinoutHeadBack,
          carinoutNocontentLine, carinoutQueryRelatuve, carinoutWrite, headLine, headRight,
          headTitle, openDoor, r1, r2, r3, t1, t2);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, for example one ending in id/car_in_out_incount.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying that name, not as a null field, so
    // callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
