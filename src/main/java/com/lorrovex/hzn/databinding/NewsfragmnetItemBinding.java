/*
 * Binds newsfragmnet_item, a LinearLayout root holding eight TextViews and one ImageView. inflate
 * builds the tree detached, adds it to the parent when asked, and hands it to bind. bind looks up
 * the nine ids in a fixed order and throws on the first absent one, so callers either get every
 * field set or no binding. Two ids, newsfragmnet_title and newsfragmnet_type, are spelled
 * differently from the newsfragment_ ids, and each field matches its own id's spelling.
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
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class NewsfragmnetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsfragmentContent;

  @NonNull
  public final TextView newsfragmentDianzhan;

  /**
   * The only non-text child; the layout view with this id must be an ImageView or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView newsfragmentImageview;

  @NonNull
  public final TextView newsfragmentLook;

  @NonNull
  public final TextView newsfragmentPinglun;

  @NonNull
  public final TextView newsfragmentTime;

  @NonNull
  public final TextView newsfragmentUser;

  /**
   * Named after the newsfragmnet_title id, not the newsfragment_ spelling the fields above follow.
   */
  @NonNull
  public final TextView newsfragmnetTitle;

  @NonNull
  public final TextView newsfragmnetType;

  private NewsfragmnetItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newsfragmentContent, @NonNull TextView newsfragmentDianzhan,
      @NonNull ImageView newsfragmentImageview, @NonNull TextView newsfragmentLook,
      @NonNull TextView newsfragmentPinglun, @NonNull TextView newsfragmentTime,
      @NonNull TextView newsfragmentUser, @NonNull TextView newsfragmnetTitle,
      @NonNull TextView newsfragmnetType) {
    this.rootView = rootView;
    this.newsfragmentContent = newsfragmentContent;
    this.newsfragmentDianzhan = newsfragmentDianzhan;
    this.newsfragmentImageview = newsfragmentImageview;
    this.newsfragmentLook = newsfragmentLook;
    this.newsfragmentPinglun = newsfragmentPinglun;
    this.newsfragmentTime = newsfragmentTime;
    this.newsfragmentUser = newsfragmentUser;
    this.newsfragmnetTitle = newsfragmnetTitle;
    this.newsfragmnetType = newsfragmnetType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsfragmnetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsfragmnetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind needs as
    // rootView.
    View root = inflater.inflate(R.layout.newsfragmnet_item, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent with that flag throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsfragmnetItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if newsfragment_content is present but newsfragment_dianzhan is absent, the block
      // is left with id set to R.id.newsfragment_dianzhan and the seven later lookups never run.
      id = R.id.newsfragment_content;
      TextView newsfragmentContent = rootView.findViewById(id);
      if (newsfragmentContent == null) {
        break missingId;
      }

      id = R.id.newsfragment_dianzhan;
      TextView newsfragmentDianzhan = rootView.findViewById(id);
      if (newsfragmentDianzhan == null) {
        break missingId;
      }

      id = R.id.newsfragment_imageview;
      // The result is cast to ImageView on assignment, so a different widget type under this id
      // throws rather than breaking out.
      ImageView newsfragmentImageview = rootView.findViewById(id);
      if (newsfragmentImageview == null) {
        break missingId;
      }

      id = R.id.newsfragment_look;
      TextView newsfragmentLook = rootView.findViewById(id);
      if (newsfragmentLook == null) {
        break missingId;
      }

      id = R.id.newsfragment_pinglun;
      TextView newsfragmentPinglun = rootView.findViewById(id);
      if (newsfragmentPinglun == null) {
        break missingId;
      }

      id = R.id.newsfragment_time;
      TextView newsfragmentTime = rootView.findViewById(id);
      if (newsfragmentTime == null) {
        break missingId;
      }

      id = R.id.newsfragment_user;
      TextView newsfragmentUser = rootView.findViewById(id);
      if (newsfragmentUser == null) {
        break missingId;
      }

      // This id and the next use the newsfragmnet_ spelling, so the layout must use exactly those
      // names for the lookups to succeed.
      id = R.id.newsfragmnet_title;
      TextView newsfragmnetTitle = rootView.findViewById(id);
      if (newsfragmnetTitle == null) {
        break missingId;
      }

      id = R.id.newsfragmnet_type;
      TextView newsfragmnetType = rootView.findViewById(id);
      if (newsfragmnetType == null) {
        break missingId;
      }

      // All nine fields are non-null here; the cast still needs a LinearLayout root.
      return new NewsfragmnetItemBinding((LinearLayout) rootView, newsfragmentContent,
          newsfragmentDianzhan, newsfragmentImageview, newsfragmentLook, newsfragmentPinglun,
          newsfragmentTime, newsfragmentUser, newsfragmnetTitle, newsfragmnetType);
    }
    // Reports only the first missing id, so a layout lacking several of them reveals them one run
    // at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
