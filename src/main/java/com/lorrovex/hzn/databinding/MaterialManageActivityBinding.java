/*
 * Gives typed access to three required TextViews and a ViewPager in the material_manage_activity
 * layout under a LinearLayout root. inflate builds the view tree and passes its root to bind. bind
 * finds each child by id in a fixed order and constructs the instance only when all four were
 * found.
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
import androidx.viewpager.widget.ViewPager;

import com.lorrovex.hzn.R;

public final class MaterialManageActivityBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView dataAll;

@NonNull
public final TextView dataApply;

@NonNull
public final TextView dataShenpi;

/**
 * Found by id like the TextViews; a view with the viewpager id that is not a ViewPager fails with
 * ClassCastException in bind, not through the null check.
 */
@NonNull
public final ViewPager viewpager;

private MaterialManageActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView dataAll,
    @NonNull TextView dataApply, @NonNull TextView dataShenpi, @NonNull ViewPager viewpager) {
  this.rootView = rootView;
  this.dataAll = dataAll;
  this.dataApply = dataApply;
  this.dataShenpi = dataShenpi;
  this.viewpager = viewpager;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static MaterialManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static MaterialManageActivityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot false keeps root as the layout's root. Attaching, if requested, happens by hand
  // below and needs a non-null parent.
  View root = inflater.inflate(R.layout.material_manage_activity, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static MaterialManageActivityBinding bind(@NonNull View rootView) {
  // A missing child breaks out with its id, which names it in the exception.
  int id;
  // If data_apply is absent, id is still R.id.data_apply at the break, so that name is reported,
  // and data_shenpi and viewpager are not searched.
  missingId: {
    id = R.id.data_all;
    TextView dataAll = ViewBindings.findChildViewById(rootView, id);
    if (dataAll == null) {
      break missingId;
    }

    id = R.id.data_apply;
    TextView dataApply = ViewBindings.findChildViewById(rootView, id);
    if (dataApply == null) {
      break missingId;
    }

    id = R.id.data_shenpi;
    TextView dataShenpi = ViewBindings.findChildViewById(rootView, id);
    if (dataShenpi == null) {
      break missingId;
    }

    id = R.id.viewpager;
    ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
    if (viewpager == null) {
      break missingId;
    }

    return new MaterialManageActivityBinding((LinearLayout) rootView, dataAll, dataApply, dataShenpi,
        viewpager);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
