/*
 * Binds the madescard_made layout: a LinearLayout root with nine children found by id, namely six
 * TextViews, two ImageViews and a RecyclerView. The inflate overloads create the tree from the
 * layout resource, add it to a parent only when asked, and leave all view lookup to bind. bind
 * resolves the nine ids in sequence and only then calls the private constructor, so the public
 * fields are never null. Any absent id ends the sequence and is reported by name in a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class MadescardMadeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView madescardMadeClass;

  @NonNull
  public final ImageView madescardMadeModify;

  @NonNull
  public final TextView madescardMadeName;

  @NonNull
  public final ImageView madescardMadeNfc;

  @NonNull
  public final TextView madescardMadeNfcText;

  @NonNull
  public final TextView madescardMadeNumber;

  @NonNull
  public final TextView madescardMadePersoncount;

  @NonNull
  public final RecyclerView madescardMadeRecy;

  @NonNull
  public final TextView madescardMadeStudentlist;

  /**
   * Takes views already resolved and null-checked by bind; the argument order matches the lookups
   * there.
   */
  private MadescardMadeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView madescardMadeClass, @NonNull ImageView madescardMadeModify,
      @NonNull TextView madescardMadeName, @NonNull ImageView madescardMadeNfc,
      @NonNull TextView madescardMadeNfcText, @NonNull TextView madescardMadeNumber,
      @NonNull TextView madescardMadePersoncount, @NonNull RecyclerView madescardMadeRecy,
      @NonNull TextView madescardMadeStudentlist) {
    this.rootView = rootView;
    this.madescardMadeClass = madescardMadeClass;
    this.madescardMadeModify = madescardMadeModify;
    this.madescardMadeName = madescardMadeName;
    this.madescardMadeNfc = madescardMadeNfc;
    this.madescardMadeNfcText = madescardMadeNfcText;
    this.madescardMadeNumber = madescardMadeNumber;
    this.madescardMadePersoncount = madescardMadePersoncount;
    this.madescardMadeRecy = madescardMadeRecy;
    this.madescardMadeStudentlist = madescardMadeStudentlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MadescardMadeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, so the root's layout_ attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MadescardMadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because attaching inside inflate would
    // make it return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.madescard_made, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MadescardMadeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.madescard_made_class;
      TextView madescardMadeClass = ViewBindings.findChildViewById(rootView, id);
      if (madescardMadeClass == null) {
        break missingId;
      }

      id = R.id.madescard_made_modify;
      ImageView madescardMadeModify = ViewBindings.findChildViewById(rootView, id);
      if (madescardMadeModify == null) {
        break missingId;
      }

      id = R.id.madescard_made_name;
      TextView madescardMadeName = ViewBindings.findChildViewById(rootView, id);
      if (madescardMadeName == null) {
        break missingId;
      }

      // madescard_made_nfc and madescard_made_nfc_text are separate lookups with separate ids; if
      // the image is absent, the message names madescard_made_nfc even when the text exists.
      id = R.id.madescard_made_nfc;
      ImageView madescardMadeNfc = ViewBindings.findChildViewById(rootView, id);
      if (madescardMadeNfc == null) {
        break missingId;
      }

      id = R.id.madescard_made_nfc_text;
      TextView madescardMadeNfcText = ViewBindings.findChildViewById(rootView, id);
      if (madescardMadeNfcText == null) {
        break missingId;
      }

      id = R.id.madescard_made_number;
      TextView madescardMadeNumber = ViewBindings.findChildViewById(rootView, id);
      if (madescardMadeNumber == null) {
        break missingId;
      }

      id = R.id.madescard_made_personcount;
      TextView madescardMadePersoncount = ViewBindings.findChildViewById(rootView, id);
      if (madescardMadePersoncount == null) {
        break missingId;
      }

      id = R.id.madescard_made_recy;
      // Typed as RecyclerView; a view with this id of another class throws ClassCastException here
      // instead of reaching the missing-id message.
      RecyclerView madescardMadeRecy = ViewBindings.findChildViewById(rootView, id);
      if (madescardMadeRecy == null) {
        break missingId;
      }

      id = R.id.madescard_made_studentlist;
      TextView madescardMadeStudentlist = ViewBindings.findChildViewById(rootView, id);
      if (madescardMadeStudentlist == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException after
      // all nine lookups pass.
      return new MadescardMadeBinding((LinearLayout) rootView, madescardMadeClass,
          madescardMadeModify, madescardMadeName, madescardMadeNfc, madescardMadeNfcText,
          madescardMadeNumber, madescardMadePersoncount, madescardMadeRecy, madescardMadeStudentlist
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
