/*
 * Maps the pop_qiehuan_layout layout onto typed fields: a LinearLayout root, two TextViews, an
 * inner LinearLayout, a RadioGroup, three RadioButtons and a RecyclerView. inflate builds the view
 * tree and hands it to bind, which looks up the eight children by id in a fixed order and passes
 * them to the private constructor. A binding exists only when all eight resolve. The first missing
 * child stops the lookup and is reported by name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class PopQiehuanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choiceDevice;

  @NonNull
  public final TextView commit;

  /**
   * This is the child LinearLayout under diss_line, separate from the root.
   */
  @NonNull
  public final LinearLayout dissLine;

  /**
   * rb1, rb2 and rb3 are bound as separate fields, and bind looks them up from the root rather
   * than through ra.
   */
  @NonNull
  public final RadioGroup ra;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RecyclerView recy;

  private PopQiehuanLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView choiceDevice,
      @NonNull TextView commit, @NonNull LinearLayout dissLine, @NonNull RadioGroup ra,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.choiceDevice = choiceDevice;
    this.commit = commit;
    this.dissLine = dissLine;
    this.ra = ra;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQiehuanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQiehuanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // without adding the root. addView then attaches only when asked, and needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.pop_qiehuan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQiehuanLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in constructor-argument order. If choice_device and commit resolve but
    // diss_line is absent, the break leaves id as R.id.diss_line and the two views already found
    // are dropped.
    missingId: {
      id = R.id.choice_device;
      TextView choiceDevice = ViewBindings.findChildViewById(rootView, id);
      if (choiceDevice == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.diss_line;
      LinearLayout dissLine = ViewBindings.findChildViewById(rootView, id);
      if (dissLine == null) {
        break missingId;
      }

      id = R.id.ra;
      RadioGroup ra = ViewBindings.findChildViewById(rootView, id);
      if (ra == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      return new PopQiehuanLayoutBinding((LinearLayout) rootView, choiceDevice, commit, dissLine,
          ra, rb1, rb2, rb3, recy);
    }
    // Converts the failing id to its resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
