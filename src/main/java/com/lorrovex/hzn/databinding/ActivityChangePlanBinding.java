/*
 * Holds typed references to the views of the activity_change_plan layout, so callers can reach
 * them without doing their own lookups. A caller either calls inflate, which builds the layout and
 * hands the new tree to bind, or calls bind on a tree it already has. bind checks each required
 * view and fails fast, naming the first one that is absent. The root and the four child views are
 * fixed once the constructor runs.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ActivityChangePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout choiceKaoqinLine;

  @NonNull
  public final TextView getuiText;

  @NonNull
  public final TextView nowPlan;

  @NonNull
  public final RecyclerView revy;

  /**
   * Private, so an instance exists only after bind has found every view, and no field can be null.
   */
  private ActivityChangePlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choiceKaoqinLine, @NonNull TextView getuiText,
      @NonNull TextView nowPlan, @NonNull RecyclerView revy) {
    this.rootView = rootView;
    this.choiceKaoqinLine = choiceKaoqinLine;
    this.getuiText = getuiText;
    this.nowPlan = nowPlan;
    this.revy = revy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent but leaves the adding to the branch below.
    View root = inflater.inflate(R.layout.activity_change_plan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePlanBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Any break leaves this block and drops to the error path after it, so only a run that finds
    // all four views reaches the return.
    missingId: {
      id = R.id.choice_kaoqin_line;
      LinearLayout choiceKaoqinLine = rootView.findViewById(id);
      if (choiceKaoqinLine == null) {
        break missingId;
      }

      id = R.id.getui_text;
      TextView getuiText = rootView.findViewById(id);
      if (getuiText == null) {
        break missingId;
      }

      id = R.id.now_plan;
      TextView nowPlan = rootView.findViewById(id);
      if (nowPlan == null) {
        break missingId;
      }

      id = R.id.revy;
      RecyclerView revy = rootView.findViewById(id);
      if (revy == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost view is a LinearLayout; any other root type would
      // throw ClassCastException here.
      return new ActivityChangePlanBinding((LinearLayout) rootView, choiceKaoqinLine, getuiText,
          nowPlan, revy);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
