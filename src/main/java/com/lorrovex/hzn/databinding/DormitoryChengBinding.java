/*
 * Binds the dormitory_cheng layout, exposing two RecyclerViews and two TextViews beside its
 * LinearLayout root. inflate creates the tree and delegates to bind, which checks each child id in
 * order and only then constructs the holder, so no partly filled binding can exist.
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

public final class DormitoryChengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dormitoryChengRecy;

  @NonNull
  public final TextView personAdd;

  @NonNull
  public final RecyclerView personRecy;

  @NonNull
  public final TextView tvDcNumber;

  private DormitoryChengBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dormitoryChengRecy, @NonNull TextView personAdd,
      @NonNull RecyclerView personRecy, @NonNull TextView tvDcNumber) {
    this.rootView = rootView;
    this.dormitoryChengRecy = dormitoryChengRecy;
    this.personAdd = personAdd;
    this.personRecy = personRecy;
    this.tvDcNumber = tvDcNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DormitoryChengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DormitoryChengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is set, so inflate returns the layout root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dormitory_cheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DormitoryChengBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Same structure as DormintoryRoomBinding apart from the first list and the last TextView
      // ids; the shared person_add and person_recy ids resolve to the same int constants in both.
      id = R.id.dormitory_cheng_recy;
      RecyclerView dormitoryChengRecy = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryChengRecy == null) {
        break missingId;
      }

      id = R.id.person_add;
      TextView personAdd = ViewBindings.findChildViewById(rootView, id);
      if (personAdd == null) {
        break missingId;
      }

      id = R.id.person_recy;
      RecyclerView personRecy = ViewBindings.findChildViewById(rootView, id);
      if (personRecy == null) {
        break missingId;
      }

      id = R.id.tv_dc_number;
      TextView tvDcNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDcNumber == null) {
        break missingId;
      }

      // No lookup failed if this line runs; the unchecked cast matches the LinearLayout type
      // stored in rootView.
      return new DormitoryChengBinding((LinearLayout) rootView, dormitoryChengRecy, personAdd,
          personRecy, tvDcNumber);
    }
    // A missing tv_dc_number, say, leaves the first three lookups successful and id equal to
    // R.id.tv_dc_number, whose name then appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
