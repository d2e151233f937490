/*
 * Binds the activity_evaluation_data_detail layout to typed view references. inflate builds the
 * view tree and passes its root to bind, which looks up five required child views by id and throws
 * as soon as one is absent. A successful bind returns an object whose final fields hold the root
 * LinearLayout and those five views, so callers use the fields instead of repeated lookups. bind
 * can also be called directly on a tree that was inflated elsewhere, as long as it has the same
 * ids and root type.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityEvaluationDataDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEddBack;

  @NonNull
  public final RecyclerView rvEddContent;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvEddTable;

  @NonNull
  public final TextView tvEddTitle;

  private ActivityEvaluationDataDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEddBack, @NonNull RecyclerView rvEddContent,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvEddTable,
      @NonNull TextView tvEddTitle) {
    this.rootView = rootView;
    this.ivEddBack = ivEddBack;
    this.rvEddContent = rvEddContent;
    this.titleBarContainer = titleBarContainer;
    this.tvEddTable = tvEddTable;
    this.tvEddTitle = tvEddTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. The parent still goes to
    // the inflater so the root's layout params can be built for that container, and the attach
    // step happens separately below.
    View root = inflater.inflate(R.layout.activity_evaluation_data_detail, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationDataDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labeled block to the error path. At that
    // point id holds the id that failed: if rv_edd_content is absent, id equals
    // R.id.rv_edd_content when the break lands.
    missingId: {
      id = R.id.iv_edd_back;
      ImageView ivEddBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEddBack == null) {
        break missingId;
      }

      id = R.id.rv_edd_content;
      RecyclerView rvEddContent = ViewBindings.findChildViewById(rootView, id);
      if (rvEddContent == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_edd_table;
      TextView tvEddTable = ViewBindings.findChildViewById(rootView, id);
      if (tvEddTable == null) {
        break missingId;
      }

      id = R.id.tv_edd_title;
      TextView tvEddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEddTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityEvaluationDataDetailBinding((LinearLayout) rootView, ivEddBack,
          rvEddContent, titleBarContainer, tvEddTable, tvEddTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // readable resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
