/*
 * Binds the item_networkdisk_authority2 layout, whose LinearLayout root holds one ImageView and
 * twelve TextViews. inflate builds the view tree and passes its root to bind. bind finds all
 * thirteen children by id in a fixed order and constructs the binding only when every one exists.
 * Any missing view ends the lookup and raises a NullPointerException naming that id, so the layout
 * and these fields must change together.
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

/**
 * Use the {@link ItemNetworkdiskAuthority2Binding#inflate} static method to create an instance of
 * this class.
 *   <p>This is <b>generated</b>.</p>
 */
public final class ItemNetworkdiskAuthority2Binding implements ViewBinding {
    /**
     * Root container of the row, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only ImageView among the thirteen children; every other child is a TextView.
     */
    @NonNull
    public final ImageView ivNaDelete;

    @NonNull
    public final TextView tvNaAddFolder;

    @NonNull
    public final TextView tvNaAuthority;

    @NonNull
    public final TextView tvNaCopy;

    @NonNull
    public final TextView tvNaDelete;

    @NonNull
    public final TextView tvNaDownLoad;

    @NonNull
    public final TextView tvNaName;

    @NonNull
    public final TextView tvNaOpen;

    @NonNull
    public final TextView tvNaRename;

    @NonNull
    public final TextView tvNaShare;

    @NonNull
    public final TextView tvNaShear;

    @NonNull
    public final TextView tvNaTag;

    @NonNull
    public final TextView tvNaUpLoad;

    /**
     * Takes the thirteen views in the same order bind finds them; private so that only bind, after
     * its null checks, creates instances.
     */
    private ItemNetworkdiskAuthority2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivNaDelete, @NonNull TextView tvNaAddFolder,
            @NonNull TextView tvNaAuthority, @NonNull TextView tvNaCopy,
            @NonNull TextView tvNaDelete, @NonNull TextView tvNaDownLoad,
            @NonNull TextView tvNaName, @NonNull TextView tvNaOpen, @NonNull TextView tvNaRename,
            @NonNull TextView tvNaShare, @NonNull TextView tvNaShear, @NonNull TextView tvNaTag,
            @NonNull TextView tvNaUpLoad) {
        this.rootView = rootView;
        this.ivNaDelete = ivNaDelete;
        this.tvNaAddFolder = tvNaAddFolder;
        this.tvNaAuthority = tvNaAuthority;
        this.tvNaCopy = tvNaCopy;
        this.tvNaDelete = tvNaDelete;
        this.tvNaDownLoad = tvNaDownLoad;
        this.tvNaName = tvNaName;
        this.tvNaOpen = tvNaOpen;
        this.tvNaRename = tvNaRename;
        this.tvNaShare = tvNaShare;
        this.tvNaShear = tvNaShear;
        this.tvNaTag = tvNaTag;
        this.tvNaUpLoad = tvNaUpLoad;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNetworkdiskAuthority2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater cannot generate LayoutParams, so the root's XML size
        // attributes wait for the container that adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNetworkdiskAuthority2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view afterward; the parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_networkdisk_authority2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNetworkdiskAuthority2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before every lookup, so when a break leaves the block, id names the view
        // that failed. For example, a layout missing only tv_na_share passes the first nine checks
        // and breaks with id equal to R.id.tv_na_share.
        missingId: {
            id = R.id.iv_na_delete;
            ImageView ivNaDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivNaDelete == null) {
                break missingId;
            }

            // Resource ids that mix cases, such as tv_na_addFolder, map to camel-case fields like
            // tvNaAddFolder; renaming an id in the layout means renaming it here too.
            id = R.id.tv_na_addFolder;
            TextView tvNaAddFolder = ViewBindings.findChildViewById(rootView, id);
            if (tvNaAddFolder == null) {
                break missingId;
            }

            id = R.id.tv_na_authority;
            TextView tvNaAuthority = ViewBindings.findChildViewById(rootView, id);
            if (tvNaAuthority == null) {
                break missingId;
            }

            id = R.id.tv_na_copy;
            TextView tvNaCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvNaCopy == null) {
                break missingId;
            }

            id = R.id.tv_na_delete;
            TextView tvNaDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvNaDelete == null) {
                break missingId;
            }

            id = R.id.tv_na_downLoad;
            TextView tvNaDownLoad = ViewBindings.findChildViewById(rootView, id);
            if (tvNaDownLoad == null) {
                break missingId;
            }

            id = R.id.tv_na_name;
            TextView tvNaName = ViewBindings.findChildViewById(rootView, id);
            if (tvNaName == null) {
                break missingId;
            }

            id = R.id.tv_na_open;
            TextView tvNaOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvNaOpen == null) {
                break missingId;
            }

            id = R.id.tv_na_rename;
            TextView tvNaRename = ViewBindings.findChildViewById(rootView, id);
            if (tvNaRename == null) {
                break missingId;
            }

            id = R.id.tv_na_share;
            TextView tvNaShare = ViewBindings.findChildViewById(rootView, id);
            if (tvNaShare == null) {
                break missingId;
            }

            id = R.id.tv_na_shear;
            TextView tvNaShear = ViewBindings.findChildViewById(rootView, id);
            if (tvNaShear == null) {
                break missingId;
            }

            id = R.id.tv_na_tag;
            TextView tvNaTag = ViewBindings.findChildViewById(rootView, id);
            if (tvNaTag == null) {
                break missingId;
            }

            id = R.id.tv_na_upLoad;
            TextView tvNaUpLoad = ViewBindings.findChildViewById(rootView, id);
            if (tvNaUpLoad == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; throws ClassCastException if the
            // root is not a LinearLayout.
            return new ItemNetworkdiskAuthority2Binding((LinearLayout) rootView, ivNaDelete,
                    tvNaAddFolder, tvNaAuthority, tvNaCopy, tvNaDelete, tvNaDownLoad, tvNaName,
                    tvNaOpen, tvNaRename, tvNaShare, tvNaShear, tvNaTag, tvNaUpLoad);
        }
        // Reached only through a break; converts the failing id to its resource name for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
