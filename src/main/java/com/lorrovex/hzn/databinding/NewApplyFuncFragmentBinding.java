/*
 * Binds the new_apply_func_fragment layout: a LinearLayout root holding four RadioButtons, a
 * RadioGroup, a RecyclerView and an included block with id no_content. bind checks no_content
 * first and wraps it with NocontentBinding.bind. It then checks r1 to r4, ra and recy, and builds
 * the object only when every lookup has succeeded. The first missing id is thrown as a
 * NullPointerException that names it.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class NewApplyFuncFragmentBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw View; callers use the NocontentBinding built in bind
   * instead of the view found for no_content.
   */
  @androidx.annotation.NonNull
  public final NocontentBinding noContent;

  @androidx.annotation.NonNull
  public final RadioButton r1;

  @androidx.annotation.NonNull
  public final RadioButton r2;

  @androidx.annotation.NonNull
  public final RadioButton r3;

  @androidx.annotation.NonNull
  public final RadioButton r4;

  @androidx.annotation.NonNull
  public final RadioGroup ra;

  @androidx.annotation.NonNull
  public final RecyclerView recy;

  /**
   * Called only from bind, once all seven lookups have passed.
   */
  private NewApplyFuncFragmentBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull NocontentBinding noContent, @androidx.annotation.NonNull RadioButton r1,
      @androidx.annotation.NonNull RadioButton r2, @androidx.annotation.NonNull RadioButton r3,
      @androidx.annotation.NonNull RadioButton r4, @androidx.annotation.NonNull RadioGroup ra,
      @androidx.annotation.NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.noContent = noContent;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.r4 = r4;
    this.ra = ra;
    this.recy = recy;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static NewApplyFuncFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NewApplyFuncFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens after inflation and before bind, so bind sees the same root whether or not
    // it was added to parent.
    View root = inflater.inflate(R.layout.new_apply_func_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NewApplyFuncFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.no_content;
      // Looked up as a plain View because its wrapper is built from it next; a null here breaks
      // out before NocontentBinding.bind is ever called.
      View noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }
      // Runs before r1 is checked, so anything this nested bind throws surfaces ahead of a missing
      // radio button.
      NocontentBinding binding_noContent = NocontentBinding.bind(noContent);

      id = R.id.r1;
      RadioButton r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RadioButton r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      RadioButton r3 = ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.r4;
      RadioButton r4 = ViewBindings.findChildViewById(rootView, id);
      if (r4 == null) {
        break missingId;
      }

      // ra is looked up by its own id, not reached through the buttons, so each of the five radio
      // views must carry its id in the layout.
      id = R.id.ra;
      RadioGroup ra = ViewBindings.findChildViewById(rootView, id);
      if (ra == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      return new NewApplyFuncFragmentBinding((LinearLayout) rootView, binding_noContent, r1, r2, r3,
          r4, ra, recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
