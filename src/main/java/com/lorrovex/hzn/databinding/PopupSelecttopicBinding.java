/*
 * Wraps the popup_selecttopic layout: a LinearLayout root holding the two TextViews tvPstLabel and
 * tvPstTypeName. inflate builds the tree and calls bind, which finds both ids or throws, naming
 * the first one absent.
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

public final class PopupSelecttopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPstLabel;

  @NonNull
  public final TextView tvPstTypeName;

  private PopupSelecttopicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPstLabel,
      @NonNull TextView tvPstTypeName) {
    this.rootView = rootView;
    this.tvPstLabel = tvPstLabel;
    this.tvPstTypeName = tvPstTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelecttopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelecttopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a non-null parent, the root gets layout params for that parent
    // but stays detached, leaving the caller to place it.
    View root = inflater.inflate(R.layout.popup_selecttopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelecttopicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_pst_label;
      TextView tvPstLabel = rootView.findViewById(id);
      if (tvPstLabel == null) {
        break missingId;
      }

      // If tv_pst_label is found but this id is not, id still holds this value when the block
      // breaks, so the message names tv_pst_typeName.
      id = R.id.tv_pst_typeName;
      TextView tvPstTypeName = rootView.findViewById(id);
      if (tvPstTypeName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other type throws
      // ClassCastException.
      return new PopupSelecttopicBinding((LinearLayout) rootView, tvPstLabel, tvPstTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
