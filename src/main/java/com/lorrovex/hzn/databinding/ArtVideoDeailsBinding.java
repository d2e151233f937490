/*
 * Gives typed access to the fourteen required children of the art_video_deails layout beneath a
 * LinearLayout root. Callers obtain it through one of the inflate overloads, which build the view
 * tree, or through bind for a tree that already exists. Both paths end in bind, which searches for
 * each child by id in declaration order and returns a binding only when every one is present. Any
 * absent child stops the search and raises an exception carrying that child's resource name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ArtVideoDeailsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artVideoDeailsCaterogy;

  @NonNull
  public final TextView artVideoDeailsComplment;

  @NonNull
  public final TextView artVideoDeailsDelete;

  /**
   * Unlike the image fields of the art_modify_specai and art_special_deails bindings, this one is
   * a platform ImageView; a subclass in the layout still binds, but an unrelated view type throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView artVideoDeailsImage;

  @NonNull
  public final TextView artVideoDeailsMemo;

  @NonNull
  public final TextView artVideoDeailsModify;

  @NonNull
  public final TextView artVideoDeailsName;

  @NonNull
  public final TextView artVideoDeailsPay;

  @NonNull
  public final TextView artVideoDeailsPerson;

  @NonNull
  public final TextView artVideoDeailsPlay;

  @NonNull
  public final TextView artVideoDeailsShouchang;

  @NonNull
  public final TextView artVideoDeailsSpe;

  @NonNull
  public final TextView artVideoDeailsZan;

  /**
   * The one RelativeLayout child, found by the plain id R.id.relative.
   */
  @NonNull
  public final RelativeLayout relative;

  /**
   * Reachable only from bind, after all fourteen lookups have returned non-null views.
   */
  private ArtVideoDeailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView artVideoDeailsCaterogy, @NonNull TextView artVideoDeailsComplment,
      @NonNull TextView artVideoDeailsDelete, @NonNull ImageView artVideoDeailsImage,
      @NonNull TextView artVideoDeailsMemo, @NonNull TextView artVideoDeailsModify,
      @NonNull TextView artVideoDeailsName, @NonNull TextView artVideoDeailsPay,
      @NonNull TextView artVideoDeailsPerson, @NonNull TextView artVideoDeailsPlay,
      @NonNull TextView artVideoDeailsShouchang, @NonNull TextView artVideoDeailsSpe,
      @NonNull TextView artVideoDeailsZan, @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.artVideoDeailsCaterogy = artVideoDeailsCaterogy;
    this.artVideoDeailsComplment = artVideoDeailsComplment;
    this.artVideoDeailsDelete = artVideoDeailsDelete;
    this.artVideoDeailsImage = artVideoDeailsImage;
    this.artVideoDeailsMemo = artVideoDeailsMemo;
    this.artVideoDeailsModify = artVideoDeailsModify;
    this.artVideoDeailsName = artVideoDeailsName;
    this.artVideoDeailsPay = artVideoDeailsPay;
    this.artVideoDeailsPerson = artVideoDeailsPerson;
    this.artVideoDeailsPlay = artVideoDeailsPlay;
    this.artVideoDeailsShouchang = artVideoDeailsShouchang;
    this.artVideoDeailsSpe = artVideoDeailsSpe;
    this.artVideoDeailsZan = artVideoDeailsZan;
    this.relative = relative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtVideoDeailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtVideoDeailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind needs; the
    // parent, when given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.art_video_deails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, binding runs on the same inflated root.
    return bind(root);
  }

  @NonNull
  public static ArtVideoDeailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for missing views: each null result breaks out with id
    // set to that view's id. Example: if art_video_deails_name is absent, the six earlier views
    // were found, id is R.id.art_video_deails_name and the seven after it are not searched.
    missingId: {
      id = R.id.art_video_deails_caterogy;
      TextView artVideoDeailsCaterogy = ViewBindings.findChildViewById(rootView, R.id.art_video_deails_caterogy);
      if (artVideoDeailsCaterogy == null) {
        break missingId;
      }

      id = R.id.art_video_deails_complment;
      TextView artVideoDeailsComplment = ViewBindings.findChildViewById(rootView, R.id.art_video_deails_complment);
      if (artVideoDeailsComplment == null) {
        break missingId;
      }

      id = R.id.art_video_deails_delete;
      TextView artVideoDeailsDelete = ViewBindings.findChildViewById(rootView, R.id.art_video_deails_delete);
      if (artVideoDeailsDelete == null) {
        break missingId;
      }

      id = R.id.art_video_deails_image;
      ImageView artVideoDeailsImage = ViewBindings.findChildViewById(rootView, R.id.art_video_deails_image);
      if (artVideoDeailsImage == null) {
        break missingId;
      }

      id = R.id.art_video_deails_memo;
      TextView artVideoDeailsMemo = ViewBindings.findChildViewById(rootView, R.id.art_video_deails_memo);
      if (artVideoDeailsMemo == null) {
        break missingId;
      }

      id = R.id.art_video_deails_modify;
      TextView artVideoDeailsModify = ViewBindings.findChildViewById(rootView, R.id.art_video_deails_modify);
      if (artVideoDeailsModify == null) {
        break missingId;
      }

      id = R.id.art_video_deails_name;
      TextView artVideoDeailsName = ViewBindings.findChildViewById(rootView, R.id.art_video_deails_name);
      if (artVideoDeailsName == null) {
        break missingId;
      }

      id = R.id.art_video_deails_pay;
      TextView artVideoDeailsPay = ViewBindings.findChildViewById(rootView, R.id.art_video_deails_pay);
      if (artVideoDeailsPay == null) {
        break missingId;
      }

      id = R.id.art_video_deails_person;
      TextView artVideoDeailsPerson = ViewBindings.findChildViewById(rootView, R.id.art_video_deails_person);
      if (artVideoDeailsPerson == null) {
        break missingId;
      }

      id = R.id.art_video_deails_play;
      TextView artVideoDeailsPlay = ViewBindings.findChildViewById(rootView, R.id.art_video_deails_play);
      if (artVideoDeailsPlay == null) {
        break missingId;
      }

      id = R.id.art_video_deails_shouchang;
      TextView artVideoDeailsShouchang = ViewBindings.findChildViewById(rootView, R.id.art_video_deails_shouchang);
      if (artVideoDeailsShouchang == null) {
        break missingId;
      }

      id = R.id.art_video_deails_spe;
      TextView artVideoDeailsSpe = ViewBindings.findChildViewById(rootView, R.id.art_video_deails_spe);
      if (artVideoDeailsSpe == null) {
        break missingId;
      }

      id = R.id.art_video_deails_zan;
      TextView artVideoDeailsZan = ViewBindings.findChildViewById(rootView, R.id.art_video_deails_zan);
      if (artVideoDeailsZan == null) {
        break missingId;
      }

      // Looked up last, so the message names relative only when all thirteen other views were
      // found.
      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, R.id.relative);
      if (relative == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException.
      return new ArtVideoDeailsBinding((LinearLayout) rootView, artVideoDeailsCaterogy,
          artVideoDeailsComplment, artVideoDeailsDelete, artVideoDeailsImage, artVideoDeailsMemo,
          artVideoDeailsModify, artVideoDeailsName, artVideoDeailsPay, artVideoDeailsPerson,
          artVideoDeailsPlay, artVideoDeailsShouchang, artVideoDeailsSpe, artVideoDeailsZan,
          relative);
    }
    // getResourceName resolves the failed id to a package:id/entry string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing view to the caller; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
