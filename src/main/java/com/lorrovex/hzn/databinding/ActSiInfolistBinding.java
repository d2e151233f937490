/*
 * Wraps the act_si_infolist layout so callers reach its back ImageView, list RecyclerView and
 * title-bar FrameLayout as final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves each required view once and then either builds the instance or throws an
 * exception naming the first view it could not find. Once built, an instance never changes.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActSiInfolistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSiBack;

    @NonNull
    public final RecyclerView rvSiList;

    @NonNull
    public final FrameLayout titleBarContainer;

    private ActSiInfolistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSiBack,
            @NonNull RecyclerView rvSiList, @NonNull FrameLayout titleBarContainer) {
        this.rootView = rootView;
        this.ivSiBack = ivSiBack;
        this.rvSiList = rvSiList;
        this.titleBarContainer = titleBarContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSiInfolistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSiInfolistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can apply its layout parameters, and
        // attachToParent is forced to false. Attachment happens separately below, so a true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.act_si_infolist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSiInfolistBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one error path. Because id always
        // holds the last id tried, it identifies the view that was missing.
        missingId: {
            id = R.id.iv_si_back;
            ImageView ivSiBack = ViewBindings.findChildViewById(rootView, id);
            if (ivSiBack == null) {
                break missingId;
            }
            id = R.id.rv_si_list;
            RecyclerView rvSiList = ViewBindings.findChildViewById(rootView, id);
            if (rvSiList == null) {
                break missingId;
            }
            id = R.id.title_bar_container;
            FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleBarContainer == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout; any other root type raises
            // ClassCastException here.
            return new ActSiInfolistBinding((LinearLayout) rootView, ivSiBack, rvSiList,
                    titleBarContainer);
        }
        // Converts the numeric id into its resource name so the message is readable, for example
        // package:id/rv_si_list when the RecyclerView lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
