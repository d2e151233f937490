/*
 * Binds the personal network-disk layout to typed fields. inflate builds the view tree from
 * fragment_networkdisk_person and passes the root to bind, which resolves fourteen child views by
 * id and gives them to the private constructor. The ids and field order match
 * FragmentNetworkdiskPublicBinding; only inflate ties each class to its own layout. bind checks
 * ids and the root type, not which layout they came from. bind either returns a binding with every
 * view present or throws a NullPointerException naming the first id it could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrovex.hzn.R;

public final class FragmentNetworkdiskPersonBinding implements ViewBinding {
    /**
     * Root of the inflated layout. getRoot returns it, and bind obtains it by casting the view it
     * was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etNpContent;

    @NonNull
    public final FloatingActionButton ivNmAdd;

    @NonNull
    public final ImageView ivNpSearch;

    @NonNull
    public final ImageView ivNpShowType;

    @NonNull
    public final LinearLayout llNpCancel;

    @NonNull
    public final LinearLayout llNpCopy;

    @NonNull
    public final LinearLayout llNpDelete;

    @NonNull
    public final LinearLayout llNpFunc;

    @NonNull
    public final LinearLayout llNpMore;

    @NonNull
    public final LinearLayout llNpPaste;

    @NonNull
    public final LinearLayout llNpShear;

    @NonNull
    public final LinearLayout llNpTo;

    @NonNull
    public final RecyclerView rvNpDiskList;

    @NonNull
    public final TextView tvNpSite;

    /**
     * Private so that instances come only from bind, which guarantees every argument is non-null.
     */
    private FragmentNetworkdiskPersonBinding(@NonNull LinearLayout rootView, @NonNull EditText etNpContent,
            @NonNull FloatingActionButton ivNmAdd, @NonNull ImageView ivNpSearch, @NonNull ImageView ivNpShowType,
            @NonNull LinearLayout llNpCancel, @NonNull LinearLayout llNpCopy, @NonNull LinearLayout llNpDelete,
            @NonNull LinearLayout llNpFunc, @NonNull LinearLayout llNpMore, @NonNull LinearLayout llNpPaste,
            @NonNull LinearLayout llNpShear, @NonNull LinearLayout llNpTo, @NonNull RecyclerView rvNpDiskList,
            @NonNull TextView tvNpSite) {
        this.rootView = rootView;
        this.etNpContent = etNpContent;
        this.ivNmAdd = ivNmAdd;
        this.ivNpSearch = ivNpSearch;
        this.ivNpShowType = ivNpShowType;
        this.llNpCancel = llNpCancel;
        this.llNpCopy = llNpCopy;
        this.llNpDelete = llNpDelete;
        this.llNpFunc = llNpFunc;
        this.llNpMore = llNpMore;
        this.llNpPaste = llNpPaste;
        this.llNpShear = llNpShear;
        this.llNpTo = llNpTo;
        this.rvNpDiskList = rvNpDiskList;
        this.tvNpSite = tvNpSite;
    }

    /**
     * Returns the stored root without any lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with a null parent and attachToParent false.
     */
    @NonNull
    public static FragmentNetworkdiskPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is invoked on it. The
     * inflater itself is always told not to attach, which keeps root the inflated layout instead
     * of the parent it would otherwise return.
     */
    @NonNull
    public static FragmentNetworkdiskPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_networkdisk_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNetworkdiskPersonBinding bind(@NonNull View rootView) {
        // Holds the id being tried. It survives the break so the error message can name the
        // missing view.
        int id;
        // Lookups run in the order below and stop at the first null. If et_np_content and
        // tv_np_site are both absent, the message names only et_np_content.
        missingId: {
            id = R.id.et_np_content;
            EditText etNpContent = ViewBindings.findChildViewById(rootView, id);
            if (etNpContent == null) {
                break missingId;
            }

            id = R.id.iv_nm_add;
            // findChildViewById returns whatever type the variable asks for. A view of another
            // class under iv_nm_add therefore fails here with ClassCastException rather than with
            // the missing-view message.
            FloatingActionButton ivNmAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivNmAdd == null) {
                break missingId;
            }

            id = R.id.iv_np_search;
            ImageView ivNpSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivNpSearch == null) {
                break missingId;
            }

            id = R.id.iv_np_showType;
            ImageView ivNpShowType = ViewBindings.findChildViewById(rootView, id);
            if (ivNpShowType == null) {
                break missingId;
            }

            id = R.id.ll_np_cancel;
            LinearLayout llNpCancel = ViewBindings.findChildViewById(rootView, id);
            if (llNpCancel == null) {
                break missingId;
            }

            id = R.id.ll_np_copy;
            LinearLayout llNpCopy = ViewBindings.findChildViewById(rootView, id);
            if (llNpCopy == null) {
                break missingId;
            }

            id = R.id.ll_np_delete;
            LinearLayout llNpDelete = ViewBindings.findChildViewById(rootView, id);
            if (llNpDelete == null) {
                break missingId;
            }

            id = R.id.ll_np_func;
            LinearLayout llNpFunc = ViewBindings.findChildViewById(rootView, id);
            if (llNpFunc == null) {
                break missingId;
            }

            id = R.id.ll_np_more;
            LinearLayout llNpMore = ViewBindings.findChildViewById(rootView, id);
            if (llNpMore == null) {
                break missingId;
            }

            id = R.id.ll_np_paste;
            LinearLayout llNpPaste = ViewBindings.findChildViewById(rootView, id);
            if (llNpPaste == null) {
                break missingId;
            }

            id = R.id.ll_np_shear;
            LinearLayout llNpShear = ViewBindings.findChildViewById(rootView, id);
            if (llNpShear == null) {
                break missingId;
            }

            id = R.id.ll_np_to;
            LinearLayout llNpTo = ViewBindings.findChildViewById(rootView, id);
            if (llNpTo == null) {
                break missingId;
            }

            id = R.id.rv_np_diskList;
            RecyclerView rvNpDiskList = ViewBindings.findChildViewById(rootView, id);
            if (rvNpDiskList == null) {
                break missingId;
            }

            id = R.id.tv_np_site;
            TextView tvNpSite = ViewBindings.findChildViewById(rootView, id);
            if (tvNpSite == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type throws
            // ClassCastException here, even after all lookups have succeeded.
            return new FragmentNetworkdiskPersonBinding((LinearLayout) rootView, etNpContent, ivNmAdd, ivNpSearch,
                    ivNpShowType, llNpCancel, llNpCopy, llNpDelete, llNpFunc, llNpMore, llNpPaste, llNpShear,
                    llNpTo, rvNpDiskList, tvNpSite);
        }
        // Turns the numeric id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
