/*
 * Binds the listview_common layout: a LinearLayout root with a single ListView, listView. inflate
 * builds the tree from the layout and passes it to bind, which finds the ListView and wraps both
 * views in a new instance.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ListviewCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  private ListviewCommonBinding(@NonNull LinearLayout rootView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root can be returned; it is added to parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.listview_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewCommonBinding bind(@NonNull View rootView) {
    String missingId;
    // The label and the local String share the name missingId; Java keeps labels and variables in
    // separate namespaces, so both can coexist.
    missingId: {
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        // The name is resolved inside the branch because there is only one child to check; the
        // break then carries it to the throw.
        missingId = rootView.getResources().getResourceName(R.id.listView);
        break missingId;
      }
      return new ListviewCommonBinding((LinearLayout) rootView, listView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
