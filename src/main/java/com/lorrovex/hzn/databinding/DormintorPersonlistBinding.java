/*
 * Binds the dormintor_personlist layout, whose LinearLayout root holds a TextView and a
 * RecyclerView, into one object with final fields. inflate builds the view tree and hands it to
 * bind. bind can also wrap a view that other code inflated, as long as that tree contains both
 * ids.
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

import com.lorrovex.hzn.R;

public final class DormintorPersonlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dormitoryPersonlistAdd;

  @NonNull
  public final RecyclerView dormitoryPersonlistRecy;

  private DormintorPersonlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dormitoryPersonlistAdd, @NonNull RecyclerView dormitoryPersonlistRecy) {
    this.rootView = rootView;
    this.dormitoryPersonlistAdd = dormitoryPersonlistAdd;
    this.dormitoryPersonlistRecy = dormitoryPersonlistRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DormintorPersonlistBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller is responsible for placing it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DormintorPersonlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dormintor_personlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DormintorPersonlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dormitory_personlist_add;
      TextView dormitoryPersonlistAdd = rootView.findViewById(id);
      if (dormitoryPersonlistAdd == null) {
        break missingId;
      }

      id = R.id.dormitory_personlist_recy;
      // Reaching this lookup means dormitory_personlist_add was found; a missing RecyclerView
      // leaves id set to dormitory_personlist_recy, which is the name the exception reports.
      RecyclerView dormitoryPersonlistRecy = rootView.findViewById(id);
      if (dormitoryPersonlistRecy == null) {
        break missingId;
      }

      return new DormintorPersonlistBinding((LinearLayout) rootView, dormitoryPersonlistAdd,
          dormitoryPersonlistRecy);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, which
    // is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
