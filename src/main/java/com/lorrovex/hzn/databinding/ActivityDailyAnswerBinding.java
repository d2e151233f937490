/*
 * Binds the activity_daily_answer layout to typed fields: a LinearLayout root and seven children
 * found by id, among them a StateLayout, a CameraX PreviewView and a ViewPager2. The inflate
 * overloads inflate the layout and pass its root to bind, and bind can also wrap a root inflated
 * elsewhere. bind looks the children up in a fixed order and either returns a fully filled binding
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;

public final class ActivityDailyAnswerBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StateLayout state;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvNextAnswer;

    @NonNull
    public final ConstraintLayout vAnswerControl;

    @NonNull
    public final PreviewView vCamera;

    @NonNull
    public final LinearLayout vNextAnswer;

    @NonNull
    public final ViewPager2 vpContainer;

    private ActivityDailyAnswerBinding(@NonNull LinearLayout rootView, @NonNull StateLayout state,
            @NonNull TextView tvAddress, @NonNull TextView tvNextAnswer,
            @NonNull ConstraintLayout vAnswerControl, @NonNull PreviewView vCamera,
            @NonNull LinearLayout vNextAnswer, @NonNull ViewPager2 vpContainer) {
        this.rootView = rootView;
        this.state = state;
        this.tvAddress = tvAddress;
        this.tvNextAnswer = tvNextAnswer;
        this.vAnswerControl = vAnswerControl;
        this.vCamera = vCamera;
        this.vNextAnswer = vNextAnswer;
        this.vpContainer = vpContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDailyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so it returns the layout root, not the parent; bind needs
        // that root, and attaching is done separately by addView.
        View view = inflater.inflate(R.layout.activity_daily_answer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityDailyAnswerBinding bind(@NonNull View view) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run state, tv_address, tv_next_answer, v_answer_control, v_camera,
        // v_next_answer, vp_container; if for example v_camera is absent, the first four succeed,
        // id holds R.id.v_camera, and the break skips straight to the throw.
        missingId: {
            id = R.id.state;
            StateLayout state = ViewBindings.findChildViewById(view, id);
            if (state == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(view, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_next_answer;
            TextView tvNextAnswer = ViewBindings.findChildViewById(view, id);
            if (tvNextAnswer == null) {
                break missingId;
            }

            id = R.id.v_answer_control;
            ConstraintLayout vAnswerControl = ViewBindings.findChildViewById(view, id);
            if (vAnswerControl == null) {
                break missingId;
            }

            id = R.id.v_camera;
            PreviewView vCamera = ViewBindings.findChildViewById(view, id);
            if (vCamera == null) {
                break missingId;
            }

            id = R.id.v_next_answer;
            LinearLayout vNextAnswer = ViewBindings.findChildViewById(view, id);
            if (vNextAnswer == null) {
                break missingId;
            }

            id = R.id.vp_container;
            ViewPager2 vpContainer = ViewBindings.findChildViewById(view, id);
            if (vpContainer == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null, so every public field of the
            // binding is set.
            return new ActivityDailyAnswerBinding((LinearLayout) view, state, tvAddress,
                    tvNextAnswer, vAnswerControl, vCamera, vNextAnswer, vpContainer);
        }
        // getResourceName turns the int id into a package:type/name string for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
