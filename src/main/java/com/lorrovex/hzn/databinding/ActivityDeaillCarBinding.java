/*
 * Binds the activity_deaill_car layout to typed fields: a LinearLayout root, an ImageView, three
 * TextViews, a RelativeLayout and a RecyclerView found by id. The inflate overloads inflate the
 * layout and pass its root to bind, which resolves the six children in order and builds the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityDeaillCarBinding implements ViewBinding {
    /**
     * Same view that bind received, cast to LinearLayout; a different root type would throw
     * ClassCastException in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView carBack;

    @NonNull
    public final TextView carModify;

    @NonNull
    public final TextView carTitle;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final RelativeLayout headLine;

    @NonNull
    public final RecyclerView recy;

    private ActivityDeaillCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView carBack,
            @NonNull TextView carModify, @NonNull TextView carTitle, @NonNull TextView cardNumber,
            @NonNull RelativeLayout headLine, @NonNull RecyclerView recy) {
        this.rootView = rootView;
        this.carBack = carBack;
        this.carModify = carModify;
        this.carTitle = carTitle;
        this.cardNumber = cardNumber;
        this.headLine = headLine;
        this.recy = recy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeaillCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeaillCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with attachToRoot false returns the layout root itself, which bind needs;
        // attaching, when requested, happens afterwards through addView.
        View view = inflater.inflate(R.layout.activity_deaill_car, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityDeaillCarBinding bind(@NonNull View view) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Order is car_back, car_modify, car_title, card_number, head_line, recy; if head_line and
        // recy were both absent, only head_line would be reported because the first break ends the
        // search.
        missingId: {
            id = R.id.car_back;
            ImageView carBack = ViewBindings.findChildViewById(view, id);
            if (carBack == null) {
                break missingId;
            }

            id = R.id.car_modify;
            TextView carModify = ViewBindings.findChildViewById(view, id);
            if (carModify == null) {
                break missingId;
            }

            id = R.id.car_title;
            TextView carTitle = ViewBindings.findChildViewById(view, id);
            if (carTitle == null) {
                break missingId;
            }

            id = R.id.card_number;
            TextView cardNumber = ViewBindings.findChildViewById(view, id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.head_line;
            RelativeLayout headLine = ViewBindings.findChildViewById(view, id);
            if (headLine == null) {
                break missingId;
            }

            id = R.id.recy;
            RecyclerView recy = ViewBindings.findChildViewById(view, id);
            if (recy == null) {
                break missingId;
            }

            return new ActivityDeaillCarBinding((LinearLayout) view, carBack, carModify, carTitle, cardNumber, headLine, recy);
        }
        // Converts the failing int id into its resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
