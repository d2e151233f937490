/*
 * Binds the seventeen required child views of the newstudent_deails_activty layout to final public
 * fields. They include two RoundedImageView fields, two LinearLayout containers and a
 * RecyclerView. The inflate overloads create the tree and pass it to bind. bind resolves the ids
 * one after another in the listed order, and the private constructor only receives views that were
 * all found. The first absent id stops the lookups and is reported by name in a
 * NullPointerException, so a layout edit that drops or renames any of these ids fails at bind time
 * rather than later at field use.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NewstudentDeailsActivtyBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nsDeailsAdress;

  @NonNull
  public final TextView nsDeailsAsress2;

  @NonNull
  public final TextView nsDeailsDate;

  @NonNull
  public final RoundedImageView nsDeailsIdcardImage;

  @NonNull
  public final TextView nsDeailsIdcardImageMemmo;

  @NonNull
  public final TextView nsDeailsIscard;

  @NonNull
  public final TextView nsDeailsJujue;

  /**
   * Typed as LinearLayout, so the view under ns_deails_line must be a LinearLayout or a subclass.
   * The generic lookup result is cast on assignment, and a mismatch fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout nsDeailsLine;

  @NonNull
  public final TextView nsDeailsMemo;

  @NonNull
  public final TextView nsDeailsName;

  @NonNull
  public final TextView nsDeailsPhone;

  @NonNull
  public final TextView nsDeailsSex;

  @NonNull
  public final TextView nsDeailsState;

  /**
   * The same type rule holds for ns_deails_state_line: it must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout nsDeailsStateLine;

  @NonNull
  public final RoundedImageView nsDeailsStuimage;

  @NonNull
  public final TextView nsDeailsTongyi;

  @NonNull
  public final RecyclerView recy;

  /**
   * The argument order must match the call in bind exactly. Many arguments share the TextView
   * type, so swapping two would still compile but would bind the wrong views to the fields.
   */
  private NewstudentDeailsActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nsDeailsAdress, @NonNull TextView nsDeailsAsress2,
      @NonNull TextView nsDeailsDate, @NonNull RoundedImageView nsDeailsIdcardImage,
      @NonNull TextView nsDeailsIdcardImageMemmo, @NonNull TextView nsDeailsIscard,
      @NonNull TextView nsDeailsJujue, @NonNull LinearLayout nsDeailsLine,
      @NonNull TextView nsDeailsMemo, @NonNull TextView nsDeailsName, @NonNull TextView nsDeailsPhone,
      @NonNull TextView nsDeailsSex, @NonNull TextView nsDeailsState,
      @NonNull LinearLayout nsDeailsStateLine, @NonNull RoundedImageView nsDeailsStuimage,
      @NonNull TextView nsDeailsTongyi, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.nsDeailsAdress = nsDeailsAdress;
    this.nsDeailsAsress2 = nsDeailsAsress2;
    this.nsDeailsDate = nsDeailsDate;
    this.nsDeailsIdcardImage = nsDeailsIdcardImage;
    this.nsDeailsIdcardImageMemmo = nsDeailsIdcardImageMemmo;
    this.nsDeailsIscard = nsDeailsIscard;
    this.nsDeailsJujue = nsDeailsJujue;
    this.nsDeailsLine = nsDeailsLine;
    this.nsDeailsMemo = nsDeailsMemo;
    this.nsDeailsName = nsDeailsName;
    this.nsDeailsPhone = nsDeailsPhone;
    this.nsDeailsSex = nsDeailsSex;
    this.nsDeailsState = nsDeailsState;
    this.nsDeailsStateLine = nsDeailsStateLine;
    this.nsDeailsStuimage = nsDeailsStuimage;
    this.nsDeailsTongyi = nsDeailsTongyi;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewstudentDeailsActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewstudentDeailsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.newstudent_deails_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup still throws even though the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static NewstudentDeailsActivtyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each step sets id before searching. Example: if ns_deails_adress through ns_deails_jujue are
    // present and ns_deails_line is absent, the break leaves id at the eighth lookup,
    // ns_deails_line, and the remaining nine are never searched.
    missingId: {
      id = R.id.ns_deails_adress;
      TextView nsDeailsAdress = ViewBindings.findChildViewById(rootView, id);
      if (nsDeailsAdress == null) {
        break missingId;
      }

      id = R.id.ns_deails_asress2;
      TextView nsDeailsAsress2 = ViewBindings.findChildViewById(rootView, id);
      if (nsDeailsAsress2 == null) {
        break missingId;
      }

      id = R.id.ns_deails_date;
      TextView nsDeailsDate = ViewBindings.findChildViewById(rootView, id);
      if (nsDeailsDate == null) {
        break missingId;
      }

      id = R.id.ns_deails_idcardImage;
      // The views at both image ids must be RoundedImageView or a subclass, or the assignment
      // fails with ClassCastException.
      RoundedImageView nsDeailsIdcardImage = ViewBindings.findChildViewById(rootView, id);
      if (nsDeailsIdcardImage == null) {
        break missingId;
      }

      id = R.id.ns_deails_idcardImage_memmo;
      TextView nsDeailsIdcardImageMemmo = ViewBindings.findChildViewById(rootView, id);
      if (nsDeailsIdcardImageMemmo == null) {
        break missingId;
      }

      id = R.id.ns_deails_iscard;
      TextView nsDeailsIscard = ViewBindings.findChildViewById(rootView, id);
      if (nsDeailsIscard == null) {
        break missingId;
      }

      id = R.id.ns_deails_jujue;
      TextView nsDeailsJujue = ViewBindings.findChildViewById(rootView, id);
      if (nsDeailsJujue == null) {
        break missingId;
      }

      id = R.id.ns_deails_line;
      LinearLayout nsDeailsLine = ViewBindings.findChildViewById(rootView, id);
      if (nsDeailsLine == null) {
        break missingId;
      }

      id = R.id.ns_deails_memo;
      TextView nsDeailsMemo = ViewBindings.findChildViewById(rootView, id);
      if (nsDeailsMemo == null) {
        break missingId;
      }

      id = R.id.ns_deails_name;
      TextView nsDeailsName = ViewBindings.findChildViewById(rootView, id);
      if (nsDeailsName == null) {
        break missingId;
      }

      id = R.id.ns_deails_phone;
      TextView nsDeailsPhone = ViewBindings.findChildViewById(rootView, id);
      if (nsDeailsPhone == null) {
        break missingId;
      }

      id = R.id.ns_deails_sex;
      TextView nsDeailsSex = ViewBindings.findChildViewById(rootView, id);
      if (nsDeailsSex == null) {
        break missingId;
      }

      id = R.id.ns_deails_state;
      TextView nsDeailsState = ViewBindings.findChildViewById(rootView, id);
      if (nsDeailsState == null) {
        break missingId;
      }

      id = R.id.ns_deails_state_line;
      LinearLayout nsDeailsStateLine = ViewBindings.findChildViewById(rootView, id);
      if (nsDeailsStateLine == null) {
        break missingId;
      }

      id = R.id.ns_deails_stuimage;
      RoundedImageView nsDeailsStuimage = ViewBindings.findChildViewById(rootView, id);
      if (nsDeailsStuimage == null) {
        break missingId;
      }

      id = R.id.ns_deails_tongyi;
      TextView nsDeailsTongyi = ViewBindings.findChildViewById(rootView, id);
      if (nsDeailsTongyi == null) {
        break missingId;
      }

      // recy is the last lookup; passing this check means all seventeen views were found.
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded.
      return new NewstudentDeailsActivtyBinding((LinearLayout) rootView, nsDeailsAdress,
          nsDeailsAsress2, nsDeailsDate, nsDeailsIdcardImage, nsDeailsIdcardImageMemmo,
          nsDeailsIscard, nsDeailsJujue, nsDeailsLine, nsDeailsMemo, nsDeailsName, nsDeailsPhone,
          nsDeailsSex, nsDeailsState, nsDeailsStateLine, nsDeailsStuimage, nsDeailsTongyi, recy);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
