/*
 * Binds the classquestion_xiangqing_item layout, a LinearLayout holding three text views and a
 * CircleImageView, to typed fields. inflate creates the layout without attaching it inside the
 * inflater, adds it to parent only on request, and passes the root to bind. bind resolves the four
 * children in order and either returns an instance or throws for the first one missing.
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
import com.lorrovex.hzn.views.CircleImageView;

public final class ClassquestionXiangqingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classquestionXiangqingItemContent;

  @NonNull
  public final CircleImageView classquestionXiangqingItemImage;

  @NonNull
  public final TextView classquestionXiangqingItemName;

  @NonNull
  public final TextView classquestionXiangqingItemTime;

  private ClassquestionXiangqingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classquestionXiangqingItemContent,
      @NonNull CircleImageView classquestionXiangqingItemImage,
      @NonNull TextView classquestionXiangqingItemName,
      @NonNull TextView classquestionXiangqingItemTime) {
    this.rootView = rootView;
    this.classquestionXiangqingItemContent = classquestionXiangqingItemContent;
    this.classquestionXiangqingItemImage = classquestionXiangqingItemImage;
    this.classquestionXiangqingItemName = classquestionXiangqingItemName;
    this.classquestionXiangqingItemTime = classquestionXiangqingItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassquestionXiangqingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container; the root stays detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassquestionXiangqingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that match that container.
    // Attachment, when asked for, is done by addView next, so that bind is still given the item
    // root rather than the parent.
    View root = inflater.inflate(R.layout.classquestion_xiangqing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassquestionXiangqingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here with id left at the failing resource, and construction is
    // skipped.
    missingId: {
      id = R.id.classquestion_xiangqing_item_content;
      TextView classquestionXiangqingItemContent = ViewBindings.findChildViewById(rootView, id);
      if (classquestionXiangqingItemContent == null) {
        break missingId;
      }

      id = R.id.classquestion_xiangqing_item_image;
      // The view found under this id must be a CircleImageView; a view of another class would fail
      // with ClassCastException at this assignment.
      CircleImageView classquestionXiangqingItemImage = ViewBindings.findChildViewById(rootView, id);
      if (classquestionXiangqingItemImage == null) {
        break missingId;
      }

      id = R.id.classquestion_xiangqing_item_name;
      TextView classquestionXiangqingItemName = ViewBindings.findChildViewById(rootView, id);
      if (classquestionXiangqingItemName == null) {
        break missingId;
      }

      id = R.id.classquestion_xiangqing_item_time;
      TextView classquestionXiangqingItemTime = ViewBindings.findChildViewById(rootView, id);
      if (classquestionXiangqingItemTime == null) {
        break missingId;
      }

      return new ClassquestionXiangqingItemBinding((LinearLayout) rootView,
          classquestionXiangqingItemContent, classquestionXiangqingItemImage,
          classquestionXiangqingItemName, classquestionXiangqingItemTime);
    }
    // Example: with content present but image missing, id equals
    // R.id.classquestion_xiangqing_item_image and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
