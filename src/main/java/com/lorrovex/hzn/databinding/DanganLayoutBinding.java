/*
 * Inflates dangan_layout and holds its LinearLayout root with one TextView and two RecyclerViews
 * found inside it. Both inflate overloads end in bind. bind looks each child up by id, stops at
 * the first one that is absent, and calls the private constructor only when all three exist, so a
 * returned binding never carries a null view.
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
import com.lorrovex.hzn.R;

public final class DanganLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dananPersoncount;

  @NonNull
  public final RecyclerView danganContentRecy;

  @NonNull
  public final RecyclerView danganHeadRecy;

  private DanganLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dananPersoncount,
      @NonNull RecyclerView danganContentRecy, @NonNull RecyclerView danganHeadRecy) {
    this.rootView = rootView;
    this.dananPersoncount = dananPersoncount;
    this.danganContentRecy = danganContentRecy;
    this.danganHeadRecy = danganHeadRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DanganLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanganLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it, and attaching
    // is done on the next line. A true attachToParent needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dangan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanganLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after an early break it still names the view that was not
      // found.
      id = R.id.danan_personcount;
      TextView dananPersoncount = ViewBindings.findChildViewById(rootView, id);
      if (dananPersoncount == null) {
        break missingId;
      }

      id = R.id.dangan_content_recy;
      RecyclerView danganContentRecy = ViewBindings.findChildViewById(rootView, id);
      if (danganContentRecy == null) {
        break missingId;
      }

      id = R.id.dangan_head_recy;
      RecyclerView danganHeadRecy = ViewBindings.findChildViewById(rootView, id);
      if (danganHeadRecy == null) {
        break missingId;
      }

      return new DanganLayoutBinding((LinearLayout) rootView, dananPersoncount, danganContentRecy,
          danganHeadRecy);
    }
    // Example: if danan_personcount is found but dangan_content_recy is not, id holds
    // R.id.dangan_content_recy and the message ends with its resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
