/*
 * Binds the voive_call_layout resource and keeps each view as a final field. The views are a
 * LinearLayout root with five TextViews, a nested LinearLayout, a CheckBox and a CircleImageView
 * from this app's views package, all found by id. inflate passes the inflated root to bind. bind
 * checks the eight ids in declaration order and throws NullPointerException naming the first
 * missing one.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class VoiveCallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callCancel;

  @NonNull
  public final TextView callGuanduan;

  @NonNull
  public final TextView callJie;

  @NonNull
  public final LinearLayout callJieLine;

  @NonNull
  public final CheckBox videoCheckvoice;

  /**
   * Typed as the app's CircleImageView, so the layout must use that class under voice_image; a
   * different view class fails the typed assignment in bind.
   */
  @NonNull
  public final CircleImageView voiceImage;

  @NonNull
  public final TextView voiceName;

  @NonNull
  public final TextView voiceType;

  /**
   * Three TextView parameters come before the LinearLayout and two come after the CircleImageView.
   * The call in bind must keep this order, since swapping same-typed arguments would still
   * compile.
   */
  private VoiveCallLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView callCancel,
      @NonNull TextView callGuanduan, @NonNull TextView callJie,
      @NonNull LinearLayout callJieLine, @NonNull CheckBox videoCheckvoice,
      @NonNull CircleImageView voiceImage, @NonNull TextView voiceName,
      @NonNull TextView voiceType) {
    this.rootView = rootView;
    this.callCancel = callCancel;
    this.callGuanduan = callGuanduan;
    this.callJie = callJie;
    this.callJieLine = callJieLine;
    this.videoCheckvoice = videoCheckvoice;
    this.voiceImage = voiceImage;
    this.voiceName = voiceName;
    this.voiceType = voiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiveCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiveCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, so the returned view is the layout's own LinearLayout
    // root rather than parent.
    View root = inflater.inflate(R.layout.voive_call_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiveCallLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.call_cancel;
      TextView callCancel = rootView.findViewById(id);
      if (callCancel == null) {
        break missingId;
      }

      id = R.id.call_guanduan;
      TextView callGuanduan = rootView.findViewById(id);
      if (callGuanduan == null) {
        break missingId;
      }

      id = R.id.call_jie;
      TextView callJie = rootView.findViewById(id);
      if (callJie == null) {
        break missingId;
      }

      id = R.id.call_jie_line;
      LinearLayout callJieLine = rootView.findViewById(id);
      if (callJieLine == null) {
        break missingId;
      }

      id = R.id.video_checkvoice;
      CheckBox videoCheckvoice = rootView.findViewById(id);
      if (videoCheckvoice == null) {
        break missingId;
      }

      id = R.id.voice_image;
      CircleImageView voiceImage = rootView.findViewById(id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.voice_name;
      TextView voiceName = rootView.findViewById(id);
      if (voiceName == null) {
        break missingId;
      }

      id = R.id.voice_type;
      TextView voiceType = rootView.findViewById(id);
      if (voiceType == null) {
        break missingId;
      }

      return new VoiveCallLayoutBinding((LinearLayout) rootView, callCancel, callGuanduan, callJie,
          callJieLine, videoCheckvoice, voiceImage, voiceName, voiceType);
    }
    // id names the first lookup that returned null; if callJie is missing, for instance, the
    // message carries the name of R.id.call_jie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
