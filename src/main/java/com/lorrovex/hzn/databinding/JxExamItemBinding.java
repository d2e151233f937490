/*
 * Binds the three TextViews of the jx_exam_item layout to final fields of a binding rooted in a
 * LinearLayout. Inflate creates the tree and bind resolves the ids, throwing a
 * NullPointerException that names the first id it cannot find.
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

public final class JxExamItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jxExamItemKm;

  @NonNull
  public final TextView jxExamItemTime;

  /**
   * Its id is jx_exam_personcount, without the item segment the other two ids carry, and bind
   * looks it up under that id.
   */
  @NonNull
  public final TextView jxExamPersoncount;

  private JxExamItemBinding(@NonNull LinearLayout rootView, @NonNull TextView jxExamItemKm,
      @NonNull TextView jxExamItemTime, @NonNull TextView jxExamPersoncount) {
    this.rootView = rootView;
    this.jxExamItemKm = jxExamItemKm;
    this.jxExamItemTime = jxExamItemTime;
    this.jxExamPersoncount = jxExamPersoncount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.jx_exam_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxExamItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If jx_exam_item_time is missing, id holds R.id.jx_exam_item_time when the block is left, and
    // jx_exam_personcount is never looked up.
    missingId: {
      id = R.id.jx_exam_item_km;
      TextView jxExamItemKm = ViewBindings.findChildViewById(rootView, id);
      if (jxExamItemKm == null) {
        break missingId;
      }

      id = R.id.jx_exam_item_time;
      TextView jxExamItemTime = ViewBindings.findChildViewById(rootView, id);
      if (jxExamItemTime == null) {
        break missingId;
      }

      id = R.id.jx_exam_personcount;
      TextView jxExamPersoncount = ViewBindings.findChildViewById(rootView, id);
      if (jxExamPersoncount == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new JxExamItemBinding((LinearLayout) rootView, jxExamItemKm, jxExamItemTime,
          jxExamPersoncount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
