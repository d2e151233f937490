/*
 * Collects the five TextViews of the dialog_screen_phonelist layout, under a LinearLayout root,
 * into one object with typed fields. Both inflate methods inflate the layout and hand the root to
 * bind, and a caller holding an already inflated root can call bind directly. bind looks each view
 * up by ID and builds the object only after all five are found, so every field is non-null for the
 * life of the binding. The first view that is not found instead raises a NullPointerException
 * naming its resource.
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

public final class DialogScreenPhonelistBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, typed as LinearLayout so getRoot can return that type and
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSplBeginTime;

  @NonNull
  public final TextView tvSplCancel;

  @NonNull
  public final TextView tvSplDevice;

  @NonNull
  public final TextView tvSplEndTime;

  @NonNull
  public final TextView tvSplSubmit;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogScreenPhonelistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSplBeginTime, @NonNull TextView tvSplCancel, @NonNull TextView tvSplDevice,
      @NonNull TextView tvSplEndTime, @NonNull TextView tvSplSubmit) {
    this.rootView = rootView;
    this.tvSplBeginTime = tvSplBeginTime;
    this.tvSplCancel = tvSplCancel;
    this.tvSplDevice = tvSplDevice;
    this.tvSplEndTime = tvSplEndTime;
    this.tvSplSubmit = tvSplSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build LayoutParams from, so the root's
   * layout_ attributes in the XML are not applied until it is added somewhere.
   */
  @NonNull
  public static DialogScreenPhonelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false or come with a non-null parent, since a null parent makes addView
   * throw a NullPointerException.
   */
  @NonNull
  public static DialogScreenPhonelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the parent only supplies layout parameters and the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.dialog_screen_phonelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenPhonelistBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks to the error path after the block, so reaching the return means
    // all five were found. Lookups run in field order: if both tv_spl_cancel and tv_spl_submit are
    // absent, only tv_spl_cancel is reported.
    missingId: {
      id = R.id.tv_spl_beginTime;
      TextView tvSplBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSplBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_spl_cancel;
      TextView tvSplCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSplCancel == null) {
        break missingId;
      }

      id = R.id.tv_spl_device;
      TextView tvSplDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSplDevice == null) {
        break missingId;
      }

      id = R.id.tv_spl_endTime;
      TextView tvSplEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSplEndTime == null) {
        break missingId;
      }

      id = R.id.tv_spl_submit;
      TextView tvSplSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogScreenPhonelistBinding((LinearLayout) rootView, tvSplBeginTime, tvSplCancel,
          tvSplDevice, tvSplEndTime, tvSplSubmit);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
