package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.lorrovex.hzn.R;

/**
 * A view binding class for the layout {@code activity_examschedule_settable}.
 *
 * <p>To get an instance of this class, use {@code ActivityExamscheduleSettableBinding.inflate(LayoutInflater)}.</p>
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class ActivityExamscheduleSettableBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The non-root views of this layout:
   * <ul>
   *   <li>{@link #ivErBack}:            The {@link ImageView} with an ID of {@code iv_er_back}.</li>
   *   <li>{@link #sEsstSwitch}:         The {@link Switch} with an ID of {@code s_esst_switch}.</li>
   *   <li>{@link #stEsstTable}:         The {@link SmartTable} with an ID of {@code st_esst_table}.</li>
   *   <li>{@link #tvEsstCommit}:        The {@link TextView} with an ID of {@code tv_esst_commit}.</li>
   *   <li>{@link #tvEsstTip}:           The {@link TextView} with an ID of {@code tv_esst_tip}.</li>
   * </ul>
   */
  @NonNull public final ImageView ivErBack;
  @NonNull public final Switch sEsstSwitch;
  @NonNull public final SmartTable stEsstTable;
  @NonNull public final TextView tvEsstCommit;
  @NonNull public final TextView tvEsstTip;

  /**
   * Every view is looked up and null-checked in bind before this constructor runs, so none of the
   * fields is ever null.
   */
  private ActivityExamscheduleSettableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivErBack, @NonNull Switch sEsstSwitch, @NonNull SmartTable stEsstTable,
      @NonNull TextView tvEsstCommit, @NonNull TextView tvEsstTip) {
    this.rootView = rootView;
    this.ivErBack = ivErBack;
    this.sEsstSwitch = sEsstSwitch;
    this.stEsstTable = stEsstTable;
    this.tvEsstCommit = tvEsstCommit;
    this.tvEsstTip = tvEsstTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamscheduleSettableBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent layout params; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamscheduleSettableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent supplies layout params only, and
    // attachment happens below so the inflated layout root is always what gets returned.
    View root = inflater.inflate(R.layout.activity_examschedule_settable, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamscheduleSettableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before checking, so a break leaves id naming the first missing
    // view for the error message.
    missingId: {
      id = R.id.iv_er_back;
      ImageView ivErBack = ViewBindings.findChildViewById(rootView, id);
      if (ivErBack == null) {
        break missingId;
      }

      id = R.id.s_esst_switch;
      Switch sEsstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sEsstSwitch == null) {
        break missingId;
      }

      id = R.id.st_esst_table;
      SmartTable stEsstTable = ViewBindings.findChildViewById(rootView, id);
      if (stEsstTable == null) {
        break missingId;
      }

      id = R.id.tv_esst_commit;
      TextView tvEsstCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvEsstCommit == null) {
        break missingId;
      }

      id = R.id.tv_esst_tip;
      TextView tvEsstTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEsstTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityExamscheduleSettableBinding((LinearLayout) rootView, ivErBack, sEsstSwitch,
          stEsstTable, tvEsstCommit, tvEsstTip);
    }
    // Reached only through a break, so id always holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
