/*
 * Holds final references to the memo, pic_recy, result and title views of the item_student_deails
 * layout under its LinearLayout root. inflate builds the tree, attaches it if asked, and calls
 * bind. bind finds each child by id in that order and returns a binding only when all four exist;
 * otherwise it throws, naming the first missing id.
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

public final class ItemStudentDeailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView memo;

  /**
   * A RecyclerView nested in the item; the binding only finds it, so setting its adapter and
   * layout manager is up to the caller.
   */
  @NonNull
  public final RecyclerView picRecy;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView title;

  private ItemStudentDeailsBinding(@NonNull LinearLayout rootView, @NonNull TextView memo,
      @NonNull RecyclerView picRecy, @NonNull TextView result, @NonNull TextView title) {
    this.rootView = rootView;
    this.memo = memo;
    this.picRecy = picRecy;
    this.result = result;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentDeailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentDeailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params at this step; attaching comes after.
    View root = inflater.inflate(R.layout.item_student_deails, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentDeailsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.memo;
      TextView memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      // If memo was found but this view is not, the break leaves id at R.id.pic_recy, so the
      // message names pic_recy.
      id = R.id.pic_recy;
      RecyclerView picRecy = ViewBindings.findChildViewById(rootView, id);
      if (picRecy == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, or a ClassCastException is thrown.
      return new ItemStudentDeailsBinding((LinearLayout) rootView, memo, picRecy, result, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
