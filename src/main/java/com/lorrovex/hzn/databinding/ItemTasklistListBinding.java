/*
 * Holds typed references to the eight child views of the item_tasklist_list layout: two
 * LinearLayouts and six TextViews. Inflating or binding leads to bind, which looks up each id in
 * order. bind either builds the binding through the private constructor or throws a
 * NullPointerException naming the first absent id.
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

public final class ItemTasklistListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only references are kept and no listeners are attached here. llTlDelete and llTlEdit respond
     * to taps only once a caller sets listeners on them.
     */
    @NonNull
    public final LinearLayout llTlDelete;

    @NonNull
    public final LinearLayout llTlEdit;

    @NonNull
    public final TextView tvTlCreateTime;

    @NonNull
    public final TextView tvTlCreator;

    @NonNull
    public final TextView tvTlDesc;

    @NonNull
    public final TextView tvTlEndTime;

    @NonNull
    public final TextView tvTlStatus;

    @NonNull
    public final TextView tvTlTitle;

    /**
     * Private; only bind constructs it, after every lookup succeeds. Six TextView parameters in a
     * row mean a misordered argument in bind still compiles and silently binds the wrong text
     * views.
     */
    private ItemTasklistListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTlDelete, @NonNull LinearLayout llTlEdit,
            @NonNull TextView tvTlCreateTime, @NonNull TextView tvTlCreator,
            @NonNull TextView tvTlDesc, @NonNull TextView tvTlEndTime,
            @NonNull TextView tvTlStatus, @NonNull TextView tvTlTitle) {
        this.rootView = rootView;
        this.llTlDelete = llTlDelete;
        this.llTlEdit = llTlEdit;
        this.tvTlCreateTime = tvTlCreateTime;
        this.tvTlCreator = tvTlCreator;
        this.tvTlDesc = tvTlDesc;
        this.tvTlEndTime = tvTlEndTime;
        this.tvTlStatus = tvTlStatus;
        this.tvTlTitle = tvTlTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTasklistListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTasklistListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; with attachToParent true it must be
        // non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.item_tasklist_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTasklistListBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Ids are checked in this order, so with several absent, the earliest in the sequence
            // is the one reported.
            id = R.id.ll_tl_delete;
            LinearLayout llTlDelete = ViewBindings.findChildViewById(rootView, id);
            if (llTlDelete == null) {
                break missingId;
            }

            id = R.id.ll_tl_edit;
            LinearLayout llTlEdit = ViewBindings.findChildViewById(rootView, id);
            if (llTlEdit == null) {
                break missingId;
            }

            // Resource ids are case-sensitive. This lookup and tv_tl_endTime use the mixed-case
            // names as written, so the layout must declare them with the same case.
            id = R.id.tv_tl_createTime;
            TextView tvTlCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTlCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_tl_creator;
            TextView tvTlCreator = ViewBindings.findChildViewById(rootView, id);
            if (tvTlCreator == null) {
                break missingId;
            }

            id = R.id.tv_tl_desc;
            TextView tvTlDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTlDesc == null) {
                break missingId;
            }

            id = R.id.tv_tl_endTime;
            TextView tvTlEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTlEndTime == null) {
                break missingId;
            }

            id = R.id.tv_tl_status;
            TextView tvTlStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTlStatus == null) {
                break missingId;
            }

            id = R.id.tv_tl_title;
            TextView tvTlTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTlTitle == null) {
                break missingId;
            }

            // Requires a LinearLayout root; another root type throws ClassCastException here.
            return new ItemTasklistListBinding((LinearLayout) rootView, llTlDelete, llTlEdit,
                    tvTlCreateTime, tvTlCreator, tvTlDesc, tvTlEndTime, tvTlStatus, tvTlTitle);
        }
        // Example: if only tv_tl_status is absent, the six lookups before it succeed and
        // tv_tl_title is never searched. id still holds R.id.tv_tl_status, so the message ends in
        // id/tv_tl_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
