/*
 * Binds the item_newstudent layout to ten typed children under a LinearLayout root. These include
 * a SwipeItemLayout from the aitsuki swipe library and two text views under swirecy ids. inflate
 * produces the tree and always delegates to bind. bind checks each id in a fixed order and builds
 * the binding only when all ten are present, otherwise it throws naming the first absent id.
 * Fields are final and refer to views inside the tree returned by getRoot.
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

import com.aitsuki.swipe.SwipeItemLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class ItemNewstudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLine;

  @NonNull
  public final TextView newstudentAdress;

  @NonNull
  public final TextView newstudentIdcard;

  @NonNull
  public final CircleImageView newstudentPersonimage;

  @NonNull
  public final TextView newstudentPersonname;

  @NonNull
  public final TextView newstudentState;

  @NonNull
  public final TextView newstudentTime;

  /**
   * Typed as the library's SwipeItemLayout, so the view under R.id.swirecy_menu must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final SwipeItemLayout swirecyMenu;

  @NonNull
  public final TextView swirecyMoveDelete;

  @NonNull
  public final TextView swirecyMoveModify;

  private ItemNewstudentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLine, @NonNull TextView newstudentAdress,
      @NonNull TextView newstudentIdcard, @NonNull CircleImageView newstudentPersonimage,
      @NonNull TextView newstudentPersonname, @NonNull TextView newstudentState,
      @NonNull TextView newstudentTime, @NonNull SwipeItemLayout swirecyMenu,
      @NonNull TextView swirecyMoveDelete, @NonNull TextView swirecyMoveModify) {
    this.rootView = rootView;
    this.contentLine = contentLine;
    this.newstudentAdress = newstudentAdress;
    this.newstudentIdcard = newstudentIdcard;
    this.newstudentPersonimage = newstudentPersonimage;
    this.newstudentPersonname = newstudentPersonname;
    this.newstudentState = newstudentState;
    this.newstudentTime = newstudentTime;
    this.swirecyMenu = swirecyMenu;
    this.swirecyMoveDelete = swirecyMoveDelete;
    this.swirecyMoveModify = swirecyMoveModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewstudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewstudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout itself and can be passed to bind.
    // attachToParent then adds it through addView, which throws NullPointerException when parent
    // is null.
    View root = inflater.inflate(R.layout.item_newstudent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewstudentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Ten lookups run in the order of the fields. id always holds the id being searched, so the
    // exception after a break names the first absent view in that order.
    missingId: {
      id = R.id.content_line;
      LinearLayout contentLine = ViewBindings.findChildViewById(rootView, id);
      if (contentLine == null) {
        break missingId;
      }

      id = R.id.newstudent_adress;
      TextView newstudentAdress = ViewBindings.findChildViewById(rootView, id);
      if (newstudentAdress == null) {
        break missingId;
      }

      id = R.id.newstudent_idcard;
      TextView newstudentIdcard = ViewBindings.findChildViewById(rootView, id);
      if (newstudentIdcard == null) {
        break missingId;
      }

      id = R.id.newstudent_personimage;
      CircleImageView newstudentPersonimage = ViewBindings.findChildViewById(rootView, id);
      if (newstudentPersonimage == null) {
        break missingId;
      }

      id = R.id.newstudent_personname;
      TextView newstudentPersonname = ViewBindings.findChildViewById(rootView, id);
      if (newstudentPersonname == null) {
        break missingId;
      }

      id = R.id.newstudent_state;
      TextView newstudentState = ViewBindings.findChildViewById(rootView, id);
      if (newstudentState == null) {
        break missingId;
      }

      id = R.id.newstudent_time;
      TextView newstudentTime = ViewBindings.findChildViewById(rootView, id);
      if (newstudentTime == null) {
        break missingId;
      }

      // The lookup type comes from the variable, so a view of another class under swirecy_menu
      // throws ClassCastException here.
      id = R.id.swirecy_menu;
      SwipeItemLayout swirecyMenu = ViewBindings.findChildViewById(rootView, id);
      if (swirecyMenu == null) {
        break missingId;
      }

      id = R.id.swirecy_move_delete;
      TextView swirecyMoveDelete = ViewBindings.findChildViewById(rootView, id);
      if (swirecyMoveDelete == null) {
        break missingId;
      }

      id = R.id.swirecy_move_modify;
      TextView swirecyMoveModify = ViewBindings.findChildViewById(rootView, id);
      if (swirecyMoveModify == null) {
        break missingId;
      }

      // Constructed only after all ten lookups returned non-null views. The cast needs the layout
      // root to be a LinearLayout.
      return new ItemNewstudentBinding((LinearLayout) rootView, contentLine, newstudentAdress,
          newstudentIdcard, newstudentPersonimage, newstudentPersonname, newstudentState,
          newstudentTime, swirecyMenu, swirecyMoveDelete, swirecyMoveModify);
    }
    // The resource name, for example one ending in :id/swirecy_move_modify, makes the exception
    // message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
