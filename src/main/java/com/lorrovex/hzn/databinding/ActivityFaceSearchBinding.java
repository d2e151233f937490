package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;

/**
 * A view binding class for the layout {@code activity_face_search}.
 *
 * <p>To get an instance of this class, use {@code ActivityFaceSearchBinding.inflate(LayoutInflater)}.</p>
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class ActivityFaceSearchBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The non-root views of this layout:
   * <ul>
   *   <li>{@link #ivImage}:             The {@link ImageView} with an ID of {@code iv_image}.</li>
   *   <li>{@link #ivQuery}:             The {@link ImageView} with an ID of {@code iv_query}.</li>
   *   <li>{@link #ivQueryLocal}:        The {@link ImageView} with an ID of {@code iv_query_local}.</li>
   *   <li>{@link #state}:               The {@link StateLayout} with an ID of {@code state}.</li>
   *   <li>{@link #tvQuery}:             The {@link TextView} with an ID of {@code tv_query}.</li>
   *   <li>{@link #tvQueryConfidence}:   The {@link TextView} with an ID of {@code tv_query_confidence}.</li>
   *   <li>{@link #tvQueryLocal}:        The {@link TextView} with an ID of {@code tv_query_local}.</li>
   *   <li>{@link #tvQueryName}:         The {@link TextView} with an ID of {@code tv_query_name}.</li>
   *   <li>{@link #tvQueryOrg}:          The {@link TextView} with an ID of {@code tv_query_org}.</li>
   *   <li>{@link #tvQueryType}:         The {@link TextView} with an ID of {@code tv_query_type}.</li>
   *   <li>{@link #tvSelect}:            The {@link TextView} with an ID of {@code tv_select}.</li>
   * </ul>
   */
  @NonNull public final ImageView ivImage;
  @NonNull public final ImageView ivQuery;
  @NonNull public final ImageView ivQueryLocal;
  @NonNull public final StateLayout state;
  @NonNull public final TextView tvQuery;
  @NonNull public final TextView tvQueryConfidence;
  @NonNull public final TextView tvQueryLocal;
  @NonNull public final TextView tvQueryName;
  @NonNull public final TextView tvQueryOrg;
  @NonNull public final TextView tvQueryType;
  @NonNull public final TextView tvSelect;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private ActivityFaceSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivQuery, @NonNull ImageView ivQueryLocal, @NonNull StateLayout state,
      @NonNull TextView tvQuery, @NonNull TextView tvQueryConfidence,
      @NonNull TextView tvQueryLocal, @NonNull TextView tvQueryName, @NonNull TextView tvQueryOrg,
      @NonNull TextView tvQueryType, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivQuery = ivQuery;
    this.ivQueryLocal = ivQueryLocal;
    this.state = state;
    this.tvQuery = tvQuery;
    this.tvQueryConfidence = tvQueryConfidence;
    this.tvQueryLocal = tvQueryLocal;
    this.tvQueryName = tvQueryName;
    this.tvQueryOrg = tvQueryOrg;
    this.tvQueryType = tvQueryType;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the root is attached separately below so it is what gets
    // bound.
    View root = inflater.inflate(R.layout.activity_face_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceSearchBinding bind(@NonNull View rootView) {
    int id;
    // The eleven views are looked up in order; the first one not found stops the search and id
    // keeps its ID.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_query;
      ImageView ivQuery = ViewBindings.findChildViewById(rootView, id);
      if (ivQuery == null) {
        break missingId;
      }

      id = R.id.iv_query_local;
      ImageView ivQueryLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivQueryLocal == null) {
        break missingId;
      }

      // A StateLayout is matched by its ID like any other view, so it must carry the state ID in
      // the layout.
      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_query_confidence;
      TextView tvQueryConfidence = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryConfidence == null) {
        break missingId;
      }

      id = R.id.tv_query_local;
      TextView tvQueryLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryLocal == null) {
        break missingId;
      }

      id = R.id.tv_query_name;
      TextView tvQueryName = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryName == null) {
        break missingId;
      }

      id = R.id.tv_query_org;
      TextView tvQueryOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryOrg == null) {
        break missingId;
      }

      id = R.id.tv_query_type;
      TextView tvQueryType = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryType == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException.
      return new ActivityFaceSearchBinding((LinearLayout) rootView, ivImage, ivQuery, ivQueryLocal,
          state, tvQuery, tvQueryConfidence, tvQueryLocal, tvQueryName, tvQueryOrg, tvQueryType,
          tvSelect);
    }
    // Reached only through a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
