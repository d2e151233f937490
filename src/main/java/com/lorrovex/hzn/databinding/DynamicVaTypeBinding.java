/*
 * Binds R.layout.dynamic_va_type, an input row made of an EditText and two TextViews, to typed
 * fields. inflate creates the row and delegates to bind. bind looks up the three IDs in order and
 * throws on the first one it cannot find. Callers then show getRoot and read or fill the fields.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DynamicVaTypeBinding implements ViewBinding {
  /**
   * The row's root; bind casts to LinearLayout, so the layout must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVaType;

  @NonNull
  public final TextView tvVaType;

  @NonNull
  public final TextView tvVaTypeName;

  /**
   * Reached only through bind, after all three views are confirmed present.
   */
  private DynamicVaTypeBinding(@NonNull LinearLayout rootView, @NonNull EditText etVaType,
      @NonNull TextView tvVaType, @NonNull TextView tvVaTypeName) {
    this.rootView = rootView;
    this.etVaType = etVaType;
    this.tvVaType = tvVaType;
    this.tvVaTypeName = tvVaTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicVaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicVaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the row root is returned; a parent, if given, only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.dynamic_va_type, parent, false);
    if (attachToParent) {
      // Appends the row to parent, which must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicVaTypeBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the thrown message names the first absent view.
    int id;
    // Lookups run in the order et_va_type, tv_va_type, tv_va_typeName. A missing earlier view is
    // reported even if later ones are also absent.
    missingId: {
      id = R.id.et_va_type;
      // Resolves within rootView's subtree; the view must be an EditText, or the assignment throws
      // ClassCastException.
      EditText etVaType = ViewBindings.findChildViewById(rootView, id);
      if (etVaType == null) {
        break missingId;
      }

      id = R.id.tv_va_type;
      TextView tvVaType = ViewBindings.findChildViewById(rootView, id);
      if (tvVaType == null) {
        break missingId;
      }

      id = R.id.tv_va_typeName;
      TextView tvVaTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvVaTypeName == null) {
        break missingId;
      }

      // All three views are present; a non-LinearLayout root would fail this cast.
      return new DynamicVaTypeBinding((LinearLayout) rootView, etVaType, tvVaType, tvVaTypeName);
    }
    // Resolves the ID to its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
