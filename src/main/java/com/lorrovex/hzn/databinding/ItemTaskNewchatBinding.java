/*
 * Holds typed references to the views of the item_task_newchat layout, built either by inflating
 * that layout or by binding a view tree that is already inflated. Both inflate overloads end in
 * bind, which looks up 41 child ids in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id. When every lookup succeeds, bind passes the
 * root and all found views to the private constructor, so an instance only exists with every
 * reference non-null. The views are one shared date view plus two mirrored sets of 20, prefixed
 * left and right, with the same types in the same order.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.lorrovex.hzn.R;

/**
 * An instance holds nothing beyond the view references fixed at construction. It sets no text,
 * images, adapters, visibility or listeners, so callers fill in and show or hide these views
 * themselves.
 */
public final class ItemTaskNewchatBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is typed as LinearLayout because bind casts its argument to that
     * type, so the layout's root element must be a LinearLayout for binding to succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only looked-up view outside the left and right sets, and the first id bind checks, so a
     * tree missing every child is reported as missing item_date.
     */
    @NonNull
    public final TextView itemDate;

    /**
     * Start of the left set of 20 fields. It has file, map, pic, video and voice groups plus
     * leftLine, leftLoading, leftPersonimage and leftText. The right set below repeats the same
     * names and types with the right prefix.
     */
    @NonNull
    public final LinearLayout leftFileLine;

    @NonNull
    public final TextView leftFileState;

    @NonNull
    public final TextView leftFileUri;

    @NonNull
    public final RelativeLayout leftLine;

    @NonNull
    public final ImageView leftLoading;

    @NonNull
    public final TextView leftMapAddress;

    @NonNull
    public final RelativeLayout leftMapLine;

    /**
     * Only a reference is kept. This class makes no calls on the TextureMapView, so whatever owns
     * the binding has to drive the map view itself.
     */
    @NonNull
    public final TextureMapView leftMapMapview;

    @NonNull
    public final TextView leftMapName;

    @NonNull
    public final LinearLayout leftMapNameLine;

    @NonNull
    public final ImageView leftPersonimage;

    @NonNull
    public final ImageView leftPicImage;

    /**
     * Bound as found, with no adapter or layout manager set here; a RecyclerView shows nothing
     * until both are supplied.
     */
    @NonNull
    public final RecyclerView leftPicRecy;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final ImageView leftVideoImage;

    @NonNull
    public final RelativeLayout leftVideoRelative;

    @NonNull
    public final TextView leftVideoTime;

    @NonNull
    public final ImageView leftVoiceImage;

    @NonNull
    public final LinearLayout leftVoiceLine;

    @NonNull
    public final TextView leftVoiceTime;

    /**
     * Start of the right set, which mirrors the left set field for field. Keep the two in step,
     * since bind looks up every right id after every left id and the constructor takes them in
     * that same order.
     */
    @NonNull
    public final LinearLayout rightFileLine;

    @NonNull
    public final TextView rightFileState;

    @NonNull
    public final TextView rightFileUri;

    @NonNull
    public final RelativeLayout rightLine;

    @NonNull
    public final ImageView rightLoading;

    @NonNull
    public final TextView rightMapAddress;

    @NonNull
    public final RelativeLayout rightMapLine;

    @NonNull
    public final TextureMapView rightMapMapview;

    @NonNull
    public final TextView rightMapName;

    @NonNull
    public final LinearLayout rightMapNameLine;

    @NonNull
    public final ImageView rightPersonimage;

    @NonNull
    public final ImageView rightPicImage;

    @NonNull
    public final RecyclerView rightPicRecy;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final ImageView rightVideoImage;

    @NonNull
    public final RelativeLayout rightVideoRelative;

    @NonNull
    public final TextView rightVideoTime;

    @NonNull
    public final ImageView rightVoiceImage;

    @NonNull
    public final LinearLayout rightVoiceLine;

    @NonNull
    public final TextView rightVoiceTime;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after all 41
     * lookups returned non-null views. Parameters follow the lookup order. Adding a view means
     * adding a field, a parameter, an assignment, a lookup block and an argument in bind's final
     * call, all in matching positions. Many parameters share a type, so two swapped views would
     * still compile and bind silently to the wrong fields.
     */
    private ItemTaskNewchatBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate,
            @NonNull LinearLayout leftFileLine, @NonNull TextView leftFileState,
            @NonNull TextView leftFileUri, @NonNull RelativeLayout leftLine,
            @NonNull ImageView leftLoading, @NonNull TextView leftMapAddress,
            @NonNull RelativeLayout leftMapLine, @NonNull TextureMapView leftMapMapview,
            @NonNull TextView leftMapName, @NonNull LinearLayout leftMapNameLine,
            @NonNull ImageView leftPersonimage, @NonNull ImageView leftPicImage,
            @NonNull RecyclerView leftPicRecy, @NonNull TextView leftText,
            @NonNull ImageView leftVideoImage, @NonNull RelativeLayout leftVideoRelative,
            @NonNull TextView leftVideoTime, @NonNull ImageView leftVoiceImage,
            @NonNull LinearLayout leftVoiceLine, @NonNull TextView leftVoiceTime,
            @NonNull LinearLayout rightFileLine, @NonNull TextView rightFileState,
            @NonNull TextView rightFileUri, @NonNull RelativeLayout rightLine,
            @NonNull ImageView rightLoading, @NonNull TextView rightMapAddress,
            @NonNull RelativeLayout rightMapLine, @NonNull TextureMapView rightMapMapview,
            @NonNull TextView rightMapName, @NonNull LinearLayout rightMapNameLine,
            @NonNull ImageView rightPersonimage, @NonNull ImageView rightPicImage,
            @NonNull RecyclerView rightPicRecy, @NonNull TextView rightText,
            @NonNull ImageView rightVideoImage, @NonNull RelativeLayout rightVideoRelative,
            @NonNull TextView rightVideoTime, @NonNull ImageView rightVoiceImage,
            @NonNull LinearLayout rightVoiceLine, @NonNull TextView rightVoiceTime) {
        this.rootView = rootView;
        this.itemDate = itemDate;
        this.leftFileLine = leftFileLine;
        this.leftFileState = leftFileState;
        this.leftFileUri = leftFileUri;
        this.leftLine = leftLine;
        this.leftLoading = leftLoading;
        this.leftMapAddress = leftMapAddress;
        this.leftMapLine = leftMapLine;
        this.leftMapMapview = leftMapMapview;
        this.leftMapName = leftMapName;
        this.leftMapNameLine = leftMapNameLine;
        this.leftPersonimage = leftPersonimage;
        this.leftPicImage = leftPicImage;
        this.leftPicRecy = leftPicRecy;
        this.leftText = leftText;
        this.leftVideoImage = leftVideoImage;
        this.leftVideoRelative = leftVideoRelative;
        this.leftVideoTime = leftVideoTime;
        this.leftVoiceImage = leftVoiceImage;
        this.leftVoiceLine = leftVoiceLine;
        this.leftVoiceTime = leftVoiceTime;
        this.rightFileLine = rightFileLine;
        this.rightFileState = rightFileState;
        this.rightFileUri = rightFileUri;
        this.rightLine = rightLine;
        this.rightLoading = rightLoading;
        this.rightMapAddress = rightMapAddress;
        this.rightMapLine = rightMapLine;
        this.rightMapMapview = rightMapMapview;
        this.rightMapName = rightMapName;
        this.rightMapNameLine = rightMapNameLine;
        this.rightPersonimage = rightPersonimage;
        this.rightPicImage = rightPicImage;
        this.rightPicRecy = rightPicRecy;
        this.rightText = rightText;
        this.rightVideoImage = rightVideoImage;
        this.rightVideoRelative = rightVideoRelative;
        this.rightVideoTime = rightVideoTime;
        this.rightVoiceImage = rightVoiceImage;
        this.rightVoiceLine = rightVoiceLine;
        this.rightVoiceTime = rightVoiceTime;
    }

    /**
     * Returns the same view object bind received, now typed as LinearLayout, not a copy or a
     * wrapper.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the inflated root has no parent from which
     * the inflater could derive layout params.
     */
    @NonNull
    public static ItemTaskNewchatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskNewchatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so it can build layout params for the root.
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent, and bind needs that root.
        View root = inflater.inflate(R.layout.item_task_newchat, parent, false);
        // Attaching is done by hand after inflating. With attachToParent true, the parent must be
        // non-null; otherwise addView is called on null and throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads funnel into bind, so a layout lacking any required id fails here
        // at inflation time rather than when a field is first used.
        return bind(root);
    }

    /**
     * Creates a new binding object on each call without inflating anything. Calling it twice on
     * the same root gives two instances that refer to the same views.
     */
    @NonNull
    public static ItemTaskNewchatBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // The labeled block ends in a return, so code after it runs only through a break. Each
        // break leaves id set to the lookup that just failed and skips all later lookups.
        missingId: {
            // Lookups run item_date first, then the left ids, then the right ids, alphabetical
            // within each set. The order decides only which id is reported when several are
            // absent.
            id = R.id.item_date;
            TextView itemDate = ViewBindings.findChildViewById(rootView, id);
            if (itemDate == null) {
                break missingId;
            }

            id = R.id.left_file_line;
            LinearLayout leftFileLine = ViewBindings.findChildViewById(rootView, id);
            if (leftFileLine == null) {
                break missingId;
            }

            id = R.id.left_file_state;
            TextView leftFileState = ViewBindings.findChildViewById(rootView, id);
            if (leftFileState == null) {
                break missingId;
            }

            id = R.id.left_file_uri;
            TextView leftFileUri = ViewBindings.findChildViewById(rootView, id);
            if (leftFileUri == null) {
                break missingId;
            }

            id = R.id.left_line;
            RelativeLayout leftLine = ViewBindings.findChildViewById(rootView, id);
            if (leftLine == null) {
                break missingId;
            }

            id = R.id.left_loading;
            ImageView leftLoading = ViewBindings.findChildViewById(rootView, id);
            if (leftLoading == null) {
                break missingId;
            }

            id = R.id.left_map_address;
            TextView leftMapAddress = ViewBindings.findChildViewById(rootView, id);
            if (leftMapAddress == null) {
                break missingId;
            }

            id = R.id.left_map_line;
            RelativeLayout leftMapLine = ViewBindings.findChildViewById(rootView, id);
            if (leftMapLine == null) {
                break missingId;
            }

            // The result of findChildViewById is cast to the variable's type. A view with this id
            // that is not a TextureMapView therefore throws ClassCastException here instead of
            // taking the missing-view path; the same holds for every lookup.
            id = R.id.left_map_mapview;
            TextureMapView leftMapMapview = ViewBindings.findChildViewById(rootView, id);
            if (leftMapMapview == null) {
                break missingId;
            }

            id = R.id.left_map_name;
            TextView leftMapName = ViewBindings.findChildViewById(rootView, id);
            if (leftMapName == null) {
                break missingId;
            }

            id = R.id.left_map_name_line;
            LinearLayout leftMapNameLine = ViewBindings.findChildViewById(rootView, id);
            if (leftMapNameLine == null) {
                break missingId;
            }

            id = R.id.left_personimage;
            ImageView leftPersonimage = ViewBindings.findChildViewById(rootView, id);
            if (leftPersonimage == null) {
                break missingId;
            }

            id = R.id.left_pic_image;
            ImageView leftPicImage = ViewBindings.findChildViewById(rootView, id);
            if (leftPicImage == null) {
                break missingId;
            }

            id = R.id.left_pic_recy;
            RecyclerView leftPicRecy = ViewBindings.findChildViewById(rootView, id);
            if (leftPicRecy == null) {
                break missingId;
            }

            id = R.id.left_text;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.left_video_image;
            ImageView leftVideoImage = ViewBindings.findChildViewById(rootView, id);
            if (leftVideoImage == null) {
                break missingId;
            }

            id = R.id.left_video_relative;
            RelativeLayout leftVideoRelative = ViewBindings.findChildViewById(rootView, id);
            if (leftVideoRelative == null) {
                break missingId;
            }

            id = R.id.left_video_time;
            TextView leftVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (leftVideoTime == null) {
                break missingId;
            }

            id = R.id.left_voice_image;
            ImageView leftVoiceImage = ViewBindings.findChildViewById(rootView, id);
            if (leftVoiceImage == null) {
                break missingId;
            }

            id = R.id.left_voice_line;
            LinearLayout leftVoiceLine = ViewBindings.findChildViewById(rootView, id);
            if (leftVoiceLine == null) {
                break missingId;
            }

            id = R.id.left_voice_time;
            TextView leftVoiceTime = ViewBindings.findChildViewById(rootView, id);
            if (leftVoiceTime == null) {
                break missingId;
            }

            // Right-side lookups begin, repeating the left sequence id for id with the right_
            // prefix.
            id = R.id.right_file_line;
            LinearLayout rightFileLine = ViewBindings.findChildViewById(rootView, id);
            if (rightFileLine == null) {
                break missingId;
            }

            id = R.id.right_file_state;
            TextView rightFileState = ViewBindings.findChildViewById(rootView, id);
            if (rightFileState == null) {
                break missingId;
            }

            id = R.id.right_file_uri;
            TextView rightFileUri = ViewBindings.findChildViewById(rootView, id);
            if (rightFileUri == null) {
                break missingId;
            }

            id = R.id.right_line;
            RelativeLayout rightLine = ViewBindings.findChildViewById(rootView, id);
            if (rightLine == null) {
                break missingId;
            }

            id = R.id.right_loading;
            ImageView rightLoading = ViewBindings.findChildViewById(rootView, id);
            if (rightLoading == null) {
                break missingId;
            }

            id = R.id.right_map_address;
            TextView rightMapAddress = ViewBindings.findChildViewById(rootView, id);
            if (rightMapAddress == null) {
                break missingId;
            }

            id = R.id.right_map_line;
            RelativeLayout rightMapLine = ViewBindings.findChildViewById(rootView, id);
            if (rightMapLine == null) {
                break missingId;
            }

            id = R.id.right_map_mapview;
            TextureMapView rightMapMapview = ViewBindings.findChildViewById(rootView, id);
            if (rightMapMapview == null) {
                break missingId;
            }

            id = R.id.right_map_name;
            TextView rightMapName = ViewBindings.findChildViewById(rootView, id);
            if (rightMapName == null) {
                break missingId;
            }

            id = R.id.right_map_name_line;
            LinearLayout rightMapNameLine = ViewBindings.findChildViewById(rootView, id);
            if (rightMapNameLine == null) {
                break missingId;
            }

            id = R.id.right_personimage;
            ImageView rightPersonimage = ViewBindings.findChildViewById(rootView, id);
            if (rightPersonimage == null) {
                break missingId;
            }

            id = R.id.right_pic_image;
            ImageView rightPicImage = ViewBindings.findChildViewById(rootView, id);
            if (rightPicImage == null) {
                break missingId;
            }

            id = R.id.right_pic_recy;
            RecyclerView rightPicRecy = ViewBindings.findChildViewById(rootView, id);
            if (rightPicRecy == null) {
                break missingId;
            }

            id = R.id.right_text;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.right_video_image;
            ImageView rightVideoImage = ViewBindings.findChildViewById(rootView, id);
            if (rightVideoImage == null) {
                break missingId;
            }

            id = R.id.right_video_relative;
            RelativeLayout rightVideoRelative = ViewBindings.findChildViewById(rootView, id);
            if (rightVideoRelative == null) {
                break missingId;
            }

            id = R.id.right_video_time;
            TextView rightVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (rightVideoTime == null) {
                break missingId;
            }

            id = R.id.right_voice_image;
            ImageView rightVoiceImage = ViewBindings.findChildViewById(rootView, id);
            if (rightVoiceImage == null) {
                break missingId;
            }

            id = R.id.right_voice_line;
            LinearLayout rightVoiceLine = ViewBindings.findChildViewById(rootView, id);
            if (rightVoiceLine == null) {
                break missingId;
            }

            id = R.id.right_voice_time;
            TextView rightVoiceTime = ViewBindings.findChildViewById(rootView, id);
            if (rightVoiceTime == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here even though every child was found. Arguments must stay in
            // constructor order.
            return new ItemTaskNewchatBinding((LinearLayout) rootView, itemDate, leftFileLine,
                    leftFileState, leftFileUri, leftLine, leftLoading, leftMapAddress, leftMapLine,
                    leftMapMapview, leftMapName, leftMapNameLine, leftPersonimage, leftPicImage,
                    leftPicRecy, leftText, leftVideoImage, leftVideoRelative, leftVideoTime,
                    leftVoiceImage, leftVoiceLine, leftVoiceTime, rightFileLine, rightFileState,
                    rightFileUri, rightLine, rightLoading, rightMapAddress, rightMapLine,
                    rightMapMapview, rightMapName, rightMapNameLine, rightPersonimage,
                    rightPicImage, rightPicRecy, rightText, rightVideoImage, rightVideoRelative,
                    rightVideoTime, rightVoiceImage, rightVoiceLine, rightVoiceTime);
        }
        // Reached only through a break. Example: if item_date and every left id up to
        // left_map_address are present but left_map_line is absent, id equals R.id.left_map_line
        // here. left_map_mapview and every later id were never searched, and getResourceName
        // yields the full name ending in id/left_map_line.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException rather than a resource or state exception, so
        // a caller catching by type must catch that. The message is the fixed prefix followed by
        // the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
