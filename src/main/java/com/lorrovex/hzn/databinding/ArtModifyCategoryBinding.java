/*
 * Wraps the art_modify_category layout in typed fields: a LinearLayout root with a TextView, two
 * EditTexts, an HCImageView and a RelativeLayout. bind finds the five children by id and builds
 * the object only when all are present. Both inflate overloads end in bind, so every field of an
 * instance is a view inside the tree that getRoot returns.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.HCImageView;

public final class ArtModifyCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addArtCategoryCommit;

  /**
   * Typed as EditText, so a view of another class under this id would fail the assignment in bind.
   */
  @NonNull
  public final EditText addArtCategoryEdit;

  @NonNull
  public final HCImageView addArtCategoryImage;

  @NonNull
  public final EditText addArtCategoryMemo;

  @NonNull
  public final RelativeLayout addArtCategoryPicRela;

  private ArtModifyCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addArtCategoryCommit, @NonNull EditText addArtCategoryEdit,
      @NonNull HCImageView addArtCategoryImage, @NonNull EditText addArtCategoryMemo,
      @NonNull RelativeLayout addArtCategoryPicRela) {
    this.rootView = rootView;
    this.addArtCategoryCommit = addArtCategoryCommit;
    this.addArtCategoryEdit = addArtCategoryEdit;
    this.addArtCategoryImage = addArtCategoryImage;
    this.addArtCategoryMemo = addArtCategoryMemo;
    this.addArtCategoryPicRela = addArtCategoryPicRela;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtModifyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtModifyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind gets the inflated LinearLayout rather than the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.art_modify_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtModifyCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Checks run commit, edit, image, memo, pic_rela, and the first null ends the block, so a
    // layout lacking both edit and memo reports add_art_category_edit.
    missingId: {
      id = R.id.add_art_category_commit;
      TextView addArtCategoryCommit = ViewBindings.findChildViewById(rootView, id);
      if (addArtCategoryCommit == null) {
        break missingId;
      }

      id = R.id.add_art_category_edit;
      EditText addArtCategoryEdit = ViewBindings.findChildViewById(rootView, id);
      if (addArtCategoryEdit == null) {
        break missingId;
      }

      id = R.id.add_art_category_image;
      HCImageView addArtCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (addArtCategoryImage == null) {
        break missingId;
      }

      id = R.id.add_art_category_memo;
      EditText addArtCategoryMemo = ViewBindings.findChildViewById(rootView, id);
      if (addArtCategoryMemo == null) {
        break missingId;
      }

      // Same id as in ArtCategoryDeailsBinding; the search is confined to this root, so only this
      // layout's view is found.
      id = R.id.add_art_category_pic_rela;
      RelativeLayout addArtCategoryPicRela = ViewBindings.findChildViewById(rootView, id);
      if (addArtCategoryPicRela == null) {
        break missingId;
      }

      // The cast ties the binding to a LinearLayout root, which is also what getRoot returns.
      return new ArtModifyCategoryBinding((LinearLayout) rootView, addArtCategoryCommit,
          addArtCategoryEdit, addArtCategoryImage, addArtCategoryMemo, addArtCategoryPicRela);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
