/*
 * Binds the xp_dingwei_layout resource: a LinearLayout root holding one Baidu map SDK MapView
 * under R.id.mapview, exposed as the mapview field. inflate passes the inflated root to bind,
 * which throws NullPointerException naming the id if the MapView is absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.lorrovex.hzn.R;

public final class XpDingweiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView mapview;

  private XpDingweiLayoutBinding(@NonNull LinearLayout rootView, @NonNull MapView mapview) {
    this.rootView = rootView;
    this.mapview = mapview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpDingweiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpDingweiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params, so the returned view is the layout's
    // LinearLayout root that bind casts. Attaching, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.xp_dingwei_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpDingweiLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapview;
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      // Built only after the lookup succeeds, so mapview is never null in a returned binding.
      return new XpDingweiLayoutBinding((LinearLayout) rootView, mapview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
