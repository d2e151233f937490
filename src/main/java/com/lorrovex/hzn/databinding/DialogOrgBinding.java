/*
 * Gives typed access to the three required children of the dialog_org layout: two RecyclerViews
 * and an ImageButton under a LinearLayout root. The inflate overloads create the tree and pass its
 * root to bind. bind resolves each child by id and builds the instance only when all three exist,
 * otherwise it throws. Callers still need to attach adapters to the two lists.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DialogOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView danganContentRecy;

  @NonNull
  public final RecyclerView danganHeadRecy;

  @NonNull
  public final ImageButton dialogOrgCommit;

  private DialogOrgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView danganContentRecy, @NonNull RecyclerView danganHeadRecy,
      @NonNull ImageButton dialogOrgCommit) {
    this.rootView = rootView;
    this.danganContentRecy = danganContentRecy;
    this.danganHeadRecy = danganHeadRecy;
    this.dialogOrgCommit = dialogOrgCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no parent-derived LayoutParams to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the LayoutParams only; adding happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrgBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the error path after this block, and id stays at the child that was
    // not found.
    missingId: {
      id = R.id.dangan_content_recy;
      RecyclerView danganContentRecy = ViewBindings.findChildViewById(rootView, id);
      if (danganContentRecy == null) {
        break missingId;
      }

      id = R.id.dangan_head_recy;
      RecyclerView danganHeadRecy = ViewBindings.findChildViewById(rootView, id);
      if (danganHeadRecy == null) {
        break missingId;
      }

      id = R.id.dialog_org_commit;
      ImageButton dialogOrgCommit = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrgCommit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogOrgBinding((LinearLayout) rootView, danganContentRecy, danganHeadRecy,
          dialogOrgCommit);
    }
    // Example: if dangan_content_recy resolves but dangan_head_recy does not, id is
    // R.id.dangan_head_recy and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
