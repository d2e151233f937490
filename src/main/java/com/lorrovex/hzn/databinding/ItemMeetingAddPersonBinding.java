/*
 * Wraps the item_meeting_add_person layout, which has a LinearLayout root, two nested
 * LinearLayouts named line1 and line2, and five TextViews. inflate inflates the layout and calls
 * bind. bind looks up all seven children by id, always starting from the root, and builds the
 * instance only if every one is found. Otherwise it throws with the resource name of the first
 * missing id.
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

/**
 * References are final and fixed at construction; callers reach the root only through getRoot.
 */
public final class ItemMeetingAddPersonBinding implements ViewBinding {
  /**
   * Root LinearLayout, separate from line1 and line2, which are children found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView line1Count;

  @NonNull
  public final TextView line1Name;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final TextView line2Delete;

  @NonNull
  public final TextView line2Name;

  @NonNull
  public final TextView line2Type;

  /**
   * Private; bind supplies every argument after checking it for null.
   */
  private ItemMeetingAddPersonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line1,
      @NonNull TextView line1Count, @NonNull TextView line1Name, @NonNull LinearLayout line2,
      @NonNull TextView line2Delete, @NonNull TextView line2Name, @NonNull TextView line2Type) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line1Count = line1Count;
    this.line1Name = line1Name;
    this.line2 = line2;
    this.line2Delete = line2Delete;
    this.line2Name = line2Name;
    this.line2Type = line2Type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment: the view comes back detached, and the XML root's layout_*
    // attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root, not the parent; attaching
    // is a separate step below.
    View root = inflater.inflate(R.layout.item_meeting_add_person, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingAddPersonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Every lookup searches from rootView, not from line1 or line2, so the text views are matched
    // by id alone and their position under a particular line is not checked. id is set before each
    // lookup so that it names the failing one at any break.
    missingId: {
      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line1_count;
      TextView line1Count = ViewBindings.findChildViewById(rootView, id);
      if (line1Count == null) {
        break missingId;
      }

      id = R.id.line1_name;
      TextView line1Name = ViewBindings.findChildViewById(rootView, id);
      if (line1Name == null) {
        break missingId;
      }

      // Reached only once line1 and its two text views are found. If line2 is missing, id is
      // R.id.line2 and the three line2 text views are never searched.
      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line2_delete;
      TextView line2Delete = ViewBindings.findChildViewById(rootView, id);
      if (line2Delete == null) {
        break missingId;
      }

      id = R.id.line2_name;
      TextView line2Name = ViewBindings.findChildViewById(rootView, id);
      if (line2Name == null) {
        break missingId;
      }

      id = R.id.line2_type;
      TextView line2Type = ViewBindings.findChildViewById(rootView, id);
      if (line2Type == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all seven
      // children were found.
      return new ItemMeetingAddPersonBinding((LinearLayout) rootView, line1, line1Count, line1Name,
          line2, line2Delete, line2Name, line2Type);
    }
    // Turns the failing id into its package:id/entry form so that the message shows, for example,
    // a name ending in id/line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
