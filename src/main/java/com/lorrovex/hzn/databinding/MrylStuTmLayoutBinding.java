/*
 * Binds the mryl_stu_tm_layout resource: a LinearLayout root containing a LinearLayout, two
 * RadioButtons and two TextViews. Both inflate overloads produce the view tree and delegate to
 * bind. bind checks the five ids in order and builds a binding that holds references to them. If
 * any id is absent, bind throws instead. The binding keeps only view references.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class MrylStuTmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested LinearLayout found by id, distinct from the private root.
   */
  @NonNull
  public final LinearLayout mrylStuTmContent;

  @NonNull
  public final RadioButton mrylStuTmR1;

  @NonNull
  public final TextView mrylStuTmR1Text;

  @NonNull
  public final RadioButton mrylStuTmR2;

  @NonNull
  public final TextView mrylStuTmR2Text;

  /**
   * The constructor is private so callers must go through bind, which guarantees that no field is
   * null.
   */
  private MrylStuTmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mrylStuTmContent, @NonNull RadioButton mrylStuTmR1,
      @NonNull TextView mrylStuTmR1Text, @NonNull RadioButton mrylStuTmR2,
      @NonNull TextView mrylStuTmR2Text) {
    this.rootView = rootView;
    this.mrylStuTmContent = mrylStuTmContent;
    this.mrylStuTmR1 = mrylStuTmR1;
    this.mrylStuTmR1Text = mrylStuTmR1Text;
    this.mrylStuTmR2 = mrylStuTmR2;
    this.mrylStuTmR2Text = mrylStuTmR2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MrylStuTmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A parent-less inflate: the root's layout params stay unset until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MrylStuTmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root parent-appropriate layout params.
    // The addView below attaches it only when asked, and it needs parent to be non-null in that
    // case.
    View root = inflater.inflate(R.layout.mryl_stu_tm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MrylStuTmLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The content container is checked first, so a layout missing it is reported as
      // mryl_stu_tm_content, whatever else is also missing.
      id = R.id.mryl_stu_tm_content;
      LinearLayout mrylStuTmContent = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuTmContent == null) {
        break missingId;
      }

      id = R.id.mryl_stu_tm_r1;
      RadioButton mrylStuTmR1 = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuTmR1 == null) {
        break missingId;
      }

      id = R.id.mryl_stu_tm_r1_text;
      TextView mrylStuTmR1Text = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuTmR1Text == null) {
        break missingId;
      }

      id = R.id.mryl_stu_tm_r2;
      RadioButton mrylStuTmR2 = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuTmR2 == null) {
        break missingId;
      }

      id = R.id.mryl_stu_tm_r2_text;
      TextView mrylStuTmR2Text = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuTmR2Text == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. A root that is not a LinearLayout still throws
      // ClassCastException at this cast.
      return new MrylStuTmLayoutBinding((LinearLayout) rootView, mrylStuTmContent, mrylStuTmR1,
          mrylStuTmR1Text, mrylStuTmR2, mrylStuTmR2Text);
    }
    // The break leaves id at the lookup that failed, for example R.id.mryl_stu_tm_r2 when only
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
