/*
 * Holds typed references to the seven child views of the item_task_person layout, built by
 * inflating that layout or by binding an existing tree. Both inflate overloads end in bind. bind
 * looks up the ids in a fixed order and throws a NullPointerException naming the first absent one;
 * otherwise it hands the root and children to the private constructor.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class ItemTaskPersonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemPersonCorrect;

    @NonNull
    public final TextView itemPersonName;

    /**
     * CircleImageView is this app's own view class. bind's typed assignment throws
     * ClassCastException if the view with id item_person_personimage is any other class.
     */
    @NonNull
    public final CircleImageView itemPersonPersonimage;

    @NonNull
    public final RelativeLayout itemPersonSigmrelative;

    @NonNull
    public final ImageView itemPersonSignimage;

    @NonNull
    public final ImageView itemPersonStateImage;

    @NonNull
    public final TextView itemPersonStateText;

    /**
     * Private and reached only from bind after all seven lookups succeed, so every field is
     * non-null. Several parameters share a type (three TextViews, two ImageViews), so a misordered
     * argument in bind would still compile and bind the wrong view.
     */
    private ItemTaskPersonBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemPersonCorrect, @NonNull TextView itemPersonName,
            @NonNull CircleImageView itemPersonPersonimage,
            @NonNull RelativeLayout itemPersonSigmrelative, @NonNull ImageView itemPersonSignimage,
            @NonNull ImageView itemPersonStateImage, @NonNull TextView itemPersonStateText) {
        this.rootView = rootView;
        this.itemPersonCorrect = itemPersonCorrect;
        this.itemPersonName = itemPersonName;
        this.itemPersonPersonimage = itemPersonPersonimage;
        this.itemPersonSigmrelative = itemPersonSigmrelative;
        this.itemPersonSignimage = itemPersonSignimage;
        this.itemPersonStateImage = itemPersonStateImage;
        this.itemPersonStateText = itemPersonStateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater build layout params; attaching happens afterwards by
        // hand, and attachToParent true then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_task_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskPersonBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // Lookup order decides which id is reported. If both item_person_name and
        // item_person_state_text are missing, the break happens at item_person_name and the
        // message names it.
        missingId: {
            id = R.id.item_person_correct;
            TextView itemPersonCorrect = ViewBindings.findChildViewById(rootView, id);
            if (itemPersonCorrect == null) {
                break missingId;
            }

            id = R.id.item_person_name;
            TextView itemPersonName = ViewBindings.findChildViewById(rootView, id);
            if (itemPersonName == null) {
                break missingId;
            }

            id = R.id.item_person_personimage;
            CircleImageView itemPersonPersonimage = ViewBindings.findChildViewById(rootView, id);
            if (itemPersonPersonimage == null) {
                break missingId;
            }

            id = R.id.item_person_sigmrelative;
            RelativeLayout itemPersonSigmrelative = ViewBindings.findChildViewById(rootView, id);
            if (itemPersonSigmrelative == null) {
                break missingId;
            }

            id = R.id.item_person_signimage;
            ImageView itemPersonSignimage = ViewBindings.findChildViewById(rootView, id);
            if (itemPersonSignimage == null) {
                break missingId;
            }

            id = R.id.item_person_state_image;
            ImageView itemPersonStateImage = ViewBindings.findChildViewById(rootView, id);
            if (itemPersonStateImage == null) {
                break missingId;
            }

            id = R.id.item_person_state_text;
            TextView itemPersonStateText = ViewBindings.findChildViewById(rootView, id);
            if (itemPersonStateText == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; another root type throws
            // ClassCastException here even after every child was found.
            return new ItemTaskPersonBinding((LinearLayout) rootView, itemPersonCorrect,
                    itemPersonName, itemPersonPersonimage, itemPersonSigmrelative,
                    itemPersonSignimage, itemPersonStateImage, itemPersonStateText);
        }
        // Reached only through a break, so id is the one whose lookup failed. getResourceName
        // turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
