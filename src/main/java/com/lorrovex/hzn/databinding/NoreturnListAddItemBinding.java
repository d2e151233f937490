/*
 * Inflates the noreturn_list_add_item layout, or wraps a tree already inflated from it, and keeps
 * references to its LinearLayout root, six TextViews and two RecyclerViews. Both inflate overloads
 * end in bind, which resolves eight ids in a fixed order. The first missing id ends binding with a
 * NullPointerException naming it, so a returned binding always holds every view.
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

public final class NoreturnListAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateCount;

  @NonNull
  public final RecyclerView dateRecy;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView stuCount;

  @NonNull
  public final RecyclerView stuRecy;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView typeText;

  /**
   * Private so that instances come only from bind, after all eight lookups have succeeded.
   */
  private NoreturnListAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateCount, @NonNull RecyclerView dateRecy, @NonNull TextView memo,
      @NonNull TextView name, @NonNull TextView stuCount, @NonNull RecyclerView stuRecy,
      @NonNull TextView time, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.dateCount = dateCount;
    this.dateRecy = dateRecy;
    this.memo = memo;
    this.name = name;
    this.stuCount = stuCount;
    this.stuRecy = stuRecy;
    this.time = time;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoreturnListAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoreturnListAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.noreturn_list_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoreturnListAddItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // A null lookup breaks out of this block with id still set to the failing view, for the
    // message below.
    missingId: {
      id = R.id.date_count;
      TextView dateCount = ViewBindings.findChildViewById(rootView, id);
      if (dateCount == null) {
        break missingId;
      }

      id = R.id.date_recy;
      RecyclerView dateRecy = ViewBindings.findChildViewById(rootView, id);
      if (dateRecy == null) {
        break missingId;
      }

      id = R.id.memo;
      TextView memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      // Checks run in this order, so if name, stu_count and type_text are all missing, only name
      // is reported.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.stu_count;
      TextView stuCount = ViewBindings.findChildViewById(rootView, id);
      if (stuCount == null) {
        break missingId;
      }

      id = R.id.stu_recy;
      RecyclerView stuRecy = ViewBindings.findChildViewById(rootView, id);
      if (stuRecy == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the root of the tree to be a LinearLayout.
      return new NoreturnListAddItemBinding((LinearLayout) rootView, dateCount, dateRecy, memo,
          name, stuCount, stuRecy, time, typeText);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
