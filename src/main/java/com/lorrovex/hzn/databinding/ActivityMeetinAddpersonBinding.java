/*
 * Binds the activity_meetin_addperson layout to two TextViews and a RecyclerView under a
 * LinearLayout root. The inflate overloads create the tree and forward to bind. bind finds
 * add_person_1, add_person_2 and recy in that order, builds the binding only when all three exist
 * and otherwise throws a NullPointerException naming the first missing id.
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

public final class ActivityMeetinAddpersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPerson1;

  @NonNull
  public final TextView addPerson2;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recy;

  private ActivityMeetinAddpersonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPerson1, @NonNull TextView addPerson2, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.addPerson1 = addPerson1;
    this.addPerson2 = addPerson2;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetinAddpersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetinAddpersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return this layout's root; a parent, when given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_meetin_addperson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetinAddpersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides the reported id: if add_person_1 and recy are both absent, the
      // message names add_person_1.
      id = R.id.add_person_1;
      TextView addPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (addPerson1 == null) {
        break missingId;
      }

      id = R.id.add_person_2;
      TextView addPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (addPerson2 == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      return new ActivityMeetinAddpersonBinding((LinearLayout) rootView, addPerson1, addPerson2,
          recy);
    }
    // id holds the last id tried, which is the missing one, since each step breaks right after a
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
