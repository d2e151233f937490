/*
 * Binds the layout_check_text layout: a LinearLayout root holding a text view, an image view and a
 * RelativeLayout, each reached by ID. inflate builds the view tree from the layout and hands the
 * root to bind. bind resolves the three children in the order content_ra, image, relative and
 * builds the binding only if all are found; otherwise it throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class LayoutCheckTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentRa;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout relative;

  private LayoutCheckTextBinding(@NonNull LinearLayout rootView, @NonNull TextView contentRa,
      @NonNull ImageView image, @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.contentRa = contentRa;
    this.image = image;
    this.relative = relative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent, if given, only supplies layout
    // params. Attaching happens below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_check_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckTextBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by resource name.
    int id;
    // Each lookup searches the descendants of rootView. A null result breaks out of the block with
    // id still set to the ID that was not found, which the code after the block turns into the
    // error message.
    missingId: {
      id = R.id.content_ra;
      TextView contentRa = ViewBindings.findChildViewById(rootView, id);
      if (contentRa == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      return new LayoutCheckTextBinding((LinearLayout) rootView, contentRa, image, relative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
