/*
 * Wraps the list-row layout item_meeting_people and holds direct references to its five child
 * views: two RoundedImageView and three TextView. Callers go through inflate, which inflates the
 * layout and passes the root to bind. bind looks up each child by id in a fixed order and builds
 * the instance only when every one is found. A missing view stops the lookup and raises a
 * NullPointerException naming that resource, so the layout's ids and these fields must stay in
 * step.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Use the {@link ItemMeetingPeopleBinding#inflate} static method to create an instance of
 * this class.
 *   <p>This is <b>generated</b>.</p>
 */
public final class ItemMeetingPeopleBinding implements ViewBinding {
    /**
     * Top-level LinearLayout of the row, returned by getRoot so callers can place the row in a
     * list or container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView itemMeetingPeopleIv;

    @NonNull
    public final TextView itemMeetingPeopleName;

    @NonNull
    public final RoundedImageView itemMeetingPeopleSignimage;

    @NonNull
    public final TextView itemMeetingPeopleState;

    @NonNull
    public final TextView itemMeetingPeopleTime;

    /**
     * Private, so instances exist only through bind, which passes views it has already checked to
     * be non-null.
     */
    private ItemMeetingPeopleBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView itemMeetingPeopleIv,
            @NonNull TextView itemMeetingPeopleName,
            @NonNull RoundedImageView itemMeetingPeopleSignimage,
            @NonNull TextView itemMeetingPeopleState, @NonNull TextView itemMeetingPeopleTime) {
        this.rootView = rootView;
        this.itemMeetingPeopleIv = itemMeetingPeopleIv;
        this.itemMeetingPeopleName = itemMeetingPeopleName;
        this.itemMeetingPeopleSignimage = itemMeetingPeopleSignimage;
        this.itemMeetingPeopleState = itemMeetingPeopleState;
        this.itemMeetingPeopleTime = itemMeetingPeopleTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMeetingPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflater nothing to build LayoutParams from, so the root's XML
        // width and height attributes are not applied until a container assigns its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeetingPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the parent only supplies layout params and the
        // view is added by hand. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.item_meeting_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeetingPeopleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so a break leaves it holding the first missing view's id.
        // For example, if the name TextView is absent, id equals R.id.item_meeting_people_name and
        // the exception below names that resource.
        missingId: {
            id = R.id.item_meeting_people_iv;
            RoundedImageView itemMeetingPeopleIv = ViewBindings.findChildViewById(rootView, id);
            if (itemMeetingPeopleIv == null) {
                break missingId;
            }

            id = R.id.item_meeting_people_name;
            TextView itemMeetingPeopleName = ViewBindings.findChildViewById(rootView, id);
            if (itemMeetingPeopleName == null) {
                break missingId;
            }

            id = R.id.item_meeting_people_signimage;
            RoundedImageView itemMeetingPeopleSignimage = ViewBindings.findChildViewById(rootView, id);
            if (itemMeetingPeopleSignimage == null) {
                break missingId;
            }

            id = R.id.item_meeting_people_state;
            TextView itemMeetingPeopleState = ViewBindings.findChildViewById(rootView, id);
            if (itemMeetingPeopleState == null) {
                break missingId;
            }

            id = R.id.item_meeting_people_time;
            TextView itemMeetingPeopleTime = ViewBindings.findChildViewById(rootView, id);
            if (itemMeetingPeopleTime == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type fails here with
            // a ClassCastException.
            return new ItemMeetingPeopleBinding((LinearLayout) rootView, itemMeetingPeopleIv,
                    itemMeetingPeopleName, itemMeetingPeopleSignimage, itemMeetingPeopleState,
                    itemMeetingPeopleTime);
        }
        // Converts the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
