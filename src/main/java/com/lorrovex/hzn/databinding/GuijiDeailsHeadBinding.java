/*
 * Holds references to the four children of the guiji_deails_head layout: two ImageViews, a
 * RecyclerView and a TextView under a LinearLayout root. A caller inflates through inflate, which
 * hands the inflated root to bind, or calls bind on a view it already has. bind resolves the
 * children in the order left, recy, right, year_month, and throws naming the first id it does not
 * find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class GuijiDeailsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guijiDeailsHeadLeft;

  @NonNull
  public final RecyclerView guijiDeailsHeadRecy;

  @NonNull
  public final ImageView guijiDeailsHeadRight;

  @NonNull
  public final TextView guijiDeailsHeadYearMonth;

  /**
   * The constructor is private and only bind calls it, so all four fields are found views and
   * never null.
   */
  private GuijiDeailsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView guijiDeailsHeadLeft, @NonNull RecyclerView guijiDeailsHeadRecy,
      @NonNull ImageView guijiDeailsHeadRight, @NonNull TextView guijiDeailsHeadYearMonth) {
    this.rootView = rootView;
    this.guijiDeailsHeadLeft = guijiDeailsHeadLeft;
    this.guijiDeailsHeadRecy = guijiDeailsHeadRecy;
    this.guijiDeailsHeadRight = guijiDeailsHeadRight;
    this.guijiDeailsHeadYearMonth = guijiDeailsHeadYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuijiDeailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuijiDeailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so that the result is the root
    // itself and the root's layout params match the parent.
    View root = inflater.inflate(R.layout.guiji_deails_head, parent, false);
    // Manual attachment. attachToParent set to true with a null parent ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuijiDeailsHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching and breaks at the first null. The order left, recy,
    // right, year_month therefore decides which id the error reports when several are missing.
    missingId: {
      id = R.id.guiji_deails_head_left;
      ImageView guijiDeailsHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (guijiDeailsHeadLeft == null) {
        break missingId;
      }

      id = R.id.guiji_deails_head_recy;
      RecyclerView guijiDeailsHeadRecy = ViewBindings.findChildViewById(rootView, id);
      if (guijiDeailsHeadRecy == null) {
        break missingId;
      }

      id = R.id.guiji_deails_head_right;
      ImageView guijiDeailsHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (guijiDeailsHeadRight == null) {
        break missingId;
      }

      id = R.id.guiji_deails_head_year_month;
      TextView guijiDeailsHeadYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (guijiDeailsHeadYearMonth == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views. The root is cast to LinearLayout, so a
      // root of another type throws here.
      return new GuijiDeailsHeadBinding((LinearLayout) rootView, guijiDeailsHeadLeft,
          guijiDeailsHeadRecy, guijiDeailsHeadRight, guijiDeailsHeadYearMonth);
    }
    // Only a break from the block above reaches this point. getResourceName converts the stored
    // id, for example R.id.guiji_deails_head_right when only that view is absent, into a name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
