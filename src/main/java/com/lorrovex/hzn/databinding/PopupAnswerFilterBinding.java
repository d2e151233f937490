/*
 * Holds typed references to the views of the popup_answer_filter layout so callers need not look
 * them up by id. A caller gets an instance through inflate, which builds the layout from resources
 * and then calls bind, or through bind on a view already inflated from that layout; the private
 * constructor is reached only from bind. bind checks all twelve child ids before building the
 * object, so a returned binding never holds a null view. getRoot hands back the LinearLayout that
 * is the layout's top element.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class PopupAnswerFilterBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, while the child
   * views below are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAnswerType;

  @NonNull
  public final TextView tvAnswerTypeTitle;

  @NonNull
  public final TextView tvCleanFilter;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final LinearLayout vAnswerType;

  @NonNull
  public final LinearLayout vDateTime;

  @NonNull
  public final TextView vFilter;

  @NonNull
  public final LinearLayout vInput;

  private PopupAnswerFilterBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivClose, @NonNull TextView tvAnswerType,
      @NonNull TextView tvAnswerTypeTitle, @NonNull TextView tvCleanFilter,
      @NonNull TextView tvEndTime, @NonNull TextView tvInputTitle, @NonNull TextView tvStartTime,
      @NonNull LinearLayout vAnswerType, @NonNull LinearLayout vDateTime, @NonNull TextView vFilter,
      @NonNull LinearLayout vInput) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.tvAnswerType = tvAnswerType;
    this.tvAnswerTypeTitle = tvAnswerTypeTitle;
    this.tvCleanFilter = tvCleanFilter;
    this.tvEndTime = tvEndTime;
    this.tvInputTitle = tvInputTitle;
    this.tvStartTime = tvStartTime;
    this.vAnswerType = vAnswerType;
    this.vDateTime = vDateTime;
    this.vFilter = vFilter;
    this.vInput = vInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAnswerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container and stays
    // detached, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAnswerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, while
    // attachment is left to the addView step below; when attachToParent is true the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.popup_answer_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAnswerFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a view is missing the break leaves
    // id naming the first absent view in this order; for example, if et_input is found but
    // iv_close is not, id holds R.id.iv_close and the search stops there.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_answer_type;
      TextView tvAnswerType = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerType == null) {
        break missingId;
      }

      id = R.id.tv_answer_type_title;
      TextView tvAnswerTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_clean_filter;
      TextView tvCleanFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanFilter == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.v_answer_type;
      LinearLayout vAnswerType = ViewBindings.findChildViewById(rootView, id);
      if (vAnswerType == null) {
        break missingId;
      }

      id = R.id.v_date_time;
      LinearLayout vDateTime = ViewBindings.findChildViewById(rootView, id);
      if (vDateTime == null) {
        break missingId;
      }

      id = R.id.v_filter;
      TextView vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      id = R.id.v_input;
      LinearLayout vInput = ViewBindings.findChildViewById(rootView, id);
      if (vInput == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the root element is a
      // LinearLayout and throws ClassCastException for any other root type.
      return new PopupAnswerFilterBinding((LinearLayout) rootView, etInput, ivClose, tvAnswerType,
          tvAnswerTypeTitle, tvCleanFilter, tvEndTime, tvInputTitle, tvStartTime, vAnswerType,
          vDateTime, vFilter, vInput);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view, for example ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
