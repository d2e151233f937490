/*
 * Inflates the item_health_tongji_head layout, or wraps a view already inflated from it, and keeps
 * typed references to its LinearLayout root and eleven child views so callers can fill them
 * without repeated lookups. Both inflate overloads end in bind. bind resolves every child by ID
 * and only then calls the private constructor, so a binding exists only once all children were
 * found. If any child is absent, bind throws instead of returning a partial binding.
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

/**
 * Immutable holder: every view field is final and set once by the private constructor, which only
 * bind calls.
 */
public final class ItemHealthTongjiHeadBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tongjiCommit;

  @NonNull
  public final TextView tongjiCommitXian;

  @NonNull
  public final TextView tongjiDate;

  @NonNull
  public final TextView tongjiNocommit;

  @NonNull
  public final TextView tongjiNocommitXian;

  @NonNull
  public final TextView tongjiOrgname;

  @NonNull
  public final TextView tongjiOrgpersonCount;

  /**
   * tongjiPersonLine is the only child typed as LinearLayout; the others are TextViews, and bind
   * looks each one up with its matching type.
   */
  @NonNull
  public final LinearLayout tongjiPersonLine;

  @NonNull
  public final TextView tongjiPersonimage;

  @NonNull
  public final TextView tongjiPersonlist;

  @NonNull
  public final TextView tongjiType;

  private ItemHealthTongjiHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tongjiCommit, @NonNull TextView tongjiCommitXian,
      @NonNull TextView tongjiDate, @NonNull TextView tongjiNocommit,
      @NonNull TextView tongjiNocommitXian, @NonNull TextView tongjiOrgname,
      @NonNull TextView tongjiOrgpersonCount, @NonNull LinearLayout tongjiPersonLine,
      @NonNull TextView tongjiPersonimage, @NonNull TextView tongjiPersonlist,
      @NonNull TextView tongjiType) {
    this.rootView = rootView;
    this.tongjiCommit = tongjiCommit;
    this.tongjiCommitXian = tongjiCommitXian;
    this.tongjiDate = tongjiDate;
    this.tongjiNocommit = tongjiNocommit;
    this.tongjiNocommitXian = tongjiNocommitXian;
    this.tongjiOrgname = tongjiOrgname;
    this.tongjiOrgpersonCount = tongjiOrgpersonCount;
    this.tongjiPersonLine = tongjiPersonLine;
    this.tongjiPersonimage = tongjiPersonimage;
    this.tongjiPersonlist = tongjiPersonlist;
    this.tongjiType = tongjiType;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthTongjiHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthTongjiHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_health_tongji_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child still throws even though the root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemHealthTongjiHeadBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the ID that failed; if every check passes, the method returns from inside the
    // block.
    missingId: {
      id = R.id.tongji_commit;
      TextView tongjiCommit = ViewBindings.findChildViewById(rootView, id);
      if (tongjiCommit == null) {
        break missingId;
      }

      id = R.id.tongji_commit_xian;
      TextView tongjiCommitXian = ViewBindings.findChildViewById(rootView, id);
      if (tongjiCommitXian == null) {
        break missingId;
      }

      // Example: if tongji_date is missing, tongji_commit and tongji_commit_xian have already
      // resolved, the break leaves id equal to R.id.tongji_date, and the later IDs are never
      // checked.
      id = R.id.tongji_date;
      TextView tongjiDate = ViewBindings.findChildViewById(rootView, id);
      if (tongjiDate == null) {
        break missingId;
      }

      id = R.id.tongji_nocommit;
      TextView tongjiNocommit = ViewBindings.findChildViewById(rootView, id);
      if (tongjiNocommit == null) {
        break missingId;
      }

      id = R.id.tongji_nocommit_xian;
      TextView tongjiNocommitXian = ViewBindings.findChildViewById(rootView, id);
      if (tongjiNocommitXian == null) {
        break missingId;
      }

      id = R.id.tongji_orgname;
      TextView tongjiOrgname = ViewBindings.findChildViewById(rootView, id);
      if (tongjiOrgname == null) {
        break missingId;
      }

      id = R.id.tongji_orgperson_count;
      TextView tongjiOrgpersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tongjiOrgpersonCount == null) {
        break missingId;
      }

      id = R.id.tongji_person_line;
      LinearLayout tongjiPersonLine = ViewBindings.findChildViewById(rootView, id);
      if (tongjiPersonLine == null) {
        break missingId;
      }

      id = R.id.tongji_personimage;
      TextView tongjiPersonimage = ViewBindings.findChildViewById(rootView, id);
      if (tongjiPersonimage == null) {
        break missingId;
      }

      id = R.id.tongji_personlist;
      TextView tongjiPersonlist = ViewBindings.findChildViewById(rootView, id);
      if (tongjiPersonlist == null) {
        break missingId;
      }

      id = R.id.tongji_type;
      TextView tongjiType = ViewBindings.findChildViewById(rootView, id);
      if (tongjiType == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here even when all children were found.
      return new ItemHealthTongjiHeadBinding((LinearLayout) rootView, tongjiCommit,
          tongjiCommitXian, tongjiDate, tongjiNocommit, tongjiNocommitXian, tongjiOrgname,
          tongjiOrgpersonCount, tongjiPersonLine, tongjiPersonimage, tongjiPersonlist, tongjiType);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
