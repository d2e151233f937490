/*
 * Binds the five required views of the activity_answermanage layout to typed public fields. Both
 * inflate methods end in bind, which looks up each id in order and either builds the object with
 * every field non-null or throws naming the first id it could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class ActivityAnswermanageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAmBack;

  @NonNull
  public final LinearLayout llAamSelect;

  @NonNull
  public final RecyclerView rvAamRecord;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvAmRule;

  /**
   * Private, so instances come only from bind after every view has been null-checked.
   */
  private ActivityAnswermanageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAmBack,
      @NonNull LinearLayout llAamSelect, @NonNull RecyclerView rvAamRecord,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvAmRule) {
    this.rootView = rootView;
    this.ivAmBack = ivAmBack;
    this.llAamSelect = llAamSelect;
    this.rvAamRecord = rvAamRecord;
    this.titleBarContainer = titleBarContainer;
    this.tvAmRule = tvAmRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswermanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityAnswermanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, because attach set to true would return the parent rather
    // than the layout root; the view is added by hand below when requested.
    View root = inflater.inflate(R.layout.activity_answermanage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswermanageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup jumps past the return to the throw, leaving id set to the failing id. For
    // example, if rv_aam_record is absent, the first two lookups pass and the message names
    // rv_aam_record.
    missingId: {
      id = R.id.iv_am_back;
      ImageView ivAmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAmBack == null) {
        break missingId;
      }

      id = R.id.ll_aam_select;
      LinearLayout llAamSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAamSelect == null) {
        break missingId;
      }

      id = R.id.rv_aam_record;
      RecyclerView rvAamRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvAamRecord == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_am_rule;
      TextView tvAmRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAmRule == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityAnswermanageBinding((LinearLayout) rootView, ivAmBack, llAamSelect,
          rvAamRecord, titleBarContainer, tvAmRule);
    }
    // Reached only through a break; converts the numeric id to its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
