/*
 * Binds the activity_get_local_map layout to four required views: two ImageViews, a RecyclerView
 * and a MapView from the imported map SDK. inflate creates the tree without letting the inflater
 * attach it, optionally adds it to a parent, and passes the root to bind. bind resolves each id
 * beneath the root and returns a binding only when all four exist. Otherwise it throws naming the
 * first id that was not found.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.lorrovex.hzn.R;

public final class ActivityGetLocalMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView loading;

  /**
   * Typed as the SDK's MapView, so the view found under R.id.mapview must be that class, or the
   * lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView recy;

  private ActivityGetLocalMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView loading, @NonNull MapView mapview, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.image = image;
    this.loading = loading;
    this.mapview = mapview;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetLocalMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout parameters, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetLocalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. When attachToParent
    // is true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_get_local_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetLocalMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // image is checked first and recy last, so with both loading and recy missing, the error names
    // loading.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // Every lookup has succeeded. The cast requires a LinearLayout root.
      return new ActivityGetLocalMapBinding((LinearLayout) rootView, image, loading, mapview, recy);
    }
    // The id from the failed check is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
