/*
 * Gives typed access to the views of the activity_visit_deails layout: nineteen children under a
 * LinearLayout root. Both inflate overloads create the view tree and then call bind, which can
 * also be called on an existing root. bind looks up each id in the order the constructor takes
 * them and stops at the first one that is absent. That id is turned into its resource name and
 * thrown in a NullPointerException, so no half-filled binding is ever returned. Every public field
 * is final and set once in the private constructor.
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

public final class ActivityVisitDeailsBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the view it was given to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fangxingCommit;

  @NonNull
  public final LinearLayout fangxingLine;

  @NonNull
  public final TextView fangxingType;

  @NonNull
  public final TextView jiejianCommit;

  @NonNull
  public final LinearLayout jiejianLine;

  @NonNull
  public final TextView jiejianType;

  @NonNull
  public final TextView jujueCommit;

  @NonNull
  public final LinearLayout jujueLine;

  @NonNull
  public final TextView personAdress;

  @NonNull
  public final TextView personCard;

  @NonNull
  public final ImageView personCardimage;

  @NonNull
  public final TextView personMemo;

  @NonNull
  public final TextView personName;

  @NonNull
  public final ImageView personNowpic;

  @NonNull
  public final ImageView personSexImage;

  @NonNull
  public final TextView personTell;

  @NonNull
  public final LinearLayout resultLine;

  @NonNull
  public final TextView resultText;

  /**
   * Private; bind is the only caller, and it passes arguments only after all nineteen lookups have
   * produced non-null views.
   */
  private ActivityVisitDeailsBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView fangxingCommit, @NonNull LinearLayout fangxingLine,
      @NonNull TextView fangxingType, @NonNull TextView jiejianCommit,
      @NonNull LinearLayout jiejianLine, @NonNull TextView jiejianType,
      @NonNull TextView jujueCommit, @NonNull LinearLayout jujueLine,
      @NonNull TextView personAdress, @NonNull TextView personCard,
      @NonNull ImageView personCardimage, @NonNull TextView personMemo, @NonNull TextView personName,
      @NonNull ImageView personNowpic, @NonNull ImageView personSexImage,
      @NonNull TextView personTell, @NonNull LinearLayout resultLine,
      @NonNull TextView resultText) {
    this.rootView = rootView;
    this.date = date;
    this.fangxingCommit = fangxingCommit;
    this.fangxingLine = fangxingLine;
    this.fangxingType = fangxingType;
    this.jiejianCommit = jiejianCommit;
    this.jiejianLine = jiejianLine;
    this.jiejianType = jiejianType;
    this.jujueCommit = jujueCommit;
    this.jujueLine = jujueLine;
    this.personAdress = personAdress;
    this.personCard = personCard;
    this.personCardimage = personCardimage;
    this.personMemo = personMemo;
    this.personName = personName;
    this.personNowpic = personNowpic;
    this.personSexImage = personSexImage;
    this.personTell = personTell;
    this.resultLine = resultLine;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a window
   * or container.
   */
  @NonNull
  public static ActivityVisitDeailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitDeailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only lends layout params, and the addView below
    // does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_visit_deails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup leaves the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVisitDeailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any break from this block goes straight to the throw after it, with id holding the lookup
    // that failed. For example, if person_name and result_text were both missing, only person_name
    // would be reported, since it comes first.
    missingId: {
      // The first of nineteen checks; their order sets which missing id is reported when several
      // are absent.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fangxing_commit;
      TextView fangxingCommit = ViewBindings.findChildViewById(rootView, id);
      if (fangxingCommit == null) {
        break missingId;
      }

      id = R.id.fangxing_line;
      LinearLayout fangxingLine = ViewBindings.findChildViewById(rootView, id);
      if (fangxingLine == null) {
        break missingId;
      }

      id = R.id.fangxing_type;
      TextView fangxingType = ViewBindings.findChildViewById(rootView, id);
      if (fangxingType == null) {
        break missingId;
      }

      id = R.id.jiejian_commit;
      TextView jiejianCommit = ViewBindings.findChildViewById(rootView, id);
      if (jiejianCommit == null) {
        break missingId;
      }

      id = R.id.jiejian_line;
      LinearLayout jiejianLine = ViewBindings.findChildViewById(rootView, id);
      if (jiejianLine == null) {
        break missingId;
      }

      id = R.id.jiejian_type;
      TextView jiejianType = ViewBindings.findChildViewById(rootView, id);
      if (jiejianType == null) {
        break missingId;
      }

      id = R.id.jujue_commit;
      TextView jujueCommit = ViewBindings.findChildViewById(rootView, id);
      if (jujueCommit == null) {
        break missingId;
      }

      id = R.id.jujue_line;
      LinearLayout jujueLine = ViewBindings.findChildViewById(rootView, id);
      if (jujueLine == null) {
        break missingId;
      }

      id = R.id.person_adress;
      TextView personAdress = ViewBindings.findChildViewById(rootView, id);
      if (personAdress == null) {
        break missingId;
      }

      id = R.id.person_card;
      TextView personCard = ViewBindings.findChildViewById(rootView, id);
      if (personCard == null) {
        break missingId;
      }

      id = R.id.person_cardimage;
      // findChildViewById returns a generic type, so a view with this id that is not an ImageView
      // passes the null check but fails with ClassCastException on this assignment rather than
      // reaching the NullPointerException below.
      ImageView personCardimage = ViewBindings.findChildViewById(rootView, id);
      if (personCardimage == null) {
        break missingId;
      }

      id = R.id.person_memo;
      TextView personMemo = ViewBindings.findChildViewById(rootView, id);
      if (personMemo == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_nowpic;
      ImageView personNowpic = ViewBindings.findChildViewById(rootView, id);
      if (personNowpic == null) {
        break missingId;
      }

      id = R.id.person_sex_image;
      ImageView personSexImage = ViewBindings.findChildViewById(rootView, id);
      if (personSexImage == null) {
        break missingId;
      }

      id = R.id.person_tell;
      TextView personTell = ViewBindings.findChildViewById(rootView, id);
      if (personTell == null) {
        break missingId;
      }

      id = R.id.result_line;
      LinearLayout resultLine = ViewBindings.findChildViewById(rootView, id);
      if (resultLine == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityVisitDeailsBinding((LinearLayout) rootView, date, fangxingCommit,
          fangxingLine, fangxingType, jiejianCommit, jiejianLine, jiejianType, jujueCommit,
          jujueLine, personAdress, personCard, personCardimage, personMemo, personName,
          personNowpic, personSexImage, personTell, resultLine, resultText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message can be
    // matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
