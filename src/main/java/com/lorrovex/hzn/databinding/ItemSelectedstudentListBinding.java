/*
 * Looks up the six views of the item_selectedstudent_list layout by id and holds them as final
 * fields under a LinearLayout root. Both inflate overloads inflate without attaching and then call
 * bind. bind checks each required id in a fixed order and throws at the first view it cannot find,
 * so a returned binding always holds non-null views.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemSelectedstudentListBinding implements ViewBinding {
  /**
   * The LinearLayout root of the row, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSslHead;

  @NonNull
  public final ImageView ivSslModify;

  @NonNull
  public final RelativeLayout rlSsMain;

  @NonNull
  public final TextView tvSslLesson;

  @NonNull
  public final TextView tvSslNameAndClass;

  @NonNull
  public final TextView tvSslSn;

  /**
   * Private, so every instance comes from bind and therefore holds only views that bind has
   * checked.
   */
  private ItemSelectedstudentListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSslHead, @NonNull ImageView ivSslModify,
      @NonNull RelativeLayout rlSsMain, @NonNull TextView tvSslLesson,
      @NonNull TextView tvSslNameAndClass, @NonNull TextView tvSslSn) {
    this.rootView = rootView;
    this.ivSslHead = ivSslHead;
    this.ivSslModify = ivSslModify;
    this.rlSsMain = rlSsMain;
    this.tvSslLesson = tvSslLesson;
    this.tvSslNameAndClass = tvSslNameAndClass;
    this.tvSslSn = tvSslSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedstudentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the row is created detached and the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedstudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the parent only supplies layout parameters; the add happens
    // below, and only when requested.
    View root = inflater.inflate(R.layout.item_selectedstudent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedstudentListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out past the return, with id still naming the view
    // that was not found.
    missingId: {
      // The order of these checks decides which id is reported when several are absent.
      // iv_ssl_head is checked first.
      id = R.id.iv_ssl_head;
      ImageView ivSslHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSslHead == null) {
        break missingId;
      }

      id = R.id.iv_ssl_modify;
      ImageView ivSslModify = ViewBindings.findChildViewById(rootView, id);
      if (ivSslModify == null) {
        break missingId;
      }

      id = R.id.rl_ss_main;
      RelativeLayout rlSsMain = ViewBindings.findChildViewById(rootView, id);
      if (rlSsMain == null) {
        break missingId;
      }

      id = R.id.tv_ssl_lesson;
      TextView tvSslLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvSslLesson == null) {
        break missingId;
      }

      id = R.id.tv_ssl_nameAndClass;
      TextView tvSslNameAndClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSslNameAndClass == null) {
        break missingId;
      }

      id = R.id.tv_ssl_sn;
      TextView tvSslSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSslSn == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a LinearLayout.
      return new ItemSelectedstudentListBinding((LinearLayout) rootView, ivSslHead, ivSslModify,
          rlSsMain, tvSslLesson, tvSslNameAndClass, tvSslSn);
    }
    // Converts the numeric id into its resource entry name, so the exception message names the
    // missing view, for example the iv_ssl_modify entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
