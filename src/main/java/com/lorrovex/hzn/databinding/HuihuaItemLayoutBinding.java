/*
 * Wraps an inflated item view tree rooted at a LinearLayout and holds direct references to its 29
 * child views, so callers reach them without repeated id lookups. Both inflate methods build the
 * tree from R.layout.huihua_item_layout and pass it to bind. bind resolves every id in a fixed
 * order. It either returns a fully populated binding or throws an exception naming the first id it
 * could not find. Each public view field is final and set once in the private constructor, so a
 * binding never holds a partially resolved set of views.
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
import com.lorrovex.hzn.views.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HuihuaItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fulfils the ViewBinding contract; bind
   * fills it by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first of the four left-side RelativeLayout containers, for pic, text, video and
   * voice. Like every view field here, it is non-null once bind returns, because bind throws
   * rather than construct with a missing view.
   */
  @NonNull
  public final RelativeLayout huihuaItemLeftPicRe;

  @NonNull
  public final RelativeLayout huihuaItemLeftTextRe;

  @NonNull
  public final RelativeLayout huihuaItemLeftVideoRe;

  @NonNull
  public final RelativeLayout huihuaItemLeftVoiceRe;

  /**
   * The pic and video image fields are RoundedImageView from the makeramen library, while the
   * voice image fields are plain ImageView, so code that assigns to them must use the declared
   * type.
   */
  @NonNull
  public final RoundedImageView huihuaItemLeftpicImageview;

  @NonNull
  public final TextView huihuaItemLefttextTextview;

  @NonNull
  public final RoundedImageView huihuaItemLeftvideoImage;

  @NonNull
  public final TextView huihuaItemLeftvideoTime;

  @NonNull
  public final ImageView huihuaItemLeftvoiceImageview;

  @NonNull
  public final TextView huihuaItemLeftvoiceTime;

  /**
   * These are eight CircleImageView fields, one per side and kind, from the app's own views
   * package. bind looks up each one under its own id, so the layout must declare all eight for
   * bind to succeed.
   */
  @NonNull
  public final CircleImageView huihuaItemPersonimageLeftPic;

  @NonNull
  public final CircleImageView huihuaItemPersonimageLeftText;

  @NonNull
  public final CircleImageView huihuaItemPersonimageLeftVideo;

  @NonNull
  public final CircleImageView huihuaItemPersonimageLeftVoice;

  @NonNull
  public final CircleImageView huihuaItemPersonimageRightPic;

  @NonNull
  public final CircleImageView huihuaItemPersonimageRightText;

  @NonNull
  public final CircleImageView huihuaItemPersonimageRightVideo;

  @NonNull
  public final CircleImageView huihuaItemPersonimageRightVoice;

  /**
   * The right-side containers mirror the left ones but are looked up in a separate run of ids
   * after all eight person image views. A layout missing any right container therefore fails only
   * after the left and person lookups have passed.
   */
  @NonNull
  public final RelativeLayout huihuaItemRightPicRe;

  @NonNull
  public final RelativeLayout huihuaItemRightTextRe;

  @NonNull
  public final RelativeLayout huihuaItemRightVideoRe;

  @NonNull
  public final RelativeLayout huihuaItemRightVoiceRe;

  @NonNull
  public final RoundedImageView huihuaItemRightpicImageview;

  @NonNull
  public final TextView huihuaItemRighttextTextview;

  @NonNull
  public final RoundedImageView huihuaItemRightvideoImage;

  @NonNull
  public final TextView huihuaItemRightvideoTime;

  @NonNull
  public final ImageView huihuaItemRightvoiceImageview;

  @NonNull
  public final TextView huihuaItemRightvoiceTime;

  /**
   * This is the only field with no left or right variant. It is resolved last in bind, so a layout
   * missing only this view fails after the other 28 lookups have run.
   */
  @NonNull
  public final TextView huihuaItemTime;

  /**
   * Private, so the only way to get an instance is bind, either directly or through inflate. It
   * only stores the references it is given and does no lookups or checks, relying on bind having
   * already rejected nulls.
   */
  private HuihuaItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout huihuaItemLeftPicRe, @NonNull RelativeLayout huihuaItemLeftTextRe,
      @NonNull RelativeLayout huihuaItemLeftVideoRe,
      @NonNull RelativeLayout huihuaItemLeftVoiceRe,
      @NonNull RoundedImageView huihuaItemLeftpicImageview,
      @NonNull TextView huihuaItemLefttextTextview,
      @NonNull RoundedImageView huihuaItemLeftvideoImage, @NonNull TextView huihuaItemLeftvideoTime,
      @NonNull ImageView huihuaItemLeftvoiceImageview, @NonNull TextView huihuaItemLeftvoiceTime,
      @NonNull CircleImageView huihuaItemPersonimageLeftPic,
      @NonNull CircleImageView huihuaItemPersonimageLeftText,
      @NonNull CircleImageView huihuaItemPersonimageLeftVideo,
      @NonNull CircleImageView huihuaItemPersonimageLeftVoice,
      @NonNull CircleImageView huihuaItemPersonimageRightPic,
      @NonNull CircleImageView huihuaItemPersonimageRightText,
      @NonNull CircleImageView huihuaItemPersonimageRightVideo,
      @NonNull CircleImageView huihuaItemPersonimageRightVoice,
      @NonNull RelativeLayout huihuaItemRightPicRe, @NonNull RelativeLayout huihuaItemRightTextRe,
      @NonNull RelativeLayout huihuaItemRightVideoRe,
      @NonNull RelativeLayout huihuaItemRightVoiceRe,
      @NonNull RoundedImageView huihuaItemRightpicImageview,
      @NonNull TextView huihuaItemRighttextTextview,
      @NonNull RoundedImageView huihuaItemRightvideoImage,
      @NonNull TextView huihuaItemRightvideoTime,
      @NonNull ImageView huihuaItemRightvoiceImageview,
      @NonNull TextView huihuaItemRightvoiceTime, @NonNull TextView huihuaItemTime) {
    this.rootView = rootView;
    this.huihuaItemLeftPicRe = huihuaItemLeftPicRe;
    this.huihuaItemLeftTextRe = huihuaItemLeftTextRe;
    this.huihuaItemLeftVideoRe = huihuaItemLeftVideoRe;
    this.huihuaItemLeftVoiceRe = huihuaItemLeftVoiceRe;
    this.huihuaItemLeftpicImageview = huihuaItemLeftpicImageview;
    this.huihuaItemLefttextTextview = huihuaItemLefttextTextview;
    this.huihuaItemLeftvideoImage = huihuaItemLeftvideoImage;
    this.huihuaItemLeftvideoTime = huihuaItemLeftvideoTime;
    this.huihuaItemLeftvoiceImageview = huihuaItemLeftvoiceImageview;
    this.huihuaItemLeftvoiceTime = huihuaItemLeftvoiceTime;
    this.huihuaItemPersonimageLeftPic = huihuaItemPersonimageLeftPic;
    this.huihuaItemPersonimageLeftText = huihuaItemPersonimageLeftText;
    this.huihuaItemPersonimageLeftVideo = huihuaItemPersonimageLeftVideo;
    this.huihuaItemPersonimageLeftVoice = huihuaItemPersonimageLeftVoice;
    this.huihuaItemPersonimageRightPic = huihuaItemPersonimageRightPic;
    this.huihuaItemPersonimageRightText = huihuaItemPersonimageRightText;
    this.huihuaItemPersonimageRightVideo = huihuaItemPersonimageRightVideo;
    this.huihuaItemPersonimageRightVoice = huihuaItemPersonimageRightVoice;
    this.huihuaItemRightPicRe = huihuaItemRightPicRe;
    this.huihuaItemRightTextRe = huihuaItemRightTextRe;
    this.huihuaItemRightVideoRe = huihuaItemRightVideoRe;
    this.huihuaItemRightVoiceRe = huihuaItemRightVoiceRe;
    this.huihuaItemRightpicImageview = huihuaItemRightpicImageview;
    this.huihuaItemRighttextTextview = huihuaItemRighttextTextview;
    this.huihuaItemRightvideoImage = huihuaItemRightvideoImage;
    this.huihuaItemRightvideoTime = huihuaItemRightvideoTime;
    this.huihuaItemRightvoiceImageview = huihuaItemRightvoiceImageview;
    this.huihuaItemRightvoiceTime = huihuaItemRightvoiceTime;
    this.huihuaItemTime = huihuaItemTime;
  }

  /**
   * Returns the same LinearLayout that bind cast from its argument, typed narrowly so callers need
   * no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach, so the root gets no layout parameters from a
   * parent and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static HuihuaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attach, so the parent only supplies the layout parameters
   * for the root, and attaching happens through parent.addView. If attachToParent is true, parent
   * must be non-null or addView throws NullPointerException. If it is false, a null parent is
   * accepted.
   */
  @NonNull
  public static HuihuaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.huihua_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Finds each id below rootView through ViewBindings.findChildViewById. Each step stores the id
   * in the shared local id before it looks the view up, and breaks out of the missingId block on
   * null. The code after the block therefore always knows which lookup failed, and the constructor
   * is reached only when all 29 lookups succeed.
   */
  @NonNull
  public static HuihuaItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // missingId here is a statement label, distinct from the String of the same name declared
    // after the block, because Java keeps labels and local variables in separate namespaces.
    missingId: {
      // The order of the lookups decides which id is reported when several views are absent: the
      // first failing one wins and the later lookups never run.
      id = R.id.huihua_item_left_pic_re;
      RelativeLayout huihuaItemLeftPicRe = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemLeftPicRe == null) {
        break missingId;
      }

      id = R.id.huihua_item_left_text_re;
      RelativeLayout huihuaItemLeftTextRe = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemLeftTextRe == null) {
        break missingId;
      }

      id = R.id.huihua_item_left_video_re;
      RelativeLayout huihuaItemLeftVideoRe = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemLeftVideoRe == null) {
        break missingId;
      }

      id = R.id.huihua_item_left_voice_re;
      RelativeLayout huihuaItemLeftVoiceRe = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemLeftVoiceRe == null) {
        break missingId;
      }

      id = R.id.huihua_item_leftpic_imageview;
      RoundedImageView huihuaItemLeftpicImageview = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemLeftpicImageview == null) {
        break missingId;
      }

      id = R.id.huihua_item_lefttext_textview;
      TextView huihuaItemLefttextTextview = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemLefttextTextview == null) {
        break missingId;
      }

      id = R.id.huihua_item_leftvideo_image;
      RoundedImageView huihuaItemLeftvideoImage = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemLeftvideoImage == null) {
        break missingId;
      }

      id = R.id.huihua_item_leftvideo_time;
      TextView huihuaItemLeftvideoTime = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemLeftvideoTime == null) {
        break missingId;
      }

      id = R.id.huihua_item_leftvoice_imageview;
      ImageView huihuaItemLeftvoiceImageview = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemLeftvoiceImageview == null) {
        break missingId;
      }

      id = R.id.huihua_item_leftvoice_time;
      TextView huihuaItemLeftvoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemLeftvoiceTime == null) {
        break missingId;
      }

      // The person image lookups sit between the left-side views and the right-side views. Moving
      // this run changes which missing id gets reported when a layout lacks views from more than
      // one group.
      id = R.id.huihua_item_personimage_left_pic;
      CircleImageView huihuaItemPersonimageLeftPic = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemPersonimageLeftPic == null) {
        break missingId;
      }

      id = R.id.huihua_item_personimage_left_text;
      CircleImageView huihuaItemPersonimageLeftText = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemPersonimageLeftText == null) {
        break missingId;
      }

      id = R.id.huihua_item_personimage_left_video;
      CircleImageView huihuaItemPersonimageLeftVideo = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemPersonimageLeftVideo == null) {
        break missingId;
      }

      id = R.id.huihua_item_personimage_left_voice;
      CircleImageView huihuaItemPersonimageLeftVoice = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemPersonimageLeftVoice == null) {
        break missingId;
      }

      id = R.id.huihua_item_personimage_right_pic;
      CircleImageView huihuaItemPersonimageRightPic = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemPersonimageRightPic == null) {
        break missingId;
      }

      id = R.id.huihua_item_personimage_right_text;
      CircleImageView huihuaItemPersonimageRightText = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemPersonimageRightText == null) {
        break missingId;
      }

      id = R.id.huihua_item_personimage_right_video;
      CircleImageView huihuaItemPersonimageRightVideo = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemPersonimageRightVideo == null) {
        break missingId;
      }

      id = R.id.huihua_item_personimage_right_voice;
      CircleImageView huihuaItemPersonimageRightVoice = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemPersonimageRightVoice == null) {
        break missingId;
      }

      id = R.id.huihua_item_right_pic_re;
      RelativeLayout huihuaItemRightPicRe = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemRightPicRe == null) {
        break missingId;
      }

      id = R.id.huihua_item_right_text_re;
      RelativeLayout huihuaItemRightTextRe = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemRightTextRe == null) {
        break missingId;
      }

      id = R.id.huihua_item_right_video_re;
      RelativeLayout huihuaItemRightVideoRe = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemRightVideoRe == null) {
        break missingId;
      }

      id = R.id.huihua_item_right_voice_re;
      RelativeLayout huihuaItemRightVoiceRe = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemRightVoiceRe == null) {
        break missingId;
      }

      id = R.id.huihua_item_rightpic_imageview;
      RoundedImageView huihuaItemRightpicImageview = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemRightpicImageview == null) {
        break missingId;
      }

      id = R.id.huihua_item_righttext_textview;
      TextView huihuaItemRighttextTextview = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemRighttextTextview == null) {
        break missingId;
      }

      id = R.id.huihua_item_rightvideo_image;
      RoundedImageView huihuaItemRightvideoImage = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemRightvideoImage == null) {
        break missingId;
      }

      id = R.id.huihua_item_rightvideo_time;
      TextView huihuaItemRightvideoTime = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemRightvideoTime == null) {
        break missingId;
      }

      id = R.id.huihua_item_rightvoice_imageview;
      ImageView huihuaItemRightvoiceImageview = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemRightvoiceImageview == null) {
        break missingId;
      }

      id = R.id.huihua_item_rightvoice_time;
      TextView huihuaItemRightvoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemRightvoiceTime == null) {
        break missingId;
      }

      id = R.id.huihua_item_time;
      TextView huihuaItemTime = ViewBindings.findChildViewById(rootView, id);
      if (huihuaItemTime == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-view message.
      return new HuihuaItemLayoutBinding((LinearLayout) rootView, huihuaItemLeftPicRe,
          huihuaItemLeftTextRe, huihuaItemLeftVideoRe, huihuaItemLeftVoiceRe,
          huihuaItemLeftpicImageview, huihuaItemLefttextTextview, huihuaItemLeftvideoImage,
          huihuaItemLeftvideoTime, huihuaItemLeftvoiceImageview, huihuaItemLeftvoiceTime,
          huihuaItemPersonimageLeftPic, huihuaItemPersonimageLeftText,
          huihuaItemPersonimageLeftVideo, huihuaItemPersonimageLeftVoice,
          huihuaItemPersonimageRightPic, huihuaItemPersonimageRightText,
          huihuaItemPersonimageRightVideo, huihuaItemPersonimageRightVoice,
          huihuaItemRightPicRe, huihuaItemRightTextRe, huihuaItemRightVideoRe,
          huihuaItemRightVoiceRe, huihuaItemRightpicImageview, huihuaItemRighttextTextview,
          huihuaItemRightvideoImage, huihuaItemRightvideoTime, huihuaItemRightvoiceImageview,
          huihuaItemRightvoiceTime, huihuaItemTime);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // the left text container is absent, the left pic lookup passes, id becomes
    // R.id.huihua_item_left_text_re, the break lands here, and getResourceName returns the full
    // name in package:id/huihua_item_left_text_re form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind for every path
    // that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
