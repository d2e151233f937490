/*
 * Binds the new_apply_func_show_item layout into sixteen final fields: a LinearLayout root whose
 * descendants include LinearLayouts, TextViews, ImageViews, a RecyclerView and a Switch. bind runs
 * fifteen lookups by id in field order, from choice_click through swi_title. The sixteenth field,
 * vContainer, is the root itself rather than a looked-up child. bind calls the private constructor
 * only after every id is found, and the first missing one is thrown as a NullPointerException that
 * names it. getRoot and vContainer therefore return the same object.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class NewApplyFuncShowItemBinding implements ViewBinding {
  /**
   * Same instance as vContainer; both come from casting the view passed to bind.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout choiceClick;

  @androidx.annotation.NonNull
  public final LinearLayout choiceLine;

  @androidx.annotation.NonNull
  public final TextView choiceTime;

  @androidx.annotation.NonNull
  public final TextView choiceTitle;

  @androidx.annotation.NonNull
  public final ImageView ivIsEdit;

  @androidx.annotation.NonNull
  public final LinearLayout picLine;

  @androidx.annotation.NonNull
  public final TextView picName;

  @androidx.annotation.NonNull
  public final RecyclerView picRecy;

  @androidx.annotation.NonNull
  public final ImageView signImage;

  @androidx.annotation.NonNull
  public final LinearLayout signLine;

  @androidx.annotation.NonNull
  public final TextView signName;

  @androidx.annotation.NonNull
  public final TextView signText;

  /**
   * Typed as android.widget.Switch; if the view with id swi were of another class, the assignment
   * in bind would fail with a ClassCastException rather than the missing-view error.
   */
  @androidx.annotation.NonNull
  public final Switch swi;

  @androidx.annotation.NonNull
  public final LinearLayout swiLine;

  @androidx.annotation.NonNull
  public final TextView swiTitle;

  /**
   * Has no id of its own: bind fills it with the root, so it is never null once the root cast
   * succeeds.
   */
  @androidx.annotation.NonNull
  public final LinearLayout vContainer;

  /**
   * Receives the root twice, as rootView and as vContainer, plus the fifteen views that bind found
   * and already checked.
   */
  private NewApplyFuncShowItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout choiceClick,
      @androidx.annotation.NonNull LinearLayout choiceLine, @androidx.annotation.NonNull TextView choiceTime,
      @androidx.annotation.NonNull TextView choiceTitle, @androidx.annotation.NonNull ImageView ivIsEdit,
      @androidx.annotation.NonNull LinearLayout picLine, @androidx.annotation.NonNull TextView picName,
      @androidx.annotation.NonNull RecyclerView picRecy, @androidx.annotation.NonNull ImageView signImage,
      @androidx.annotation.NonNull LinearLayout signLine, @androidx.annotation.NonNull TextView signName,
      @androidx.annotation.NonNull TextView signText, @androidx.annotation.NonNull Switch swi,
      @androidx.annotation.NonNull LinearLayout swiLine, @androidx.annotation.NonNull TextView swiTitle,
      @androidx.annotation.NonNull LinearLayout vContainer) {
    this.rootView = rootView;
    this.choiceClick = choiceClick;
    this.choiceLine = choiceLine;
    this.choiceTime = choiceTime;
    this.choiceTitle = choiceTitle;
    this.ivIsEdit = ivIsEdit;
    this.picLine = picLine;
    this.picName = picName;
    this.picRecy = picRecy;
    this.signImage = signImage;
    this.signLine = signLine;
    this.signName = signName;
    this.signText = signText;
    this.swi = swi;
    this.swiLine = swiLine;
    this.swiTitle = swiTitle;
    this.vContainer = vContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static NewApplyFuncShowItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NewApplyFuncShowItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout parameters come from parent when one is given; with attachToParent true, a null
    // parent would throw at addView.
    View root = inflater.inflate(R.layout.new_apply_func_show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NewApplyFuncShowItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // Fifteen checks share one id variable, and the value left in it when a break fires is the id
    // that failed. For example, a layout without pic_recy stops after pic_name with id equal to
    // R.id.pic_recy, and sign_image onward are never searched.
    missingId: {
      id = R.id.choice_click;
      LinearLayout choiceClick = ViewBindings.findChildViewById(rootView, id);
      if (choiceClick == null) {
        break missingId;
      }

      id = R.id.choice_line;
      LinearLayout choiceLine = ViewBindings.findChildViewById(rootView, id);
      if (choiceLine == null) {
        break missingId;
      }

      id = R.id.choice_time;
      TextView choiceTime = ViewBindings.findChildViewById(rootView, id);
      if (choiceTime == null) {
        break missingId;
      }

      id = R.id.choice_title;
      TextView choiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (choiceTitle == null) {
        break missingId;
      }

      // iv_is_edit is checked between the choice views and the pic views, matching the field
      // order; reordering these blocks changes which id is reported when several are absent.
      id = R.id.iv_is_edit;
      ImageView ivIsEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivIsEdit == null) {
        break missingId;
      }

      id = R.id.pic_line;
      LinearLayout picLine = ViewBindings.findChildViewById(rootView, id);
      if (picLine == null) {
        break missingId;
      }

      id = R.id.pic_name;
      TextView picName = ViewBindings.findChildViewById(rootView, id);
      if (picName == null) {
        break missingId;
      }

      id = R.id.pic_recy;
      RecyclerView picRecy = ViewBindings.findChildViewById(rootView, id);
      if (picRecy == null) {
        break missingId;
      }

      id = R.id.sign_image;
      ImageView signImage = ViewBindings.findChildViewById(rootView, id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.sign_line;
      LinearLayout signLine = ViewBindings.findChildViewById(rootView, id);
      if (signLine == null) {
        break missingId;
      }

      id = R.id.sign_name;
      TextView signName = ViewBindings.findChildViewById(rootView, id);
      if (signName == null) {
        break missingId;
      }

      id = R.id.sign_text;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.swi;
      Switch swi = ViewBindings.findChildViewById(rootView, id);
      if (swi == null) {
        break missingId;
      }

      id = R.id.swi_line;
      LinearLayout swiLine = ViewBindings.findChildViewById(rootView, id);
      if (swiLine == null) {
        break missingId;
      }

      id = R.id.swi_title;
      TextView swiTitle = ViewBindings.findChildViewById(rootView, id);
      if (swiTitle == null) {
        break missingId;
      }

      // Not a lookup: the root view is reused, so this step can never send control to the throw.
      LinearLayout vContainer = (LinearLayout) rootView;

      // The cast just above already succeeded, so this second cast of the same root cannot fail.
      return new NewApplyFuncShowItemBinding((LinearLayout) rootView, choiceClick, choiceLine,
          choiceTime, choiceTitle, ivIsEdit, picLine, picName, picRecy, signImage, signLine,
          signName, signText, swi, swiLine, swiTitle, vContainer);
    }
    // Reached only through a break, so id always matches a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
