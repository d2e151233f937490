/*
 * Connects the views of the jx_xingqing_liucheng layout, whose root is a LinearLayout, to typed
 * fields so callers can set text and images without doing their own lookups. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root to bind directly. bind looks up six child views by ID in a fixed order and
 * stops at the first one missing, so an instance exists only when every field is non-null.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class JxXingqingLiuchengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jxXiangqingLiuchengDate;

  @NonNull
  public final ImageView jxXiangqingLiuchengImage;

  @NonNull
  public final TextView jxXiangqingLiuchengKm;

  @NonNull
  public final TextView jxXiangqingLiuchengResult;

  @NonNull
  public final TextView jxXiangqingLiuchengTitle;

  @NonNull
  public final ImageView jxXiangqingLiuchengXian;

  private JxXingqingLiuchengBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jxXiangqingLiuchengDate, @NonNull ImageView jxXiangqingLiuchengImage,
      @NonNull TextView jxXiangqingLiuchengKm, @NonNull TextView jxXiangqingLiuchengResult,
      @NonNull TextView jxXiangqingLiuchengTitle, @NonNull ImageView jxXiangqingLiuchengXian) {
    this.rootView = rootView;
    this.jxXiangqingLiuchengDate = jxXiangqingLiuchengDate;
    this.jxXiangqingLiuchengImage = jxXiangqingLiuchengImage;
    this.jxXiangqingLiuchengKm = jxXiangqingLiuchengKm;
    this.jxXiangqingLiuchengResult = jxXiangqingLiuchengResult;
    this.jxXiangqingLiuchengTitle = jxXiangqingLiuchengTitle;
    this.jxXiangqingLiuchengXian = jxXiangqingLiuchengXian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxXingqingLiuchengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxXingqingLiuchengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // for the root. The root is added below only when attachToParent is true, and parent must then
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.jx_xingqing_liucheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxXingqingLiuchengBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report below. Reaching
    // the constructor call means every view was found. Lookups search only the descendants of
    // rootView, not rootView itself.
    missingId: {
      id = R.id.jx_xiangqing_liucheng_date;
      TextView jxXiangqingLiuchengDate = ViewBindings.findChildViewById(rootView, id);
      if (jxXiangqingLiuchengDate == null) {
        break missingId;
      }

      id = R.id.jx_xiangqing_liucheng_image;
      ImageView jxXiangqingLiuchengImage = ViewBindings.findChildViewById(rootView, id);
      if (jxXiangqingLiuchengImage == null) {
        break missingId;
      }

      id = R.id.jx_xiangqing_liucheng_km;
      TextView jxXiangqingLiuchengKm = ViewBindings.findChildViewById(rootView, id);
      if (jxXiangqingLiuchengKm == null) {
        break missingId;
      }

      id = R.id.jx_xiangqing_liucheng_result;
      TextView jxXiangqingLiuchengResult = ViewBindings.findChildViewById(rootView, id);
      if (jxXiangqingLiuchengResult == null) {
        break missingId;
      }

      id = R.id.jx_xiangqing_liucheng_title;
      TextView jxXiangqingLiuchengTitle = ViewBindings.findChildViewById(rootView, id);
      if (jxXiangqingLiuchengTitle == null) {
        break missingId;
      }

      id = R.id.jx_xiangqing_liucheng_xian;
      ImageView jxXiangqingLiuchengXian = ViewBindings.findChildViewById(rootView, id);
      if (jxXiangqingLiuchengXian == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is handed a view inflated from a different layout.
      return new JxXingqingLiuchengBinding((LinearLayout) rootView, jxXiangqingLiuchengDate,
          jxXiangqingLiuchengImage, jxXiangqingLiuchengKm, jxXiangqingLiuchengResult,
          jxXiangqingLiuchengTitle, jxXiangqingLiuchengXian);
    }
    // Reached only after a break, when id still holds the ID of the lookup that failed.
    // getResourceName turns it into a package:type/entry name, so a missing date view is reported
    // by its jx_xiangqing_liucheng_date entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
