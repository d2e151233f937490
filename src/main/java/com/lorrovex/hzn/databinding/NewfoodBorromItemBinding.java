/*
 * Wraps the R.layout.newfood_borrom_item layout in a binding that holds its LinearLayout root and
 * the one text view with ID bewfood_bottom_item_text. inflate always ends in bind. bind returns a
 * binding when that view is found under the root, and otherwise throws a NullPointerException
 * carrying the ID's resource name.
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

public final class NewfoodBorromItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bewfoodBottomItemText;

    private NewfoodBorromItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bewfoodBottomItemText) {
        this.rootView = rootView;
        this.bewfoodBottomItemText = bewfoodBottomItemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewfoodBorromItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewfoodBorromItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is this layout's root, not
        // parent. A true flag then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.newfood_borrom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewfoodBorromItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bewfood_bottom_item_text;
            TextView bewfoodBottomItemText = ViewBindings.findChildViewById(rootView, R.id.bewfood_bottom_item_text);
            if (bewfoodBottomItemText == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new NewfoodBorromItemBinding((LinearLayout) rootView, bewfoodBottomItemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
