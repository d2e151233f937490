/*
 * Binds an item layout rooted at a LinearLayout to a CircleImageView and six TextViews. Callers
 * obtain it through inflate or by passing an existing root to bind. bind checks the seven children
 * in declaration order and builds the holder only if each is present. The holder keeps final
 * references only, set once by the private constructor.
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
import com.lorrovex.hzn.views.CircleImageView;

public final class ItemHealthTijianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView personimage;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text3Value;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text4Value;

  private ItemHealthTijianBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView personimage, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text3Value, @NonNull TextView text4,
      @NonNull TextView text4Value) {
    this.rootView = rootView;
    this.personimage = personimage;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text3Value = text3Value;
    this.text4 = text4;
    this.text4Value = text4Value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthTijianBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the inflated root gets no parent-generated layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthTijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, which bind needs;
    // the branch below handles attaching.
    View root = inflater.inflate(R.layout.item_health_tijian, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthTijianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.personimage;
      // The expected type is CircleImageView; a plain ImageView under this id would throw
      // ClassCastException on assignment instead of breaking out.
      CircleImageView personimage = ViewBindings.findChildViewById(rootView, id);
      if (personimage == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text3_value;
      TextView text3Value = ViewBindings.findChildViewById(rootView, id);
      if (text3Value == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text4_value;
      TextView text4Value = ViewBindings.findChildViewById(rootView, id);
      if (text4Value == null) {
        break missingId;
      }

      // Arguments are positional; swapping text3 and text3Value, or text4 and text4Value, here
      // would compile and silently bind the wrong views.
      return new ItemHealthTijianBinding((LinearLayout) rootView, personimage, text1, text2, text3,
          text3Value, text4, text4Value);
    }
    // Example: with text1 through text3 found and text3_value missing, id is R.id.text3_value and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
