/*
 * Binds the class_dynamic_head layout, a LinearLayout root holding a TextView and a RecyclerView,
 * to two public final fields. inflate builds the tree and hands the root to bind, which finds
 * class_dynamic_head_more and then class_dynamic_head_recy and throws, naming the first id it
 * cannot find.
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

public final class ClassDynamicHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classDynamicHeadMore;

  @NonNull
  public final RecyclerView classDynamicHeadRecy;

  private ClassDynamicHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classDynamicHeadMore, @NonNull RecyclerView classDynamicHeadRecy) {
    this.rootView = rootView;
    this.classDynamicHeadMore = classDynamicHeadMore;
    this.classDynamicHeadRecy = classDynamicHeadRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassDynamicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassDynamicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then adds the root to parent itself; attachToParent
    // set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.class_dynamic_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassDynamicHeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.class_dynamic_head_more;
      TextView classDynamicHeadMore = ViewBindings.findChildViewById(rootView, id);
      if (classDynamicHeadMore == null) {
        break missingId;
      }

      id = R.id.class_dynamic_head_recy;
      RecyclerView classDynamicHeadRecy = ViewBindings.findChildViewById(rootView, id);
      if (classDynamicHeadRecy == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast then requires the root itself to be a
      // LinearLayout.
      return new ClassDynamicHeadBinding((LinearLayout) rootView, classDynamicHeadMore,
          classDynamicHeadRecy);
    }
    // If neither view exists, id still holds class_dynamic_head_more, since the search stopped at
    // the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
