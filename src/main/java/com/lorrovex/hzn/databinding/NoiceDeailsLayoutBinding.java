/*
 * Binds the noice_deails_layout layout, a LinearLayout root holding three TextViews, a StateLayout
 * and a FrameLayout, all required. inflate builds the view tree, and bind finds the five children
 * in a fixed order. The first one absent stops the lookups, and its resource name goes into a
 * NullPointerException. The fields are final and public, so callers read the views directly and
 * the set stays fixed for the life of the binding.
 */
package com.lorrovex.hzn.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;

public final class NoiceDeailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView push;

  @NonNull
  public final TextView pushPerson;

  @NonNull
  public final TextView sign;

  /**
   * Typed as the library's StateLayout, so a view with this id of any other class would fail the
   * assignment in bind with a ClassCastException rather than reach the null check.
   */
  @NonNull
  public final StateLayout state;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Private; only bind calls it, after all five lookups have returned non-null views.
   */
  private NoiceDeailsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView push,
      @NonNull TextView pushPerson, @NonNull TextView sign, @NonNull StateLayout state,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.push = push;
    this.pushPerson = pushPerson;
    this.sign = sign;
    this.state = state;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoiceDeailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public static NoiceDeailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the root is attached by addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.noice_deails_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public static NoiceDeailsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Checks run push, push_person, sign, state, web_container; with both sign and state absent,
    // for example, the error names sign because its break comes first.
    missingId: {
      id = R.id.push;
      TextView push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      id = R.id.push_person;
      TextView pushPerson = ViewBindings.findChildViewById(rootView, id);
      if (pushPerson == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      return new NoiceDeailsLayoutBinding((LinearLayout) rootView, push, pushPerson, sign, state,
          webContainer);
    }
    // id holds the failing lookup's id, which getResourceName turns into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
