/*
 * Binds the add_liuyan_layout layout, exposing its TextView addLiuyanCommit and EditText
 * addLiuyanEdit over a LinearLayout root. inflate expands the layout and feeds the root to bind,
 * which needs both ids present before it builds the holder.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class AddLiuyanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addLiuyanCommit;

  @NonNull
  public final EditText addLiuyanEdit;

  /**
   * Reached only from bind, after both views have been found non-null.
   */
  private AddLiuyanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addLiuyanCommit, @NonNull EditText addLiuyanEdit) {
    this.rootView = rootView;
    this.addLiuyanCommit = addLiuyanCommit;
    this.addLiuyanEdit = addLiuyanEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLiuyanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLiuyanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_liuyan_layout, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLiuyanLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // This id is checked first, so when both views are absent the exception names
      // add_liuyan_commit.
      id = R.id.add_liuyan_commit;
      TextView addLiuyanCommit = ViewBindings.findChildViewById(rootView, id);
      if (addLiuyanCommit == null) {
        break missingId;
      }

      id = R.id.add_liuyan_edit;
      EditText addLiuyanEdit = ViewBindings.findChildViewById(rootView, id);
      if (addLiuyanEdit == null) {
        break missingId;
      }

      // The root cast to LinearLayout can still throw ClassCastException after both lookups
      // succeed.
      return new AddLiuyanLayoutBinding((LinearLayout) rootView, addLiuyanCommit, addLiuyanEdit);
    }
    // id holds whichever of the two ids failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
