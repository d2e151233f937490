/*
 * Holds typed references to the views of R.layout.activity_dormitory_room, whose root is a
 * LinearLayout: three RecyclerViews, a StateLayout, three TextViews and two inner LinearLayouts.
 * Either inflate overload builds the view tree and passes its root to bind, or a caller can call
 * bind on a tree that already exists. bind looks up all nine children by id and returns a binding
 * only when every one is present; otherwise it throws, so a caller never gets a partly filled
 * object.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;

public final class ActivityDormitoryRoomBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers reach the top of the tree as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBatchCheck;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final RecyclerView rvManager;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvAddManager;

  @NonNull
  public final TextView tvBatchCheck;

  @NonNull
  public final TextView tvExitBatchCheck;

  @NonNull
  public final LinearLayout vBatchCheck;

  @NonNull
  public final LinearLayout vBatchCheckContainer;

  /**
   * Private so that bind is the only way to create an instance, which is what lets every field be
   * treated as non-null.
   */
  private ActivityDormitoryRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBatchCheck, @NonNull RecyclerView rvMain,
      @NonNull RecyclerView rvManager, @NonNull StateLayout state,
      @NonNull TextView tvAddManager, @NonNull TextView tvBatchCheck,
      @NonNull TextView tvExitBatchCheck, @NonNull LinearLayout vBatchCheck,
      @NonNull LinearLayout vBatchCheckContainer) {
    this.rootView = rootView;
    this.rvBatchCheck = rvBatchCheck;
    this.rvMain = rvMain;
    this.rvManager = rvManager;
    this.state = state;
    this.tvAddManager = tvAddManager;
    this.tvBatchCheck = tvBatchCheck;
    this.tvExitBatchCheck = tvExitBatchCheck;
    this.vBatchCheck = vBatchCheck;
    this.vBatchCheckContainer = vBatchCheckContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDormitoryRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root gets no layout params from a container and is not
    // attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDormitoryRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params and the attach is done
    // by hand below; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_dormitory_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDormitoryRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before it searches, so a null result breaks out with id still naming
    // the missing view. The checks run in this fixed order, so if rv_main and state are both
    // absent, only rv_main is reported.
    missingId: {
      id = R.id.rv_batch_check;
      RecyclerView rvBatchCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvBatchCheck == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.rv_manager;
      RecyclerView rvManager = ViewBindings.findChildViewById(rootView, id);
      if (rvManager == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_add_manager;
      TextView tvAddManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAddManager == null) {
        break missingId;
      }

      id = R.id.tv_batch_check;
      TextView tvBatchCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCheck == null) {
        break missingId;
      }

      id = R.id.tv_exit_batch_check;
      TextView tvExitBatchCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvExitBatchCheck == null) {
        break missingId;
      }

      id = R.id.v_batch_check;
      LinearLayout vBatchCheck = ViewBindings.findChildViewById(rootView, id);
      if (vBatchCheck == null) {
        break missingId;
      }

      id = R.id.v_batch_check_container;
      LinearLayout vBatchCheckContainer = ViewBindings.findChildViewById(rootView, id);
      if (vBatchCheckContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityDormitoryRoomBinding((LinearLayout) rootView, rvBatchCheck, rvMain,
          rvManager, state, tvAddManager, tvBatchCheck, tvExitBatchCheck, vBatchCheck,
          vBatchCheckContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
