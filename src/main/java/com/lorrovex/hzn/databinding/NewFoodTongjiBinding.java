/*
 * Binds the new_food_tongji layout, which holds a header row and a list, to typed fields. Both
 * inflate paths end in bind, which resolves all seven children in a fixed order. bind either
 * builds the holder with every view present or throws a NullPointerException naming the first
 * missing id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class NewFoodTongjiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The header row is a RelativeLayout, unlike the LinearLayout root, so code that changes its
   * layout params must use the RelativeLayout kind.
   */
  @NonNull
  public final RelativeLayout headLine;

  @NonNull
  public final LinearLayout headRight;

  @NonNull
  public final TextView newfoodHeadAddText;

  /**
   * This is the only ImageView here; bind's assignment casts the found view to ImageView.
   */
  @NonNull
  public final ImageView newfoodHeadBack;

  @NonNull
  public final TextView newfoodHeadTitle;

  @NonNull
  public final RecyclerView newfoodRecy;

  @NonNull
  public final TextView newfoodTitle;

  private NewFoodTongjiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headLine, @NonNull LinearLayout headRight,
      @NonNull TextView newfoodHeadAddText, @NonNull ImageView newfoodHeadBack,
      @NonNull TextView newfoodHeadTitle, @NonNull RecyclerView newfoodRecy,
      @NonNull TextView newfoodTitle) {
    this.rootView = rootView;
    this.headLine = headLine;
    this.headRight = headRight;
    this.newfoodHeadAddText = newfoodHeadAddText;
    this.newfoodHeadBack = newfoodHeadBack;
    this.newfoodHeadTitle = newfoodHeadTitle;
    this.newfoodRecy = newfoodRecy;
    this.newfoodTitle = newfoodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFoodTongjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFoodTongjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params, because attachment is deferred
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.new_food_tongji, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, yet it must be non-null whenever attachToParent is true, or
      // this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFoodTongjiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // The block lets each failed lookup break straight to the shared throw below, without a
    // separate error branch per view.
    missingId: {
      id = R.id.head_line;
      RelativeLayout headLine = ViewBindings.findChildViewById(rootView, R.id.head_line);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.head_right;
      LinearLayout headRight = ViewBindings.findChildViewById(rootView, R.id.head_right);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.newfood_head_add_text;
      TextView newfoodHeadAddText = ViewBindings.findChildViewById(rootView, R.id.newfood_head_add_text);
      if (newfoodHeadAddText == null) {
        break missingId;
      }

      id = R.id.newfood_head_back;
      // If a view with this id is present but not an ImageView, the assignment cast throws
      // ClassCastException rather than the missing-view message.
      ImageView newfoodHeadBack = ViewBindings.findChildViewById(rootView, R.id.newfood_head_back);
      if (newfoodHeadBack == null) {
        break missingId;
      }

      id = R.id.newfood_head_title;
      TextView newfoodHeadTitle = ViewBindings.findChildViewById(rootView, R.id.newfood_head_title);
      if (newfoodHeadTitle == null) {
        break missingId;
      }

      id = R.id.newfood_recy;
      RecyclerView newfoodRecy = ViewBindings.findChildViewById(rootView, R.id.newfood_recy);
      if (newfoodRecy == null) {
        break missingId;
      }

      id = R.id.newfood_title;
      TextView newfoodTitle = ViewBindings.findChildViewById(rootView, R.id.newfood_title);
      if (newfoodTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children were found. A different top
      // element type throws ClassCastException here.
      return new NewFoodTongjiBinding((LinearLayout) rootView, headLine, headRight,
          newfoodHeadAddText, newfoodHeadBack, newfoodHeadTitle, newfoodRecy, newfoodTitle);
    }
    // id is the last one assigned before the break. A layout missing both newfood_recy and
    // newfood_title reports newfood_recy, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
