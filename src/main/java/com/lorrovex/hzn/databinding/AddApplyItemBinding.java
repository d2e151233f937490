/*
 * Binds the eight required children of the add_apply_item layout, five text views and three
 * LinearLayout rows, to typed fields. inflate builds the tree and hands it to bind. bind checks
 * the children one at a time in declaration order and returns a binding only when all eight are
 * present. Otherwise it throws a NullPointerException that names the first id it could not find,
 * so a maintainer renaming a view in the layout sees exactly which lookup broke.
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

public final class AddApplyItemBinding implements ViewBinding {
    /**
     * Private, so callers reach it through getRoot, which returns it typed as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addApplyItemEdit;

    @NonNull
    public final LinearLayout addApplyItemEditLine;

    @NonNull
    public final TextView addApplyItemName;

    @NonNull
    public final TextView addApplyItemSave;

    @NonNull
    public final TextView addApplyItemTime;

    @NonNull
    public final LinearLayout addApplyItemTimeLine;

    @NonNull
    public final TextView addApplyItemType;

    @NonNull
    public final LinearLayout addApplyItemTypeLine;

    /**
     * Private and called only from bind, after all eight lookups succeeded, so every field holds a
     * non-null view.
     */
    private AddApplyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addApplyItemEdit,
                                @NonNull LinearLayout addApplyItemEditLine, @NonNull TextView addApplyItemName,
                                @NonNull TextView addApplyItemSave, @NonNull TextView addApplyItemTime,
                                @NonNull LinearLayout addApplyItemTimeLine, @NonNull TextView addApplyItemType,
                                @NonNull LinearLayout addApplyItemTypeLine) {
        this.rootView = rootView;
        this.addApplyItemEdit = addApplyItemEdit;
        this.addApplyItemEditLine = addApplyItemEditLine;
        this.addApplyItemName = addApplyItemName;
        this.addApplyItemSave = addApplyItemSave;
        this.addApplyItemTime = addApplyItemTime;
        this.addApplyItemTimeLine = addApplyItemTimeLine;
        this.addApplyItemType = addApplyItemType;
        this.addApplyItemTypeLine = addApplyItemTypeLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root is detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddApplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attach is false here so a parent only supplies layout parameters; attaching happens
        // below. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.add_apply_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static AddApplyItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // All eight checks share one exit: any null drops to the break with id still set to the
        // failed lookup. Example: if the first five views exist but add_apply_item_time_line does
        // not, id is R.id.add_apply_item_time_line when the block ends, the message names it, and
        // the last two lookups never run.
        missingId:
        {
            // The order of these lookups sets which id is reported when several are missing;
            // reordering them changes the message but not which layouts succeed.
            id = R.id.add_apply_item_edit;
            TextView addApplyItemEdit = ViewBindings.findChildViewById(rootView, id);
            if (addApplyItemEdit != null) {
                id = R.id.add_apply_item_edit_line;
                LinearLayout addApplyItemEditLine = ViewBindings.findChildViewById(rootView, id);
                if (addApplyItemEditLine != null) {
                    id = R.id.add_apply_item_name;
                    TextView addApplyItemName = ViewBindings.findChildViewById(rootView, id);
                    if (addApplyItemName != null) {
                        id = R.id.add_apply_item_save;
                        TextView addApplyItemSave = ViewBindings.findChildViewById(rootView, id);
                        if (addApplyItemSave != null) {
                            id = R.id.add_apply_item_time;
                            TextView addApplyItemTime = ViewBindings.findChildViewById(rootView, id);
                            if (addApplyItemTime != null) {
                                id = R.id.add_apply_item_time_line;
                                LinearLayout addApplyItemTimeLine = ViewBindings.findChildViewById(rootView, id);
                                if (addApplyItemTimeLine != null) {
                                    id = R.id.add_apply_item_type;
                                    TextView addApplyItemType = ViewBindings.findChildViewById(rootView, id);
                                    if (addApplyItemType != null) {
                                        id = R.id.add_apply_item_type_line;
                                        LinearLayout addApplyItemTypeLine = ViewBindings.findChildViewById(rootView, id);
                                        if (addApplyItemTypeLine != null) {
                                            // Requires the layout root to be a LinearLayout; any
                                            // other root throws ClassCastException instead of the
                                            // missing-view error.
                                            return new AddApplyItemBinding((LinearLayout) rootView, addApplyItemEdit,
                                                    addApplyItemEditLine, addApplyItemName, addApplyItemSave,
                                                    addApplyItemTime, addApplyItemTimeLine, addApplyItemType,
                                                    addApplyItemTypeLine);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only after the break, so id always refers to a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
