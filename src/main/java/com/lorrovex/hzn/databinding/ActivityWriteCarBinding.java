/*
 * Binds the three required children of the activity_write_car layout to typed fields. inflate
 * builds the tree and passes it to bind, which checks recy, then write_add, then write_edit, and
 * stops at the first one missing.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityWriteCarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recy;

    @NonNull
    public final TextView writeAdd;

    @NonNull
    public final EditText writeEdit;

    /**
     * Reachable only from bind, after all three views were found.
     */
    private ActivityWriteCarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recy,
                                    @NonNull TextView writeAdd, @NonNull EditText writeEdit) {
        this.rootView = rootView;
        this.recy = recy;
        this.writeAdd = writeAdd;
        this.writeEdit = writeEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWriteCarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToParent false leave the root unattached and without parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWriteCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The view is attached by hand only when asked; attachToParent true requires a non-null
        // parent or addView throws.
        View root = inflater.inflate(R.layout.activity_write_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWriteCarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Falling through to the break leaves id on the failed lookup. Example: with recy present
        // but write_add absent, id is R.id.write_add, and write_edit is never searched.
        missingId:
        {
            id = R.id.recy;
            RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
            if (recy != null) {
                id = R.id.write_add;
                TextView writeAdd = ViewBindings.findChildViewById(rootView, id);
                if (writeAdd != null) {
                    id = R.id.write_edit;
                    EditText writeEdit = ViewBindings.findChildViewById(rootView, id);
                    if (writeEdit != null) {
                        // Casting to LinearLayout fails with ClassCastException if the layout root
                        // is another type.
                        return new ActivityWriteCarBinding((LinearLayout) rootView, recy, writeAdd, writeEdit);
                    }
                }
            }
            break missingId;
        }
        // Only the first missing view is reported, even if later ones are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
