/*
 * Binds the item_plan layout, a LinearLayout root with three TextViews: planName, planT1 and
 * planT2. inflate builds the tree from the layout and passes it to bind, which resolves the three
 * children in order and returns an object holding them. bind can also be called on a view that was
 * inflated elsewhere, as long as it contains all three ids.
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

public final class ItemPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planT1;

  @NonNull
  public final TextView planT2;

  private ItemPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView planName,
      @NonNull TextView planT1, @NonNull TextView planT2) {
    this.rootView = rootView;
    this.planName = planName;
    this.planT1 = planT1;
    this.planT2 = planT2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters here; attachment happens
    // separately below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks follow field order: with plan_t1 and plan_t2 both missing, only plan_t1 is reported
    // because the first failure exits the block.
    missingId: {
      TextView planName = rootView.findViewById(R.id.plan_name);
      if (planName == null) {
        id = R.id.plan_name;
        break missingId;
      }
      TextView planT1 = rootView.findViewById(R.id.plan_t1);
      if (planT1 == null) {
        id = R.id.plan_t1;
        break missingId;
      }
      TextView planT2 = rootView.findViewById(R.id.plan_t2);
      if (planT2 == null) {
        id = R.id.plan_t2;
        break missingId;
      }
      // All three children are known non-null at this point, and the root must be a LinearLayout
      // or the cast throws ClassCastException.
      return new ItemPlanBinding((LinearLayout) rootView, planName, planT1, planT2);
    }
    // Reached only through a break, so id always holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
