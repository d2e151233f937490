/*
 * Holds typed references to the twelve views of the art_category_deails layout: a RelativeLayout,
 * an HCImageView and ten TextViews under a LinearLayout root. The two inflate overloads create the
 * tree and defer to bind, which resolves the twelve children one by one and constructs the object
 * only when all of them exist. Each public field is therefore non-null for the life of the
 * binding. Nothing is cached between calls; each inflate or bind yields a fresh instance over the
 * root it was given.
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

public final class ArtCategoryDeailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id behind this field, add_art_category_pic_rela, is also looked up by
   * ArtModifyCategoryBinding; each binding searches only under its own root, so the shared id does
   * not mix the two layouts.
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

  @NonNull
  public final HCImageView artDeailsImage;

  @NonNull
  public final TextView artDeailsMemo;

  @NonNull
  public final TextView artDeailsName;

  @NonNull
  public final TextView artDeailsPaycount;

  @NonNull
  public final TextView artDeailsPlay;

  @NonNull
  public final TextView artDeailsVideo;

  @NonNull
  public final TextView artDeailsVideopaycount;

  /**
   * Private: bind is the only caller, and it passes views already checked for null.
   */
  private ArtCategoryDeailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addArtCategoryPicRela, @NonNull TextView artDeailsCommentcount,
      @NonNull TextView artDeailsCrete, @NonNull TextView artDeailsFavourite,
      @NonNull TextView artDeailsGoodcount, @NonNull HCImageView artDeailsImage,
      @NonNull TextView artDeailsMemo, @NonNull TextView artDeailsName,
      @NonNull TextView artDeailsPaycount, @NonNull TextView artDeailsPlay,
      @NonNull TextView artDeailsVideo, @NonNull TextView artDeailsVideopaycount) {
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
  public static ArtCategoryDeailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtCategoryDeailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned root is this layout's LinearLayout and not the
    // parent; attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.art_category_deails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtCategoryDeailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups follow the field order, from add_art_category_pic_rela through
    // art_deails_videopaycount. For instance, if art_deails_memo is absent, the six lookups before
    // it succeed, the seventh breaks out, and the exception names art_deails_memo; later ids are
    // never checked.
    missingId: {
      id = R.id.add_art_category_pic_rela;
      RelativeLayout addArtCategoryPicRela = ViewBindings.findChildViewById(rootView, id);
      if (addArtCategoryPicRela == null) {
        break missingId;
      }

      id = R.id.art_deails_commentcount;
      TextView artDeailsCommentcount = ViewBindings.findChildViewById(rootView, id);
      if (artDeailsCommentcount == null) {
        break missingId;
      }

      id = R.id.art_deails_crete;
      TextView artDeailsCrete = ViewBindings.findChildViewById(rootView, id);
      if (artDeailsCrete == null) {
        break missingId;
      }

      id = R.id.art_deails_favourite;
      TextView artDeailsFavourite = ViewBindings.findChildViewById(rootView, id);
      if (artDeailsFavourite == null) {
        break missingId;
      }

      id = R.id.art_deails_goodcount;
      TextView artDeailsGoodcount = ViewBindings.findChildViewById(rootView, id);
      if (artDeailsGoodcount == null) {
        break missingId;
      }

      // The view is declared as HCImageView, so a view of another class under this id fails the
      // typed assignment with ClassCastException.
      id = R.id.art_deails_image;
      HCImageView artDeailsImage = ViewBindings.findChildViewById(rootView, id);
      if (artDeailsImage == null) {
        break missingId;
      }

      id = R.id.art_deails_memo;
      TextView artDeailsMemo = ViewBindings.findChildViewById(rootView, id);
      if (artDeailsMemo == null) {
        break missingId;
      }

      id = R.id.art_deails_name;
      TextView artDeailsName = ViewBindings.findChildViewById(rootView, id);
      if (artDeailsName == null) {
        break missingId;
      }

      id = R.id.art_deails_paycount;
      TextView artDeailsPaycount = ViewBindings.findChildViewById(rootView, id);
      if (artDeailsPaycount == null) {
        break missingId;
      }

      id = R.id.art_deails_play;
      TextView artDeailsPlay = ViewBindings.findChildViewById(rootView, id);
      if (artDeailsPlay == null) {
        break missingId;
      }

      id = R.id.art_deails_video;
      TextView artDeailsVideo = ViewBindings.findChildViewById(rootView, id);
      if (artDeailsVideo == null) {
        break missingId;
      }

      id = R.id.art_deails_videopaycount;
      TextView artDeailsVideopaycount = ViewBindings.findChildViewById(rootView, id);
      if (artDeailsVideopaycount == null) {
        break missingId;
      }

      // The root cast to LinearLayout must match the layout's top element; a different root type
      // throws ClassCastException here.
      return new ArtCategoryDeailsBinding((LinearLayout) rootView, addArtCategoryPicRela,
          artDeailsCommentcount, artDeailsCrete, artDeailsFavourite, artDeailsGoodcount,
          artDeailsImage, artDeailsMemo, artDeailsName, artDeailsPaycount, artDeailsPlay,
          artDeailsVideo, artDeailsVideopaycount);
    }
    // id still holds the value set just before the failed lookup, which is what makes the name in
    // the message correct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
