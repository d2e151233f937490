/*
 * Wraps the item_material_layout layout, whose root is a LinearLayout, and keeps references to
 * eight TextViews and one HCImageView. inflate inflates the layout and hands the root to bind.
 * bind resolves all nine children by id, in a fixed order, before the private constructor runs. A
 * missing id makes bind throw with that id's resource name rather than return a partial binding.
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
import com.lorrovex.hzn.views.HCImageView;

/**
 * Every child reference is public and final; only the root is private and reached through getRoot.
 */
public final class ItemMaterialLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so that getRoot can return the concrete class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView contentT1;

  @NonNull
  public final TextView contentT2;

  @NonNull
  public final TextView contentT3;

  @NonNull
  public final TextView contentT4;

  @NonNull
  public final HCImageView personImage;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ItemMaterialLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull TextView contentT1, @NonNull TextView contentT2, @NonNull TextView contentT3,
      @NonNull TextView contentT4, @NonNull HCImageView personImage, @NonNull TextView personName,
      @NonNull TextView state, @NonNull TextView time) {
    this.rootView = rootView;
    this.commit = commit;
    this.contentT1 = contentT1;
    this.contentT2 = contentT2;
    this.contentT3 = contentT3;
    this.contentT4 = contentT4;
    this.personImage = personImage;
    this.personName = personName;
    this.state = state;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a parent, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind expects. A given parent only shapes
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_material_layout, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Before each lookup, id is set to the id being searched, so a break always leaves the id of
    // the view that was missing. Example: commit and content_t1 to content_t3 resolve, content_t4
    // does not, so id becomes R.id.content_t4 and the last four lookups are skipped.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content_t1;
      TextView contentT1 = ViewBindings.findChildViewById(rootView, id);
      if (contentT1 == null) {
        break missingId;
      }

      id = R.id.content_t2;
      TextView contentT2 = ViewBindings.findChildViewById(rootView, id);
      if (contentT2 == null) {
        break missingId;
      }

      id = R.id.content_t3;
      TextView contentT3 = ViewBindings.findChildViewById(rootView, id);
      if (contentT3 == null) {
        break missingId;
      }

      id = R.id.content_t4;
      TextView contentT4 = ViewBindings.findChildViewById(rootView, id);
      if (contentT4 == null) {
        break missingId;
      }

      id = R.id.person_image;
      // The result is assigned to HCImageView, so a view with this id of another type throws
      // ClassCastException here rather than being reported as missing.
      HCImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemMaterialLayoutBinding((LinearLayout) rootView, commit, contentT1, contentT2,
          contentT3, contentT4, personImage, personName, state, time);
    }
    // The int id is turned into a name of the form package:id/entry, for example one ending in
    // id/content_t4 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
