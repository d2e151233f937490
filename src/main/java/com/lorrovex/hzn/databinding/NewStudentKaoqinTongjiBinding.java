/*
 * Holds direct references to the views of the R.layout.new_student_kaoqin_tongji layout so callers
 * can reach them without repeated lookups. Both inflate methods end in bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up thirteen child views by ID in a fixed order.
 * It stops at the first one absent and throws with its resource name; otherwise it builds the
 * binding through the private constructor. Every reference is final, so a binding always points at
 * the one view tree it was created from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class NewStudentKaoqinTongjiBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to LinearLayout, so a root of
     * another type fails there with a ClassCastException before this field is set.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout choiceClassLine;

    @NonNull
    public final TextView choiceClassName;

    @NonNull
    public final TextView choiceWeekNext;

    @NonNull
    public final ImageView choiceWeekNextImage;

    @NonNull
    public final LinearLayout choiceWeekNextLine;

    @NonNull
    public final TextView choiceWeekShang;

    @NonNull
    public final ImageView choiceWeekShangImage;

    @NonNull
    public final LinearLayout choiceWeekShangLine;

    @NonNull
    public final RecyclerView newStudentKaoqinTongjiRecy;

    @NonNull
    public final TextView showWeek;

    @NonNull
    public final TextView typeLeixin;

    @NonNull
    public final TextView typeTime;

    @NonNull
    public final TextView typeZoudu;

    /**
     * Private, so instances only come from bind, which has already checked every argument for
     * null.
     */
    private NewStudentKaoqinTongjiBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout choiceClassLine, @NonNull TextView choiceClassName,
            @NonNull TextView choiceWeekNext, @NonNull ImageView choiceWeekNextImage,
            @NonNull LinearLayout choiceWeekNextLine, @NonNull TextView choiceWeekShang,
            @NonNull ImageView choiceWeekShangImage, @NonNull LinearLayout choiceWeekShangLine,
            @NonNull RecyclerView newStudentKaoqinTongjiRecy, @NonNull TextView showWeek,
            @NonNull TextView typeLeixin, @NonNull TextView typeTime, @NonNull TextView typeZoudu) {
        this.rootView = rootView;
        this.choiceClassLine = choiceClassLine;
        this.choiceClassName = choiceClassName;
        this.choiceWeekNext = choiceWeekNext;
        this.choiceWeekNextImage = choiceWeekNextImage;
        this.choiceWeekNextLine = choiceWeekNextLine;
        this.choiceWeekShang = choiceWeekShang;
        this.choiceWeekShangImage = choiceWeekShangImage;
        this.choiceWeekShangLine = choiceWeekShangLine;
        this.newStudentKaoqinTongjiRecy = newStudentKaoqinTongjiRecy;
        this.showWeek = showWeek;
        this.typeLeixin = typeLeixin;
        this.typeTime = typeTime;
        this.typeZoudu = typeZoudu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewStudentKaoqinTongjiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewStudentKaoqinTongjiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters suited to that container. false
        // makes it return the layout's own root rather than parent, which is the view bind must
        // search.
        View root = inflater.inflate(R.layout.new_student_kaoqin_tongji, parent, false);
        // When this is true, parent must be non-null, because addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewStudentKaoqinTongjiBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a failed lookup it names the first view
        // that was not found.
        int id;
        // Every null lookup breaks out of this block, skipping the return and falling through to
        // the throw below. Reaching the end of the block therefore means all thirteen views were
        // found.
        missingId: {
            id = R.id.choice_class_line;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment. A view with this ID but another class fails with a ClassCastException
            // rather than giving null.
            LinearLayout choiceClassLine = ViewBindings.findChildViewById(rootView, R.id.choice_class_line);
            if (choiceClassLine == null) {
                break missingId;
            }

            id = R.id.choice_class_name;
            TextView choiceClassName = ViewBindings.findChildViewById(rootView, R.id.choice_class_name);
            if (choiceClassName == null) {
                break missingId;
            }

            id = R.id.choice_week_next;
            TextView choiceWeekNext = ViewBindings.findChildViewById(rootView, R.id.choice_week_next);
            if (choiceWeekNext == null) {
                break missingId;
            }

            id = R.id.choice_week_next_image;
            // Lookups run in this order. If every earlier view exists but this image does not, id
            // still holds R.id.choice_week_next_image when the block is left, and the exception
            // names it rather than any later missing view.
            ImageView choiceWeekNextImage = ViewBindings.findChildViewById(rootView, R.id.choice_week_next_image);
            if (choiceWeekNextImage == null) {
                break missingId;
            }

            id = R.id.choice_week_next_line;
            LinearLayout choiceWeekNextLine = ViewBindings.findChildViewById(rootView, R.id.choice_week_next_line);
            if (choiceWeekNextLine == null) {
                break missingId;
            }

            id = R.id.choice_week_shang;
            TextView choiceWeekShang = ViewBindings.findChildViewById(rootView, R.id.choice_week_shang);
            if (choiceWeekShang == null) {
                break missingId;
            }

            id = R.id.choice_week_shang_image;
            ImageView choiceWeekShangImage = ViewBindings.findChildViewById(rootView, R.id.choice_week_shang_image);
            if (choiceWeekShangImage == null) {
                break missingId;
            }

            id = R.id.choice_week_shang_line;
            LinearLayout choiceWeekShangLine = ViewBindings.findChildViewById(rootView, R.id.choice_week_shang_line);
            if (choiceWeekShangLine == null) {
                break missingId;
            }

            id = R.id.new_student_kaoqin_tongji_recy;
            RecyclerView newStudentKaoqinTongjiRecy = ViewBindings.findChildViewById(rootView,
                    R.id.new_student_kaoqin_tongji_recy);
            if (newStudentKaoqinTongjiRecy == null) {
                break missingId;
            }

            id = R.id.show_week;
            TextView showWeek = ViewBindings.findChildViewById(rootView, R.id.show_week);
            if (showWeek == null) {
                break missingId;
            }

            id = R.id.type_leixin;
            TextView typeLeixin = ViewBindings.findChildViewById(rootView, R.id.type_leixin);
            if (typeLeixin == null) {
                break missingId;
            }

            id = R.id.type_time;
            TextView typeTime = ViewBindings.findChildViewById(rootView, R.id.type_time);
            if (typeTime == null) {
                break missingId;
            }

            id = R.id.type_zoudu;
            TextView typeZoudu = ViewBindings.findChildViewById(rootView, R.id.type_zoudu);
            if (typeZoudu == null) {
                break missingId;
            }

            return new NewStudentKaoqinTongjiBinding((LinearLayout) rootView, choiceClassLine,
                    choiceClassName, choiceWeekNext, choiceWeekNextImage, choiceWeekNextLine,
                    choiceWeekShang, choiceWeekShangImage, choiceWeekShangLine,
                    newStudentKaoqinTongjiRecy, showWeek, typeLeixin, typeTime, typeZoudu);
        }
        // getResourceName turns the integer ID into its package:type/entry name, so the message
        // shows a readable ID instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with a missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
