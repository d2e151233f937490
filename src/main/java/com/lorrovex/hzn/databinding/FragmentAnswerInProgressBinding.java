/*
 * Exposes the views of fragment_answer_in_progress as nine final fields: an EditText and the
 * LinearLayout vInput, an ImageView, two RecyclerViews, three TextViews and the FrameLayout
 * vOptions, plus the LinearLayout root. The inflate overloads create the tree and delegate to
 * bind. bind searches the root's descendants for each ID in turn and builds the binding only when
 * all are found. Otherwise it throws, so a caller never sees a partly filled binding.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class FragmentAnswerInProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView rvSelectImage;

  @NonNull
  public final TextView tvDescribes;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vInput;

  @NonNull
  public final FrameLayout vOptions;

  private FragmentAnswerInProgressBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivImage, @NonNull RecyclerView rvOptions,
      @NonNull RecyclerView rvSelectImage, @NonNull TextView tvDescribes,
      @NonNull TextView tvScore, @NonNull TextView tvTitle, @NonNull LinearLayout vInput,
      @NonNull FrameLayout vOptions) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivImage = ivImage;
    this.rvOptions = rvOptions;
    this.rvSelectImage = rvSelectImage;
    this.tvDescribes = tvDescribes;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.vInput = vInput;
    this.vOptions = vOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_answer_in_progress, parent, false);
    // addView runs before bind, so an attached root is already in parent's hierarchy even if bind
    // then throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerInProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If et_input is missing, the block breaks here with id still set to it and the eight later
      // lookups never run.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      // rv_options and rv_select_image share a type, so swapped IDs in the XML would pass these
      // checks and simply give each field the other list.
      id = R.id.rv_select_image;
      RecyclerView rvSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectImage == null) {
        break missingId;
      }

      id = R.id.tv_describes;
      TextView tvDescribes = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribes == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_input;
      LinearLayout vInput = ViewBindings.findChildViewById(rootView, id);
      if (vInput == null) {
        break missingId;
      }

      id = R.id.v_options;
      FrameLayout vOptions = ViewBindings.findChildViewById(rootView, id);
      if (vOptions == null) {
        break missingId;
      }

      return new FragmentAnswerInProgressBinding((LinearLayout) rootView, etInput, ivImage,
          rvOptions, rvSelectImage, tvDescribes, tvScore, tvTitle, vInput, vOptions);
    }
    // This local String shares the name missingId with the block label; Java keeps labels and
    // variables apart, and the label is out of scope after the block, so both coexist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
