/*
 * Binds the meeting_xiangqing_item_item2 layout, which has a LinearLayout root and a single
 * required TextView. The inflate overloads inflate the layout detached, add it to the parent only
 * on request, and pass the root to bind. bind finds the one child or throws NullPointerException
 * naming it.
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

public final class MeetingXiangqingItemItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileText;

  private MeetingXiangqingItemItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView fileText) {
    this.rootView = rootView;
    this.fileText = fileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingXiangqingItemItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attach false: the root is left detached and its XML layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingXiangqingItemItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value the layout root; with attachToParent true a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.meeting_xiangqing_item_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingXiangqingItemItem2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.file_text;
      TextView fileText = ViewBindings.findChildViewById(rootView, id);
      if (fileText == null) {
        break missingId;
      }

      // Reached only when fileText was found; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new MeetingXiangqingItemItem2Binding((LinearLayout) rootView, fileText);
    }
    // Only one id is tried, so any failure here names file_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
