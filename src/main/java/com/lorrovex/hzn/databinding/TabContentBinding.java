/*
 * Wraps the tab_content layout, whose root is a LinearLayout, as a typed binding. Both inflate
 * overloads inflate the layout and pass its root to bind, which casts it and builds the binding,
 * so getRoot and llTcContent return the same view.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class TabContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * This is the same object as rootView, because bind casts the root view itself instead of
     * finding a child.
     */
    @NonNull
    public final LinearLayout llTcContent;

    private TabContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTcContent) {
        this.rootView = rootView;
        this.llTcContent = llTcContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root, which bind needs. Parent
        // only supplies layout parameters here.
        View root = inflater.inflate(R.layout.tab_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabContentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout llTcContent = (LinearLayout) rootView;

        return new TabContentBinding((LinearLayout) rootView, llTcContent);
    }
}
