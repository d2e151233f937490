/*
 * Binds the activity_newchoice_person layout: a LinearLayout root with an ImageView, an EditText
 * and a RecyclerView beneath it. Both inflate methods end in bind, which checks the three views in
 * turn. It then either returns a binding whose fields never change or throws, naming the first
 * missing ID.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * No instance can be built except through bind, because the constructor is private.
 */
public final class ActivityNewchoicePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView queryDelete;

  @NonNull
  public final EditText queryEdit;

  @NonNull
  public final RecyclerView recy;

  private ActivityNewchoicePersonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView queryDelete, @NonNull EditText queryEdit, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.queryDelete = queryDelete;
    this.queryEdit = queryEdit;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewchoicePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewchoicePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent.
    // Attaching, when requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_newchoice_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewchoicePersonBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.query_delete;
      ImageView queryDelete = ViewBindings.findChildViewById(rootView, id);
      if (queryDelete == null) {
        break missingId;
      }

      id = R.id.query_edit;
      EditText queryEdit = ViewBindings.findChildViewById(rootView, id);
      if (queryEdit == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      return new ActivityNewchoicePersonBinding((LinearLayout) rootView, queryDelete, queryEdit,
          recy);
    }
    // After a break, id holds the first ID that failed, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
