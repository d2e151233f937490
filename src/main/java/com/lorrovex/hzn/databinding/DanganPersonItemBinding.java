/*
 * Inflates dangan_person_item and holds its LinearLayout root with twelve views found inside it:
 * three ImageViews, seven TextViews, a LinearLayout and a SwipeItemLayout from the
 * com.aitsuki.swipe library. Each inflate overload passes the new root to bind. bind checks the
 * twelve ids one at a time and builds the binding only after all are found; otherwise it throws a
 * NullPointerException naming the first absent id.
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
import com.lorrovex.hzn.R;

public final class DanganPersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView danganPersonItemCall;

  @NonNull
  public final TextView danganPersonItemGrowrecord;

  @NonNull
  public final ImageView danganPersonItemPersonimage;

  @NonNull
  public final TextView danganPersonItemPersonname;

  @NonNull
  public final TextView danganPersonItemPersontel;

  @NonNull
  public final ImageView danganPersonSwiopen;

  @NonNull
  public final LinearLayout swirecyContent;

  /**
   * Typed as the swipe library's SwipeItemLayout, so the view at swirecy_menu must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final SwipeItemLayout swirecyMenu;

  @NonNull
  public final TextView swirecyMoveClass;

  @NonNull
  public final TextView swirecyMoveDelete;

  @NonNull
  public final TextView swirecyMoveZhuche;

  @NonNull
  public final TextView tvStudentJdfs;

  /**
   * Private so that every instance goes through bind's checks; the arguments follow the same order
   * as the lookups in bind.
   */
  private DanganPersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView danganPersonItemCall, @NonNull TextView danganPersonItemGrowrecord,
      @NonNull ImageView danganPersonItemPersonimage, @NonNull TextView danganPersonItemPersonname,
      @NonNull TextView danganPersonItemPersontel, @NonNull ImageView danganPersonSwiopen,
      @NonNull LinearLayout swirecyContent, @NonNull SwipeItemLayout swirecyMenu,
      @NonNull TextView swirecyMoveClass, @NonNull TextView swirecyMoveDelete,
      @NonNull TextView swirecyMoveZhuche, @NonNull TextView tvStudentJdfs) {
    this.rootView = rootView;
    this.danganPersonItemCall = danganPersonItemCall;
    this.danganPersonItemGrowrecord = danganPersonItemGrowrecord;
    this.danganPersonItemPersonimage = danganPersonItemPersonimage;
    this.danganPersonItemPersonname = danganPersonItemPersonname;
    this.danganPersonItemPersontel = danganPersonItemPersontel;
    this.danganPersonSwiopen = danganPersonSwiopen;
    this.swirecyContent = swirecyContent;
    this.swirecyMenu = swirecyMenu;
    this.swirecyMoveClass = swirecyMoveClass;
    this.swirecyMoveDelete = swirecyMoveDelete;
    this.swirecyMoveZhuche = swirecyMoveZhuche;
    this.tvStudentJdfs = tvStudentJdfs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DanganPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: there is no parent and nothing is attached, so the root
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanganPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater build layout params for
    // that parent. The root is added by hand only when attachToParent is true, and that case
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dangan_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanganPersonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, and that order decides which id is reported: if
      // both swirecy_menu and tv_student_jdfs are absent, only swirecy_menu appears in the
      // message.
      id = R.id.dangan_person_item_call;
      ImageView danganPersonItemCall = ViewBindings.findChildViewById(rootView, id);
      if (danganPersonItemCall == null) {
        break missingId;
      }

      id = R.id.dangan_person_item_growrecord;
      TextView danganPersonItemGrowrecord = ViewBindings.findChildViewById(rootView, id);
      if (danganPersonItemGrowrecord == null) {
        break missingId;
      }

      id = R.id.dangan_person_item_personimage;
      ImageView danganPersonItemPersonimage = ViewBindings.findChildViewById(rootView, id);
      if (danganPersonItemPersonimage == null) {
        break missingId;
      }

      id = R.id.dangan_person_item_personname;
      TextView danganPersonItemPersonname = ViewBindings.findChildViewById(rootView, id);
      if (danganPersonItemPersonname == null) {
        break missingId;
      }

      id = R.id.dangan_person_item_persontel;
      TextView danganPersonItemPersontel = ViewBindings.findChildViewById(rootView, id);
      if (danganPersonItemPersontel == null) {
        break missingId;
      }

      id = R.id.dangan_person_swiopen;
      ImageView danganPersonSwiopen = ViewBindings.findChildViewById(rootView, id);
      if (danganPersonSwiopen == null) {
        break missingId;
      }

      id = R.id.swirecy_content;
      LinearLayout swirecyContent = ViewBindings.findChildViewById(rootView, id);
      if (swirecyContent == null) {
        break missingId;
      }

      id = R.id.swirecy_menu;
      // findChildViewById is generic, so the assignment to SwipeItemLayout casts the result. A
      // view of another class at this id throws ClassCastException here rather than giving null.
      SwipeItemLayout swirecyMenu = ViewBindings.findChildViewById(rootView, id);
      if (swirecyMenu == null) {
        break missingId;
      }

      id = R.id.swirecy_move_class;
      TextView swirecyMoveClass = ViewBindings.findChildViewById(rootView, id);
      if (swirecyMoveClass == null) {
        break missingId;
      }

      id = R.id.swirecy_move_delete;
      TextView swirecyMoveDelete = ViewBindings.findChildViewById(rootView, id);
      if (swirecyMoveDelete == null) {
        break missingId;
      }

      id = R.id.swirecy_move_zhuche;
      TextView swirecyMoveZhuche = ViewBindings.findChildViewById(rootView, id);
      if (swirecyMoveZhuche == null) {
        break missingId;
      }

      id = R.id.tv_student_jdfs;
      TextView tvStudentJdfs = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentJdfs == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast of rootView to LinearLayout still
      // throws ClassCastException if the layout root is another type.
      return new DanganPersonItemBinding((LinearLayout) rootView, danganPersonItemCall,
          danganPersonItemGrowrecord, danganPersonItemPersonimage, danganPersonItemPersonname,
          danganPersonItemPersontel, danganPersonSwiopen, swirecyContent, swirecyMenu,
          swirecyMoveClass, swirecyMoveDelete, swirecyMoveZhuche, tvStudentJdfs);
    }
    // id still holds the last id tried, which is the one that failed, and getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
