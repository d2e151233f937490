/*
 * Holds typed references to the views of the popup_bottom_multistage_data layout, so callers can
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up the five required children by ID and fails at once if any
 * is absent. The constructor is private, so bind is the only way to get an instance.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class PopupBottomMultistageDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vSelect;

  private PopupBottomMultistageDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull TextView tvConfirm, @NonNull TextView tvSelected,
      @NonNull TextView tvTitle, @NonNull LinearLayout vSelect) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.tvConfirm = tvConfirm;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomMultistageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomMultistageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left to the next step, so a true attachToParent with a null parent ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_bottom_multistage_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomMultistageDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so on the first null the labeled break
    // leaves id naming that missing view, and later views are not searched.
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_select;
      LinearLayout vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when every child is found.
      return new PopupBottomMultistageDataBinding((ConstraintLayout) rootView, rvMain, tvConfirm,
          tvSelected, tvTitle, vSelect);
    }
    // For example, if tv_selected is absent, id holds R.id.tv_selected here and the message ends
    // with the name in package:id/tv_selected form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
