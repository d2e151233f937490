/*
 * Binds the activity_daily_answer_complete layout to typed fields: a LinearLayout root, one
 * ImageView and eight TextViews found by id. Either inflate overload inflates the layout and hands
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind checks the nine
 * children in the order they are declared and throws a NullPointerException naming the first
 * missing id, so a binding is only built with every field set.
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

public final class ActivityDailyAnswerCompleteBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts its argument to LinearLayout, so the layout's root
     * element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvStateDescribe;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvToViewDetails;

    private ActivityDailyAnswerCompleteBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivState, @NonNull TextView tvAll, @NonNull TextView tvConfirm,
            @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvState,
            @NonNull TextView tvStateDescribe, @NonNull TextView tvTime,
            @NonNull TextView tvToViewDetails) {
        this.rootView = rootView;
        this.ivState = ivState;
        this.tvAll = tvAll;
        this.tvConfirm = tvConfirm;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvState = tvState;
        this.tvStateDescribe = tvStateDescribe;
        this.tvTime = tvTime;
        this.tvToViewDetails = tvToViewDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDailyAnswerCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and nothing attached; the returned root still has to be
        // added to a hierarchy by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyAnswerCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here makes inflate return the inflated root instead of the parent; when
        // attachToParent is true the root is added with addView before bind runs, and bind sees
        // the same root either way.
        View view = inflater.inflate(R.layout.activity_daily_answer_complete, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityDailyAnswerCompleteBinding bind(@NonNull View view) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each check stores its id before the lookup, so when one returns null the break leaves id
        // pointing at that view; e.g. a layout lacking tv_time passes the first seven checks and
        // reports tv_time.
        missingId: {
            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(view, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(view, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(view, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(view, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(view, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_state_describe;
            TextView tvStateDescribe = ViewBindings.findChildViewById(view, id);
            if (tvStateDescribe == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(view, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_to_view_details;
            TextView tvToViewDetails = ViewBindings.findChildViewById(view, id);
            if (tvToViewDetails == null) {
                break missingId;
            }

            // Only reachable after all nine lookups succeed.
            return new ActivityDailyAnswerCompleteBinding((LinearLayout) view, ivState, tvAll,
                    tvConfirm, tvCount, tvName, tvState, tvStateDescribe, tvTime, tvToViewDetails);
        }
        // The message uses the resource name in package:id/name form rather than the raw int,
        // which makes the failing view identifiable in a stack trace.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
