/*
 * Holds typed references to the views of the activity_workorder_tongji layout so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves every required child in a fixed order and builds an instance only when all of them
 * exist; otherwise it throws, naming the first absent id. All fields are final, so a binding never
 * changes after construction.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityWorkorderTongjiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Wraps the nested nocontent view in its own binding, which bind creates before any later
     * lookup runs.
     */
    @NonNull
    public final NocontentBinding nocontent;

    @NonNull
    public final RadioGroup radio;

    @NonNull
    public final RadioButton radioAll;

    @NonNull
    public final RadioButton radioClose;

    @NonNull
    public final RadioButton radioOpen;

    @NonNull
    public final RecyclerView recy;

    /**
     * Private, so the only route in is bind, which has already checked every argument for null.
     */
    private ActivityWorkorderTongjiBinding(@NonNull LinearLayout rootView, @NonNull NocontentBinding nocontent,
                                           @NonNull RadioGroup radio, @NonNull RadioButton radioAll,
                                           @NonNull RadioButton radioClose, @NonNull RadioButton radioOpen,
                                           @NonNull RecyclerView recy) {
        this.rootView = rootView;
        this.nocontent = nocontent;
        this.radio = radio;
        this.radioAll = radioAll;
        this.radioClose = radioClose;
        this.radioOpen = radioOpen;
        this.recy = recy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWorkorderTongjiBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the null parent is never dereferenced
        // and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkorderTongjiBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand lets a non-null parent still
        // supply layout parameters while this method controls attachment. attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_workorder_tongji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWorkorderTongjiBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup falls out of the nested ifs to the break, and id still holds the id
        // that failed. Example: if radio_close is absent, nocontent, radio and radio_all were
        // found, id was last set to R.id.radio_close, and the exception names that entry;
        // radio_open and recy are never checked.
        missingId:
        {
            id = R.id.nocontent;
            // findChildViewById searches the children of rootView, so an id carried by the root
            // itself is not matched.
            View nocontent = ViewBindings.findChildViewById(rootView, id);
            if (nocontent != null) {
                // Bound at once, so a failure inside the nested layout surfaces before radio is
                // looked up.
                NocontentBinding binding_nocontent = NocontentBinding.bind(nocontent);
                id = R.id.radio;
                RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
                if (radio != null) {
                    id = R.id.radio_all;
                    RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
                    if (radioAll != null) {
                        id = R.id.radio_close;
                        RadioButton radioClose = ViewBindings.findChildViewById(rootView, id);
                        if (radioClose != null) {
                            id = R.id.radio_open;
                            RadioButton radioOpen = ViewBindings.findChildViewById(rootView, id);
                            if (radioOpen != null) {
                                id = R.id.recy;
                                RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
                                if (recy != null) {
                                    // The cast requires the layout root to be a LinearLayout; any
                                    // other root throws ClassCastException here instead of the
                                    // missing-view error.
                                    return new ActivityWorkorderTongjiBinding((LinearLayout) rootView,
                                            binding_nocontent, radio, radioAll, radioClose, radioOpen, recy);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break, so id is the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
