/*
 * Binds the noreturn_stu_deails layout to six child views under a LinearLayout root, one of them
 * an HCImageView. Views flow one way: inflate builds them from the layout, then bind finds each
 * child by id. bind either passes all six to the private constructor or throws, naming the first
 * one missing. All fields are final, so a binding stays tied to the one view tree it was built
 * from.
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
import com.lorrovex.hzn.views.HCImageView;

public final class NoreturnStuDeailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dateRecy;

  @NonNull
  public final TextView memoEdit;

  /**
   * Looked up with the HCImageView type, so the view with id person_image must be that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final HCImageView personImage;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView personOrg;

  @NonNull
  public final TextView typeText;

  private NoreturnStuDeailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dateRecy, @NonNull TextView memoEdit, @NonNull HCImageView personImage,
      @NonNull TextView personName, @NonNull TextView personOrg, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.dateRecy = dateRecy;
    this.memoEdit = memoEdit;
    this.personImage = personImage;
    this.personName = personName;
    this.personOrg = personOrg;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoreturnStuDeailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoreturnStuDeailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.noreturn_stu_deails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoreturnStuDeailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run from date_recy through type_text. If date_recy is found but memo_edit is
    // absent, the break fires with id set to memo_edit and the last four lookups are skipped.
    missingId: {
      id = R.id.date_recy;
      RecyclerView dateRecy = ViewBindings.findChildViewById(rootView, id);
      if (dateRecy == null) {
        break missingId;
      }

      id = R.id.memo_edit;
      TextView memoEdit = ViewBindings.findChildViewById(rootView, id);
      if (memoEdit == null) {
        break missingId;
      }

      id = R.id.person_image;
      HCImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_org;
      TextView personOrg = ViewBindings.findChildViewById(rootView, id);
      if (personOrg == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Every constructor argument has been checked non-null by this point. The cast requires the
      // root to be a LinearLayout.
      return new NoreturnStuDeailsBinding((LinearLayout) rootView, dateRecy, memoEdit, personImage,
          personName, personOrg, typeText);
    }
    // Only a null lookup reaches here, and id still holds the id of that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
