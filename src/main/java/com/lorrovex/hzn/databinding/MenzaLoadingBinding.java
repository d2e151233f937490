/*
 * Binds the menza_loading layout, a LinearLayout root with an ImageView, a RecyclerView and a
 * TextView. inflate inflates the layout without attaching, adds it to a parent only when asked and
 * passes the root to bind; bind can also be called on its own with an existing root. bind checks
 * the image, the list and the text in that order and builds the instance only when all three
 * exist.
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

public final class MenzaLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menzaLoadingImage;

  @NonNull
  public final RecyclerView menzaLoadingRecy;

  @NonNull
  public final TextView menzaLoadingText;

  private MenzaLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView menzaLoadingImage,
      @NonNull RecyclerView menzaLoadingRecy, @NonNull TextView menzaLoadingText) {
    this.rootView = rootView;
    this.menzaLoadingImage = menzaLoadingImage;
    this.menzaLoadingRecy = menzaLoadingRecy;
    this.menzaLoadingText = menzaLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenzaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent: the root is detached and its layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenzaLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach false keeps the returned view the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.menza_loading, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenzaLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.menza_loading_image;
      ImageView menzaLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (menzaLoadingImage == null) {
        break missingId;
      }

      // Checked second, so a missing RecyclerView is reported only when the ImageView is present.
      id = R.id.menza_loading_recy;
      RecyclerView menzaLoadingRecy = ViewBindings.findChildViewById(rootView, id);
      if (menzaLoadingRecy == null) {
        break missingId;
      }

      id = R.id.menza_loading_text;
      TextView menzaLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (menzaLoadingText == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException, after the three lookups
      // succeed.
      return new MenzaLoadingBinding((LinearLayout) rootView, menzaLoadingImage, menzaLoadingRecy,
          menzaLoadingText);
    }
    // id is the last id assigned before the break, so the resource name identifies exactly the
    // child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
