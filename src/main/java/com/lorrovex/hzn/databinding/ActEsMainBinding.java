/*
 * Binds the act_es_main layout, whose required children are a back icon, a RecyclerView and the
 * title bar container. The inflate overloads create the view tree and hand its root to bind. bind
 * looks up the three ids in turn and constructs the binding only when each is present.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActEsMainBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Resource id: iv_em_back
 */
@NonNull
public final ImageView ivEmBack;

/**
 * Resource id: rv_em_func
 */
@NonNull
public final RecyclerView rvEmFunc;

/**
 * Resource id: title_bar_container
 */
@NonNull
public final FrameLayout titleBarContainer;

private ActEsMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmBack,
    @NonNull RecyclerView rvEmFunc, @NonNull FrameLayout titleBarContainer) {
  this.rootView = rootView;
  this.ivEmBack = ivEmBack;
  this.rvEmFunc = rvEmFunc;
  this.titleBarContainer = titleBarContainer;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActEsMainBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with a null parent and attachToParent false, leaving the root detached for the
  // caller to place.
  return inflate(inflater, null, false);
}

@NonNull
public static ActEsMainBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent is applied by hand after inflation rather than by the inflater, so bind always
  // receives the layout root itself.
  View root = inflater.inflate(R.layout.act_es_main, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActEsMainBinding bind(@NonNull View rootView) {
  int id;
  // Each step records its id before searching. On a null result the break skips the constructor,
  // and the throw below names the id that was last assigned.
  missingId: {
    id = R.id.iv_em_back;
    ImageView ivEmBack = ViewBindings.findChildViewById(rootView, id);
    if (ivEmBack == null) {
      break missingId;
    }

    id = R.id.rv_em_func;
    RecyclerView rvEmFunc = ViewBindings.findChildViewById(rootView, id);
    if (rvEmFunc == null) {
      break missingId;
    }

    id = R.id.title_bar_container;
    FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
    if (titleBarContainer == null) {
      break missingId;
    }

    return new ActEsMainBinding((LinearLayout) rootView, ivEmBack, rvEmFunc, titleBarContainer);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
