/*
 * Binds the add_task_layout screen: a LinearLayout root with a title EditText, the app's
 * MyRichView, picture and voice CheckBoxes, and commit, completion-time and push-user TextViews.
 * bind finds all seven in a fixed order and either returns a binding holding them or throws,
 * naming the first missing id. The inflate overloads just build the tree before calling it.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.MyRichView;

public final class AddTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addtaskCommit;

  @NonNull
  public final TextView addtaskCompletetime;

  /**
   * CheckBox rather than a plain TextView, so callers can read a checked state from it.
   */
  @NonNull
  public final CheckBox addtaskPic;

  @NonNull
  public final TextView addtaskPushuser;

  /**
   * Must be the app's MyRichView or a subclass; the lookup's result is cast to that type when
   * assigned.
   */
  @NonNull
  public final MyRichView addtaskRichview;

  @NonNull
  public final EditText addtaskTitle;

  @NonNull
  public final CheckBox addtaskVoice;

  /**
   * Three TextViews and two CheckBoxes are passed by position, so swapping two of the same type
   * would compile but bind them wrongly.
   */
  private AddTaskLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addtaskCommit,
      @NonNull TextView addtaskCompletetime, @NonNull CheckBox addtaskPic,
      @NonNull TextView addtaskPushuser, @NonNull MyRichView addtaskRichview,
      @NonNull EditText addtaskTitle, @NonNull CheckBox addtaskVoice) {
    this.rootView = rootView;
    this.addtaskCommit = addtaskCommit;
    this.addtaskCompletetime = addtaskCompletetime;
    this.addtaskPic = addtaskPic;
    this.addtaskPushuser = addtaskPushuser;
    this.addtaskRichview = addtaskRichview;
    this.addtaskTitle = addtaskTitle;
    this.addtaskVoice = addtaskVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which is what bind casts; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.add_task_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTaskLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addtask_commit;
      TextView addtaskCommit = ViewBindings.findChildViewById(rootView, id);
      if (addtaskCommit == null) {
        break missingId;
      }

      id = R.id.addtask_completetime;
      TextView addtaskCompletetime = ViewBindings.findChildViewById(rootView, id);
      if (addtaskCompletetime == null) {
        break missingId;
      }

      id = R.id.addtask_pic;
      // A view with this id that is not a CheckBox causes ClassCastException at this assignment,
      // not the missing-view exception.
      CheckBox addtaskPic = ViewBindings.findChildViewById(rootView, id);
      if (addtaskPic == null) {
        break missingId;
      }

      id = R.id.addtask_pushuser;
      TextView addtaskPushuser = ViewBindings.findChildViewById(rootView, id);
      if (addtaskPushuser == null) {
        break missingId;
      }

      id = R.id.addtask_richview;
      MyRichView addtaskRichview = ViewBindings.findChildViewById(rootView, id);
      if (addtaskRichview == null) {
        break missingId;
      }

      id = R.id.addtask_title;
      EditText addtaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (addtaskTitle == null) {
        break missingId;
      }

      id = R.id.addtask_voice;
      CheckBox addtaskVoice = ViewBindings.findChildViewById(rootView, id);
      if (addtaskVoice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a layout lacking addtask_voice breaks out
      // at the last check after six successful ones.
      return new AddTaskLayoutBinding((LinearLayout) rootView, addtaskCommit, addtaskCompletetime,
          addtaskPic, addtaskPushuser, addtaskRichview, addtaskTitle, addtaskVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
