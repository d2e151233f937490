/*
 * Holds typed references to the views of the cj_fenxi_two layout, so callers reach them without
 * their own id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves sixteen child ids in a fixed order and constructs an instance only when every one is
 * found; the first id that resolves to nothing stops the search and is reported in a thrown
 * NullPointerException. The root must be a LinearLayout, and each field is final and set once
 * through the private constructor.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

import lecho.lib.hellocharts.view.LineChartView;

public final class CjFenxiTwoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the very view handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ciFenxiAdd;

  @NonNull
  public final ImageView ciFenxiBack;

  @NonNull
  public final TextView ciFenxiTitle;

  @NonNull
  public final LinearLayout cjFenxiL1;

  @NonNull
  public final LinearLayout cjFenxiL2;

  @NonNull
  public final TextView cjFenxiQiehuan;

  @NonNull
  public final LinearLayout cjFenxiQiehuanLine;

  @NonNull
  public final RadioButton cjFenxiR1;

  @NonNull
  public final RadioButton cjFenxiR2;

  @NonNull
  public final RecyclerView cjFenxiRecy1;

  @NonNull
  public final RecyclerView cjFenxiRecy21;

  @NonNull
  public final RecyclerView cjFenxiRecy22;

  @NonNull
  public final TextView cjFenxiT1;

  @NonNull
  public final TextView cjFenxiT2;

  @NonNull
  public final TextView cjFenxiT2Commit;

  /**
   * Chart view from the hellocharts library; it is looked up last, so its id is reported only when
   * every earlier view was found.
   */
  @NonNull
  public final LineChartView linecharview;

  /**
   * Private, so bind is the only path to an instance, and each field therefore holds a view that
   * was actually found.
   */
  private CjFenxiTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ciFenxiAdd,
      @NonNull ImageView ciFenxiBack, @NonNull TextView ciFenxiTitle,
      @NonNull LinearLayout cjFenxiL1, @NonNull LinearLayout cjFenxiL2,
      @NonNull TextView cjFenxiQiehuan, @NonNull LinearLayout cjFenxiQiehuanLine,
      @NonNull RadioButton cjFenxiR1, @NonNull RadioButton cjFenxiR2,
      @NonNull RecyclerView cjFenxiRecy1, @NonNull RecyclerView cjFenxiRecy21,
      @NonNull RecyclerView cjFenxiRecy22, @NonNull TextView cjFenxiT1, @NonNull TextView cjFenxiT2,
      @NonNull TextView cjFenxiT2Commit, @NonNull LineChartView linecharview) {
    this.rootView = rootView;
    this.ciFenxiAdd = ciFenxiAdd;
    this.ciFenxiBack = ciFenxiBack;
    this.ciFenxiTitle = ciFenxiTitle;
    this.cjFenxiL1 = cjFenxiL1;
    this.cjFenxiL2 = cjFenxiL2;
    this.cjFenxiQiehuan = cjFenxiQiehuan;
    this.cjFenxiQiehuanLine = cjFenxiQiehuanLine;
    this.cjFenxiR1 = cjFenxiR1;
    this.cjFenxiR2 = cjFenxiR2;
    this.cjFenxiRecy1 = cjFenxiRecy1;
    this.cjFenxiRecy21 = cjFenxiRecy21;
    this.cjFenxiRecy22 = cjFenxiRecy22;
    this.cjFenxiT1 = cjFenxiT1;
    this.cjFenxiT2 = cjFenxiT2;
    this.cjFenxiT2Commit = cjFenxiT2Commit;
    this.linecharview = linecharview;
  }

  /**
   * Satisfies ViewBinding, so code holding only the interface can still reach the root of this
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CjFenxiTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CjFenxiTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below; passing parent still
    // lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.cj_fenxi_two, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CjFenxiTwoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step writes its id before searching, so after a break, id names the first absent view;
    // e.g. if cj_fenxi_r1 and linecharview are both absent, the search stops at cj_fenxi_r1 and
    // only that id is reported.
    missingId: {
      id = R.id.ci_fenxi_add;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null if rootView is not a ViewGroup.
      ImageView ciFenxiAdd = ViewBindings.findChildViewById(rootView, id);
      if (ciFenxiAdd == null) {
        break missingId;
      }

      id = R.id.ci_fenxi_back;
      ImageView ciFenxiBack = ViewBindings.findChildViewById(rootView, id);
      if (ciFenxiBack == null) {
        break missingId;
      }

      id = R.id.ci_fenxi_title;
      TextView ciFenxiTitle = ViewBindings.findChildViewById(rootView, id);
      if (ciFenxiTitle == null) {
        break missingId;
      }

      id = R.id.cj_fenxi_l1;
      LinearLayout cjFenxiL1 = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiL1 == null) {
        break missingId;
      }

      id = R.id.cj_fenxi_l2;
      LinearLayout cjFenxiL2 = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiL2 == null) {
        break missingId;
      }

      id = R.id.cj_fenxi_qiehuan;
      TextView cjFenxiQiehuan = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiQiehuan == null) {
        break missingId;
      }

      id = R.id.cj_fenxi_qiehuan_line;
      LinearLayout cjFenxiQiehuanLine = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiQiehuanLine == null) {
        break missingId;
      }

      id = R.id.cj_fenxi_r1;
      RadioButton cjFenxiR1 = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiR1 == null) {
        break missingId;
      }

      id = R.id.cj_fenxi_r2;
      RadioButton cjFenxiR2 = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiR2 == null) {
        break missingId;
      }

      id = R.id.cj_fenxi_recy1;
      RecyclerView cjFenxiRecy1 = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiRecy1 == null) {
        break missingId;
      }

      id = R.id.cj_fenxi_recy2_1;
      RecyclerView cjFenxiRecy21 = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiRecy21 == null) {
        break missingId;
      }

      id = R.id.cj_fenxi_recy2_2;
      RecyclerView cjFenxiRecy22 = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiRecy22 == null) {
        break missingId;
      }

      id = R.id.cj_fenxi_t1;
      TextView cjFenxiT1 = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiT1 == null) {
        break missingId;
      }

      id = R.id.cj_fenxi_t2;
      TextView cjFenxiT2 = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiT2 == null) {
        break missingId;
      }

      id = R.id.cj_fenxi_t2_commit;
      TextView cjFenxiT2Commit = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiT2Commit == null) {
        break missingId;
      }

      id = R.id.linecharview;
      LineChartView linecharview = ViewBindings.findChildViewById(rootView, id);
      if (linecharview == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is some other ViewGroup, a case the lookups do not check.
      return new CjFenxiTwoBinding((LinearLayout) rootView, ciFenxiAdd, ciFenxiBack, ciFenxiTitle,
          cjFenxiL1, cjFenxiL2, cjFenxiQiehuan, cjFenxiQiehuanLine, cjFenxiR1, cjFenxiR2,
          cjFenxiRecy1, cjFenxiRecy21, cjFenxiRecy22, cjFenxiT1, cjFenxiT2, cjFenxiT2Commit,
          linecharview);
    }
    // getResourceName gives the full package:type/entry name of the id and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
