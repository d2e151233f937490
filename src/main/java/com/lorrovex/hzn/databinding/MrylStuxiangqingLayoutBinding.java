/*
 * Binds the mryl_stuxiangqing_layout resource: a LinearLayout root with four TextViews, a
 * CircleImageView from the app's views package, and a RecyclerView. inflate builds the view tree
 * and always routes it through bind. bind looks up all six ids in a fixed order and either returns
 * a binding with every reference filled or throws at the first absent id. The binding holds only
 * these references, reached through getRoot and the public fields.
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
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class MrylStuxiangqingLayoutBinding implements ViewBinding {
  /**
   * This is the top view itself, cast from whatever view bind receives; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mrylStuxiangqingAnswer;

  @NonNull
  public final CircleImageView mrylStuxiangqingPersonimage;

  @NonNull
  public final TextView mrylStuxiangqingPersonname;

  @NonNull
  public final RecyclerView mrylStuxiangqingRecy;

  @NonNull
  public final TextView mrylStuxiangqingTime;

  @NonNull
  public final TextView mrylStuxiangqingTrue;

  private MrylStuxiangqingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mrylStuxiangqingAnswer,
      @NonNull CircleImageView mrylStuxiangqingPersonimage,
      @NonNull TextView mrylStuxiangqingPersonname, @NonNull RecyclerView mrylStuxiangqingRecy,
      @NonNull TextView mrylStuxiangqingTime, @NonNull TextView mrylStuxiangqingTrue) {
    this.rootView = rootView;
    this.mrylStuxiangqingAnswer = mrylStuxiangqingAnswer;
    this.mrylStuxiangqingPersonimage = mrylStuxiangqingPersonimage;
    this.mrylStuxiangqingPersonname = mrylStuxiangqingPersonname;
    this.mrylStuxiangqingRecy = mrylStuxiangqingRecy;
    this.mrylStuxiangqingTime = mrylStuxiangqingTime;
    this.mrylStuxiangqingTrue = mrylStuxiangqingTrue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MrylStuxiangqingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root carries no container layout params until it is
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MrylStuxiangqingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create suitable layout params while
    // leaving attachment to the branch below. That branch calls addView on parent, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mryl_stuxiangqing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MrylStuxiangqingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Checks run answer, personimage, personname, recy, time, then true. If personname and recy
      // were both missing, the break comes at personname and only that id is named.
      id = R.id.mryl_stuxiangqing_answer;
      TextView mrylStuxiangqingAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuxiangqingAnswer == null) {
        break missingId;
      }

      id = R.id.mryl_stuxiangqing_personimage;
      CircleImageView mrylStuxiangqingPersonimage = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuxiangqingPersonimage == null) {
        break missingId;
      }

      id = R.id.mryl_stuxiangqing_personname;
      TextView mrylStuxiangqingPersonname = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuxiangqingPersonname == null) {
        break missingId;
      }

      id = R.id.mryl_stuxiangqing_recy;
      RecyclerView mrylStuxiangqingRecy = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuxiangqingRecy == null) {
        break missingId;
      }

      id = R.id.mryl_stuxiangqing_time;
      TextView mrylStuxiangqingTime = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuxiangqingTime == null) {
        break missingId;
      }

      id = R.id.mryl_stuxiangqing_true;
      TextView mrylStuxiangqingTrue = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuxiangqingTrue == null) {
        break missingId;
      }

      // Reached only after six successful lookups. The null checks do not cover the root's type,
      // so a root that is not a LinearLayout throws ClassCastException at this cast.
      return new MrylStuxiangqingLayoutBinding((LinearLayout) rootView, mrylStuxiangqingAnswer,
          mrylStuxiangqingPersonimage, mrylStuxiangqingPersonname, mrylStuxiangqingRecy,
          mrylStuxiangqingTime, mrylStuxiangqingTrue);
    }
    // id is left at the lookup that returned null, and getResourceName gives its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code wishing to recover from a layout
    // lacking one of these ids has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
