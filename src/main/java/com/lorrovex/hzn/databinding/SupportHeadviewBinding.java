/*
 * Binds the support_headview layout, a LinearLayout root holding one required TextView. inflate
 * builds the tree, and bind returns the binding or throws if head_text is absent.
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

public final class SupportHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headText;

  private SupportHeadviewBinding(@NonNull LinearLayout rootView, @NonNull TextView headText) {
    this.rootView = rootView;
    this.headText = headText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes produce no LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the return value is the layout root; attaching is manual and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.support_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportHeadviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_text;
      // Looks among rootView's descendants, not rootView itself; null means head_text is absent.
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; that same view is returned by getRoot.
      return new SupportHeadviewBinding((LinearLayout) rootView, headText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
