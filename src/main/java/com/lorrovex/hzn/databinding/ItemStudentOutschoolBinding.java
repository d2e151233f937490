/*
 * Wraps the item_student_outschool layout as a typed holder: inflate builds the view tree, and
 * bind looks up the eight child views by id and passes them, with the LinearLayout root, to the
 * private constructor. Callers read the public fields to fill in each row. The binding keeps
 * nothing but view references, and bind has to succeed before any field can be used.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemStudentOutschoolBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and bind fills it by casting the view it is
   * given to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView itemOushcoolCammer;

  public final TextView itemOushcoolDevice;

  public final TextView itemOushcoolOrg;

  public final TextView itemOushcoolOuttime;

  public final LinearLayout itemOushcoolOuttimeLine;

  public final TextView itemOushcoolState;

  public final TextView itemOushcoolTea;

  public final TextView itemOushcoolZhenduiTime;

  private ItemStudentOutschoolBinding(LinearLayout rootView,
      TextView itemOushcoolCammer, TextView itemOushcoolDevice,
      TextView itemOushcoolOrg, TextView itemOushcoolOuttime,
      LinearLayout itemOushcoolOuttimeLine, TextView itemOushcoolState,
      TextView itemOushcoolTea, TextView itemOushcoolZhenduiTime) {
    this.rootView = rootView;
    this.itemOushcoolCammer = itemOushcoolCammer;
    this.itemOushcoolDevice = itemOushcoolDevice;
    this.itemOushcoolOrg = itemOushcoolOrg;
    this.itemOushcoolOuttime = itemOushcoolOuttime;
    this.itemOushcoolOuttimeLine = itemOushcoolOuttimeLine;
    this.itemOushcoolState = itemOushcoolState;
    this.itemOushcoolTea = itemOushcoolTea;
    this.itemOushcoolZhenduiTime = itemOushcoolZhenduiTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  public static ItemStudentOutschoolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStudentOutschoolBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is done in the next step, so
    // bind always receives the layout's own root. If attachToParent is true, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_student_outschool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns the binding only when all eight are
   * found. The first null lookup ends the search, so the error names that view even if later ones
   * are missing too. A root that is not a LinearLayout fails the cast with ClassCastException.
   */
  public static ItemStudentOutschoolBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.item_oushcool_cammer;
      TextView itemOushcoolCammer = ViewBindings.findChildViewById(rootView, id);
      if (itemOushcoolCammer == null) {
        break missingId;
      }

      id = R.id.item_oushcool_device;
      TextView itemOushcoolDevice = ViewBindings.findChildViewById(rootView, id);
      if (itemOushcoolDevice == null) {
        break missingId;
      }

      id = R.id.item_oushcool_org;
      TextView itemOushcoolOrg = ViewBindings.findChildViewById(rootView, id);
      if (itemOushcoolOrg == null) {
        break missingId;
      }

      id = R.id.item_oushcool_outtime;
      TextView itemOushcoolOuttime = ViewBindings.findChildViewById(rootView, id);
      if (itemOushcoolOuttime == null) {
        break missingId;
      }

      id = R.id.item_oushcool_outtime_line;
      LinearLayout itemOushcoolOuttimeLine = ViewBindings.findChildViewById(rootView, id);
      if (itemOushcoolOuttimeLine == null) {
        break missingId;
      }

      id = R.id.item_oushcool_state;
      TextView itemOushcoolState = ViewBindings.findChildViewById(rootView, id);
      if (itemOushcoolState == null) {
        break missingId;
      }

      id = R.id.item_oushcool_tea;
      TextView itemOushcoolTea = ViewBindings.findChildViewById(rootView, id);
      if (itemOushcoolTea == null) {
        break missingId;
      }

      id = R.id.item_oushcool_zhendui_time;
      TextView itemOushcoolZhenduiTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOushcoolZhenduiTime == null) {
        break missingId;
      }

      return new ItemStudentOutschoolBinding((LinearLayout) rootView, itemOushcoolCammer,
          itemOushcoolDevice, itemOushcoolOrg, itemOushcoolOuttime, itemOushcoolOuttimeLine,
          itemOushcoolState, itemOushcoolTea, itemOushcoolZhenduiTime);
    }
    // Turns the numeric id into its resource name so the message identifies the view, in the form
    // package:id/item_oushcool_state when the state view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
