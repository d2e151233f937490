/*
 * Binds the R.layout.new_student_kaoqin_tongji_head layout, whose root must be a LinearLayout, to
 * a reference to its t1 view. Both inflate methods end in bind, which looks up that single ID and
 * either builds the binding or throws naming the missing ID.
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

public final class NewStudentKaoqinTongjiHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView t1;

    private NewStudentKaoqinTongjiHeadBinding(@NonNull LinearLayout rootView,
            @NonNull TextView t1) {
        this.rootView = rootView;
        this.t1 = t1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewStudentKaoqinTongjiHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewStudentKaoqinTongjiHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the returned view stays this layout's root and parent only
        // supplies layout parameters. Adding the view afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.new_student_kaoqin_tongji_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewStudentKaoqinTongjiHeadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, R.id.t1);
            if (t1 == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with a ClassCastException even
            // when t1 was found.
            return new NewStudentKaoqinTongjiHeadBinding((LinearLayout) rootView, t1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
