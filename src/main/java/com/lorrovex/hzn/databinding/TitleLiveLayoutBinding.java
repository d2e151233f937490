/*
 * Binds the title_live_layout layout, a LinearLayout root with one TextView named getdata, to a
 * typed holder. inflate passes the inflated root to bind, which finds that child or throws naming
 * its ID.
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

import com.lorrovex.hzn.R;

public final class TitleLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getdata;

  private TitleLiveLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView getdata) {
    this.rootView = rootView;
    this.getdata = getdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_live_layout, parent, false);
    // Calling with attachToParent true and a null parent calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only serves to route a missing getdata view to the
    // exception below.
    missingId: {
      id = R.id.getdata;
      TextView getdata = ViewBindings.findChildViewById(rootView, id);
      if (getdata == null) {
        break missingId;
      }

      return new TitleLiveLayoutBinding((LinearLayout) rootView, getdata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
