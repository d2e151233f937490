/*
 * Connects ToTayStudentDeailsActivity's rb and recy fields to views in the given layout and sends
 * clicks on rb to the activity's onViewClicked; unbind clears those fields and detaches the
 * listener.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class ToTayStudentDeailsActivity_ViewBinding implements Unbinder {
    private ToTayStudentDeailsActivity target;

    private View rbView;

    public ToTayStudentDeailsActivity_ViewBinding(ToTayStudentDeailsActivity target) {
        // Looks the views up in the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ToTayStudentDeailsActivity_ViewBinding(final ToTayStudentDeailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and uses the description text in its error
        // message.
        view = Utils.findRequiredView(source, R.id.rb, "field 'rb' and method 'onViewClicked'");
        target.rb = Utils.castView(view, R.id.rb, "field 'rb'", RadioButton.class);
        // The view is kept so that unbind can remove its click listener later.
        rbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ToTayStudentDeailsActivity target = this.target;
        // Calling unbind a second time throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rb = null;
        target.recy = null;

        rbView.setOnClickListener(null);
        rbView = null;
    }
}
