/*
 * Binds the dynamic_all_headview layout to two ImageViews and a TextView under a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up the three ids in order
 * and creates the binding only if all are found; otherwise it throws a NullPointerException naming
 * the missing id.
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

public final class DynamicAllHeadviewBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; bind casts its argument to this type, so a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dynamicHeadviewImageview;

  @NonNull
  public final TextView dynamicHeadviewNameTextview;

  @NonNull
  public final ImageView dynamicHeadviewPersonphotoImageview;

  private DynamicAllHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dynamicHeadviewImageview,
      @NonNull TextView dynamicHeadviewNameTextview,
      @NonNull ImageView dynamicHeadviewPersonphotoImageview) {
    // All three view fields are final and set once here, and only bind reaches this private
    // constructor, after every lookup succeeded.
    this.rootView = rootView;
    this.dynamicHeadviewImageview = dynamicHeadviewImageview;
    this.dynamicHeadviewNameTextview = dynamicHeadviewNameTextview;
    this.dynamicHeadviewPersonphotoImageview = dynamicHeadviewPersonphotoImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicAllHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicAllHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the header root itself is returned; attaching, when requested,
    // is done afterwards with addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.dynamic_all_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicAllHeadviewBinding bind(@NonNull View rootView) {
    // id holds the current lookup. If the person photo view is missing, for example, the first two
    // lookups succeed, id stays at R.id.dynamic_headview_personphoto_imageview, and the message
    // names that entry.
    int id;
    missingId: {
      id = R.id.dynamic_headview_imageview;
      ImageView dynamicHeadviewImageview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicHeadviewImageview == null) {
        break missingId;
      }

      id = R.id.dynamic_headview_name_textview;
      TextView dynamicHeadviewNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicHeadviewNameTextview == null) {
        break missingId;
      }

      id = R.id.dynamic_headview_personphoto_imageview;
      ImageView dynamicHeadviewPersonphotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicHeadviewPersonphotoImageview == null) {
        break missingId;
      }

      return new DynamicAllHeadviewBinding((LinearLayout) rootView, dynamicHeadviewImageview,
          dynamicHeadviewNameTextview, dynamicHeadviewPersonphotoImageview);
    }
    // Labels and locals have separate namespaces, so this String may reuse the name missingId;
    // getResourceName gives a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
