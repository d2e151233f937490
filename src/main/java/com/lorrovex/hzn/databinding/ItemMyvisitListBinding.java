/*
 * Binds the item_myvisit_list row, whose LinearLayout root holds eight TextViews and one
 * ImageView. inflate builds the row and passes the root to bind. bind looks up the nine children
 * in a fixed order and constructs the binding only if all are present. If any is missing, it
 * throws a NullPointerException naming the first absent id, so the layout file must declare every
 * id listed here.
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

/**
 * Use the {@link ItemMyvisitListBinding#inflate} static method to create an instance of
 * this class.
 *   <p>This is <b>generated</b>.</p>
 */
public final class ItemMyvisitListBinding implements ViewBinding {
    /**
     * Row root; getRoot hands it to the list or parent that displays the row.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView fangxin;

    @NonNull
    public final TextView fangxingType;

    @NonNull
    public final TextView jiejian;

    @NonNull
    public final TextView jiejianType;

    @NonNull
    public final TextView jujue;

    @NonNull
    public final ImageView personImage;

    @NonNull
    public final TextView personName;

    @NonNull
    public final TextView resultType;

    /**
     * Arguments arrive in the same order bind looks them up; only bind calls this, after checking
     * each view is non-null.
     */
    private ItemMyvisitListBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
            @NonNull TextView fangxin, @NonNull TextView fangxingType, @NonNull TextView jiejian,
            @NonNull TextView jiejianType, @NonNull TextView jujue, @NonNull ImageView personImage,
            @NonNull TextView personName, @NonNull TextView resultType) {
        this.rootView = rootView;
        this.date = date;
        this.fangxin = fangxin;
        this.fangxingType = fangxingType;
        this.jiejian = jiejian;
        this.jiejianType = jiejianType;
        this.jujue = jujue;
        this.personImage = personImage;
        this.personName = personName;
        this.resultType = resultType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyvisitListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root's XML layout params are not applied until a
        // container sets its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyvisitListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so the parent only provides layout params; with attachToParent true
        // a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_myvisit_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyvisitListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step sets id before searching, so a break carries out the id of the first view not
        // found. For example, if date and person_name are both missing, the exception names
        // R.id.date, because date is checked first.
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.fangxin;
            TextView fangxin = ViewBindings.findChildViewById(rootView, id);
            if (fangxin == null) {
                break missingId;
            }

            id = R.id.fangxing_type;
            TextView fangxingType = ViewBindings.findChildViewById(rootView, id);
            if (fangxingType == null) {
                break missingId;
            }

            id = R.id.jiejian;
            TextView jiejian = ViewBindings.findChildViewById(rootView, id);
            if (jiejian == null) {
                break missingId;
            }

            id = R.id.jiejian_type;
            TextView jiejianType = ViewBindings.findChildViewById(rootView, id);
            if (jiejianType == null) {
                break missingId;
            }

            id = R.id.jujue;
            TextView jujue = ViewBindings.findChildViewById(rootView, id);
            if (jujue == null) {
                break missingId;
            }

            // The one ImageView among these lookups; the others are all TextViews, so a layout
            // that changes a view's class must change its field type to match.
            id = R.id.person_image;
            ImageView personImage = ViewBindings.findChildViewById(rootView, id);
            if (personImage == null) {
                break missingId;
            }

            id = R.id.person_name;
            TextView personName = ViewBindings.findChildViewById(rootView, id);
            if (personName == null) {
                break missingId;
            }

            id = R.id.result_type;
            TextView resultType = ViewBindings.findChildViewById(rootView, id);
            if (resultType == null) {
                break missingId;
            }

            // Builds the binding only after all nine lookups succeed; the cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new ItemMyvisitListBinding((LinearLayout) rootView, date, fangxin, fangxingType,
                    jiejian, jiejianType, jujue, personImage, personName, resultType);
        }
        // Resolves the leftover id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
