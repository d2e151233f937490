/*
 * Binds the act_ta_addormodify layout, exposing a back icon, a content LinearLayout, a title-bar
 * FrameLayout, a submit TextView and a title MarqueeTextView as final fields. Creation flows from
 * inflate to bind to the private constructor. Because bind checks the five views in field order
 * and throws naming the first one absent, a returned binding always holds all five.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.view.MarqueeTextView;

public final class ActTaAddormodifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCmaBack;

    @NonNull
    public final LinearLayout llCmaContent;

    @NonNull
    public final FrameLayout titleBarContainer;

    @NonNull
    public final TextView tvCeSubmit;

    @NonNull
    public final MarqueeTextView tvCmaTitle;

    private ActTaAddormodifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCmaBack,
            @NonNull LinearLayout llCmaContent, @NonNull FrameLayout titleBarContainer,
            @NonNull TextView tvCeSubmit, @NonNull MarqueeTextView tvCmaTitle) {
        this.rootView = rootView;
        this.ivCmaBack = ivCmaBack;
        this.llCmaContent = llCmaContent;
        this.titleBarContainer = titleBarContainer;
        this.tvCeSubmit = tvCeSubmit;
        this.tvCmaTitle = tvCmaTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActTaAddormodifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTaAddormodifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only, and attachment is deferred to addView so
        // bind runs on the same root either way. A true attachToParent therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.act_ta_addormodify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTaAddormodifyBinding bind(@NonNull View rootView) {
        int id;
        // Each assignment to id comes before its lookup, so after a break id still identifies the
        // failing view. If tv_ce_submit is absent, for instance, the first three lookups succeed
        // and the message names tv_ce_submit.
        missingId: {
            id = R.id.iv_cma_back;
            ImageView ivCmaBack = ViewBindings.findChildViewById(rootView, id);
            if (ivCmaBack == null) {
                break missingId;
            }
            id = R.id.ll_cma_content;
            LinearLayout llCmaContent = ViewBindings.findChildViewById(rootView, id);
            if (llCmaContent == null) {
                break missingId;
            }
            id = R.id.title_bar_container;
            FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleBarContainer == null) {
                break missingId;
            }
            id = R.id.tv_ce_submit;
            TextView tvCeSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvCeSubmit == null) {
                break missingId;
            }
            id = R.id.tv_cma_title;
            // The generic lookup casts implicitly, so a view with this id that is not a
            // MarqueeTextView fails with ClassCastException rather than the missing-view error.
            MarqueeTextView tvCmaTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCmaTitle == null) {
                break missingId;
            }
            return new ActTaAddormodifyBinding((LinearLayout) rootView, ivCmaBack, llCmaContent,
                    titleBarContainer, tvCeSubmit, tvCmaTitle);
        }
        // getResourceName yields the full package:type/entry form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
