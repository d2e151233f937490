/*
 * Binds the item_modify_pic layout: a LinearLayout root holding two ImageViews, delete and image.
 * inflate creates the views and hands the root to bind. bind finds both children by id before
 * constructing the binding and throws a NullPointerException naming the first id it cannot find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * Use the {@link ItemModifyPicBinding#inflate} static method to create an instance of
 * this class.
 *   <p>This is <b>generated</b>.</p>
 */
public final class ItemModifyPicBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the row is inserted into a parent through this view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView image;

    /**
     * Only bind calls this, and only after both ImageViews were found.
     */
    private ItemModifyPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.delete = delete;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemModifyPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemModifyPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so the parent only sets layout params; the manual addView below needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_modify_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemModifyPicBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run delete first and then image, so if both are missing the exception names
        // R.id.delete.
        missingId: {
            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the bound view is not a LinearLayout.
            return new ItemModifyPicBinding((LinearLayout) rootView, delete, image);
        }
        // Reached only by a break, when id still holds the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
