/*
 * Holds references to the views of the R.layout.newfood_three_item layout: a LinearLayout root,
 * six text views and one image view. Both inflate overloads inflate the layout and pass its root
 * to bind, so every binding goes through the same checks. bind finds the seven IDs in a fixed
 * order and builds the binding through the private constructor only when all are present. The
 * first missing ID stops it and is thrown by resource name in a NullPointerException.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class NewfoodThreeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView newfoodThreeItemClass;

    @NonNull
    public final TextView newfoodThreeItemConsemoney;

    @NonNull
    public final ImageView newfoodThreeItemImage;

    @NonNull
    public final TextView newfoodThreeItemName;

    @NonNull
    public final TextView newfoodThreeItemTime;

    @NonNull
    public final TextView newfoodThreeItemTotalmoney;

    /**
     * pic is declared as a TextView, so bind expects a TextView at R.id.pic. A view of another
     * class there fails with a ClassCastException when it is assigned.
     */
    @NonNull
    public final TextView pic;

    private NewfoodThreeItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView newfoodThreeItemClass, @NonNull TextView newfoodThreeItemConsemoney,
            @NonNull ImageView newfoodThreeItemImage, @NonNull TextView newfoodThreeItemName,
            @NonNull TextView newfoodThreeItemTime, @NonNull TextView newfoodThreeItemTotalmoney,
            @NonNull TextView pic) {
        this.rootView = rootView;
        this.newfoodThreeItemClass = newfoodThreeItemClass;
        this.newfoodThreeItemConsemoney = newfoodThreeItemConsemoney;
        this.newfoodThreeItemImage = newfoodThreeItemImage;
        this.newfoodThreeItemName = newfoodThreeItemName;
        this.newfoodThreeItemTime = newfoodThreeItemTime;
        this.newfoodThreeItemTotalmoney = newfoodThreeItemTotalmoney;
        this.pic = pic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewfoodThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewfoodThreeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as this layout's root rather than parent. A true
        // attachToParent then needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.newfood_three_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewfoodThreeItemBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw. id is set just before each lookup, so it names the one that
        // failed.
        missingId: {
            id = R.id.newfood_three_item_class;
            // The generic result is cast to the declared type on assignment, so a view with this
            // ID but another class fails with a ClassCastException instead of breaking out.
            TextView newfoodThreeItemClass = ViewBindings.findChildViewById(rootView, R.id.newfood_three_item_class);
            if (newfoodThreeItemClass == null) {
                break missingId;
            }

            id = R.id.newfood_three_item_consemoney;
            TextView newfoodThreeItemConsemoney = ViewBindings.findChildViewById(rootView,
                    R.id.newfood_three_item_consemoney);
            if (newfoodThreeItemConsemoney == null) {
                break missingId;
            }

            id = R.id.newfood_three_item_image;
            ImageView newfoodThreeItemImage = ViewBindings.findChildViewById(rootView, R.id.newfood_three_item_image);
            if (newfoodThreeItemImage == null) {
                break missingId;
            }

            id = R.id.newfood_three_item_name;
            TextView newfoodThreeItemName = ViewBindings.findChildViewById(rootView, R.id.newfood_three_item_name);
            if (newfoodThreeItemName == null) {
                break missingId;
            }

            id = R.id.newfood_three_item_time;
            TextView newfoodThreeItemTime = ViewBindings.findChildViewById(rootView, R.id.newfood_three_item_time);
            if (newfoodThreeItemTime == null) {
                break missingId;
            }

            id = R.id.newfood_three_item_totalmoney;
            TextView newfoodThreeItemTotalmoney = ViewBindings.findChildViewById(rootView,
                    R.id.newfood_three_item_totalmoney);
            if (newfoodThreeItemTotalmoney == null) {
                break missingId;
            }

            id = R.id.pic;
            TextView pic = ViewBindings.findChildViewById(rootView, R.id.pic);
            if (pic == null) {
                break missingId;
            }

            return new NewfoodThreeItemBinding((LinearLayout) rootView, newfoodThreeItemClass,
                    newfoodThreeItemConsemoney, newfoodThreeItemImage, newfoodThreeItemName,
                    newfoodThreeItemTime, newfoodThreeItemTotalmoney, pic);
        }
        // If every view before it is present but newfood_three_item_time is absent, id holds
        // R.id.newfood_three_item_time here. getResourceName then gives its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
