/*
 * Holds the views of the answer detail item: two LinearLayouts and two text views inside a
 * LinearLayout root. inflate builds the layout and hands its root to bind; bind finds each child
 * by id, in declaration order, and throws as soon as one is missing. No state beyond the view
 * references is kept.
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
import com.lorrovex.hzn.R;

public final class ItemAnswerdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdsContent;

  @NonNull
  public final LinearLayout llAdsResult;

  @NonNull
  public final TextView tvAdsQuestion;

  @NonNull
  public final TextView tvAdsTitle;

  private ItemAnswerdetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdsContent, @NonNull LinearLayout llAdsResult,
      @NonNull TextView tvAdsQuestion, @NonNull TextView tvAdsTitle) {
    this.rootView = rootView;
    this.llAdsContent = llAdsContent;
    this.llAdsResult = llAdsResult;
    this.tvAdsQuestion = tvAdsQuestion;
    this.tvAdsTitle = tvAdsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's own layout params are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here; attaching is done by hand on the next
    // lines, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_answerdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerdetailBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block through break skips the rest of the lookups; id then holds the id of the
    // first view that was not found.
    missingId: {
      id = R.id.ll_ads_content;
      LinearLayout llAdsContent = ViewBindings.findChildViewById(rootView, R.id.ll_ads_content);
      if (llAdsContent == null) {
        break missingId;
      }

      id = R.id.ll_ads_result;
      LinearLayout llAdsResult = ViewBindings.findChildViewById(rootView, R.id.ll_ads_result);
      if (llAdsResult == null) {
        break missingId;
      }

      id = R.id.tv_ads_question;
      TextView tvAdsQuestion = ViewBindings.findChildViewById(rootView, R.id.tv_ads_question);
      if (tvAdsQuestion == null) {
        break missingId;
      }

      id = R.id.tv_ads_title;
      TextView tvAdsTitle = ViewBindings.findChildViewById(rootView, R.id.tv_ads_title);
      if (tvAdsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemAnswerdetailBinding((LinearLayout) rootView, llAdsContent, llAdsResult,
          tvAdsQuestion, tvAdsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id, resolved from the root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
