/*
 * Binds the six required children of the add_art_category layout to typed fields, among them two
 * EditText inputs, an HCImageView inside a RelativeLayout and a RecyclerView. inflate builds the
 * view tree and passes it to bind. bind checks each child in declaration order and returns a
 * binding only when all are present; otherwise it throws with the resource name of the first one
 * missing.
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

public final class AddArtCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addArtCategoryCommit;

    @NonNull
    public final EditText addArtCategoryEdit;

    /**
     * Typed as HCImageView, so the view carrying this id in the layout must be that class for the
     * assignment in bind to hold.
     */
    @NonNull
    public final HCImageView addArtCategoryImage;

    @NonNull
    public final EditText addArtCategoryMemo;

    @NonNull
    public final RelativeLayout addArtCategoryPicRela;

    @NonNull
    public final RecyclerView addArtCategoryRecy;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private AddArtCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView addArtCategoryCommit,
                                  @NonNull EditText addArtCategoryEdit, @NonNull HCImageView addArtCategoryImage,
                                  @NonNull EditText addArtCategoryMemo, @NonNull RelativeLayout addArtCategoryPicRela,
                                  @NonNull RecyclerView addArtCategoryRecy) {
        this.rootView = rootView;
        this.addArtCategoryCommit = addArtCategoryCommit;
        this.addArtCategoryEdit = addArtCategoryEdit;
        this.addArtCategoryImage = addArtCategoryImage;
        this.addArtCategoryMemo = addArtCategoryMemo;
        this.addArtCategoryPicRela = addArtCategoryPicRela;
        this.addArtCategoryRecy = addArtCategoryRecy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddArtCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root is returned detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddArtCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attach false lets a parent supply layout parameters without attaching; addView below
        // attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.add_art_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddArtCategoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup leaves the block through the break with id on that lookup. Example:
        // if commit and edit are found but add_art_category_image is missing, the message names
        // add_art_category_image, and memo, pic_rela and recy are not searched.
        missingId:
        {
            id = R.id.add_art_category_commit;
            TextView addArtCategoryCommit = ViewBindings.findChildViewById(rootView, id);
            if (addArtCategoryCommit != null) {
                id = R.id.add_art_category_edit;
                EditText addArtCategoryEdit = ViewBindings.findChildViewById(rootView, id);
                if (addArtCategoryEdit != null) {
                    id = R.id.add_art_category_image;
                    // findChildViewById returns the found view cast to the declared type, so a
                    // view of another class under this id fails with ClassCastException rather
                    // than the missing-view error.
                    HCImageView addArtCategoryImage = ViewBindings.findChildViewById(rootView, id);
                    if (addArtCategoryImage != null) {
                        id = R.id.add_art_category_memo;
                        EditText addArtCategoryMemo = ViewBindings.findChildViewById(rootView, id);
                        if (addArtCategoryMemo != null) {
                            id = R.id.add_art_category_pic_rela;
                            RelativeLayout addArtCategoryPicRela = ViewBindings.findChildViewById(rootView, id);
                            if (addArtCategoryPicRela != null) {
                                id = R.id.add_art_category_recy;
                                RecyclerView addArtCategoryRecy = ViewBindings.findChildViewById(rootView, id);
                                if (addArtCategoryRecy != null) {
                                    // Casting to LinearLayout requires the layout root to be that
                                    // type.
                                    return new AddArtCategoryBinding((LinearLayout) rootView, addArtCategoryCommit,
                                            addArtCategoryEdit, addArtCategoryImage, addArtCategoryMemo,
                                            addArtCategoryPicRela, addArtCategoryRecy);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Only the first missing view is named, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
