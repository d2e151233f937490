/*
 * Binds the act_ta_editinfo layout, holding its back icon, a content LinearLayout and a submit
 * TextView alongside the LinearLayout root. Unlike most bindings here, it has no title-bar
 * container. bind resolves the three views in order and throws naming the first one missing, so
 * any instance has all fields non-null.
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

public final class ActTaEditinfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTeBack;

    @NonNull
    public final LinearLayout llTeContent1;

    @NonNull
    public final TextView tvTeSubmit;

    private ActTaEditinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTeBack,
            @NonNull LinearLayout llTeContent1, @NonNull TextView tvTeSubmit) {
        this.rootView = rootView;
        this.ivTeBack = ivTeBack;
        this.llTeContent1 = llTeContent1;
        this.tvTeSubmit = tvTeSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActTaEditinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTaEditinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation and attachment are split: the inflater gets the parent only for layout
        // parameters, and addView runs separately. That addView call throws if attachToParent is
        // true while parent is null.
        View root = inflater.inflate(R.layout.act_ta_editinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTaEditinfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is back icon, content layout, then submit text. If only ll_te_content1 is
        // absent, the back icon is found first, and the break then leaves id set to ll_te_content1
        // for the message.
        missingId: {
            id = R.id.iv_te_back;
            ImageView ivTeBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTeBack == null) {
                break missingId;
            }
            id = R.id.ll_te_content1;
            LinearLayout llTeContent1 = ViewBindings.findChildViewById(rootView, id);
            if (llTeContent1 == null) {
                break missingId;
            }
            id = R.id.tv_te_submit;
            TextView tvTeSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvTeSubmit == null) {
                break missingId;
            }
            // The root is cast, not looked up, so it must itself be a LinearLayout.
            return new ActTaEditinfoBinding((LinearLayout) rootView, ivTeBack, llTeContent1,
                    tvTeSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
