/*
 * Binds the popup layout to four typed fields, two LinearLayouts and two TextViews, plus its
 * LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind, which
 * looks the four ids up in order and builds the binding only when all are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class PopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popuComment;

  @NonNull
  public final TextView popuCommentText;

  @NonNull
  public final LinearLayout popuPraise;

  @NonNull
  public final TextView popuPraiseText;

  /**
   * Private, so instances come only from bind after all four lookups succeed; no field is ever
   * null.
   */
  private PopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popuComment,
      @NonNull TextView popuCommentText, @NonNull LinearLayout popuPraise,
      @NonNull TextView popuPraiseText) {
    this.rootView = rootView;
    this.popuComment = popuComment;
    this.popuCommentText = popuCommentText;
    this.popuPraise = popuPraise;
    this.popuPraiseText = popuPraiseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; parent only
    // supplies LayoutParams, and attaching happens just below.
    View root = inflater.inflate(R.layout.popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the id that was not found.
    missingId: {
      id = R.id.popu_comment;
      LinearLayout popuComment = ViewBindings.findChildViewById(rootView, id);
      if (popuComment == null) {
        break missingId;
      }

      id = R.id.popu_comment_text;
      TextView popuCommentText = ViewBindings.findChildViewById(rootView, id);
      if (popuCommentText == null) {
        break missingId;
      }

      id = R.id.popu_praise;
      LinearLayout popuPraise = ViewBindings.findChildViewById(rootView, id);
      if (popuPraise == null) {
        break missingId;
      }

      id = R.id.popu_praise_text;
      TextView popuPraiseText = ViewBindings.findChildViewById(rootView, id);
      if (popuPraiseText == null) {
        break missingId;
      }

      return new PopupBinding((LinearLayout) rootView, popuComment, popuCommentText, popuPraise,
          popuPraiseText);
    }
    // For example, if popu_praise is missing, id still holds R.id.popu_praise, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
