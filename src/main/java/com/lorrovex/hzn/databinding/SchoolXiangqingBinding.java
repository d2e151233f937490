/*
 * Binds the school_xiangqing layout, a LinearLayout root holding nine TextViews, to one final
 * field per view. Both inflate overloads delegate to bind. bind looks up each TextView in a fixed
 * order and returns an instance only if all nine exist. On the first miss, it throws a
 * NullPointerException that names that view's resource.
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

/**
 * Every field is assigned once in the constructor, so a binding never points at a different view
 * later.
 */
public final class SchoolXiangqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardxiangqingCalllliuyan;

  @NonNull
  public final TextView cardxiangqingCalltel;

  @NonNull
  public final TextView cardxiangqingCallvideo;

  @NonNull
  public final TextView cardxiangqingCallvoice;

  @NonNull
  public final TextView cardxiangqingClass;

  @NonNull
  public final TextView cardxiangqingDelete;

  @NonNull
  public final TextView cardxiangqingName;

  @NonNull
  public final TextView cardxiangqingTel;

  @NonNull
  public final TextView cardxiangqingTime;

  /**
   * Reached only from bind, after each of the nine lookups has returned non-null.
   */
  private SchoolXiangqingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardxiangqingCalllliuyan, @NonNull TextView cardxiangqingCalltel,
      @NonNull TextView cardxiangqingCallvideo, @NonNull TextView cardxiangqingCallvoice,
      @NonNull TextView cardxiangqingClass, @NonNull TextView cardxiangqingDelete,
      @NonNull TextView cardxiangqingName, @NonNull TextView cardxiangqingTel,
      @NonNull TextView cardxiangqingTime) {
    this.rootView = rootView;
    this.cardxiangqingCalllliuyan = cardxiangqingCalllliuyan;
    this.cardxiangqingCalltel = cardxiangqingCalltel;
    this.cardxiangqingCallvideo = cardxiangqingCallvideo;
    this.cardxiangqingCallvoice = cardxiangqingCallvoice;
    this.cardxiangqingClass = cardxiangqingClass;
    this.cardxiangqingDelete = cardxiangqingDelete;
    this.cardxiangqingName = cardxiangqingName;
    this.cardxiangqingTel = cardxiangqingTel;
    this.cardxiangqingTime = cardxiangqingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the caller gets a detached root and must attach getRoot() somewhere itself.
   */
  @NonNull
  public static SchoolXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static SchoolXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the inflater only uses parent for
    // layout params and the explicit addView does any attaching.
    View root = inflater.inflate(R.layout.school_xiangqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: if both cardxiangqing_class and cardxiangqing_tel
   * are absent, only cardxiangqing_class is named, since it is checked first.
   */
  @NonNull
  public static SchoolXiangqingBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and lands on the throw below, with id
    // set to the failed lookup.
    missingId: {
      id = R.id.cardxiangqing_calllliuyan;
      TextView cardxiangqingCalllliuyan = ViewBindings.findChildViewById(rootView, id);
      if (cardxiangqingCalllliuyan == null) {
        break missingId;
      }

      id = R.id.cardxiangqing_calltel;
      TextView cardxiangqingCalltel = ViewBindings.findChildViewById(rootView, id);
      if (cardxiangqingCalltel == null) {
        break missingId;
      }

      id = R.id.cardxiangqing_callvideo;
      TextView cardxiangqingCallvideo = ViewBindings.findChildViewById(rootView, id);
      if (cardxiangqingCallvideo == null) {
        break missingId;
      }

      id = R.id.cardxiangqing_callvoice;
      TextView cardxiangqingCallvoice = ViewBindings.findChildViewById(rootView, id);
      if (cardxiangqingCallvoice == null) {
        break missingId;
      }

      id = R.id.cardxiangqing_class;
      TextView cardxiangqingClass = ViewBindings.findChildViewById(rootView, id);
      if (cardxiangqingClass == null) {
        break missingId;
      }

      id = R.id.cardxiangqing_delete;
      TextView cardxiangqingDelete = ViewBindings.findChildViewById(rootView, id);
      if (cardxiangqingDelete == null) {
        break missingId;
      }

      id = R.id.cardxiangqing_name;
      TextView cardxiangqingName = ViewBindings.findChildViewById(rootView, id);
      if (cardxiangqingName == null) {
        break missingId;
      }

      id = R.id.cardxiangqing_tel;
      TextView cardxiangqingTel = ViewBindings.findChildViewById(rootView, id);
      if (cardxiangqingTel == null) {
        break missingId;
      }

      id = R.id.cardxiangqing_time;
      TextView cardxiangqingTime = ViewBindings.findChildViewById(rootView, id);
      if (cardxiangqingTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type fails here with
      // ClassCastException.
      return new SchoolXiangqingBinding((LinearLayout) rootView, cardxiangqingCalllliuyan,
          cardxiangqingCalltel, cardxiangqingCallvideo, cardxiangqingCallvoice, cardxiangqingClass,
          cardxiangqingDelete, cardxiangqingName, cardxiangqingTel, cardxiangqingTime);
    }
    // Builds a readable message from the id left by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
