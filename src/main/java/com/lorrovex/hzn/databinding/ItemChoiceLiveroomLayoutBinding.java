/*
 * Binds the item_choice_liveroom_layout row, keeping its image, the two LinearLayouts line1 and
 * line2, and the text view as final fields beside a LinearLayout root. Inflation goes through
 * bind, which looks each child up once and throws if any is absent, so every field of a built
 * binding is non-null.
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
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemChoiceLiveroomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final TextView text;

  private ItemChoiceLiveroomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.line1 = line1;
    this.line2 = line2;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceLiveroomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceLiveroomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so addView can attach it by hand. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_choice_liveroom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceLiveroomLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so when a null sends control out of this block the
    // exception names that view. For example, a missing line2 ends the search before text is
    // looked up.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All four views were found. The cast assumes the root is a LinearLayout and throws
      // ClassCastException if not.
      return new ItemChoiceLiveroomLayoutBinding((LinearLayout) rootView, image, line1, line2, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
