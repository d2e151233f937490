/*
 * Gives typed access to the thirteen required children of the art_special_deails layout under a
 * LinearLayout root. The inflate overloads produce the view tree and pass it to bind. bind
 * resolves each child by id, top to bottom in the order the fields are declared, then hands all
 * thirteen to the private constructor. The first child that cannot be found ends the lookup with
 * an exception naming its id, so callers get either a fully populated binding or none.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.HCImageView;

public final class ArtSpecialDeailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the id add_art_category_pic_rela, the same id name the art_modify_specai binding looks
   * up; each bind searches only under its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final RelativeLayout addArtCategoryPicRela;

  @NonNull
  public final TextView artDeailsCommentcount;

  @NonNull
  public final TextView artDeailsCrete;

  @NonNull
  public final TextView artDeailsFavourite;

  @NonNull
  public final TextView artDeailsGoodcount;

  /**
   * The only child typed as HCImageView; every other child here is a TextView except the
   * RelativeLayout above.
   */
  @NonNull
  public final HCImageView artDeailsImage;

  @NonNull
  public final TextView artDeailsMemo;

  @NonNull
  public final TextView artDeailsName;

  @NonNull
  public final TextView artDeailsPaycount;

  @NonNull
  public final TextView artDeailsPerson;

  @NonNull
  public final TextView artDeailsPlay;

  @NonNull
  public final TextView artDeailsVideo;

  @NonNull
  public final TextView artDeailsVideopaycount;

  /**
   * Only bind calls this constructor, after confirming that none of the thirteen views is null.
   */
  private ArtSpecialDeailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addArtCategoryPicRela, @NonNull TextView artDeailsCommentcount,
      @NonNull TextView artDeailsCrete, @NonNull TextView artDeailsFavourite,
      @NonNull TextView artDeailsGoodcount, @NonNull HCImageView artDeailsImage,
      @NonNull TextView artDeailsMemo, @NonNull TextView artDeailsName,
      @NonNull TextView artDeailsPaycount, @NonNull TextView artDeailsPerson,
      @NonNull TextView artDeailsPlay, @NonNull TextView artDeailsVideo,
      @NonNull TextView artDeailsVideopaycount) {
    this.rootView = rootView;
    this.addArtCategoryPicRela = addArtCategoryPicRela;
    this.artDeailsCommentcount = artDeailsCommentcount;
    this.artDeailsCrete = artDeailsCrete;
    this.artDeailsFavourite = artDeailsFavourite;
    this.artDeailsGoodcount = artDeailsGoodcount;
    this.artDeailsImage = artDeailsImage;
    this.artDeailsMemo = artDeailsMemo;
    this.artDeailsName = artDeailsName;
    this.artDeailsPaycount = artDeailsPaycount;
    this.artDeailsPerson = artDeailsPerson;
    this.artDeailsPlay = artDeailsPlay;
    this.artDeailsVideo = artDeailsVideo;
    this.artDeailsVideopaycount = artDeailsVideopaycount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtSpecialDeailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtSpecialDeailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root from the parent's layout params while
    // keeping the returned view the inflated root itself, which bind requires.
    View root = inflater.inflate(R.layout.art_special_deails, parent, false);
    // Attachment requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtSpecialDeailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null: with art_deails_crete absent,
    // id is left at R.id.art_deails_crete, the two earlier views have been found, and the ten
    // later ones are never searched.
    missingId: {
      id = R.id.add_art_category_pic_rela;
      RelativeLayout addArtCategoryPicRela = ViewBindings.findChildViewById(rootView, R.id.add_art_category_pic_rela);
      if (addArtCategoryPicRela == null) {
        break missingId;
      }

      id = R.id.art_deails_commentcount;
      TextView artDeailsCommentcount = ViewBindings.findChildViewById(rootView, R.id.art_deails_commentcount);
      if (artDeailsCommentcount == null) {
        break missingId;
      }

      id = R.id.art_deails_crete;
      TextView artDeailsCrete = ViewBindings.findChildViewById(rootView, R.id.art_deails_crete);
      if (artDeailsCrete == null) {
        break missingId;
      }

      id = R.id.art_deails_favourite;
      TextView artDeailsFavourite = ViewBindings.findChildViewById(rootView, R.id.art_deails_favourite);
      if (artDeailsFavourite == null) {
        break missingId;
      }

      id = R.id.art_deails_goodcount;
      TextView artDeailsGoodcount = ViewBindings.findChildViewById(rootView, R.id.art_deails_goodcount);
      if (artDeailsGoodcount == null) {
        break missingId;
      }

      id = R.id.art_deails_image;
      HCImageView artDeailsImage = ViewBindings.findChildViewById(rootView, R.id.art_deails_image);
      if (artDeailsImage == null) {
        break missingId;
      }

      id = R.id.art_deails_memo;
      TextView artDeailsMemo = ViewBindings.findChildViewById(rootView, R.id.art_deails_memo);
      if (artDeailsMemo == null) {
        break missingId;
      }

      id = R.id.art_deails_name;
      TextView artDeailsName = ViewBindings.findChildViewById(rootView, R.id.art_deails_name);
      if (artDeailsName == null) {
        break missingId;
      }

      id = R.id.art_deails_paycount;
      TextView artDeailsPaycount = ViewBindings.findChildViewById(rootView, R.id.art_deails_paycount);
      if (artDeailsPaycount == null) {
        break missingId;
      }

      id = R.id.art_deails_person;
      TextView artDeailsPerson = ViewBindings.findChildViewById(rootView, R.id.art_deails_person);
      if (artDeailsPerson == null) {
        break missingId;
      }

      id = R.id.art_deails_play;
      TextView artDeailsPlay = ViewBindings.findChildViewById(rootView, R.id.art_deails_play);
      if (artDeailsPlay == null) {
        break missingId;
      }

      id = R.id.art_deails_video;
      TextView artDeailsVideo = ViewBindings.findChildViewById(rootView, R.id.art_deails_video);
      if (artDeailsVideo == null) {
        break missingId;
      }

      id = R.id.art_deails_videopaycount;
      TextView artDeailsVideopaycount = ViewBindings.findChildViewById(rootView, R.id.art_deails_videopaycount);
      if (artDeailsVideopaycount == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException.
      return new ArtSpecialDeailsBinding((LinearLayout) rootView, addArtCategoryPicRela,
          artDeailsCommentcount, artDeailsCrete, artDeailsFavourite, artDeailsGoodcount,
          artDeailsImage, artDeailsMemo, artDeailsName, artDeailsPaycount, artDeailsPerson,
          artDeailsPlay, artDeailsVideo, artDeailsVideopaycount);
    }
    // Reached only via break, so id is the missing view's id and getResourceName turns it into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
