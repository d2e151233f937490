/*
 * Wraps the day-of-week item layout, whose root must be a LinearLayout containing a TextView with
 * id text. inflate builds the view without attaching it, adds it to parent when asked, and then
 * calls bind, which finds the TextView and builds the holder.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemDayWeekBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    private ItemDayWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDayWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDayWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false, so bind receives the layout's own root rather than parent;
        // addView does any attaching afterwards.
        View root = inflater.inflate(R.layout.item_day_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDayWeekBinding bind(@NonNull View rootView) {

        int id;
        // A failed lookup breaks out of the labelled block to the throw below, and id still holds
        // the resource that was not found.
        missingId: {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ItemDayWeekBinding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of that id, showing which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
