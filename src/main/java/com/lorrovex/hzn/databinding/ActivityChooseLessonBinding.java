/*
 * Binds the activity_choose_lesson layout, whose root is a ScrollView, to one back ImageView and
 * twelve RelativeLayout rows named in numbered pairs. inflate builds the view tree and defers to
 * bind. bind looks up the thirteen views in a fixed order and either returns a complete instance
 * or throws, naming the first absent id. Every field is final and set only by the private
 * constructor, so a returned binding never holds a null view.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ActivityChooseLessonBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up first in bind, so a layout that lacks it is reported before any of the rows.
   */
  @NonNull
  public final ImageView ivSaBack;

  /**
   * The twelve rows below come in pairs that share a stem, 1 then 2, and bind checks them in the
   * same order they are declared here.
   */
  @NonNull
  public final RelativeLayout rlClDl1;

  @NonNull
  public final RelativeLayout rlClDl2;

  @NonNull
  public final RelativeLayout rlClHx1;

  @NonNull
  public final RelativeLayout rlClHx2;

  @NonNull
  public final RelativeLayout rlClLs1;

  @NonNull
  public final RelativeLayout rlClLs2;

  @NonNull
  public final RelativeLayout rlClSw1;

  @NonNull
  public final RelativeLayout rlClSw2;

  @NonNull
  public final RelativeLayout rlClWl1;

  @NonNull
  public final RelativeLayout rlClWl2;

  @NonNull
  public final RelativeLayout rlClZz1;

  @NonNull
  public final RelativeLayout rlClZz2;

  /**
   * The argument order must match the call in bind exactly: all twelve rows share one type, so a
   * swap would still compile but would put views into the wrong fields.
   */
  private ActivityChooseLessonBinding(@NonNull ScrollView rootView, @NonNull ImageView ivSaBack,
      @NonNull RelativeLayout rlClDl1, @NonNull RelativeLayout rlClDl2,
      @NonNull RelativeLayout rlClHx1, @NonNull RelativeLayout rlClHx2,
      @NonNull RelativeLayout rlClLs1, @NonNull RelativeLayout rlClLs2,
      @NonNull RelativeLayout rlClSw1, @NonNull RelativeLayout rlClSw2,
      @NonNull RelativeLayout rlClWl1, @NonNull RelativeLayout rlClWl2,
      @NonNull RelativeLayout rlClZz1, @NonNull RelativeLayout rlClZz2) {
    this.rootView = rootView;
    this.ivSaBack = ivSaBack;
    this.rlClDl1 = rlClDl1;
    this.rlClDl2 = rlClDl2;
    this.rlClHx1 = rlClHx1;
    this.rlClHx2 = rlClHx2;
    this.rlClLs1 = rlClLs1;
    this.rlClLs2 = rlClLs2;
    this.rlClSw1 = rlClSw1;
    this.rlClSw2 = rlClSw2;
    this.rlClWl1 = rlClWl1;
    this.rlClWl2 = rlClWl2;
    this.rlClZz1 = rlClZz1;
    this.rlClZz2 = rlClZz2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView itself, a narrower type than the View the interface declares, so
    // callers can use scroll methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityChooseLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here; attaching, when asked for, happens in the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_choose_lesson, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLessonBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // For example, if rl_cl_hx1 is absent, id holds R.id.rl_cl_hx1 when the break runs, the nine
    // lookups after it are skipped, and the message names that entry even if later rows are
    // missing too.
    missingId: {
      id = R.id.iv_sa_back;
      ImageView ivSaBack = rootView.findViewById(id);
      if (ivSaBack == null) {
        break missingId;
      }

      id = R.id.rl_cl_dl1;
      RelativeLayout rlClDl1 = rootView.findViewById(id);
      if (rlClDl1 == null) {
        break missingId;
      }

      id = R.id.rl_cl_dl2;
      RelativeLayout rlClDl2 = rootView.findViewById(id);
      if (rlClDl2 == null) {
        break missingId;
      }

      id = R.id.rl_cl_hx1;
      RelativeLayout rlClHx1 = rootView.findViewById(id);
      if (rlClHx1 == null) {
        break missingId;
      }

      id = R.id.rl_cl_hx2;
      RelativeLayout rlClHx2 = rootView.findViewById(id);
      if (rlClHx2 == null) {
        break missingId;
      }

      id = R.id.rl_cl_ls1;
      RelativeLayout rlClLs1 = rootView.findViewById(id);
      if (rlClLs1 == null) {
        break missingId;
      }

      id = R.id.rl_cl_ls2;
      RelativeLayout rlClLs2 = rootView.findViewById(id);
      if (rlClLs2 == null) {
        break missingId;
      }

      id = R.id.rl_cl_sw1;
      RelativeLayout rlClSw1 = rootView.findViewById(id);
      if (rlClSw1 == null) {
        break missingId;
      }

      id = R.id.rl_cl_sw2;
      RelativeLayout rlClSw2 = rootView.findViewById(id);
      if (rlClSw2 == null) {
        break missingId;
      }

      id = R.id.rl_cl_wl1;
      RelativeLayout rlClWl1 = rootView.findViewById(id);
      if (rlClWl1 == null) {
        break missingId;
      }

      id = R.id.rl_cl_wl2;
      RelativeLayout rlClWl2 = rootView.findViewById(id);
      if (rlClWl2 == null) {
        break missingId;
      }

      id = R.id.rl_cl_zz1;
      RelativeLayout rlClZz1 = rootView.findViewById(id);
      if (rlClZz1 == null) {
        break missingId;
      }

      id = R.id.rl_cl_zz2;
      RelativeLayout rlClZz2 = rootView.findViewById(id);
      if (rlClZz2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException after every child was found.
      return new ActivityChooseLessonBinding((ScrollView) rootView, ivSaBack, rlClDl1, rlClDl2,
          rlClHx1, rlClHx2, rlClLs1, rlClLs2, rlClSw1, rlClSw2, rlClWl1, rlClWl2, rlClZz1, rlClZz2);
    }
    // The message is built from the resource name rather than the int, so it reads as the id used
    // in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
