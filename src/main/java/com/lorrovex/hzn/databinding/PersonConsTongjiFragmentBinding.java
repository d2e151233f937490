/*
 * Gives typed, non-null references to the views of the person_cons_tongji_fragment layout: two
 * TextViews, start_time and end_time, and the project's own chart views MyLineChartView2 and
 * MyPieCharView. inflate produces the tree and bind resolves the four children, building the
 * instance only when all are present.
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
import com.lorrovex.hzn.views.MyLineChartView2;
import com.lorrovex.hzn.views.MyPieCharView;

public final class PersonConsTongjiFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final MyLineChartView2 linechatview;

  @NonNull
  public final MyPieCharView pie;

  @NonNull
  public final TextView startTime;

  private PersonConsTongjiFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endTime, @NonNull MyLineChartView2 linechatview,
      @NonNull MyPieCharView pie, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.linechatview = linechatview;
    this.pie = pie;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonConsTongjiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonConsTongjiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.person_cons_tongji_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonConsTongjiFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run end_time, linechatview, pie, start_time; the first null breaks out with id set to
    // it, so with pie and start_time both missing, pie is reported.
    missingId: {
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.linechatview;
      // A view with id linechatview of another class throws ClassCastException at this assignment,
      // not the NullPointerException below.
      MyLineChartView2 linechatview = ViewBindings.findChildViewById(rootView, id);
      if (linechatview == null) {
        break missingId;
      }

      id = R.id.pie;
      MyPieCharView pie = ViewBindings.findChildViewById(rootView, id);
      if (pie == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      return new PersonConsTongjiFragmentBinding((LinearLayout) rootView, endTime, linechatview,
          pie, startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
