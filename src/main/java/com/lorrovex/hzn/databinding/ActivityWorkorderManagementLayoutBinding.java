/*
 * Gives typed access to the views of the activity_workorder_management_layout layout: a nested
 * NocontentBinding, a RadioGroup with three RadioButtons, a RecyclerView and a TextView under a
 * LinearLayout root. Inflating ends in bind, which checks seven ids in order. bind builds the
 * nested binding as soon as its view is found, and throws a NullPointerException naming the first
 * id that is absent.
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

public final class ActivityWorkorderManagementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the include under the nocontent id, wrapped by NocontentBinding.bind rather than kept as
   * a raw view.
   */
  @NonNull
  public final NocontentBinding nocontent;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioClose;

  @NonNull
  public final RadioButton radioOpen;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView swiText;

  /**
   * Private; bind calls it only after every one of the seven lookups has succeeded.
   */
  private ActivityWorkorderManagementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NocontentBinding nocontent, @NonNull RadioGroup radio, @NonNull RadioButton radioAll,
      @NonNull RadioButton radioClose, @NonNull RadioButton radioOpen,
      @NonNull RecyclerView recy, @NonNull TextView swiText) {
    this.rootView = rootView;
    this.nocontent = nocontent;
    this.radio = radio;
    this.radioAll = radioAll;
    this.radioClose = radioClose;
    this.radioOpen = radioOpen;
    this.recy = recy;
    this.swiText = swiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkorderManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkorderManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent supplies only layout params, and attaching is
    // done by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_workorder_management_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkorderManagementLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break here skips the return and reaches the throw with id holding the failed lookup. For
    // example, with radio_close and swi_text both missing, radio_close is reported.
    missingId: {
      id = R.id.nocontent;
      View nocontent = ViewBindings.findChildViewById(rootView, id);
      if (nocontent == null) {
        break missingId;
      }
      // The nested binding is built before the remaining six ids are checked, so any exception it
      // raises ends bind first.
      NocontentBinding binditNocontent = NocontentBinding.bind(nocontent);

      id = R.id.radio;
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.radio_all;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_close;
      RadioButton radioClose = ViewBindings.findChildViewById(rootView, id);
      if (radioClose == null) {
        break missingId;
      }

      id = R.id.radio_open;
      RadioButton radioOpen = ViewBindings.findChildViewById(rootView, id);
      if (radioOpen == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.swi_text;
      TextView swiText = ViewBindings.findChildViewById(rootView, id);
      if (swiText == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityWorkorderManagementLayoutBinding((LinearLayout) rootView, binditNocontent,
          radio, radioAll, radioClose, radioOpen, recy, swiText);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
