/*
 * Binds the student_kaoqin_tongji_xiangqing_item layout to four typed fields: three TextViews and
 * a CircleImageView. The inflate overloads create the tree and pass its root to bind. bind looks
 * up the children in field order and either returns a complete holder or throws with the first
 * missing ID.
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
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class StudentKaoqinTongjiXiangqingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personCard;

  @NonNull
  public final TextView personClassname;

  @NonNull
  public final CircleImageView personImage;

  @NonNull
  public final TextView personName;

  private StudentKaoqinTongjiXiangqingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView personCard, @NonNull TextView personClassname,
      @NonNull CircleImageView personImage, @NonNull TextView personName) {
    this.rootView = rootView;
    this.personCard = personCard;
    this.personClassname = personClassname;
    this.personImage = personImage;
    this.personName = personName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentKaoqinTongjiXiangqingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentKaoqinTongjiXiangqingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A view may have only one parent, and addView throws IllegalStateException for a view that is
    // already attached. A caller whose container adds the row itself must therefore pass
    // attachToParent false, and the parent then only supplies LayoutParams.
    View root = inflater.inflate(R.layout.student_kaoqin_tongji_xiangqing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentKaoqinTongjiXiangqingItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // A break leaves id at the failed lookup. For example, a layout lacking person_image reports
    // that ID, and person_name is never searched.
    missingId: {
      id = R.id.person_card;
      TextView personCard = ViewBindings.findChildViewById(rootView, id);
      if (personCard == null) {
        break missingId;
      }

      id = R.id.person_classname;
      TextView personClassname = ViewBindings.findChildViewById(rootView, id);
      if (personClassname == null) {
        break missingId;
      }

      id = R.id.person_image;
      // findChildViewById is generic, so if the view with this ID is not a CircleImageView, the
      // assignment throws ClassCastException rather than yielding null.
      CircleImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root element is a
      // LinearLayout.
      return new StudentKaoqinTongjiXiangqingItemBinding((LinearLayout) rootView, personCard,
          personClassname, personImage, personName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
