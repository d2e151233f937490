/*
 * Gives typed access to the views of the activity_work_order_chat layout, including an EditText, a
 * RecyclerView and the LinearLayout root itself. Callers inflate the layout, which ends in bind,
 * or pass an existing root to bind. bind checks twelve child ids in a fixed order and throws a
 * NullPointerException naming the first one absent. The root is also exposed as rootLine, so it is
 * reachable both through that field and through getRoot(). No binding is built until every
 * required view is present.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityWorkOrderChatBinding implements ViewBinding {
  /**
   * Backs getRoot(); it holds the same object as rootLine.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final TextView line2T1;

  @NonNull
  public final TextView line2T2;

  @NonNull
  public final TextView line2T3;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final TextView paText;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RelativeLayout recyRe;

  /**
   * Refers to the root itself, not to a child, so bind takes it from the view it was given instead
   * of looking it up.
   */
  @NonNull
  public final LinearLayout rootLine;

  /**
   * Private; only bind creates instances, after all twelve lookups have succeeded.
   */
  private ActivityWorkOrderChatBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull EditText edit, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull TextView line2T1, @NonNull TextView line2T2, @NonNull TextView line2T3,
      @NonNull LinearLayout line3, @NonNull TextView paText, @NonNull ImageView pic,
      @NonNull RecyclerView recy, @NonNull RelativeLayout recyRe, @NonNull LinearLayout rootLine) {
    this.rootView = rootView;
    this.commit = commit;
    this.edit = edit;
    this.line1 = line1;
    this.line2 = line2;
    this.line2T1 = line2T1;
    this.line2T2 = line2T2;
    this.line2T3 = line2T3;
    this.line3 = line3;
    this.paText = paText;
    this.pic = pic;
    this.recy = recy;
    this.recyRe = recyRe;
    this.rootLine = rootLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the addView below. A parent
    // passed here still supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_order_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break from this labelled block skips the return and reaches the throw, with id naming the
    // failed lookup. For example, if both line3 and recy were missing, line3 would be reported,
    // since it is checked first.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.edit;
      // Assigning to EditText means a view under this id of another class throws
      // ClassCastException here, not the NullPointerException below.
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line2_t1;
      TextView line2T1 = ViewBindings.findChildViewById(rootView, id);
      if (line2T1 == null) {
        break missingId;
      }

      id = R.id.line2_t2;
      TextView line2T2 = ViewBindings.findChildViewById(rootView, id);
      if (line2T2 == null) {
        break missingId;
      }

      id = R.id.line2_t3;
      TextView line2T3 = ViewBindings.findChildViewById(rootView, id);
      if (line2T3 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.pa_text;
      TextView paText = ViewBindings.findChildViewById(rootView, id);
      if (paText == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.recy_re;
      RelativeLayout recyRe = ViewBindings.findChildViewById(rootView, id);
      if (recyRe == null) {
        break missingId;
      }

      // The root view needs no lookup or null check: it is the view bind was given. The cast fails
      // with ClassCastException if that view is not a LinearLayout.
      LinearLayout rootLine = (LinearLayout) rootView;

      // rootView is passed twice, once as the root and once as rootLine, so both fields hold the
      // same LinearLayout.
      return new ActivityWorkOrderChatBinding((LinearLayout) rootView, commit, edit, line1, line2,
          line2T1, line2T2, line2T3, line3, paText, pic, recy, recyRe, rootLine);
    }
    // Converts the failed int id to its package:type/entry name, so the exception text identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
