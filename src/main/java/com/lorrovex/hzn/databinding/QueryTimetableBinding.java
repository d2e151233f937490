/*
 * Wraps the query_timetable layout: a LinearLayout root with three TextViews, choiceOrg, choiceTea
 * and choiceTime, and a RecyclerView, recy. inflate builds the tree and passes it to bind. bind
 * looks the four ids up in the order written and returns the holder only when all four are
 * present. Any other view in the layout is reachable only through getRoot.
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

public final class QueryTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choiceOrg;

  @NonNull
  public final TextView choiceTea;

  @NonNull
  public final TextView choiceTime;

  @NonNull
  public final RecyclerView recy;

  private QueryTimetableBinding(@NonNull LinearLayout rootView, @NonNull TextView choiceOrg,
      @NonNull TextView choiceTea, @NonNull TextView choiceTime, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.choiceOrg = choiceOrg;
    this.choiceTea = choiceTea;
    this.choiceTime = choiceTime;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.query_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryTimetableBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.choice_org;
      TextView choiceOrg = rootView.findViewById(id);
      if (choiceOrg == null) {
        break missingId;
      }

      id = R.id.choice_tea;
      TextView choiceTea = rootView.findViewById(id);
      if (choiceTea == null) {
        break missingId;
      }

      id = R.id.choice_time;
      TextView choiceTime = rootView.findViewById(id);
      if (choiceTime == null) {
        break missingId;
      }

      // The id recy is also looked up by QuestionChoiceTypeAddBinding. findViewById searches only
      // the given root and its descendants, so each holder gets the RecyclerView of its own tree.
      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      return new QueryTimetableBinding((LinearLayout) rootView, choiceOrg, choiceTea, choiceTime,
          recy);
    }
    // For example, if choice_org and choice_tea are found but choice_time is not, id holds
    // R.id.choice_time at the break and the message names it; recy is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
