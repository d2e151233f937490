/*
 * Binds the item_dutylist layout to typed view references. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds seven required children under a LinearLayout root
 * and keeps them, with the root, in final fields. Code that already holds an inflated view calls
 * bind directly. The fields point at the views inside the tree, so changes made through them
 * change those views.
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

import com.lorrovex.hzn.R;

public final class ItemDutylistBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the given view to LinearLayout, so a
   * layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkBg;

  @NonNull
  public final TextView chengyuan;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout questionView;

  @NonNull
  public final TextView sort;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView zuzhang;

  private ItemDutylistBinding(@NonNull LinearLayout rootView, @NonNull TextView checkBg,
      @NonNull TextView chengyuan, @NonNull TextView name, @NonNull LinearLayout questionView,
      @NonNull TextView sort, @NonNull TextView state, @NonNull TextView zuzhang) {
    this.rootView = rootView;
    this.checkBg = checkBg;
    this.chengyuan = chengyuan;
    this.name = name;
    this.questionView = questionView;
    this.sort = sort;
    this.state = state;
    this.zuzhang = zuzhang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDutylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no container params, and the view comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDutylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, while a
    // non-null parent still supplies layout params; bind needs that root.
    View root = inflater.inflate(R.layout.item_dutylist, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDutylistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id holds the last ID tried, so after a break it names the first child not found; with
    // check_bg and state both absent, check_bg is reported.
    missingId: {
      id = R.id.check_bg;
      TextView checkBg = ViewBindings.findChildViewById(rootView, id);
      if (checkBg == null) {
        break missingId;
      }

      id = R.id.chengyuan;
      TextView chengyuan = ViewBindings.findChildViewById(rootView, id);
      if (chengyuan == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.question_view;
      LinearLayout questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.zuzhang;
      TextView zuzhang = ViewBindings.findChildViewById(rootView, id);
      if (zuzhang == null) {
        break missingId;
      }

      return new ItemDutylistBinding((LinearLayout) rootView, checkBg, chengyuan, name, questionView,
          sort, state, zuzhang);
    }
    // getResourceName yields a name of the form package:id/entry for the message; the label and
    // this local can share the name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
