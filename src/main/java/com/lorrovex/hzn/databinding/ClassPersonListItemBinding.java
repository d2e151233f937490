/*
 * Holds typed references to the views of the class_person_list_item layout, so callers reach each
 * view through a field instead of looking it up by id. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up every required child in a fixed order and either
 * returns a new binding or throws. The constructor is private, so bind is the only way to get an
 * instance, and all fields are final and set once.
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

import com.aitsuki.swipe.SwipeItemLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class ClassPersonListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classCall;

  @NonNull
  public final TextView classpersonDelete;

  @NonNull
  public final TextView classpersonModify;

  @NonNull
  public final TextView classpersonName;

  @NonNull
  public final CircleImageView classpersonPersonimage;

  @NonNull
  public final TextView classpersonPosi;

  @NonNull
  public final TextView classpersonSubject;

  @NonNull
  public final TextView classpersonTel;

  @NonNull
  public final SwipeItemLayout swirecyMenu;

  private ClassPersonListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView classCall,
      @NonNull TextView classpersonDelete, @NonNull TextView classpersonModify,
      @NonNull TextView classpersonName, @NonNull CircleImageView classpersonPersonimage,
      @NonNull TextView classpersonPosi, @NonNull TextView classpersonSubject,
      @NonNull TextView classpersonTel, @NonNull SwipeItemLayout swirecyMenu) {
    this.rootView = rootView;
    this.classCall = classCall;
    this.classpersonDelete = classpersonDelete;
    this.classpersonModify = classpersonModify;
    this.classpersonName = classpersonName;
    this.classpersonPersonimage = classpersonPersonimage;
    this.classpersonPosi = classpersonPosi;
    this.classpersonSubject = classpersonSubject;
    this.classpersonTel = classpersonTel;
    this.swirecyMenu = swirecyMenu;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout and returns the same view that
   * bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not applied until a caller adds it somewhere.
   */
  @NonNull
  public static ClassPersonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassPersonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build LayoutParams from
    // parent while returning the layout's own root rather than parent; attaching by hand below
    // keeps bind's argument the row root in both cases.
    View root = inflater.inflate(R.layout.class_person_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassPersonListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // The labeled block sends any failed lookup straight to the error path after it. id is set
    // before each lookup, so after a break it still holds the id that was not found. Example: if
    // class_call and classperson_delete resolve but classperson_modify does not, the block is left
    // with id equal to R.id.classperson_modify, and the later lookups are skipped.
    missingId: {
      id = R.id.class_call;
      ImageView classCall = ViewBindings.findChildViewById(rootView, id);
      if (classCall == null) {
        break missingId;
      }

      id = R.id.classperson_delete;
      TextView classpersonDelete = ViewBindings.findChildViewById(rootView, id);
      if (classpersonDelete == null) {
        break missingId;
      }

      id = R.id.classperson_modify;
      TextView classpersonModify = ViewBindings.findChildViewById(rootView, id);
      if (classpersonModify == null) {
        break missingId;
      }

      id = R.id.classperson_name;
      TextView classpersonName = ViewBindings.findChildViewById(rootView, id);
      if (classpersonName == null) {
        break missingId;
      }

      id = R.id.classperson_personimage;
      CircleImageView classpersonPersonimage = ViewBindings.findChildViewById(rootView, id);
      if (classpersonPersonimage == null) {
        break missingId;
      }

      id = R.id.classperson_posi;
      TextView classpersonPosi = ViewBindings.findChildViewById(rootView, id);
      if (classpersonPosi == null) {
        break missingId;
      }

      id = R.id.classperson_subject;
      TextView classpersonSubject = ViewBindings.findChildViewById(rootView, id);
      if (classpersonSubject == null) {
        break missingId;
      }

      id = R.id.classperson_tel;
      TextView classpersonTel = ViewBindings.findChildViewById(rootView, id);
      if (classpersonTel == null) {
        break missingId;
      }

      id = R.id.swirecy_menu;
      // The lookup is generic and is assigned to a SwipeItemLayout, so a view with this id of
      // another type fails here with ClassCastException rather than returning null.
      SwipeItemLayout swirecyMenu = ViewBindings.findChildViewById(rootView, id);
      if (swirecyMenu == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast requires the root to be a
      // LinearLayout.
      return new ClassPersonListItemBinding((LinearLayout) rootView, classCall, classpersonDelete,
          classpersonModify, classpersonName, classpersonPersonimage, classpersonPosi,
          classpersonSubject, classpersonTel, swirecyMenu);
    }
    // getResourceName turns the numeric id into its full package:type/entry name and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several required views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
