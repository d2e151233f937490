/*
 * Holds the views of a LinearLayout row with a checkbox and two text views, found by id. inflate
 * creates the row from item_baseadapter_topic and passes it to bind. bind returns the holder only
 * when all three children exist; otherwise it throws NullPointerException with the missing id's
 * resource name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemBaseadapterTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbBatSelect;

    @NonNull
    public final TextView tvBatType;

    @NonNull
    public final TextView tvBatTypeName;

    /**
     * Stores views that bind has already checked to be non-null.
     */
    private ItemBaseadapterTopicBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBatSelect,
                                        @NonNull TextView tvBatType, @NonNull TextView tvBatTypeName) {
        this.rootView = rootView;
        this.cbBatSelect = cbBatSelect;
        this.tvBatType = tvBatType;
        this.tvBatTypeName = tvBatTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBaseadapterTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBaseadapterTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent is used only for layout params; attaching happens by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_baseadapter_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBaseadapterTopicBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup so the code after the block can name the failing view; the
        // lookup order is cb_bat_select, tv_bat_type, tv_bat_typeName.
        missingId: {
            id = R.id.cb_bat_select;
            CheckBox cbBatSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbBatSelect == null) {
                break missingId;
            }

            id = R.id.tv_bat_type;
            TextView tvBatType = ViewBindings.findChildViewById(rootView, id);
            if (tvBatType == null) {
                break missingId;
            }

            id = R.id.tv_bat_typeName;
            TextView tvBatTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvBatTypeName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ItemBaseadapterTopicBinding((LinearLayout) rootView, cbBatSelect, tvBatType, tvBatTypeName);
        }
        // Example: a layout lacking only tv_bat_typeName passes the first two lookups, breaks with
        // id = R.id.tv_bat_typeName, and the message reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
