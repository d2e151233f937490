/*
 * Binds the class_person_modify_add layout, a LinearLayout root holding an ImageView, several
 * TextViews and a CircleImageView, each exposed as a final public field. inflate builds the tree
 * and delegates to bind. bind resolves the eight children in a fixed order and either constructs
 * the binding or throws on the first child it cannot find. Because the constructor is private,
 * every instance comes from bind, so every field refers to a view that was found.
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

public final class ClassPersonModifyAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classBack;

  @NonNull
  public final TextView classChocieKm;

  @NonNull
  public final TextView classChociePos;

  @NonNull
  public final TextView classChoiceStu;

  @NonNull
  public final TextView classChoiceTea;

  @NonNull
  public final TextView classCommit;

  @NonNull
  public final CircleImageView classPersonimage;

  @NonNull
  public final TextView classPersonname;

  private ClassPersonModifyAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView classBack, @NonNull TextView classChocieKm,
      @NonNull TextView classChociePos, @NonNull TextView classChoiceStu,
      @NonNull TextView classChoiceTea, @NonNull TextView classCommit,
      @NonNull CircleImageView classPersonimage, @NonNull TextView classPersonname) {
    this.rootView = rootView;
    this.classBack = classBack;
    this.classChocieKm = classChocieKm;
    this.classChociePos = classChociePos;
    this.classChoiceStu = classChoiceStu;
    this.classChoiceTea = classChoiceTea;
    this.classCommit = classCommit;
    this.classPersonimage = classPersonimage;
    this.classPersonname = classPersonname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassPersonModifyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent LayoutParams here, so its layout_ attributes take effect only once a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassPersonModifyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself while LayoutParams
    // still come from parent when one is given.
    View root = inflater.inflate(R.layout.class_person_modify_add, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassPersonModifyAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the child that was not found.
    // Example: if class_back and class_chocie_km are found but class_chocie_pos is not, id stays
    // R.id.class_chocie_pos and the five lookups after it never run.
    missingId: {
      id = R.id.class_back;
      ImageView classBack = ViewBindings.findChildViewById(rootView, id);
      if (classBack == null) {
        break missingId;
      }

      id = R.id.class_chocie_km;
      TextView classChocieKm = ViewBindings.findChildViewById(rootView, id);
      if (classChocieKm == null) {
        break missingId;
      }

      id = R.id.class_chocie_pos;
      TextView classChociePos = ViewBindings.findChildViewById(rootView, id);
      if (classChociePos == null) {
        break missingId;
      }

      id = R.id.class_choice_stu;
      TextView classChoiceStu = ViewBindings.findChildViewById(rootView, id);
      if (classChoiceStu == null) {
        break missingId;
      }

      id = R.id.class_choice_tea;
      TextView classChoiceTea = ViewBindings.findChildViewById(rootView, id);
      if (classChoiceTea == null) {
        break missingId;
      }

      id = R.id.class_commit;
      TextView classCommit = ViewBindings.findChildViewById(rootView, id);
      if (classCommit == null) {
        break missingId;
      }

      id = R.id.class_personimage;
      CircleImageView classPersonimage = ViewBindings.findChildViewById(rootView, id);
      if (classPersonimage == null) {
        break missingId;
      }

      id = R.id.class_personname;
      TextView classPersonname = ViewBindings.findChildViewById(rootView, id);
      if (classPersonname == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast requires the layout's root
      // element to be a LinearLayout.
      return new ClassPersonModifyAddBinding((LinearLayout) rootView, classBack, classChocieKm,
          classChociePos, classChoiceStu, classChoiceTea, classCommit, classPersonimage,
          classPersonname);
    }
    // Converts the numeric id into its package:type/entry resource name; an id with no name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
