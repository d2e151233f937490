/*
 * Declares the data-binding class for the item_teacher_video_details_comment layout. It exposes an
 * image view, four TextViews and two bindable variables: an ApiConfig named config and a
 * TeacherVideoComments named x. The setters are abstract, so a concrete subclass stores values and
 * schedules bindings, while the getters here return the stored fields. Every inflate and bind
 * overload passes this layout ID to ViewDataBinding, and the forms without a component use
 * DataBindingUtil's default one.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.ApiConfig;
import com.lorrovex.hzn.network.bean.response.TeacherVideoComments;

public abstract class ItemTeacherVideoDetailsCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommentUser;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentDatetime;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentReplay;

  /**
   * Null until setConfig is called on the concrete subclass.
   */
  @Bindable
  protected ApiConfig mConfig;

  /**
   * The comment shown by this item; null until setX is called.
   */
  @Bindable
  protected TeacherVideoComments mX;

  protected ItemTeacherVideoDetailsCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommentUser, TextView tvComment,
      TextView tvCommentDatetime, TextView tvCommentName, TextView tvCommentReplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommentUser = ivCommentUser;
    this.tvComment = tvComment;
    this.tvCommentDatetime = tvCommentDatetime;
    this.tvCommentName = tvCommentName;
    this.tvCommentReplay = tvCommentReplay;
  }

  public abstract void setConfig(@Nullable ApiConfig config);

  @Nullable
  public ApiConfig getConfig() {
    return mConfig;
  }

  public abstract void setX(@Nullable TeacherVideoComments x);

  @Nullable
  public TeacherVideoComments getX() {
    return mX;
  }

  @NonNull
  public static ItemTeacherVideoDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the layout is inflated into root and attached to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherVideoDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherVideoDetailsCommentBinding>inflateInternal(inflater, R.layout.item_teacher_video_details_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherVideoDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherVideoDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_* attributes are not applied, as with any inflation
    // that has no parent.
    return ViewDataBinding.<ItemTeacherVideoDetailsCommentBinding>inflateInternal(inflater, R.layout.item_teacher_video_details_comment, null, false, component);
  }

  @NonNull
  public static ItemTeacherVideoDetailsCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherVideoDetailsCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout ID, and the result is cast to this
    // type.
    return (ItemTeacherVideoDetailsCommentBinding)bind(component, view, R.layout.item_teacher_video_details_comment);
  }
}
