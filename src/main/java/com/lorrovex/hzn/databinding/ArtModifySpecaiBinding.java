/*
 * Gives typed access to the views of the art_modify_specai layout, whose root is a LinearLayout
 * holding six required children. Both inflate overloads build the hierarchy and pass its root to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only once all
 * six are found. A missing child raises an exception instead, so a returned binding never has a
 * null field.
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

public final class ArtModifySpecaiBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addArtCategoryCommit;

  @NonNull
  public final EditText addArtCategoryEdit;

  /**
   * Declared as the app's HCImageView, so bind throws ClassCastException if the view with this id
   * has another type.
   */
  @NonNull
  public final HCImageView addArtCategoryImage;

  @NonNull
  public final EditText addArtCategoryMemo;

  @NonNull
  public final TextView addArtCategoryPerson;

  @NonNull
  public final RelativeLayout addArtCategoryPicRela;

  private ArtModifySpecaiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addArtCategoryCommit, @NonNull EditText addArtCategoryEdit,
      @NonNull HCImageView addArtCategoryImage, @NonNull EditText addArtCategoryMemo,
      @NonNull TextView addArtCategoryPerson, @NonNull RelativeLayout addArtCategoryPicRela) {
    this.rootView = rootView;
    this.addArtCategoryCommit = addArtCategoryCommit;
    this.addArtCategoryEdit = addArtCategoryEdit;
    this.addArtCategoryImage = addArtCategoryImage;
    this.addArtCategoryMemo = addArtCategoryMemo;
    this.addArtCategoryPerson = addArtCategoryPerson;
    this.addArtCategoryPicRela = addArtCategoryPicRela;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtModifySpecaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtModifySpecaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent, not the
    // inflated root, and bind would search the wrong view; parent is still passed so the root's
    // layout params come from it.
    View root = inflater.inflate(R.layout.art_modify_specai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtModifySpecaiBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and id holds the last
    // id tried: if add_art_category_commit is found but add_art_category_edit is not, id is
    // R.id.add_art_category_edit and the remaining four lookups never run.
    missingId: {
      id = R.id.add_art_category_commit;
      TextView addArtCategoryCommit = ViewBindings.findChildViewById(rootView, R.id.add_art_category_commit);
      if (addArtCategoryCommit == null) {
        break missingId;
      }

      id = R.id.add_art_category_edit;
      EditText addArtCategoryEdit = ViewBindings.findChildViewById(rootView, R.id.add_art_category_edit);
      if (addArtCategoryEdit == null) {
        break missingId;
      }

      id = R.id.add_art_category_image;
      HCImageView addArtCategoryImage = ViewBindings.findChildViewById(rootView, R.id.add_art_category_image);
      if (addArtCategoryImage == null) {
        break missingId;
      }

      id = R.id.add_art_category_memo;
      EditText addArtCategoryMemo = ViewBindings.findChildViewById(rootView, R.id.add_art_category_memo);
      if (addArtCategoryMemo == null) {
        break missingId;
      }

      id = R.id.add_art_category_person;
      TextView addArtCategoryPerson = ViewBindings.findChildViewById(rootView, R.id.add_art_category_person);
      if (addArtCategoryPerson == null) {
        break missingId;
      }

      id = R.id.add_art_category_pic_rela;
      RelativeLayout addArtCategoryPicRela = ViewBindings.findChildViewById(rootView, R.id.add_art_category_pic_rela);
      if (addArtCategoryPicRela == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ArtModifySpecaiBinding((LinearLayout) rootView, addArtCategoryCommit,
          addArtCategoryEdit, addArtCategoryImage, addArtCategoryMemo, addArtCategoryPerson,
          addArtCategoryPicRela);
    }
    // getResourceName gives a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
