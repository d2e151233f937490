/*
 * Binds the act_ta_modeldetail layout: a back icon, a list RecyclerView, a title-bar FrameLayout
 * and a title TextView. Callers get an instance only through inflate or bind. inflate delegates to
 * bind, which either fills all four fields or throws a NullPointerException carrying the resource
 * name of the first view not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActTaModeldetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTmBack;

    @NonNull
    public final RecyclerView rvTmList;

    @NonNull
    public final FrameLayout titleBarContainer;

    @NonNull
    public final TextView tvTmTitle;

    private ActTaModeldetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTmBack,
            @NonNull RecyclerView rvTmList, @NonNull FrameLayout titleBarContainer,
            @NonNull TextView tvTmTitle) {
        this.rootView = rootView;
        this.ivTmBack = ivTmBack;
        this.rvTmList = rvTmList;
        this.titleBarContainer = titleBarContainer;
        this.tvTmTitle = tvTmTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActTaModeldetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and a false flag, the returned root is unattached, and root layout
        // attributes that need a parent to form layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTaModeldetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is always passed as false so that the addView call below is the only step that
        // attaches the view.
        View root = inflater.inflate(R.layout.act_ta_modeldetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTaModeldetailBinding bind(@NonNull View rootView) {
        int id;
        // Checks run back icon, list, title bar, then title. If the title bar and title are both
        // missing, the error names title_bar_container because it is tested first.
        missingId: {
            id = R.id.iv_tm_back;
            ImageView ivTmBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTmBack == null) {
                break missingId;
            }
            id = R.id.rv_tm_list;
            RecyclerView rvTmList = ViewBindings.findChildViewById(rootView, id);
            if (rvTmList == null) {
                break missingId;
            }
            id = R.id.title_bar_container;
            FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleBarContainer == null) {
                break missingId;
            }
            id = R.id.tv_tm_title;
            // The title is typed as a plain TextView here, so any TextView subclass carrying this
            // id satisfies the lookup.
            TextView tvTmTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTmTitle == null) {
                break missingId;
            }
            return new ActTaModeldetailBinding((LinearLayout) rootView, ivTmBack, rvTmList,
                    titleBarContainer, tvTmTitle);
        }
        // Reached only through a break, with id equal to the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
