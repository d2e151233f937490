/*
 * Collects the fifteen child views of the dormintor_personlist_item layout under its LinearLayout
 * root. The children are one RelativeLayout, eight TextViews, three ImageViews and three
 * LinearLayouts. Callers get an instance only through inflate or bind, and bind builds it only
 * after every child has been found. Each field therefore points at a live view of the declared
 * type, and none is null. The instance never replaces those references, so code holding it can
 * keep using the same views.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class DormintorPersonlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * applyRe is the only RelativeLayout and the first view bind checks, so a layout lacking
   * apply_re fails on it before any other id is tried.
   */
  @NonNull
  public final RelativeLayout applyRe;

  @NonNull
  public final TextView dormintorPersonlistItemAddorout;

  @NonNull
  public final TextView dormintorPersonlistItemBianhao;

  @NonNull
  public final TextView dormintorPersonlistItemJznumber;

  @NonNull
  public final TextView dormintorPersonlistItemPersonclass;

  @NonNull
  public final ImageView dormintorPersonlistItemPersonimage;

  @NonNull
  public final TextView dormintorPersonlistItemPersonname;

  @NonNull
  public final TextView dormintorPersonlistItemPersontype;

  @NonNull
  public final TextView dormintorPersonlistItemTearnumber;

  @NonNull
  public final TextView dormintorPersonlistItemTime;

  @NonNull
  public final LinearLayout dormintorPersonlistItemTimeLine;

  /**
   * jznumberImage, jznumberLine, tearnumberImage and tearnumberLine use ids without the
   * dormintor_personlist_item_ prefix the other children share; bind looks them up last.
   */
  @NonNull
  public final ImageView jznumberImage;

  @NonNull
  public final LinearLayout jznumberLine;

  @NonNull
  public final ImageView tearnumberImage;

  @NonNull
  public final LinearLayout tearnumberLine;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument; parameter order matches both the field order and the lookup order in bind.
   */
  private DormintorPersonlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout applyRe, @NonNull TextView dormintorPersonlistItemAddorout,
      @NonNull TextView dormintorPersonlistItemBianhao,
      @NonNull TextView dormintorPersonlistItemJznumber,
      @NonNull TextView dormintorPersonlistItemPersonclass,
      @NonNull ImageView dormintorPersonlistItemPersonimage,
      @NonNull TextView dormintorPersonlistItemPersonname,
      @NonNull TextView dormintorPersonlistItemPersontype,
      @NonNull TextView dormintorPersonlistItemTearnumber,
      @NonNull TextView dormintorPersonlistItemTime,
      @NonNull LinearLayout dormintorPersonlistItemTimeLine, @NonNull ImageView jznumberImage,
      @NonNull LinearLayout jznumberLine, @NonNull ImageView tearnumberImage,
      @NonNull LinearLayout tearnumberLine) {
    this.rootView = rootView;
    this.applyRe = applyRe;
    this.dormintorPersonlistItemAddorout = dormintorPersonlistItemAddorout;
    this.dormintorPersonlistItemBianhao = dormintorPersonlistItemBianhao;
    this.dormintorPersonlistItemJznumber = dormintorPersonlistItemJznumber;
    this.dormintorPersonlistItemPersonclass = dormintorPersonlistItemPersonclass;
    this.dormintorPersonlistItemPersonimage = dormintorPersonlistItemPersonimage;
    this.dormintorPersonlistItemPersonname = dormintorPersonlistItemPersonname;
    this.dormintorPersonlistItemPersontype = dormintorPersonlistItemPersontype;
    this.dormintorPersonlistItemTearnumber = dormintorPersonlistItemTearnumber;
    this.dormintorPersonlistItemTime = dormintorPersonlistItemTime;
    this.dormintorPersonlistItemTimeLine = dormintorPersonlistItemTimeLine;
    this.jznumberImage = jznumberImage;
    this.jznumberLine = jznumberLine;
    this.tearnumberImage = tearnumberImage;
    this.tearnumberLine = tearnumberLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DormintorPersonlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the item view comes back detached, with no
    // parent to resolve layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DormintorPersonlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item's own root; had it attached, it would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dormintor_personlist_item, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DormintorPersonlistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups follow the constructor's argument order. Suppose apply_re and
    // dormintor_personlist_item_addorout are found but dormintor_personlist_item_bianhao is not:
    // the block exits on the third check with id still holding the bianhao id. The exception then
    // names that entry, and no later view is searched.
    missingId: {
      id = R.id.apply_re;
      RelativeLayout applyRe = rootView.findViewById(id);
      if (applyRe == null) {
        break missingId;
      }

      id = R.id.dormintor_personlist_item_addorout;
      TextView dormintorPersonlistItemAddorout = rootView.findViewById(id);
      if (dormintorPersonlistItemAddorout == null) {
        break missingId;
      }

      id = R.id.dormintor_personlist_item_bianhao;
      TextView dormintorPersonlistItemBianhao = rootView.findViewById(id);
      if (dormintorPersonlistItemBianhao == null) {
        break missingId;
      }

      id = R.id.dormintor_personlist_item_jznumber;
      TextView dormintorPersonlistItemJznumber = rootView.findViewById(id);
      if (dormintorPersonlistItemJznumber == null) {
        break missingId;
      }

      id = R.id.dormintor_personlist_item_personclass;
      TextView dormintorPersonlistItemPersonclass = rootView.findViewById(id);
      if (dormintorPersonlistItemPersonclass == null) {
        break missingId;
      }

      id = R.id.dormintor_personlist_item_personimage;
      ImageView dormintorPersonlistItemPersonimage = rootView.findViewById(id);
      if (dormintorPersonlistItemPersonimage == null) {
        break missingId;
      }

      id = R.id.dormintor_personlist_item_personname;
      TextView dormintorPersonlistItemPersonname = rootView.findViewById(id);
      if (dormintorPersonlistItemPersonname == null) {
        break missingId;
      }

      id = R.id.dormintor_personlist_item_persontype;
      TextView dormintorPersonlistItemPersontype = rootView.findViewById(id);
      if (dormintorPersonlistItemPersontype == null) {
        break missingId;
      }

      id = R.id.dormintor_personlist_item_tearnumber;
      TextView dormintorPersonlistItemTearnumber = rootView.findViewById(id);
      if (dormintorPersonlistItemTearnumber == null) {
        break missingId;
      }

      // The time TextView and the time_line LinearLayout have separate ids, and both must exist in
      // the layout.
      id = R.id.dormintor_personlist_item_time;
      TextView dormintorPersonlistItemTime = rootView.findViewById(id);
      if (dormintorPersonlistItemTime == null) {
        break missingId;
      }

      id = R.id.dormintor_personlist_item_time_line;
      LinearLayout dormintorPersonlistItemTimeLine = rootView.findViewById(id);
      if (dormintorPersonlistItemTimeLine == null) {
        break missingId;
      }

      id = R.id.jznumber_image;
      ImageView jznumberImage = rootView.findViewById(id);
      if (jznumberImage == null) {
        break missingId;
      }

      id = R.id.jznumber_line;
      LinearLayout jznumberLine = rootView.findViewById(id);
      if (jznumberLine == null) {
        break missingId;
      }

      id = R.id.tearnumber_image;
      ImageView tearnumberImage = rootView.findViewById(id);
      if (tearnumberImage == null) {
        break missingId;
      }

      id = R.id.tearnumber_line;
      LinearLayout tearnumberLine = rootView.findViewById(id);
      if (tearnumberLine == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another
      // ViewGroup, even when all fifteen children were found.
      return new DormintorPersonlistItemBinding((LinearLayout) rootView, applyRe,
          dormintorPersonlistItemAddorout, dormintorPersonlistItemBianhao,
          dormintorPersonlistItemJznumber, dormintorPersonlistItemPersonclass,
          dormintorPersonlistItemPersonimage, dormintorPersonlistItemPersonname,
          dormintorPersonlistItemPersontype, dormintorPersonlistItemTearnumber,
          dormintorPersonlistItemTime, dormintorPersonlistItemTimeLine, jznumberImage, jznumberLine,
          tearnumberImage, tearnumberLine);
    }
    // Runs only after a break, so id names the first missing view and never one found earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
