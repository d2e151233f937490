/*
 * Binds the item_assessment_biaoge layout, whose root must be a LinearLayout, to four typed
 * fields: a TextView, a HorizontalScrollView and two RecyclerViews. The inflate methods pass the
 * inflated root to bind. bind checks the four ids in order and throws on the first one absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemAssessmentBiaogeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final HorizontalScrollView scollview;

  @NonNull
  public final RecyclerView yRecy;

  private ItemAssessmentBiaogeBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull RecyclerView recy, @NonNull HorizontalScrollView scollview,
      @NonNull RecyclerView yRecy) {
    this.rootView = rootView;
    this.name = name;
    this.recy = recy;
    this.scollview = scollview;
    this.yRecy = yRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentBiaogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentBiaogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root rather than parent. Attaching is
    // done afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_assessment_biaoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentBiaogeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run name, recy, scollview, y_recy. A break leaves id at the first of these that was
    // not found.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recy;
      // recy and yRecy share a type, so only their separate ids tell them apart. A view under
      // either id that is not a RecyclerView fails with ClassCastException at this assignment.
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.scollview;
      HorizontalScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = R.id.y_recy;
      RecyclerView yRecy = ViewBindings.findChildViewById(rootView, id);
      if (yRecy == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout.
      return new ItemAssessmentBiaogeBinding((LinearLayout) rootView, name, recy, scollview, yRecy);
    }
    // id is the one whose lookup returned null, so the message names it, such as
    // com.lorrovex.hzn:id/y_recy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
