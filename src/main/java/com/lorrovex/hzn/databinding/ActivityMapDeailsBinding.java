/*
 * Binds the activity_map_deails layout, a LinearLayout root holding a MapView from
 * com.baidu.mapapi and a TextView, to two final fields. Inflation and direct binding both pass
 * through bind, which requires mapview and name under the root and throws a NullPointerException
 * naming the first one absent.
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

import com.baidu.mapapi.map.MapView;
import com.lorrovex.hzn.R;

public final class ActivityMapDeailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the com.baidu.mapapi MapView type; bind checks the found view against it on
   * assignment.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView name;

  private ActivityMapDeailsBinding(@NonNull LinearLayout rootView, @NonNull MapView mapview,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.mapview = mapview;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapDeailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapDeailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the null parent from the one-argument overload, the root's layout_ attributes are not
    // applied.
    View root = inflater.inflate(R.layout.activity_map_deails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapDeailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast requires a LinearLayout root.
      return new ActivityMapDeailsBinding((LinearLayout) rootView, mapview, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
