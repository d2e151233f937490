/*
 * Binds the add_noicenews_choice layout, holding an ImageView, a TextView and two RecyclerViews
 * under a LinearLayout root. inflate expands the layout, attaches it only on request, and passes
 * the root to bind. bind checks the four ids in order and builds the holder only if none is
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class AddNoicenewsChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addNoicenewChoiceImage;

  @NonNull
  public final TextView addNoicenewChoiceName;

  @NonNull
  public final RecyclerView addNoicenewChoiceRecy;

  /**
   * A second RecyclerView with its own id, add_noicenew_choice_recy2, kept apart from
   * addNoicenewChoiceRecy.
   */
  @NonNull
  public final RecyclerView addNoicenewChoiceRecy2;

  /**
   * Private, so holders come only from bind after all four views are found; the two RecyclerView
   * parameters can be swapped without a compile error.
   */
  private AddNoicenewsChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addNoicenewChoiceImage, @NonNull TextView addNoicenewChoiceName,
      @NonNull RecyclerView addNoicenewChoiceRecy,
      @NonNull RecyclerView addNoicenewChoiceRecy2) {
    this.rootView = rootView;
    this.addNoicenewChoiceImage = addNoicenewChoiceImage;
    this.addNoicenewChoiceName = addNoicenewChoiceName;
    this.addNoicenewChoiceRecy = addNoicenewChoiceRecy;
    this.addNoicenewChoiceRecy2 = addNoicenewChoiceRecy2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNoicenewsChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNoicenewsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.add_noicenews_choice, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNoicenewsChoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Order is image, name, recy, recy2, so if name and recy2 are both absent the exception
      // names add_noicenew_choice_name.
      id = R.id.add_noicenew_choice_image;
      ImageView addNoicenewChoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (addNoicenewChoiceImage == null) {
        break missingId;
      }

      id = R.id.add_noicenew_choice_name;
      TextView addNoicenewChoiceName = ViewBindings.findChildViewById(rootView, id);
      if (addNoicenewChoiceName == null) {
        break missingId;
      }

      id = R.id.add_noicenew_choice_recy;
      RecyclerView addNoicenewChoiceRecy = ViewBindings.findChildViewById(rootView, id);
      if (addNoicenewChoiceRecy == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView throws ClassCastException here.
      id = R.id.add_noicenew_choice_recy2;
      RecyclerView addNoicenewChoiceRecy2 = ViewBindings.findChildViewById(rootView, id);
      if (addNoicenewChoiceRecy2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new AddNoicenewsChoiceBinding((LinearLayout) rootView, addNoicenewChoiceImage,
          addNoicenewChoiceName, addNoicenewChoiceRecy, addNoicenewChoiceRecy2);
    }
    // Turns the id of the failed lookup into the resource name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
