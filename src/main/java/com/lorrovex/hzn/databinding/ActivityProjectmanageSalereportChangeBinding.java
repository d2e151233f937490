/*
 * Holds the back image and the list of the activity_projectmanage_salereport_change layout.
 * inflate creates the tree and passes it to bind. bind finds both children by id and builds the
 * binding, or throws a NullPointerException naming the first one it could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * View binding for activity_projectmanage_salereport_change.xml.
 */
public final class ActivityProjectmanageSalereportChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the passed view, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPscBack;

  @NonNull
  public final RecyclerView rvPscList;

  private ActivityProjectmanageSalereportChangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPscBack, @NonNull RecyclerView rvPscList) {
    this.rootView = rootView;
    this.ivPscBack = ivPscBack;
    this.rvPscList = rvPscList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectmanageSalereportChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectmanageSalereportChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_projectmanage_salereport_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectmanageSalereportChangeBinding bind(@NonNull View rootView) {
    int id;
    // The back image is searched first. If it is missing, the error names iv_psc_back even when
    // the list is missing too. Only when both are found does construction run, so both fields are
    // always non-null.
    missingId: {
      id = R.id.iv_psc_back;
      ImageView ivPscBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPscBack == null) {
        break missingId;
      }

      id = R.id.rv_psc_list;
      RecyclerView rvPscList = ViewBindings.findChildViewById(rootView, id);
      if (rvPscList == null) {
        break missingId;
      }

      return new ActivityProjectmanageSalereportChangeBinding((LinearLayout) rootView, ivPscBack, rvPscList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
