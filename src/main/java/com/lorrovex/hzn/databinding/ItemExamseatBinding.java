/*
 * Binds the item_examseat layout, a LinearLayout root with a single required TextView. It is built
 * either by inflating the layout or by binding an existing root, and both paths go through bind.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemExamseatBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvOpContent;

  private ItemExamseatBinding(LinearLayout rootView, TextView tvOpContent) {
    this.rootView = rootView;
    this.tvOpContent = tvOpContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemExamseatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExamseatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added to the parent only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_examseat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExamseatBinding bind(View rootView) {
    int id;
    // If tv_op_content is missing, the break skips the constructor, and the code below throws a
    // NullPointerException naming that id.
    missingId: {
      id = R.id.tv_op_content;
      TextView tvOpContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOpContent == null) {
        break missingId;
      }

      return new ItemExamseatBinding((LinearLayout) rootView, tvOpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
