/*
 * Finds the activity's map view in the given root view and stores it in the activity's field, and
 * unbind clears that field again. The one-argument constructor searches the window's decor view.
 */
package com.lorrovex.hzn.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.lorrovex.hzn.R;

public class XpDinweiMapActivity_ViewBinding implements Unbinder {
  private XpDinweiMapActivity target;

  public XpDinweiMapActivity_ViewBinding(XpDinweiMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XpDinweiMapActivity_ViewBinding(XpDinweiMapActivity target, View source) {
    this.target = target;

    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
  }

  @Override
  public void unbind() {
    XpDinweiMapActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;
  }
}
