/*
 * Gives typed access to fourteen views under the LinearLayout root of
 * R.layout.activity_electronschoolcard_familynumber: five ImageViews, one FrameLayout and eight
 * TextViews. The two inflate overloads build the tree and hand its root to bind. bind finds every
 * child by id in a fixed order and passes them all to the private constructor at once. If any one
 * id is absent, no instance is made and bind throws instead. The object only stores references; it
 * sets no text, images or listeners on them.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityElectronschoolcardFamilynumberBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot, which returns it as a LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEfBack;

  @NonNull
  public final ImageView ivEfEdit1;

  @NonNull
  public final ImageView ivEfEdit2;

  @NonNull
  public final ImageView ivEfEdit3;

  @NonNull
  public final ImageView ivEfSOSEdit;

  @NonNull
  public final FrameLayout titleBarContainer;

  /**
   * The name and number views are separate fields with suffixes 1 to 3; nothing in this class
   * links a name field to the number field with the same suffix.
   */
  @NonNull
  public final TextView tvEfName1;

  @NonNull
  public final TextView tvEfName2;

  @NonNull
  public final TextView tvEfName3;

  @NonNull
  public final TextView tvEfNumber1;

  @NonNull
  public final TextView tvEfNumber2;

  @NonNull
  public final TextView tvEfNumber3;

  @NonNull
  public final TextView tvEfSOSNumber;

  @NonNull
  public final TextView tvEfSubmit;

  /**
   * Only bind calls this, after checking each argument for null, so every public field holds a
   * found view for the life of the object.
   */
  private ActivityElectronschoolcardFamilynumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEfBack, @NonNull ImageView ivEfEdit1, @NonNull ImageView ivEfEdit2,
      @NonNull ImageView ivEfEdit3, @NonNull ImageView ivEfSOSEdit,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvEfName1,
      @NonNull TextView tvEfName2, @NonNull TextView tvEfName3, @NonNull TextView tvEfNumber1,
      @NonNull TextView tvEfNumber2, @NonNull TextView tvEfNumber3, @NonNull TextView tvEfSOSNumber,
      @NonNull TextView tvEfSubmit) {
    this.rootView = rootView;
    this.ivEfBack = ivEfBack;
    this.ivEfEdit1 = ivEfEdit1;
    this.ivEfEdit2 = ivEfEdit2;
    this.ivEfEdit3 = ivEfEdit3;
    this.ivEfSOSEdit = ivEfSOSEdit;
    this.titleBarContainer = titleBarContainer;
    this.tvEfName1 = tvEfName1;
    this.tvEfName2 = tvEfName2;
    this.tvEfName3 = tvEfName3;
    this.tvEfNumber1 = tvEfNumber1;
    this.tvEfNumber2 = tvEfNumber2;
    this.tvEfNumber3 = tvEfNumber3;
    this.tvEfSOSNumber = tvEfSOSNumber;
    this.tvEfSubmit = tvEfSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronschoolcardFamilynumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination that can never
    // reach parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronschoolcardFamilynumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself; when attachToParent is true
    // the root is added below instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_electronschoolcard_familynumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronschoolcardFamilynumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable lives outside the labeled block, so after a break it still holds the id
    // whose lookup returned null; of the fourteen checks, only the first missing one in this order
    // is named.
    missingId: {
      id = R.id.iv_ef_back;
      ImageView ivEfBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEfBack == null) {
        break missingId;
      }

      id = R.id.iv_ef_edit1;
      ImageView ivEfEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEfEdit1 == null) {
        break missingId;
      }

      id = R.id.iv_ef_edit2;
      ImageView ivEfEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEfEdit2 == null) {
        break missingId;
      }

      id = R.id.iv_ef_edit3;
      ImageView ivEfEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEfEdit3 == null) {
        break missingId;
      }

      id = R.id.iv_ef_SOSEdit;
      ImageView ivEfSOSEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEfSOSEdit == null) {
        break missingId;
      }

      // R.id.title_bar_container is the same app-wide id used by other bindings in this package;
      // the search only covers views under this rootView, so it finds this layout's own container.
      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_ef_name1;
      TextView tvEfName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEfName1 == null) {
        break missingId;
      }

      id = R.id.tv_ef_name2;
      TextView tvEfName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEfName2 == null) {
        break missingId;
      }

      id = R.id.tv_ef_name3;
      TextView tvEfName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEfName3 == null) {
        break missingId;
      }

      id = R.id.tv_ef_number1;
      TextView tvEfNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEfNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_ef_number2;
      TextView tvEfNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEfNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_ef_number3;
      TextView tvEfNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEfNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_ef_SOSNumber;
      TextView tvEfSOSNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEfSOSNumber == null) {
        break missingId;
      }

      id = R.id.tv_ef_submit;
      TextView tvEfSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvEfSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityElectronschoolcardFamilynumberBinding((LinearLayout) rootView, ivEfBack,
          ivEfEdit1, ivEfEdit2, ivEfEdit3, ivEfSOSEdit, titleBarContainer, tvEfName1, tvEfName2,
          tvEfName3, tvEfNumber1, tvEfNumber2, tvEfNumber3, tvEfSOSNumber, tvEfSubmit);
    }
    // Runs only after a break; for example, a tree lacking tv_ef_submit fails here with a message
    // naming that id in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
