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

import com.lorrovex.hzn.R;

/**
 * A view binding class for the layout {@code activity_fenzu_layout}.
 *
 * <p>To get an instance of this class, use {@code ActivityFenzuLayoutBinding.inflate(LayoutInflater)}.</p>
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class ActivityFenzuLayoutBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The non-root views of this layout:
   * <ul>
   *   <li>{@link #addFenzu}:            The {@link TextView} with an ID of {@code add_fenzu}.</li>
   *   <li>{@link #recy}:                The {@link RecyclerView} with an ID of {@code recy}.</li>
   * </ul>
   */
  @NonNull public final TextView addFenzu;
  @NonNull public final RecyclerView recy;

  private ActivityFenzuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addFenzu,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.addFenzu = addFenzu;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenzuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenzuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the layout root itself is bound and returned.
    View root = inflater.inflate(R.layout.activity_fenzu_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenzuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error below can name the view that was not found.
    missingId: {
      id = R.id.add_fenzu;
      TextView addFenzu = ViewBindings.findChildViewById(rootView, id);
      if (addFenzu == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException.
      return new ActivityFenzuLayoutBinding((LinearLayout) rootView, addFenzu, recy);
    }
    // Only reached after a break, so id holds the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
