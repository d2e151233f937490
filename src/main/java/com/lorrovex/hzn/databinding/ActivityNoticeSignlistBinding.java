/*
 * Binds the activity_notice_signlist layout, with seven required views. These are a list, two
 * radio buttons each paired with a text, the radio group holding the buttons, and a swipe-refresh
 * container. Inflation and binding follow one path: inflate creates the tree, then bind resolves
 * each id below the root and builds the holder only when all seven are present. The fields are
 * final and set once, so callers can keep the binding for the life of the view tree.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class ActivityNoticeSignlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RadioButton signR1;

  @NonNull
  public final TextView signR1Text;

  @NonNull
  public final RadioButton signR2;

  @NonNull
  public final TextView signR2Text;

  @NonNull
  public final RadioGroup signRa;

  @NonNull
  public final SwipeRefreshLayout swi;

  private ActivityNoticeSignlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recy, @NonNull RadioButton signR1, @NonNull TextView signR1Text,
      @NonNull RadioButton signR2, @NonNull TextView signR2Text, @NonNull RadioGroup signRa,
      @NonNull SwipeRefreshLayout swi) {
    this.rootView = rootView;
    this.recy = recy;
    this.signR1 = signR1;
    this.signR1Text = signR1Text;
    this.signR2 = signR2;
    this.signR2Text = signR2Text;
    this.signRa = signRa;
    this.swi = swi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSignlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSignlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Adding to it happens separately below, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_notice_signlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSignlistBinding bind(@NonNull View rootView) {
    int id;
    // Search order is recy, sign_r1, sign_r1_text, sign_r2, sign_r2_text, sign_ra, swi. If both
    // sign_r2 and swi are missing, the message names sign_r2 because it is reached first.
    missingId: {
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.sign_r1;
      // The buttons are found by their own ids, not through signRa, so each must be in the tree
      // below the root even if it sits inside the group.
      RadioButton signR1 = ViewBindings.findChildViewById(rootView, id);
      if (signR1 == null) {
        break missingId;
      }

      id = R.id.sign_r1_text;
      TextView signR1Text = ViewBindings.findChildViewById(rootView, id);
      if (signR1Text == null) {
        break missingId;
      }

      id = R.id.sign_r2;
      RadioButton signR2 = ViewBindings.findChildViewById(rootView, id);
      if (signR2 == null) {
        break missingId;
      }

      id = R.id.sign_r2_text;
      TextView signR2Text = ViewBindings.findChildViewById(rootView, id);
      if (signR2Text == null) {
        break missingId;
      }

      id = R.id.sign_ra;
      RadioGroup signRa = ViewBindings.findChildViewById(rootView, id);
      if (signRa == null) {
        break missingId;
      }

      id = R.id.swi;
      SwipeRefreshLayout swi = ViewBindings.findChildViewById(rootView, id);
      if (swi == null) {
        break missingId;
      }

      // All seven references are known non-null here, which is what allows the fields to be
      // declared @NonNull.
      return new ActivityNoticeSignlistBinding((LinearLayout) rootView, recy, signR1, signR1Text,
          signR2, signR2Text, signRa, swi);
    }
    // id still holds the resource id whose lookup returned null. getResourceName renders it as its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
