/*
 * Binds the bottomsheet_vp_search layout, rooted at a LinearLayout, to two EditTexts and four
 * TextViews. inflate builds the tree and hands it to bind. bind resolves all six ids in a fixed
 * order and returns a binding with every field set, or throws naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class BottomsheetVpSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStuName;

  @NonNull
  public final EditText etTeaName;

  /**
   * Typed as TextView, so the view under iv_search must be a TextView or a subclass; any other
   * view class there fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private BottomsheetVpSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etStuName, @NonNull EditText etTeaName, @NonNull TextView ivSearch,
      @NonNull TextView tvClass, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etStuName = etStuName;
    this.etTeaName = etTeaName;
    this.ivSearch = ivSearch;
    this.tvClass = tvClass;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetVpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetVpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_vp_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetVpSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookup order decides the error: with et_teaName and tv_startTime both absent, the
    // message names et_teaName.
    missingId: {
      id = R.id.et_stuName;
      EditText etStuName = ViewBindings.findChildViewById(rootView, id);
      if (etStuName == null) {
        break missingId;
      }

      id = R.id.et_teaName;
      EditText etTeaName = ViewBindings.findChildViewById(rootView, id);
      if (etTeaName == null) {
        break missingId;
      }

      id = R.id.iv_search;
      TextView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException instead of
      // the missing-view error.
      return new BottomsheetVpSearchBinding((LinearLayout) rootView, etStuName, etTeaName, ivSearch,
          tvClass, tvEndTime, tvStartTime);
    }
    // getResourceName turns the id left by the break into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
