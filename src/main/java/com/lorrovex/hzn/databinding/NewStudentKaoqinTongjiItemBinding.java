/*
 * Gives typed access to the R.layout.new_student_kaoqin_tongji_item layout: a LinearLayout root
 * plus the t2 view inside it. inflate always routes through bind, and bind is also usable on a
 * root inflated elsewhere. It yields a binding only when t2 is present, and otherwise throws with
 * the resource name of the missing ID.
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

public final class NewStudentKaoqinTongjiItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView t2;

    private NewStudentKaoqinTongjiItemBinding(@NonNull LinearLayout rootView, @NonNull TextView t2) {
        this.rootView = rootView;
        this.t2 = t2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewStudentKaoqinTongjiItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent, so it carries no container layout parameters until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewStudentKaoqinTongjiItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_student_kaoqin_tongji_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewStudentKaoqinTongjiItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.t2;
            TextView t2 = ViewBindings.findChildViewById(rootView, R.id.t2);
            if (t2 == null) {
                break missingId;
            }

            return new NewStudentKaoqinTongjiItemBinding((LinearLayout) rootView, t2);
        }
        // Reached only when the t2 lookup returned null. id still holds R.id.t2, which
        // getResourceName turns into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
