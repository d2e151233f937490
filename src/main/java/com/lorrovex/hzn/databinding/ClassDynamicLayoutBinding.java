/*
 * Binds the class_dynamic_layout tree to eight public final fields, among them an EditText, a
 * RecyclerView and a SwipeRefreshLayout, under a LinearLayout root. The inflate overloads only
 * create the views and delegate to bind. bind checks the ids in declaration order and either
 * returns a fully populated instance or throws a NullPointerException carrying the name of the
 * first id absent from the layout.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ClassDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classCulture;

  @NonNull
  public final RecyclerView classDynamicRecy;

  /**
   * Typed as the androidx SwipeRefreshLayout, so the layout must use that class or a subclass for
   * this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout classDynamicSwipe;

  /**
   * Its id spells pinglun, while the two ids that follow spell pinlun; each field name tracks its
   * own id, so a renamed id in the layout must match exactly.
   */
  @NonNull
  public final EditText dynamicAllListPinglunEdit;

  @NonNull
  public final LinearLayout dynamicAllListPinlunLine;

  @NonNull
  public final TextView dynamicAllListPinlunTextview;

  @NonNull
  public final TextView showClass;

  @NonNull
  public final LinearLayout switchClassLine;

  private ClassDynamicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classCulture, @NonNull RecyclerView classDynamicRecy,
      @NonNull SwipeRefreshLayout classDynamicSwipe, @NonNull EditText dynamicAllListPinglunEdit,
      @NonNull LinearLayout dynamicAllListPinlunLine,
      @NonNull TextView dynamicAllListPinlunTextview, @NonNull TextView showClass,
      @NonNull LinearLayout switchClassLine) {
    this.rootView = rootView;
    this.classCulture = classCulture;
    this.classDynamicRecy = classDynamicRecy;
    this.classDynamicSwipe = classDynamicSwipe;
    this.dynamicAllListPinglunEdit = dynamicAllListPinglunEdit;
    this.dynamicAllListPinlunLine = dynamicAllListPinlunLine;
    this.dynamicAllListPinlunTextview = dynamicAllListPinlunTextview;
    this.showClass = showClass;
    this.switchClassLine = switchClassLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.class_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassDynamicLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order, so with several views absent, the earliest in that order is the
    // one reported, e.g. class_culture before show_class.
    missingId: {
      id = R.id.class_culture;
      TextView classCulture = ViewBindings.findChildViewById(rootView, id);
      if (classCulture == null) {
        break missingId;
      }

      id = R.id.class_dynamic_recy;
      RecyclerView classDynamicRecy = ViewBindings.findChildViewById(rootView, id);
      if (classDynamicRecy == null) {
        break missingId;
      }

      id = R.id.class_dynamic_swipe;
      SwipeRefreshLayout classDynamicSwipe = ViewBindings.findChildViewById(rootView, id);
      if (classDynamicSwipe == null) {
        break missingId;
      }

      id = R.id.dynamic_all_list_pinglun_edit;
      EditText dynamicAllListPinglunEdit = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAllListPinglunEdit == null) {
        break missingId;
      }

      id = R.id.dynamic_all_list_pinlun_line;
      LinearLayout dynamicAllListPinlunLine = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAllListPinlunLine == null) {
        break missingId;
      }

      id = R.id.dynamic_all_list_pinlun_textview;
      TextView dynamicAllListPinlunTextview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAllListPinlunTextview == null) {
        break missingId;
      }

      id = R.id.show_class;
      TextView showClass = ViewBindings.findChildViewById(rootView, id);
      if (showClass == null) {
        break missingId;
      }

      id = R.id.switch_class_line;
      LinearLayout switchClassLine = ViewBindings.findChildViewById(rootView, id);
      if (switchClassLine == null) {
        break missingId;
      }

      // All eight lookups have passed at this point; the cast is the one remaining check and fails
      // with ClassCastException for a non-LinearLayout root.
      return new ClassDynamicLayoutBinding((LinearLayout) rootView, classCulture, classDynamicRecy,
          classDynamicSwipe, dynamicAllListPinglunEdit, dynamicAllListPinlunLine,
          dynamicAllListPinlunTextview, showClass, switchClassLine);
    }
    // Resolves the id to its resource name, so the message names the absent view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
