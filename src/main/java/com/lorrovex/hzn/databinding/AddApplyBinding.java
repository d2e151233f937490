/*
 * Binds the four required children of the add_apply layout to typed fields: two text views, a
 * LinearLayout container and a RecyclerView. inflate produces the tree and hands it to bind. bind
 * looks the children up in declaration order and returns a binding only if none is null; otherwise
 * it throws with the resource name of the first gap.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class AddApplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addApplyCaogao;

    @NonNull
    public final TextView addApplyCommit;

    @NonNull
    public final LinearLayout addApplyRecyclerLine;

    @NonNull
    public final RecyclerView addApplyRecyview;

    /**
     * Private; bind is the only caller and passes views it has already found.
     */
    private AddApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView addApplyCaogao,
                            @NonNull TextView addApplyCommit, @NonNull LinearLayout addApplyRecyclerLine,
                            @NonNull RecyclerView addApplyRecyview) {
        this.rootView = rootView;
        this.addApplyCaogao = addApplyCaogao;
        this.addApplyCommit = addApplyCommit;
        this.addApplyRecyclerLine = addApplyRecyclerLine;
        this.addApplyRecyview = addApplyRecyview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // attach is false during inflation so a given parent only supplies layout parameters; the
        // explicit addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.add_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddApplyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed check drops out to the break with id still set to that lookup. Example: if
        // add_apply_recycler_line is missing after the two text views were found, the exception
        // names add_apply_recycler_line, and add_apply_recyview is skipped.
        missingId:
        {
            id = R.id.add_apply_caogao;
            TextView addApplyCaogao = ViewBindings.findChildViewById(rootView, id);
            if (addApplyCaogao != null) {
                id = R.id.add_apply_commit;
                TextView addApplyCommit = ViewBindings.findChildViewById(rootView, id);
                if (addApplyCommit != null) {
                    id = R.id.add_apply_recycler_line;
                    LinearLayout addApplyRecyclerLine = ViewBindings.findChildViewById(rootView, id);
                    if (addApplyRecyclerLine != null) {
                        id = R.id.add_apply_recyview;
                        RecyclerView addApplyRecyview = ViewBindings.findChildViewById(rootView, id);
                        if (addApplyRecyview != null) {
                            // The root is cast to LinearLayout, so a layout with a different root
                            // type throws ClassCastException here.
                            return new AddApplyBinding((LinearLayout) rootView, addApplyCaogao, addApplyCommit,
                                    addApplyRecyclerLine, addApplyRecyview);
                        }
                    }
                }
            }
            break missingId;
        }
        // Runs only after the break; the name comes from whichever id was set last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
