/*
 * Binds the activity_cyl_member_infoshow layout to typed fields: its LinearLayout root plus an
 * ImageView, a LinearLayout and a FrameLayout found by id. Either inflate overload inflates the
 * layout and passes the root to bind, and bind alone can wrap a view already inflated from that
 * layout. bind fills all four fields or none: a child missing from the hierarchy ends in a
 * NullPointerException naming its id, so a half-filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityCylMemberInfoshowBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view handed to bind, cast to LinearLayout, so a layout
     * whose root is another type would fail there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCmiBack;

    @NonNull
    public final LinearLayout llCmiContent;

    @NonNull
    public final FrameLayout titleBarContainer;

    private ActivityCylMemberInfoshowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCmiBack,
            @NonNull LinearLayout llCmiContent, @NonNull FrameLayout titleBarContainer) {
        this.rootView = rootView;
        this.ivCmiBack = ivCmiBack;
        this.llCmiContent = llCmiContent;
        this.titleBarContainer = titleBarContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCylMemberInfoshowBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCylMemberInfoshowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root rather than the parent, so bind
        // always gets the root; attaching, when asked, is done afterwards with addView.
        View view = inflater.inflate(R.layout.activity_cyl_member_infoshow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityCylMemberInfoshowBinding bind(@NonNull View view) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The first null lookup jumps past the return with id still set; e.g. if only
        // title_bar_container is absent, the first two checks pass and the message names
        // title_bar_container.
        missingId: {
            id = R.id.iv_cmi_back;
            ImageView ivCmiBack = ViewBindings.findChildViewById(view, id);
            if (ivCmiBack == null) {
                break missingId;
            }

            id = R.id.ll_cmi_content;
            LinearLayout llCmiContent = ViewBindings.findChildViewById(view, id);
            if (llCmiContent == null) {
                break missingId;
            }

            id = R.id.title_bar_container;
            FrameLayout titleBarContainer = ViewBindings.findChildViewById(view, id);
            if (titleBarContainer == null) {
                break missingId;
            }

            return new ActivityCylMemberInfoshowBinding((LinearLayout) view, ivCmiBack, llCmiContent, titleBarContainer);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
