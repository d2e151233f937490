/*
 * Holds one inflated jx_xiangqing_head view tree and exposes its CircleImageView and two TextViews
 * as final fields. Both inflate overloads create the tree and end in bind, which checks the three
 * ids in field order. bind throws for the first view that is absent, so an instance exists only
 * when all three were found.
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

public final class JxXiangqingHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView jxXiangqingHeadImage;

  @NonNull
  public final TextView jxXiangqingHeadName;

  @NonNull
  public final TextView jxXiangqingHeadType;

  /**
   * Private; its arguments come only from bind, which has already ruled out null for each of them.
   */
  private JxXiangqingHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView jxXiangqingHeadImage, @NonNull TextView jxXiangqingHeadName,
      @NonNull TextView jxXiangqingHeadType) {
    this.rootView = rootView;
    this.jxXiangqingHeadImage = jxXiangqingHeadImage;
    this.jxXiangqingHeadName = jxXiangqingHeadName;
    this.jxXiangqingHeadType = jxXiangqingHeadType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxXiangqingHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxXiangqingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. The parent, when given, only shapes the root's layout
    // parameters; attaching happens below only if asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.jx_xiangqing_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxXiangqingHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block exits early on the first null lookup. With the image present but
    // jx_xiangqing_head_name absent, the error names that id and jx_xiangqing_head_type is never
    // looked up.
    missingId: {
      id = R.id.jx_xiangqing_head_image;
      CircleImageView jxXiangqingHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (jxXiangqingHeadImage == null) {
        break missingId;
      }

      id = R.id.jx_xiangqing_head_name;
      TextView jxXiangqingHeadName = ViewBindings.findChildViewById(rootView, id);
      if (jxXiangqingHeadName == null) {
        break missingId;
      }

      id = R.id.jx_xiangqing_head_type;
      TextView jxXiangqingHeadType = ViewBindings.findChildViewById(rootView, id);
      if (jxXiangqingHeadType == null) {
        break missingId;
      }

      return new JxXiangqingHeadBinding((LinearLayout) rootView, jxXiangqingHeadImage,
          jxXiangqingHeadName, jxXiangqingHeadType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
