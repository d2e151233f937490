/*
 * Binds layout fixed_device_deails to seven typed fields under a LinearLayout root: two
 * LinearLayout rows, an ImageView, three TextViews and a RecyclerView. inflate builds the tree and
 * passes its root to bind. bind resolves each id in a fixed order and throws on the first that is
 * absent. Only when all seven are found does the private constructor run, so a built binding never
 * holds a null view, and callers use the fields and getRoot from then on.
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

public final class FixedDeviceDeailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deviceDeailsAddLine;

  @NonNull
  public final ImageView deviceDeailsBack;

  @NonNull
  public final TextView deviceDeailsLastName;

  @NonNull
  public final TextView deviceDeailsLastState;

  @NonNull
  public final LinearLayout deviceDeailsStateLine;

  @NonNull
  public final TextView deviceDeailsTitle;

  @NonNull
  public final RecyclerView recy;

  /**
   * Private; bind is the only caller and passes views already checked against null.
   */
  private FixedDeviceDeailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceDeailsAddLine, @NonNull ImageView deviceDeailsBack,
      @NonNull TextView deviceDeailsLastName, @NonNull TextView deviceDeailsLastState,
      @NonNull LinearLayout deviceDeailsStateLine, @NonNull TextView deviceDeailsTitle,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.deviceDeailsAddLine = deviceDeailsAddLine;
    this.deviceDeailsBack = deviceDeailsBack;
    this.deviceDeailsLastName = deviceDeailsLastName;
    this.deviceDeailsLastState = deviceDeailsLastState;
    this.deviceDeailsStateLine = deviceDeailsStateLine;
    this.deviceDeailsTitle = deviceDeailsTitle;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedDeviceDeailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedDeviceDeailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root even when attaching. If a
    // parent is given, it still supplies the root's LayoutParams. The attach itself is done by
    // addView.
    View root = inflater.inflate(R.layout.fixed_device_deails, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedDeviceDeailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: if device_deails_add_line and recy are both
      // missing, only device_deails_add_line appears in the error.
      id = R.id.device_deails_add_line;
      LinearLayout deviceDeailsAddLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceDeailsAddLine == null) {
        break missingId;
      }

      id = R.id.device_deails_back;
      // Each lookup is cast to the declared type on assignment. A view with this id that is not an
      // ImageView raises ClassCastException instead of the missing-view error.
      ImageView deviceDeailsBack = ViewBindings.findChildViewById(rootView, id);
      if (deviceDeailsBack == null) {
        break missingId;
      }

      id = R.id.device_deails_last_name;
      TextView deviceDeailsLastName = ViewBindings.findChildViewById(rootView, id);
      if (deviceDeailsLastName == null) {
        break missingId;
      }

      id = R.id.device_deails_last_state;
      TextView deviceDeailsLastState = ViewBindings.findChildViewById(rootView, id);
      if (deviceDeailsLastState == null) {
        break missingId;
      }

      id = R.id.device_deails_state_line;
      LinearLayout deviceDeailsStateLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceDeailsStateLine == null) {
        break missingId;
      }

      id = R.id.device_deails_title;
      TextView deviceDeailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceDeailsTitle == null) {
        break missingId;
      }

      // recy is resolved by the shared id R.id.recy, which other layouts here use too.
      id = R.id.recy;
      // Since the id is shared, this field only ever refers to the RecyclerView found under this
      // root, not one from another inflated layout.
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root class throws ClassCastException here.
      return new FixedDeviceDeailsBinding((LinearLayout) rootView, deviceDeailsAddLine,
          deviceDeailsBack, deviceDeailsLastName, deviceDeailsLastState, deviceDeailsStateLine,
          deviceDeailsTitle, recy);
    }
    // id holds the lookup that broke out of the block, and getResourceName turns it into a name
    // like package:id/device_deails_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
