/*
 * Binds the new_apply_shenpi_fragment layout to typed fields so callers can reach its views
 * without repeated lookups. Both inflate overloads build the view tree and then hand it to bind.
 * bind finds each required child by id in a fixed order and stops at the first one that is
 * missing, throwing a NullPointerException that names it. Otherwise it passes every view to the
 * private constructor. All references are final, so an instance always points at the tree it was
 * bound to.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class NewApplyShenpiFragmentBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a View but a nested binding built over the no_content child, so that child's inner
   * views are reached through this object.
   */
  @NonNull
  public final NocontentBinding noContent;

  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RadioGroup ra;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvBatchApproval;

  @NonNull
  public final TextView tvBatchApprovalAll;

  @NonNull
  public final TextView tvBatchApprovalCount;

  @NonNull
  public final TextView tvBatchApprovalSubmit;

  @NonNull
  public final TextView tvBatchApprovalUnAll;

  @NonNull
  public final LinearLayout vBatchApproval;

  private NewApplyShenpiFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NocontentBinding noContent, @NonNull RadioButton r1, @NonNull RadioButton r2,
      @NonNull RadioGroup ra, @NonNull RecyclerView recy, @NonNull TextView tvBatchApproval,
      @NonNull TextView tvBatchApprovalAll, @NonNull TextView tvBatchApprovalCount,
      @NonNull TextView tvBatchApprovalSubmit, @NonNull TextView tvBatchApprovalUnAll,
      @NonNull LinearLayout vBatchApproval) {
    this.rootView = rootView;
    this.noContent = noContent;
    this.r1 = r1;
    this.r2 = r2;
    this.ra = ra;
    this.recy = recy;
    this.tvBatchApproval = tvBatchApproval;
    this.tvBatchApprovalAll = tvBatchApprovalAll;
    this.tvBatchApprovalCount = tvBatchApprovalCount;
    this.tvBatchApprovalSubmit = tvBatchApprovalSubmit;
    this.tvBatchApprovalUnAll = tvBatchApprovalUnAll;
    this.vBatchApproval = vBatchApproval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewApplyShenpiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewApplyShenpiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that match it.
    // Attaching is always left false here and done by hand below, so bind gets the same root view
    // either way.
    View root = inflater.inflate(R.layout.new_apply_shenpi_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this fails with a NullPointerException
      // before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewApplyShenpiFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // On a missing view, each check breaks out of this labeled block and skips the return, landing
    // on the throw below. Views after the first missing one are never looked up.
    missingId: {
      id = R.id.no_content;
      // ViewBindings searches the children of rootView, so an id set on rootView itself would not
      // be found.
      View noContent = ViewBindings.findChildViewById(rootView, R.id.no_content);
      if (noContent == null) {
        break missingId;
      }
      NocontentBinding binding_noContent = NocontentBinding.bind(noContent);

      id = R.id.r1;
      RadioButton r1 = ViewBindings.findChildViewById(rootView, R.id.r1);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RadioButton r2 = ViewBindings.findChildViewById(rootView, R.id.r2);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.ra;
      RadioGroup ra = ViewBindings.findChildViewById(rootView, R.id.ra);
      if (ra == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, R.id.recy);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tv_batch_approval;
      TextView tvBatchApproval = ViewBindings.findChildViewById(rootView, R.id.tv_batch_approval);
      if (tvBatchApproval == null) {
        break missingId;
      }

      id = R.id.tv_batch_approval_all;
      TextView tvBatchApprovalAll = ViewBindings.findChildViewById(rootView, R.id.tv_batch_approval_all);
      if (tvBatchApprovalAll == null) {
        break missingId;
      }

      id = R.id.tv_batch_approval_count;
      TextView tvBatchApprovalCount = ViewBindings.findChildViewById(rootView, R.id.tv_batch_approval_count);
      if (tvBatchApprovalCount == null) {
        break missingId;
      }

      id = R.id.tv_batch_approval_submit;
      TextView tvBatchApprovalSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_batch_approval_submit);
      if (tvBatchApprovalSubmit == null) {
        break missingId;
      }

      id = R.id.tv_batch_approval_un_all;
      TextView tvBatchApprovalUnAll = ViewBindings.findChildViewById(rootView, R.id.tv_batch_approval_un_all);
      if (tvBatchApprovalUnAll == null) {
        break missingId;
      }

      id = R.id.v_batch_approval;
      LinearLayout vBatchApproval = ViewBindings.findChildViewById(rootView, R.id.v_batch_approval);
      if (vBatchApproval == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException even when every child was found.
      return new NewApplyShenpiFragmentBinding((LinearLayout) rootView, binding_noContent, r1, r2,
          ra, recy, tvBatchApproval, tvBatchApprovalAll, tvBatchApprovalCount,
          tvBatchApprovalSubmit, tvBatchApprovalUnAll, vBatchApproval);
    }
    // This is reached only through a break, so id holds the first id whose lookup returned null.
    // For example, a tree lacking r2 but having no_content and r1 leaves id at R.id.r2, and the
    // message ends with a name in package:id/r2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
