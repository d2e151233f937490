/*
 * Binds the act_ta_detail layout: an add icon, a back icon, an empty-state icon, a list
 * RecyclerView, a title-bar FrameLayout and a title MarqueeTextView, plus the LinearLayout root.
 * inflate always routes through bind, which looks up the six children in a fixed order and builds
 * the instance only when every lookup succeeds. The fields are final and public, so callers read
 * them directly for the binding's lifetime and nothing rebinds them.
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
import com.lorrovex.hzn.ui.view.MarqueeTextView;

public final class ActTaDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTdAdd;

    @NonNull
    public final ImageView ivTdBack;

    @NonNull
    public final ImageView ivTdEmpty;

    @NonNull
    public final RecyclerView rvTdList;

    @NonNull
    public final FrameLayout titleBarContainer;

    @NonNull
    public final MarqueeTextView tvTdTitle;

    private ActTaDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTdAdd,
            @NonNull ImageView ivTdBack, @NonNull ImageView ivTdEmpty,
            @NonNull RecyclerView rvTdList, @NonNull FrameLayout titleBarContainer,
            @NonNull MarqueeTextView tvTdTitle) {
        this.rootView = rootView;
        this.ivTdAdd = ivTdAdd;
        this.ivTdBack = ivTdBack;
        this.ivTdEmpty = ivTdEmpty;
        this.rvTdList = rvTdList;
        this.titleBarContainer = titleBarContainer;
        this.tvTdTitle = tvTdTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActTaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTaDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. With a parent but a false flag, the
        // view gets the parent's layout parameters yet stays detached until the caller adds it.
        View root = inflater.inflate(R.layout.act_ta_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTaDetailBinding bind(@NonNull View rootView) {
        int id;
        // The first null ends the search, so a layout lacking both iv_td_empty and rv_td_list
        // reports only iv_td_empty, because that view is checked earlier.
        missingId: {
            id = R.id.iv_td_add;
            ImageView ivTdAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivTdAdd == null) {
                break missingId;
            }
            id = R.id.iv_td_back;
            ImageView ivTdBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTdBack == null) {
                break missingId;
            }
            id = R.id.iv_td_empty;
            ImageView ivTdEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivTdEmpty == null) {
                break missingId;
            }
            id = R.id.rv_td_list;
            RecyclerView rvTdList = ViewBindings.findChildViewById(rootView, id);
            if (rvTdList == null) {
                break missingId;
            }
            // Other bindings here use the same title_bar_container id name. The search is confined
            // to this rootView, so it resolves to this layout's own view.
            id = R.id.title_bar_container;
            FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleBarContainer == null) {
                break missingId;
            }
            id = R.id.tv_td_title;
            MarqueeTextView tvTdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTdTitle == null) {
                break missingId;
            }
            return new ActTaDetailBinding((LinearLayout) rootView, ivTdAdd, ivTdBack, ivTdEmpty,
                    rvTdList, titleBarContainer, tvTdTitle);
        }
        // Every break follows an assignment, so id is definitely assigned here and holds the id
        // whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
