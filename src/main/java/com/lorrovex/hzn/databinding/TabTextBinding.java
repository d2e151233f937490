/*
 * Binds the tab_text layout, a LinearLayout root with a TextView with ID tab_text inside it. The
 * inflate overloads inflate the layout and pass its root to bind. Bind casts the root, finds the
 * text view under it and throws if that view is absent, so a returned binding has both fields set.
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

public final class TabTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * This is the same object as rootView, because bind assigns the cast root to both fields.
     */
    @NonNull
    public final LinearLayout tabItem;
    @NonNull
    public final TextView tabText;

    private TabTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabItem, @NonNull TextView tabText) {
        this.rootView = rootView;
        this.tabItem = tabItem;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, not parent. When
        // attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.tab_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabTextBinding bind(@NonNull View rootView) {
        String missingId;

        // Throws ClassCastException if the root view is not a LinearLayout, before any child
        // lookup runs.
        LinearLayout tabItem = (LinearLayout) rootView;

        TextView tabText = ViewBindings.findChildViewById(rootView, R.id.tab_text);
        // Reports the missing ID by its resource name, e.g. "com.lorrovex.hzn:id/tab_text", rather than
        // by its raw integer, so the layout error is readable.
        if (tabText == null) {
            missingId = rootView.getResources().getResourceName(R.id.tab_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new TabTextBinding((LinearLayout) rootView, tabItem, tabText);
    }
}
