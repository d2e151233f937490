package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.lorrovex.hzn.R;

/**
 * A view binding class for the layout {@code activity_family_member}.
 *
 * <p>To get an instance of this class, use {@code ActivityFamilyMemberBinding.inflate(LayoutInflater)}.</p>
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class ActivityFamilyMemberBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The non-root views of this layout:
   * <ul>
   *   <li>{@link #page}:                The {@link PageRefreshLayout} with an ID of {@code page}.</li>
   *   <li>{@link #rvMain}:              The {@link RecyclerView} with an ID of {@code rvMain}.</li>
   *   <li>{@link #tvAdd}:               The {@link TextView} with an ID of {@code tv_add}.</li>
   * </ul>
   */
  @NonNull public final PageRefreshLayout page;
  @NonNull public final RecyclerView rvMain;
  @NonNull public final TextView tvAdd;

  private ActivityFamilyMemberBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rvMain, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.page = page;
    this.rvMain = rvMain;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is done separately so the inflated root is
    // returned.
    View root = inflater.inflate(R.layout.activity_family_member, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first missing view, whose ID is left in id.
    missingId: {
      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityFamilyMemberBinding((LinearLayout) rootView, page, rvMain, tvAdd);
    }
    // Only reached via a break, so id holds the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
