/*
 * Binds newfood_two_leftitem, whose LinearLayout root holds one TextView exposed as
 * newfoodTwoLeftText. inflate feeds the created tree to bind, which throws if that id is absent.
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

import com.lorrovex.hzn.R;

public final class NewfoodTwoLeftitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newfoodTwoLeftText;

  private NewfoodTwoLeftitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newfoodTwoLeftText) {
    this.rootView = rootView;
    this.newfoodTwoLeftText = newfoodTwoLeftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewfoodTwoLeftitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached item with no parent and so no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewfoodTwoLeftitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back as-is and is added to the parent below
    // only on request.
    View root = inflater.inflate(R.layout.newfood_two_leftitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewfoodTwoLeftitemBinding bind(@NonNull View rootView) {
    // With one required view the labelled block has a single exit: either the TextView is found
    // and the binding returned, or id still holds its id for the message below.
    int id;
    missingId: {
      id = R.id.newfood_two_left_text;
      TextView newfoodTwoLeftText = rootView.findViewById(id);
      if (newfoodTwoLeftText == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new NewfoodTwoLeftitemBinding((LinearLayout) rootView, newfoodTwoLeftText);
    }
    // Only reached when the one lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
