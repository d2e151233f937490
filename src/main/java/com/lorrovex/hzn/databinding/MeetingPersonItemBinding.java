/*
 * Binds the meeting_person_item layout: a LinearLayout root with a CheckBox, two TextViews and a
 * RoundedImageView, each reachable through a public final field. Callers either inflate, which
 * builds the view tree and then calls bind, or call bind on a view tree they already hold. bind
 * looks the four children up in a fixed order and returns a binding only when each is found;
 * otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MeetingPersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding holds only these view references and no state of its own, so the box's checked
   * state lives in the CheckBox itself.
   */
  @NonNull
  public final CheckBox meetingPersonItemCheck;

  @NonNull
  public final TextView meetingPersonItemClass;

  @NonNull
  public final RoundedImageView meetingPersonItemImage;

  @NonNull
  public final TextView meetingPersonItemPersonname;

  private MeetingPersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox meetingPersonItemCheck, @NonNull TextView meetingPersonItemClass,
      @NonNull RoundedImageView meetingPersonItemImage,
      @NonNull TextView meetingPersonItemPersonname) {
    this.rootView = rootView;
    this.meetingPersonItemCheck = meetingPersonItemCheck;
    this.meetingPersonItemClass = meetingPersonItemClass;
    this.meetingPersonItemImage = meetingPersonItemImage;
    this.meetingPersonItemPersonname = meetingPersonItemPersonname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root itself, not one of its children, because the
   * children are searched for beneath it and it is cast to LinearLayout before the binding is
   * built.
   */
  @NonNull
  public static MeetingPersonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.meeting_person_item_check;
      CheckBox meetingPersonItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (meetingPersonItemCheck == null) {
        break missingId;
      }

      id = R.id.meeting_person_item_class;
      TextView meetingPersonItemClass = ViewBindings.findChildViewById(rootView, id);
      if (meetingPersonItemClass == null) {
        break missingId;
      }

      id = R.id.meeting_person_item_image;
      RoundedImageView meetingPersonItemImage = ViewBindings.findChildViewById(rootView, id);
      if (meetingPersonItemImage == null) {
        break missingId;
      }

      id = R.id.meeting_person_item_personname;
      TextView meetingPersonItemPersonname = ViewBindings.findChildViewById(rootView, id);
      if (meetingPersonItemPersonname == null) {
        break missingId;
      }

      return new MeetingPersonItemBinding((LinearLayout) rootView, meetingPersonItemCheck,
          meetingPersonItemClass, meetingPersonItemImage, meetingPersonItemPersonname);
    }
    // Reached only through a break, so id here is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
