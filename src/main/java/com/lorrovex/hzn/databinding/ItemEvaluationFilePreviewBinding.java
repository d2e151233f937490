/*
 * Inflates or wraps the item_evaluation_file_preview layout and exposes its LinearLayout root plus
 * eight children: three ImageViews, two LinearLayouts, two SeekBars and one VideoView. Both
 * inflate overloads route through bind, which looks up each of the eight ids in a fixed order and
 * builds the binding only when every view is found. A single missing child stops the lookup and
 * throws, so a caller never holds a binding with a null field.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ItemEvaluationFilePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFImg;

  @NonNull
  public final ImageView ivFMstart;

  @NonNull
  public final ImageView ivFVstart;

  @NonNull
  public final LinearLayout llFMusic;

  @NonNull
  public final LinearLayout llFVideo;

  @NonNull
  public final SeekBar sbFMsb;

  @NonNull
  public final SeekBar sbFVsb;

  @NonNull
  public final VideoView vvFVideo;

  private ItemEvaluationFilePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFImg, @NonNull ImageView ivFMstart, @NonNull ImageView ivFVstart,
      @NonNull LinearLayout llFMusic, @NonNull LinearLayout llFVideo, @NonNull SeekBar sbFMsb,
      @NonNull SeekBar sbFVsb, @NonNull VideoView vvFVideo) {
    this.rootView = rootView;
    this.ivFImg = ivFImg;
    this.ivFMstart = ivFMstart;
    this.ivFVstart = ivFVstart;
    this.llFMusic = llFMusic;
    this.llFVideo = llFVideo;
    this.sbFMsb = sbFMsb;
    this.sbFVsb = sbFVsb;
    this.vvFVideo = vvFVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only supplies layout parameters; attaching
    // is done by addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_evaluation_file_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationFilePreviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Lookups follow field order: iv_f_img, iv_f_mstart, iv_f_vstart, ll_f_music, ll_f_video,
    // sb_f_msb, sb_f_vsb, vv_f_video. The first null breaks out, so if both sb_f_vsb and
    // vv_f_video are missing, the error names sb_f_vsb and the later lookup never runs.
    missingId: {
      id = R.id.iv_f_img;
      // Each result is cast to its field's type, so an id that resolves to a view of another type,
      // for example a TextView under iv_f_img, throws ClassCastException before any null check.
      ImageView ivFImg = (ImageView) rootView.findViewById(id);
      if (ivFImg == null) {
        break missingId;
      }

      id = R.id.iv_f_mstart;
      ImageView ivFMstart = (ImageView) rootView.findViewById(id);
      if (ivFMstart == null) {
        break missingId;
      }

      id = R.id.iv_f_vstart;
      ImageView ivFVstart = (ImageView) rootView.findViewById(id);
      if (ivFVstart == null) {
        break missingId;
      }

      id = R.id.ll_f_music;
      LinearLayout llFMusic = (LinearLayout) rootView.findViewById(id);
      if (llFMusic == null) {
        break missingId;
      }

      id = R.id.ll_f_video;
      LinearLayout llFVideo = (LinearLayout) rootView.findViewById(id);
      if (llFVideo == null) {
        break missingId;
      }

      id = R.id.sb_f_msb;
      SeekBar sbFMsb = (SeekBar) rootView.findViewById(id);
      if (sbFMsb == null) {
        break missingId;
      }

      id = R.id.sb_f_vsb;
      SeekBar sbFVsb = (SeekBar) rootView.findViewById(id);
      if (sbFVsb == null) {
        break missingId;
      }

      id = R.id.vv_f_video;
      VideoView vvFVideo = (VideoView) rootView.findViewById(id);
      if (vvFVideo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast throws ClassCastException if
      // the given view is not a LinearLayout.
      return new ItemEvaluationFilePreviewBinding((LinearLayout) rootView, ivFImg, ivFMstart,
          ivFVstart, llFMusic, llFVideo, sbFMsb, sbFVsb, vvFVideo);
    }
    // getResourceName converts the id left in id into its readable resource name for the message;
    // it throws if these resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
