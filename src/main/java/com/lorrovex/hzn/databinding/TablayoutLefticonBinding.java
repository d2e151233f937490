/*
 * Binds the tablayout_lefticon layout, a LinearLayout root with an ImageView and a TextView under
 * it. Both inflate overloads end in bind. Bind checks iv_tab_icon first and tv_tab_title second,
 * and throws on the first one it cannot find. So when both are absent, the exception names only
 * iv_tab_icon.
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

public final class TablayoutLefticonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivTabIcon;
    /**
     * This is not a child view: bind stores the root itself here, so llTabLl and getRoot return
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llTabLl;
    @NonNull
    public final TextView tvTabTitle;

    private TablayoutLefticonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabIcon, @NonNull LinearLayout llTabLl, @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.ivTabIcon = ivTabIcon;
        this.llTabLl = llTabLl;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TablayoutLefticonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TablayoutLefticonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root for bind. Attaching, when
        // requested, happens afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.tablayout_lefticon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TablayoutLefticonBinding bind(@NonNull View rootView) {
        String missingId;

        ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, R.id.iv_tab_icon);
        if (ivTabIcon == null) {
            missingId = rootView.getResources().getResourceName(R.id.iv_tab_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This cast runs only after the icon lookup has succeeded. A root that lacks iv_tab_icon
        // therefore fails with NullPointerException before a wrong root type could raise
        // ClassCastException.
        LinearLayout llTabLl = (LinearLayout) rootView;

        TextView tvTabTitle = ViewBindings.findChildViewById(rootView, R.id.tv_tab_title);
        if (tvTabTitle == null) {
            missingId = rootView.getResources().getResourceName(R.id.tv_tab_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new TablayoutLefticonBinding((LinearLayout) rootView, ivTabIcon, llTabLl, tvTabTitle);
    }
}
