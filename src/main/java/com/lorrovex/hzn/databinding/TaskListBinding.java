/*
 * Binds the task_list layout, a LinearLayout root with views found by ID. One of them, nocontent,
 * is wrapped in its own NocontentBinding instead of being exposed as a plain view. Inflating goes
 * through bind, which checks IDs in field order and throws on the first one missing. The nocontent
 * subtree is bound in the middle of that sequence, so its failures surface before taskRecy and
 * tasklistPushTask are checked. Unlike the other bindings, no public field here holds the root.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class TaskListBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot. No public field in this class holds the same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout headLine;
    @NonNull
    public final LinearLayout headRight;
    @NonNull
    public final ImageView heyunHeadAddImage;
    @NonNull
    public final TextView heyunHeadAddText;
    @NonNull
    public final ImageView heyunHeadBack;
    /**
     * The view with ID heyun_head_edit must be an EditText, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final EditText heyunHeadEdit;
    @NonNull
    public final TextView heyunHeadTitle;
    /**
     * Typed as a binding, not a View. Callers reach the included layout's views through this
     * object, whose root is the view carrying R.id.nocontent.
     */
    @NonNull
    public final NocontentBinding nocontent;
    @NonNull
    public final RecyclerView taskRecy;
    @NonNull
    public final TextView tasklistPushTask;

    /**
     * Takes the nested binding rather than the raw view, so a TaskListBinding can exist only after
     * NocontentBinding.bind has returned.
     */
    private TaskListBinding(@NonNull LinearLayout rootView,
                            @NonNull RelativeLayout headLine,
                            @NonNull LinearLayout headRight,
                            @NonNull ImageView heyunHeadAddImage,
                            @NonNull TextView heyunHeadAddText,
                            @NonNull ImageView heyunHeadBack,
                            @NonNull EditText heyunHeadEdit,
                            @NonNull TextView heyunHeadTitle,
                            @NonNull NocontentBinding nocontent,
                            @NonNull RecyclerView taskRecy,
                            @NonNull TextView tasklistPushTask) {
        this.rootView = rootView;
        this.headLine = headLine;
        this.headRight = headRight;
        this.heyunHeadAddImage = heyunHeadAddImage;
        this.heyunHeadAddText = heyunHeadAddText;
        this.heyunHeadBack = heyunHeadBack;
        this.heyunHeadEdit = heyunHeadEdit;
        this.heyunHeadTitle = heyunHeadTitle;
        this.nocontent = nocontent;
        this.taskRecy = taskRecy;
        this.tasklistPushTask = tasklistPushTask;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root for bind, while parent supplies
        // only layout parameters.
        View root = inflater.inflate(R.layout.task_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. The view is added before
            // bind runs, so it stays in parent even if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes an already inflated view. Lookups search under rootView, and the first missing ID ends
     * the method with a NullPointerException naming that ID.
     */
    @NonNull
    public static TaskListBinding bind(@NonNull View rootView) {
        String missingId;

        RelativeLayout headLine = ViewBindings.findChildViewById(rootView, R.id.head_line);
        if (headLine == null) {
            missingId = rootView.getResources().getResourceName(R.id.head_line);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout headRight = ViewBindings.findChildViewById(rootView, R.id.head_right);
        if (headRight == null) {
            missingId = rootView.getResources().getResourceName(R.id.head_right);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ImageView heyunHeadAddImage = ViewBindings.findChildViewById(rootView, R.id.heyun_head_add_image);
        if (heyunHeadAddImage == null) {
            missingId = rootView.getResources().getResourceName(R.id.heyun_head_add_image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView heyunHeadAddText = ViewBindings.findChildViewById(rootView, R.id.heyun_head_add_text);
        if (heyunHeadAddText == null) {
            missingId = rootView.getResources().getResourceName(R.id.heyun_head_add_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ImageView heyunHeadBack = ViewBindings.findChildViewById(rootView, R.id.heyun_head_back);
        if (heyunHeadBack == null) {
            missingId = rootView.getResources().getResourceName(R.id.heyun_head_back);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        EditText heyunHeadEdit = ViewBindings.findChildViewById(rootView, R.id.heyun_head_edit);
        if (heyunHeadEdit == null) {
            missingId = rootView.getResources().getResourceName(R.id.heyun_head_edit);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView heyunHeadTitle = ViewBindings.findChildViewById(rootView, R.id.heyun_head_title);
        if (heyunHeadTitle == null) {
            missingId = rootView.getResources().getResourceName(R.id.heyun_head_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Looked up as a plain View because the typed wrapper is made in the next step. A layout
        // without nocontent fails here with this class's missing-ID message, before
        // NocontentBinding is involved.
        View nocontent = ViewBindings.findChildViewById(rootView, R.id.nocontent);
        if (nocontent == null) {
            missingId = rootView.getResources().getResourceName(R.id.nocontent);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Any exception from NocontentBinding.bind propagates unchanged. Because it runs before
        // the task_recy lookup, a layout with a broken nocontent subtree and no task_recy reports
        // the nocontent problem.
        NocontentBinding binding_nocontent = NocontentBinding.bind(nocontent);

        RecyclerView taskRecy = ViewBindings.findChildViewById(rootView, R.id.task_recy);
        if (taskRecy == null) {
            missingId = rootView.getResources().getResourceName(R.id.task_recy);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView tasklistPushTask = ViewBindings.findChildViewById(rootView, R.id.tasklist_push_task);
        if (tasklistPushTask == null) {
            missingId = rootView.getResources().getResourceName(R.id.tasklist_push_task);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Passes binding_nocontent, not the View nocontent, in the constructor's exact parameter
        // order. Several parameters share a type, so a swap would compile but bind the wrong
        // views.
        return new TaskListBinding((LinearLayout) rootView, headLine, headRight, heyunHeadAddImage,
                heyunHeadAddText, heyunHeadBack, heyunHeadEdit, heyunHeadTitle, binding_nocontent,
                taskRecy, tasklistPushTask);
    }
}
