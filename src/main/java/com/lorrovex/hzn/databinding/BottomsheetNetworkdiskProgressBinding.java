/*
 * Gives typed access to the single list in the bottomsheet_networkdisk_progress layout. bind fails
 * fast with a NullPointerException naming rv_na_pgList if the inflated tree lacks it.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class BottomsheetNetworkdiskProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNaPgList;

  private BottomsheetNetworkdiskProgressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNaPgList) {
    this.rootView = rootView;
    this.rvNaPgList = rvNaPgList;
  }

  /**
   * Returns the view that bind received, the top of the inflated tree, not the parent passed to
   * inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetNetworkdiskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetNetworkdiskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout parameters that match
    // that parent's type, and the addView below then uses them.
    View root = inflater.inflate(R.layout.bottomsheet_networkdisk_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetNetworkdiskProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_na_pgList;
      // Searches under the root for this id; a null result means the tree has no such view.
      RecyclerView rvNaPgList = ViewBindings.findChildViewById(rootView, id);
      if (rvNaPgList == null) {
        break missingId;
      }

      return new BottomsheetNetworkdiskProgressBinding((LinearLayout) rootView, rvNaPgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
