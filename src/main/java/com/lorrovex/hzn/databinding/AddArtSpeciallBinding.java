/*
 * Binds the seven required children of the add_art_speciall layout to typed fields. It uses the
 * same add_art_category ids and field names as the other art binding, plus
 * add_art_category_person, so the same names here refer to views in a different layout. inflate
 * builds the tree and passes it to bind. bind checks each child in declaration order and returns a
 * binding only when all seven exist; otherwise it throws naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.HCImageView;

public final class AddArtSpeciallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addArtCategoryCommit;

    @NonNull
    public final EditText addArtCategoryEdit;

    /**
     * The layout view with this id must be an HCImageView, or the lookup in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final HCImageView addArtCategoryImage;

    @NonNull
    public final EditText addArtCategoryMemo;

    /**
     * The one view this binding requires that add_art_category does not declare; a layout without
     * it fails in bind at this lookup.
     */
    @NonNull
    public final TextView addArtCategoryPerson;

    @NonNull
    public final RelativeLayout addArtCategoryPicRela;

    @NonNull
    public final RecyclerView addArtCategoryRecy;

    /**
     * Private and called only from bind after all seven lookups succeeded.
     */
    private AddArtSpeciallBinding(@NonNull LinearLayout rootView, @NonNull TextView addArtCategoryCommit,
                                  @NonNull EditText addArtCategoryEdit, @NonNull HCImageView addArtCategoryImage,
                                  @NonNull EditText addArtCategoryMemo, @NonNull TextView addArtCategoryPerson,
                                  @NonNull RelativeLayout addArtCategoryPicRela,
                                  @NonNull RecyclerView addArtCategoryRecy) {
        this.rootView = rootView;
        this.addArtCategoryCommit = addArtCategoryCommit;
        this.addArtCategoryEdit = addArtCategoryEdit;
        this.addArtCategoryImage = addArtCategoryImage;
        this.addArtCategoryMemo = addArtCategoryMemo;
        this.addArtCategoryPerson = addArtCategoryPerson;
        this.addArtCategoryPicRela = addArtCategoryPicRela;
        this.addArtCategoryRecy = addArtCategoryRecy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddArtSpeciallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root is detached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddArtSpeciallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates the add_art_speciall layout, not add_art_category, even though the ids share
        // that prefix. attach stays false so a parent only supplies layout parameters;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.add_art_speciall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddArtSpeciallBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any null drops out to the break with id set to the lookup that failed. Example: with the
        // first four views present and add_art_category_person missing, id is
        // R.id.add_art_category_person, the message names it, and pic_rela and recy are never
        // searched.
        missingId:
        {
            id = R.id.add_art_category_commit;
            TextView addArtCategoryCommit = ViewBindings.findChildViewById(rootView, id);
            if (addArtCategoryCommit != null) {
                id = R.id.add_art_category_edit;
                EditText addArtCategoryEdit = ViewBindings.findChildViewById(rootView, id);
                if (addArtCategoryEdit != null) {
                    id = R.id.add_art_category_image;
                    HCImageView addArtCategoryImage = ViewBindings.findChildViewById(rootView, id);
                    if (addArtCategoryImage != null) {
                        id = R.id.add_art_category_memo;
                        EditText addArtCategoryMemo = ViewBindings.findChildViewById(rootView, id);
                        if (addArtCategoryMemo != null) {
                            id = R.id.add_art_category_person;
                            TextView addArtCategoryPerson = ViewBindings.findChildViewById(rootView, id);
                            if (addArtCategoryPerson != null) {
                                id = R.id.add_art_category_pic_rela;
                                RelativeLayout addArtCategoryPicRela = ViewBindings.findChildViewById(rootView, id);
                                if (addArtCategoryPicRela != null) {
                                    id = R.id.add_art_category_recy;
                                    RecyclerView addArtCategoryRecy = ViewBindings.findChildViewById(rootView, id);
                                    if (addArtCategoryRecy != null) {
                                        // The root is cast to LinearLayout, so a layout whose root
                                        // is another type throws ClassCastException here.
                                        return new AddArtSpeciallBinding((LinearLayout) rootView, addArtCategoryCommit,
                                                addArtCategoryEdit, addArtCategoryImage, addArtCategoryMemo,
                                                addArtCategoryPerson, addArtCategoryPicRela, addArtCategoryRecy);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName throws if id has no resource entry, so the reported name relies on id
        // coming from R.id.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the first missing view only.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
