/*
 * Binds the culture_layout layout, a LinearLayout root holding a TextView and a RecyclerView, to
 * two public fields. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up commit and then recy, and returns a binding only when both are present. Otherwise it
 * throws a NullPointerException naming the missing id.
 */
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

public final class CultureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final RecyclerView recy;

  /**
   * Private; bind is the only caller and passes the views in field order.
   */
  private CultureLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.commit = commit;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CultureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CultureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while the parent still shapes the root's layout
    // params; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.culture_layout, parent, false);
    // Calling this with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CultureLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A break skips the return and leaves id set to the view that was not found; if both views are
    // missing, commit is the one reported because it is checked first.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a LinearLayout,
      // even though both lookups passed.
      return new CultureLayoutBinding((LinearLayout) rootView, commit, recy);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
