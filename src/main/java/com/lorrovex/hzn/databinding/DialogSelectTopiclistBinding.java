/*
 * Collects five views of the dialog_select_topiclist layout, under a LinearLayout root, into one
 * object: a LinearLayout, a RecyclerView and three TextViews. Both inflate methods inflate the
 * layout and finish in bind, which can also wrap a root inflated elsewhere. bind checks all five
 * IDs in a fixed order before building the object, so no field is ever null. The first view not
 * found raises a NullPointerException carrying its resource name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DialogSelectTopiclistBinding implements ViewBinding {
  /**
   * Root passed to bind; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStlButton;

  /**
   * Typed RecyclerView because bind looks up lv_stl_topicList with that type, so RecyclerView
   * methods need no cast.
   */
  @NonNull
  public final RecyclerView lvStlTopicList;

  @NonNull
  public final TextView tvStlCancel;

  @NonNull
  public final TextView tvStlSubmit;

  @NonNull
  public final TextView tvStlTitle;

  /**
   * Private, so the only path to an instance is through bind's null checks.
   */
  private DialogSelectTopiclistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStlButton, @NonNull RecyclerView lvStlTopicList,
      @NonNull TextView tvStlCancel, @NonNull TextView tvStlSubmit, @NonNull TextView tvStlTitle) {
    this.rootView = rootView;
    this.llStlButton = llStlButton;
    this.lvStlTopicList = lvStlTopicList;
    this.tvStlCancel = tvStlCancel;
    this.tvStlSubmit = tvStlSubmit;
    this.tvStlTitle = tvStlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout_ attributes are not turned into LayoutParams at
   * inflate time.
   */
  @NonNull
  public static DialogSelectTopiclistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView on null throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogSelectTopiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters, then adds the root
    // separately when asked.
    View root = inflater.inflate(R.layout.dialog_select_topiclist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTopiclistBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the missing view's ID in it.
    int id;
    // Any null lookup breaks to the error path; with both tv_stl_cancel and tv_stl_title absent,
    // tv_stl_cancel is reported because it is checked first.
    missingId: {
      id = R.id.ll_stl_button;
      LinearLayout llStlButton = ViewBindings.findChildViewById(rootView, id);
      if (llStlButton == null) {
        break missingId;
      }

      id = R.id.lv_stl_topicList;
      RecyclerView lvStlTopicList = ViewBindings.findChildViewById(rootView, id);
      if (lvStlTopicList == null) {
        break missingId;
      }

      id = R.id.tv_stl_cancel;
      TextView tvStlCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvStlCancel == null) {
        break missingId;
      }

      id = R.id.tv_stl_submit;
      TextView tvStlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvStlSubmit == null) {
        break missingId;
      }

      id = R.id.tv_stl_title;
      TextView tvStlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStlTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogSelectTopiclistBinding((LinearLayout) rootView, llStlButton, lvStlTopicList,
          tvStlCancel, tvStlSubmit, tvStlTitle);
    }
    // Resolves the numeric ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
