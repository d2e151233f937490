/*
 * Binds the act_ta_show layout, the smallest here: a back icon and a content LinearLayout under a
 * LinearLayout root. inflate routes to bind, which finds both views in order and throws naming the
 * first missing one, so a returned binding never holds null.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActTaShowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCmiBack;

    @NonNull
    public final LinearLayout llCmiContent;

    private ActTaShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCmiBack,
            @NonNull LinearLayout llCmiContent) {
        this.rootView = rootView;
        this.ivCmiBack = ivCmiBack;
        this.llCmiContent = llCmiContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActTaShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTaShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attach false gives the root the parent's layout
        // parameters; addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.act_ta_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTaShowBinding bind(@NonNull View rootView) {
        int id;
        // A missing back icon stops the search before ll_cmi_content is tried, so the message
        // names iv_cmi_back.
        missingId: {
            id = R.id.iv_cmi_back;
            ImageView ivCmiBack = ViewBindings.findChildViewById(rootView, id);
            if (ivCmiBack == null) {
                break missingId;
            }
            id = R.id.ll_cmi_content;
            LinearLayout llCmiContent = ViewBindings.findChildViewById(rootView, id);
            if (llCmiContent == null) {
                break missingId;
            }
            // Both views were found at this point; the cast still demands a LinearLayout root.
            return new ActTaShowBinding((LinearLayout) rootView, ivCmiBack, llCmiContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
