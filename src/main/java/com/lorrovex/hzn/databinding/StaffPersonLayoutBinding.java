/*
 * Binds the staff_person_layout tree to four typed references: a CircleImageView, two TextViews
 * and a RecyclerView. inflate creates the tree and passes it to bind. bind finds each child by id
 * and throws a NullPointerException naming the first one missing; otherwise it builds the binding
 * through the private constructor, so every public field is non-null.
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
import com.lorrovex.hzn.views.CircleImageView;

public final class StaffPersonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind expects the view with id staff_person_image to be a CircleImageView. A view of another
   * class under that id fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final CircleImageView staffPersonImage;

  @NonNull
  public final TextView staffPersonName;

  /**
   * Only located here; the caller supplies the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView staffPersonRecy;

  @NonNull
  public final TextView staffPersonType;

  private StaffPersonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView staffPersonImage, @NonNull TextView staffPersonName,
      @NonNull RecyclerView staffPersonRecy, @NonNull TextView staffPersonType) {
    this.rootView = rootView;
    this.staffPersonImage = staffPersonImage;
    this.staffPersonName = staffPersonName;
    this.staffPersonRecy = staffPersonRecy;
    this.staffPersonType = staffPersonType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even though attaching is done separately below.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.staff_person_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffPersonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Lookups run in the order image, name, recy, type, which decides which id the exception
    // reports when more than one is missing.
    missingId: {
      id = R.id.staff_person_image;
      CircleImageView staffPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (staffPersonImage == null) {
        break missingId;
      }

      id = R.id.staff_person_name;
      TextView staffPersonName = ViewBindings.findChildViewById(rootView, id);
      if (staffPersonName == null) {
        break missingId;
      }

      id = R.id.staff_person_recy;
      RecyclerView staffPersonRecy = ViewBindings.findChildViewById(rootView, id);
      if (staffPersonRecy == null) {
        break missingId;
      }

      id = R.id.staff_person_type;
      TextView staffPersonType = ViewBindings.findChildViewById(rootView, id);
      if (staffPersonType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new StaffPersonLayoutBinding((LinearLayout) rootView, staffPersonImage, staffPersonName,
          staffPersonRecy, staffPersonType);
    }
    // Only a break reaches here. id still holds the failed lookup's id, and getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
