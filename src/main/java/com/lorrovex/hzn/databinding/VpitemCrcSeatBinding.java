/*
 * Binds the vpitem_crc_seat layout: eighteen required children under a LinearLayout root, namely
 * two EditTexts, five LinearLayouts, a RecyclerView and ten TextViews. Both inflate overloads
 * funnel into bind, which resolves the children one by one in field order. If all are found, bind
 * passes them with the cast root to the private constructor; otherwise it throws for the first
 * missing id. The binding holds view references only and keeps no other state.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class VpitemCrcSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final: callers may read and change a view's content but cannot swap which view a field
   * refers to.
   */
  @NonNull
  public final EditText etCsCol;

  @NonNull
  public final EditText etCsRow;

  @NonNull
  public final LinearLayout llCsOption;

  @NonNull
  public final LinearLayout llCsOut;

  @NonNull
  public final LinearLayout llCsPd;

  @NonNull
  public final LinearLayout llCsSet;

  @NonNull
  public final LinearLayout llCsSetting;

  @NonNull
  public final RecyclerView rvCsSeat;

  @NonNull
  public final TextView tvCoLate;

  @NonNull
  public final TextView tvCoLeaveB;

  @NonNull
  public final TextView tvCoLeaveS;

  @NonNull
  public final TextView tvCoNormal;

  @NonNull
  public final TextView tvCoTruancy;

  @NonNull
  public final TextView tvCsClass;

  @NonNull
  public final TextView tvCsPd;

  @NonNull
  public final TextView tvCsSubmit1;

  @NonNull
  public final TextView tvCsSubmit2;

  @NonNull
  public final TextView tvCsWhat;

  /**
   * Argument order must match the order used in bind's return statement. Many parameters share a
   * type, so a swapped pair would still compile and bind the wrong views.
   */
  private VpitemCrcSeatBinding(@NonNull LinearLayout rootView, @NonNull EditText etCsCol,
      @NonNull EditText etCsRow, @NonNull LinearLayout llCsOption, @NonNull LinearLayout llCsOut,
      @NonNull LinearLayout llCsPd, @NonNull LinearLayout llCsSet,
      @NonNull LinearLayout llCsSetting, @NonNull RecyclerView rvCsSeat,
      @NonNull TextView tvCoLate, @NonNull TextView tvCoLeaveB, @NonNull TextView tvCoLeaveS,
      @NonNull TextView tvCoNormal, @NonNull TextView tvCoTruancy, @NonNull TextView tvCsClass,
      @NonNull TextView tvCsPd, @NonNull TextView tvCsSubmit1, @NonNull TextView tvCsSubmit2,
      @NonNull TextView tvCsWhat) {
    this.rootView = rootView;
    this.etCsCol = etCsCol;
    this.etCsRow = etCsRow;
    this.llCsOption = llCsOption;
    this.llCsOut = llCsOut;
    this.llCsPd = llCsPd;
    this.llCsSet = llCsSet;
    this.llCsSetting = llCsSetting;
    this.rvCsSeat = rvCsSeat;
    this.tvCoLate = tvCoLate;
    this.tvCoLeaveB = tvCoLeaveB;
    this.tvCoLeaveS = tvCoLeaveS;
    this.tvCoNormal = tvCoNormal;
    this.tvCoTruancy = tvCoTruancy;
    this.tvCsClass = tvCsClass;
    this.tvCsPd = tvCsPd;
    this.tvCsSubmit1 = tvCsSubmit1;
    this.tvCsSubmit2 = tvCsSubmit2;
    this.tvCsWhat = tvCsWhat;
  }

  /**
   * Returns the root typed as LinearLayout rather than View, so callers need no cast to use
   * LinearLayout methods on it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpitemCrcSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpitemCrcSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView does so only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.vpitem_crc_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpitemCrcSeatBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen lookups follow, each setting id before searching, so a break leaves id on the view
    // that failed and skips the remaining searches.
    missingId: {
      id = R.id.et_cs_col;
      EditText etCsCol = ViewBindings.findChildViewById(rootView, id);
      if (etCsCol == null) {
        break missingId;
      }

      id = R.id.et_cs_row;
      EditText etCsRow = ViewBindings.findChildViewById(rootView, id);
      if (etCsRow == null) {
        break missingId;
      }

      id = R.id.ll_cs_option;
      LinearLayout llCsOption = ViewBindings.findChildViewById(rootView, id);
      if (llCsOption == null) {
        break missingId;
      }

      id = R.id.ll_cs_out;
      LinearLayout llCsOut = ViewBindings.findChildViewById(rootView, id);
      if (llCsOut == null) {
        break missingId;
      }

      id = R.id.ll_cs_pd;
      LinearLayout llCsPd = ViewBindings.findChildViewById(rootView, id);
      if (llCsPd == null) {
        break missingId;
      }

      id = R.id.ll_cs_set;
      LinearLayout llCsSet = ViewBindings.findChildViewById(rootView, id);
      if (llCsSet == null) {
        break missingId;
      }

      id = R.id.ll_cs_setting;
      LinearLayout llCsSetting = ViewBindings.findChildViewById(rootView, id);
      if (llCsSetting == null) {
        break missingId;
      }

      // rv_cs_seat must resolve to a RecyclerView; a view of another type under that id throws
      // ClassCastException at this assignment instead of taking the missing-view path.
      id = R.id.rv_cs_seat;
      RecyclerView rvCsSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvCsSeat == null) {
        break missingId;
      }

      // Example: if the eight lookups above succeed and tv_co_late is absent, the block breaks
      // here and the message names tv_co_late, whatever the state of the nine ids after it.
      id = R.id.tv_co_late;
      TextView tvCoLate = ViewBindings.findChildViewById(rootView, id);
      if (tvCoLate == null) {
        break missingId;
      }

      id = R.id.tv_co_leaveB;
      TextView tvCoLeaveB = ViewBindings.findChildViewById(rootView, id);
      if (tvCoLeaveB == null) {
        break missingId;
      }

      id = R.id.tv_co_leaveS;
      TextView tvCoLeaveS = ViewBindings.findChildViewById(rootView, id);
      if (tvCoLeaveS == null) {
        break missingId;
      }

      id = R.id.tv_co_normal;
      TextView tvCoNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvCoNormal == null) {
        break missingId;
      }

      id = R.id.tv_co_truancy;
      TextView tvCoTruancy = ViewBindings.findChildViewById(rootView, id);
      if (tvCoTruancy == null) {
        break missingId;
      }

      id = R.id.tv_cs_class;
      TextView tvCsClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCsClass == null) {
        break missingId;
      }

      id = R.id.tv_cs_pd;
      TextView tvCsPd = ViewBindings.findChildViewById(rootView, id);
      if (tvCsPd == null) {
        break missingId;
      }

      // tv_cs_submit1 and tv_cs_submit2 are distinct ids, each searched for and required
      // separately.
      id = R.id.tv_cs_submit1;
      TextView tvCsSubmit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCsSubmit1 == null) {
        break missingId;
      }

      id = R.id.tv_cs_submit2;
      TextView tvCsSubmit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCsSubmit2 == null) {
        break missingId;
      }

      id = R.id.tv_cs_what;
      TextView tvCsWhat = ViewBindings.findChildViewById(rootView, id);
      if (tvCsWhat == null) {
        break missingId;
      }

      // The root is cast rather than found, because findChildViewById looks only at descendants. A
      // root that is not a LinearLayout throws ClassCastException here instead of the missing-view
      // error.
      return new VpitemCrcSeatBinding((LinearLayout) rootView, etCsCol, etCsRow, llCsOption,
          llCsOut, llCsPd, llCsSet, llCsSetting, rvCsSeat, tvCoLate, tvCoLeaveB, tvCoLeaveS,
          tvCoNormal, tvCoTruancy, tvCsClass, tvCsPd, tvCsSubmit1, tvCsSubmit2, tvCsWhat);
    }
    // Only reachable by a break, so id is always one that was looked up and returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
