/*
 * Creates a typed holder for the school_card_choicefunc layout, whose root and five named children
 * are all LinearLayouts. The two inflate methods build the tree and hand its root to bind; bind
 * can also wrap a tree built elsewhere. bind checks the five ids in order and returns a binding
 * only if all are present, otherwise it throws naming the first absent id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class SchoolCardChoicefuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five public fields are final and set once by the private constructor; bind passes only
   * views it has checked, so none of them is null.
   */
  @NonNull
  public final LinearLayout applycardLine;

  @NonNull
  public final LinearLayout bindcardLine;

  @NonNull
  public final LinearLayout dingweiLine;

  @NonNull
  public final LinearLayout guijiLine;

  @NonNull
  public final LinearLayout qingqinLine;

  private SchoolCardChoicefuncBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applycardLine, @NonNull LinearLayout bindcardLine,
      @NonNull LinearLayout dingweiLine, @NonNull LinearLayout guijiLine,
      @NonNull LinearLayout qingqinLine) {
    this.rootView = rootView;
    this.applycardLine = applycardLine;
    this.bindcardLine = bindcardLine;
    this.dingweiLine = dingweiLine;
    this.guijiLine = guijiLine;
    this.qingqinLine = qingqinLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolCardChoicefuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, leaving the caller to place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolCardChoicefuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below keeps bind receiving the root
    // rather than the parent, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.school_card_choicefunc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolCardChoicefuncBinding bind(@NonNull View rootView) {
    int id;
    // Order is applycard, bindcard, dingwei, guiji, qingqin: with both bindcard_line and
    // qingqin_line absent, id is R.id.bindcard_line at the break and that is the only id reported.
    missingId: {
      id = R.id.applycard_line;
      LinearLayout applycardLine = ViewBindings.findChildViewById(rootView, R.id.applycard_line);
      if (applycardLine == null) {
        break missingId;
      }

      id = R.id.bindcard_line;
      LinearLayout bindcardLine = ViewBindings.findChildViewById(rootView, R.id.bindcard_line);
      if (bindcardLine == null) {
        break missingId;
      }

      id = R.id.dingwei_line;
      LinearLayout dingweiLine = ViewBindings.findChildViewById(rootView, R.id.dingwei_line);
      if (dingweiLine == null) {
        break missingId;
      }

      id = R.id.guiji_line;
      LinearLayout guijiLine = ViewBindings.findChildViewById(rootView, R.id.guiji_line);
      if (guijiLine == null) {
        break missingId;
      }

      id = R.id.qingqin_line;
      LinearLayout qingqinLine = ViewBindings.findChildViewById(rootView, R.id.qingqin_line);
      if (qingqinLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even after all
      // five rows were found.
      return new SchoolCardChoicefuncBinding((LinearLayout) rootView, applycardLine, bindcardLine,
          dingweiLine, guijiLine, qingqinLine);
    }
    // Reports the resource name, such as "com.lorrovex.hzn:id/guiji_line", for the missing row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
