/*
 * Binds the dormitory_floor_item layout to seven typed view fields. inflate builds the tree and
 * passes its root to bind, which finds each required id in turn. bind returns a binding only if no
 * id is missing; otherwise it throws a NullPointerException carrying that id's resource name. The
 * root must be a LinearLayout.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DormitoryFloorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dormitoryFloorItemCircularLine;

  @NonNull
  public final TextView dormitoryFloorItemCircularText;

  @NonNull
  public final TextView dormitoryFloorItemId;

  @NonNull
  public final TextView dormitoryFloorItemName;

  @NonNull
  public final TextView dormitoryFloorItemPersonCount;

  @NonNull
  public final TextView mangeCount;

  @NonNull
  public final TextView mangeName;

  private DormitoryFloorItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dormitoryFloorItemCircularLine,
      @NonNull TextView dormitoryFloorItemCircularText, @NonNull TextView dormitoryFloorItemId,
      @NonNull TextView dormitoryFloorItemName, @NonNull TextView dormitoryFloorItemPersonCount,
      @NonNull TextView mangeCount, @NonNull TextView mangeName) {
    // Only bind calls this private constructor, and only after every lookup succeeded, which is
    // what lets each public field be marked NonNull.
    this.rootView = rootView;
    this.dormitoryFloorItemCircularLine = dormitoryFloorItemCircularLine;
    this.dormitoryFloorItemCircularText = dormitoryFloorItemCircularText;
    this.dormitoryFloorItemId = dormitoryFloorItemId;
    this.dormitoryFloorItemName = dormitoryFloorItemName;
    this.dormitoryFloorItemPersonCount = dormitoryFloorItemPersonCount;
    this.mangeCount = mangeCount;
    this.mangeName = mangeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DormitoryFloorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DormitoryFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dormitory_floor_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DormitoryFloorItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return inside it, so control falls through to
    // the throw below. A missing view can leave bind only by that exception.
    missingId: {
      id = R.id.dormitory_floor_item_circular_line;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view with this id but of another type throws ClassCastException here rather than breaking
      // out.
      LinearLayout dormitoryFloorItemCircularLine = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorItemCircularLine == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_item_circular_text;
      TextView dormitoryFloorItemCircularText = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorItemCircularText == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_item_id;
      TextView dormitoryFloorItemId = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorItemId == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_item_name;
      TextView dormitoryFloorItemName = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorItemName == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_item_person_count;
      TextView dormitoryFloorItemPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorItemPersonCount == null) {
        break missingId;
      }

      // Lookup goes by id alone, so mange_count and mange_name are found the same way as the
      // prefixed ids, wherever they sit under the root.
      id = R.id.mange_count;
      TextView mangeCount = ViewBindings.findChildViewById(rootView, id);
      if (mangeCount == null) {
        break missingId;
      }

      id = R.id.mange_name;
      TextView mangeName = ViewBindings.findChildViewById(rootView, id);
      if (mangeName == null) {
        break missingId;
      }

      return new DormitoryFloorItemBinding((LinearLayout) rootView, dormitoryFloorItemCircularLine,
          dormitoryFloorItemCircularText, dormitoryFloorItemId, dormitoryFloorItemName,
          dormitoryFloorItemPersonCount, mangeCount, mangeName);
    }
    // If mange_name is missing, the six earlier lookups succeed, id stays at R.id.mange_name, and
    // the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
