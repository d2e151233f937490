/*
 * Wraps one inflated add_noicenews_choice_item1 layout and holds direct references to its CheckBox
 * and TextView, so callers need no repeated lookups. Either inflate overload creates the view tree
 * and hands it to bind, or a caller passes an existing root straight to bind. bind resolves each
 * child by ID and throws if any of them is absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class AddNoicenewsChoiceItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox codeCheck;

  @NonNull
  public final TextView codename;

  private AddNoicenewsChoiceItem1Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox codeCheck, @NonNull TextView codename) {
    this.rootView = rootView;
    this.codeCheck = codeCheck;
    this.codename = codename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNoicenewsChoiceItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNoicenewsChoiceItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout parameters and the
    // returned view is always the layout's own root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.add_noicenews_choice_item1, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNoicenewsChoiceItem1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code_check;
      CheckBox codeCheck = ViewBindings.findChildViewById(rootView, id);
      if (codeCheck == null) {
        break missingId;
      }

      id = R.id.codename;
      TextView codename = ViewBindings.findChildViewById(rootView, id);
      if (codename == null) {
        break missingId;
      }

      return new AddNoicenewsChoiceItem1Binding((LinearLayout) rootView, codeCheck, codename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
