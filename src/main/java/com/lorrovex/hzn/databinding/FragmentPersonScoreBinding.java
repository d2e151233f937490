/*
 * Binds the fragment_person_score layout to one chart view and three text views. inflate builds
 * the tree and passes its root to bind. bind looks up the four children by id in declaration order
 * and either builds the binding or throws a NullPointerException naming the first absent id.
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

import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartView;
import com.lorrovex.hzn.R;

public final class FragmentPersonScoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AAChartView cvPsChart;

    @NonNull
    public final TextView tvPsDate;

    @NonNull
    public final TextView tvPsMode;

    @NonNull
    public final TextView tvPsPerson;

    /**
     * Called only from bind, with all four views already checked non-null.
     */
    private FragmentPersonScoreBinding(@NonNull LinearLayout rootView, @NonNull AAChartView cvPsChart,
            @NonNull TextView tvPsDate, @NonNull TextView tvPsMode, @NonNull TextView tvPsPerson) {
        this.rootView = rootView;
        this.cvPsChart = cvPsChart;
        this.tvPsDate = tvPsDate;
        this.tvPsMode = tvPsMode;
        this.tvPsPerson = tvPsPerson;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must not be null when attachToParent is true. The inflater never attaches, so bind
     * always receives the layout root rather than the parent.
     */
    @NonNull
    public static FragmentPersonScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_person_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonScoreBinding bind(@NonNull View rootView) {
        int id;
        // If both cv_ps_chart and tv_ps_person are missing, the break happens at cv_ps_chart and
        // id still holds it, so only that name appears in the message.
        missingId: {
            id = R.id.cv_ps_chart;
            // The lookup is cast to AAChartView, so a view of another class under cv_ps_chart
            // throws ClassCastException here.
            AAChartView cvPsChart = ViewBindings.findChildViewById(rootView, id);
            if (cvPsChart == null) {
                break missingId;
            }

            id = R.id.tv_ps_date;
            TextView tvPsDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPsDate == null) {
                break missingId;
            }

            id = R.id.tv_ps_mode;
            TextView tvPsMode = ViewBindings.findChildViewById(rootView, id);
            if (tvPsMode == null) {
                break missingId;
            }

            id = R.id.tv_ps_person;
            TextView tvPsPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvPsPerson == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; otherwise the cast throws after all
            // four lookups have passed.
            return new FragmentPersonScoreBinding((LinearLayout) rootView, cvPsChart, tvPsDate, tvPsMode,
                    tvPsPerson);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
