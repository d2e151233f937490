/*
 * Binds the public network-disk layout, fragment_networkdisk_public, to fourteen typed fields.
 * inflate creates the views and calls bind. bind finds each child by id and aborts on the first
 * absent one with a NullPointerException; otherwise it hands all of them plus the root to the
 * private constructor. Its fields and ids mirror FragmentNetworkdiskPersonBinding, and only the
 * layout chosen in inflate differs. bind checks ids and the root's type, not which layout produced
 * the views.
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

public final class FragmentNetworkdiskPublicBinding implements ViewBinding {
    /**
     * The inflated root itself, kept private and exposed through getRoot.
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
     * Reachable only from bind, which calls it once every lookup has returned non-null. The
     * parameter order mirrors the field order.
     */
    private FragmentNetworkdiskPublicBinding(@NonNull LinearLayout rootView, @NonNull EditText etNpContent,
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
     * Gives back the view bind was given, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching. Layout_ attributes on the root element are
     * therefore not turned into layout params until the caller supplies a parent elsewhere.
     */
    @NonNull
    public static FragmentNetworkdiskPublicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView runs then. The parent is
     * still passed to inflate so the root gets layout params of the parent's type. Attaching is
     * done by hand so the value given to bind is the layout root, not the parent.
     */
    @NonNull
    public static FragmentNetworkdiskPublicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_networkdisk_public, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNetworkdiskPublicBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so its last value is readable after a break out of it.
        int id;
        // Each step assigns id first, then looks it up. A null result jumps past the return to the
        // error code below, with id still naming that view.
        missingId: {
            id = R.id.et_np_content;
            EditText etNpContent = ViewBindings.findChildViewById(rootView, id);
            if (etNpContent == null) {
                break missingId;
            }

            id = R.id.iv_nm_add;
            // The generic lookup casts to FloatingActionButton here, so a different view class
            // under this id raises ClassCastException instead of the missing-view error.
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

            // Reached only when all fourteen lookups found a view. A root that is not a
            // LinearLayout still fails at this cast.
            return new FragmentNetworkdiskPublicBinding((LinearLayout) rootView, etNpContent, ivNmAdd, ivNpSearch,
                    ivNpShowType, llNpCancel, llNpCopy, llNpDelete, llNpFunc, llNpMore, llNpPaste, llNpShear,
                    llNpTo, rvNpDiskList, tvNpSite);
        }
        // getResourceName turns the id into its full package:type/entry name, used as the tail of
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
