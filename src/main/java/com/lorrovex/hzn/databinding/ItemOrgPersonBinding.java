/*
 * Binds the item_org_person layout, whose single required child is the TextView tvOpContent.
 * inflate loads the layout and hands its root to bind. bind builds the binding when that child is
 * present, and otherwise throws naming tv_op_content.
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

public final class ItemOrgPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpContent;

  /**
   * Private. bind is the only caller, and it passes a non-null tvOpContent.
   */
  private ItemOrgPersonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOpContent) {
    this.rootView = rootView;
    this.tvOpContent = tvOpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root is what gets bound. addView attaches it afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_org_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgPersonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_op_content;
      // Only the descendants of rootView are searched, so a root that itself carries tv_op_content
      // would not match.
      TextView tvOpContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOpContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOrgPersonBinding((LinearLayout) rootView, tvOpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
