/*
 * Exposes the art_category_list layout as typed fields under a LinearLayout root: two TextViews, a
 * RecyclerView and an included nocontent section. inflate hands the new tree to bind, which finds
 * each child by id. bind also wraps the nocontent view in its own NocontentBinding, so callers
 * reach that section through nested fields rather than as a raw View.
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

public final class ArtCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView delete;

  @NonNull
  public final NocontentBinding nocontent;

  @NonNull
  public final RecyclerView recy;

  private ArtCategoryListBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView delete, @NonNull NocontentBinding nocontent,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.add = add;
    this.delete = delete;
    this.nocontent = nocontent;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned root as this layout's LinearLayout for bind; attaching
    // with a null parent is not possible.
    View root = inflater.inflate(R.layout.art_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtCategoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.nocontent;
      // Fetched as a plain View because only its presence is checked here; its children are
      // resolved by NocontentBinding.bind on the next line.
      View nocontent = ViewBindings.findChildViewById(rootView, id);
      if (nocontent == null) {
        break missingId;
      }
      // Runs before recy is looked up, so the nested binding is built even in a call that later
      // fails on recy and throws.
      NocontentBinding binding_nocontent = NocontentBinding.bind(nocontent);

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      return new ArtCategoryListBinding((LinearLayout) rootView, add, delete, binding_nocontent,
          recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
