/*
 * Binds the bigpic_image layout, whose root is a RelativeLayout, unlike most sibling bindings. The
 * layout has two image buttons, two PinchImageView fields, and a row holding two text views.
 * inflate creates the tree and defers to bind. bind looks up the seven children in a fixed order
 * and throws on the first one that is absent, so a constructed binding always holds all of them.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.PinchImageView;

public final class BigpicImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bigBack;

  @NonNull
  public final ImageView bigDelete;

  /**
   * Typed as PinchImageView; the lookup's generic return is assigned to this type, so the layout
   * must declare that exact class or a subclass.
   */
  @NonNull
  public final PinchImageView bigImage;

  @NonNull
  public final LinearLayout bigMemeoLine;

  @NonNull
  public final TextView bigMemeoT1;

  @NonNull
  public final TextView bigMemeoT2;

  /**
   * A second, separate PinchImageView; both image fields must exist in the layout even if a screen
   * shows only one of them.
   */
  @NonNull
  public final PinchImageView signBigImage;

  private BigpicImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bigBack,
      @NonNull ImageView bigDelete, @NonNull PinchImageView bigImage,
      @NonNull LinearLayout bigMemeoLine, @NonNull TextView bigMemeoT1,
      @NonNull TextView bigMemeoT2, @NonNull PinchImageView signBigImage) {
    this.rootView = rootView;
    this.bigBack = bigBack;
    this.bigDelete = bigDelete;
    this.bigImage = bigImage;
    this.bigMemeoLine = bigMemeoLine;
    this.bigMemeoT1 = bigMemeoT1;
    this.bigMemeoT2 = bigMemeoT2;
    this.signBigImage = signBigImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigpicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigpicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the add, when requested, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bigpic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigpicImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the failure path report exactly which view was absent.
      id = R.id.big_back;
      ImageView bigBack = ViewBindings.findChildViewById(rootView, id);
      if (bigBack == null) {
        break missingId;
      }

      id = R.id.big_delete;
      ImageView bigDelete = ViewBindings.findChildViewById(rootView, id);
      if (bigDelete == null) {
        break missingId;
      }

      id = R.id.big_image;
      PinchImageView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.big_memeo_line;
      LinearLayout bigMemeoLine = ViewBindings.findChildViewById(rootView, id);
      if (bigMemeoLine == null) {
        break missingId;
      }

      id = R.id.big_memeo_t1;
      TextView bigMemeoT1 = ViewBindings.findChildViewById(rootView, id);
      if (bigMemeoT1 == null) {
        break missingId;
      }

      id = R.id.big_memeo_t2;
      TextView bigMemeoT2 = ViewBindings.findChildViewById(rootView, id);
      if (bigMemeoT2 == null) {
        break missingId;
      }

      id = R.id.sign_big_image;
      PinchImageView signBigImage = ViewBindings.findChildViewById(rootView, id);
      if (signBigImage == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a RelativeLayout, or
      // ClassCastException is thrown.
      return new BigpicImageBinding((RelativeLayout) rootView, bigBack, bigDelete, bigImage,
          bigMemeoLine, bigMemeoT1, bigMemeoT2, signBigImage);
    }
    // For example, if big_memeo_t1 is found but big_memeo_t2 is not, the exception names
    // big_memeo_t2's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
