/*
 * Binds the dormitory_floor_studentlist_item layout to four typed child views: an ImageView, a
 * CircleImageView and two TextViews. inflate creates the tree and delegates to bind. bind returns
 * a binding only when every id is present, and otherwise throws a NullPointerException naming the
 * missing one.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class DormitoryFloorStudentlistItemBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned unchanged by getRoot. bind casts its argument to this type, so
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dormitoryFloorStudentlistItemCall;

  @NonNull
  public final CircleImageView dormitoryFloorStudentlistItemImage;

  @NonNull
  public final TextView dormitoryFloorStudentlistItemName;

  @NonNull
  public final TextView dormitoryFloorStudentlistItemTel;

  private DormitoryFloorStudentlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dormitoryFloorStudentlistItemCall,
      @NonNull CircleImageView dormitoryFloorStudentlistItemImage,
      @NonNull TextView dormitoryFloorStudentlistItemName,
      @NonNull TextView dormitoryFloorStudentlistItemTel) {
    this.rootView = rootView;
    this.dormitoryFloorStudentlistItemCall = dormitoryFloorStudentlistItemCall;
    this.dormitoryFloorStudentlistItemImage = dormitoryFloorStudentlistItemImage;
    this.dormitoryFloorStudentlistItemName = dormitoryFloorStudentlistItemName;
    this.dormitoryFloorStudentlistItemTel = dormitoryFloorStudentlistItemTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DormitoryFloorStudentlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DormitoryFloorStudentlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root itself; the parent, when
    // given, only shapes the layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.dormitory_floor_studentlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DormitoryFloorStudentlistItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it still holds the id that failed. If the
    // image is missing, for example, call was found, id equals
    // R.id.dormitory_floor_studentlist_item_image, and the message names that entry.
    int id;
    missingId: {
      id = R.id.dormitory_floor_studentlist_item_call;
      ImageView dormitoryFloorStudentlistItemCall = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorStudentlistItemCall == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_studentlist_item_image;
      // The generic result is cast to CircleImageView at this assignment. A view with this id of a
      // different type throws ClassCastException instead of taking the missing-id path.
      CircleImageView dormitoryFloorStudentlistItemImage = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorStudentlistItemImage == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_studentlist_item_name;
      TextView dormitoryFloorStudentlistItemName = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorStudentlistItemName == null) {
        break missingId;
      }

      id = R.id.dormitory_floor_studentlist_item_tel;
      TextView dormitoryFloorStudentlistItemTel = ViewBindings.findChildViewById(rootView, id);
      if (dormitoryFloorStudentlistItemTel == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, so no field of the binding can be
      // null.
      return new DormitoryFloorStudentlistItemBinding((LinearLayout) rootView,
          dormitoryFloorStudentlistItemCall, dormitoryFloorStudentlistItemImage,
          dormitoryFloorStudentlistItemName, dormitoryFloorStudentlistItemTel);
    }
    // getResourceName converts the numeric id into its resource name, so the NullPointerException
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
