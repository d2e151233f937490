/*
 * Gives typed access to every view in the item_work_order_chat layout, so a caller can fill one
 * chat row without looking views up again. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each required child by id and stops at the first
 * one that is absent; if all are present, it hands them to the private constructor. Every field is
 * final and set once, so a binding always refers to the views of the single tree it was built
 * from. The views come in mirrored left and right groups, each with a portrait, a name, a text and
 * three picture slots, plus a date and the charPinjia views with a rating bar.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

/**
 * Implements ViewBinding so that generic code can reach the row's root through getRoot without
 * knowing this concrete layout.
 */
public final class ItemWorkOrderChatBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView charPinjiaContent;

  @NonNull
  public final LinearLayout charPinjiaLine;

  @NonNull
  public final RatingBar charPinjiaRating;

  @NonNull
  public final TextView charPinjiaWenti;

  @NonNull
  public final TextView chatDate;

  /**
   * Typed as the app's own CircleImageView. The cast in bind only succeeds if the layout declares
   * that class at chat_left_image.
   */
  @NonNull
  public final CircleImageView chatLeftImage;

  /**
   * The three left picture slots are separate fields, not an array, so code that shows a varying
   * number of pictures has to handle each slot by name.
   */
  @NonNull
  public final ImageView chatLeftPicImage1;

  @NonNull
  public final ImageView chatLeftPicImage2;

  @NonNull
  public final ImageView chatLeftPicImage3;

  @NonNull
  public final LinearLayout chatLeftPicLine;

  @NonNull
  public final RelativeLayout chatLeftRe;

  @NonNull
  public final TextView chatLeftText;

  /**
   * The right-hand fields mirror the left-hand ones with the same types, which lets one sender's
   * message be shown on either side.
   */
  @NonNull
  public final CircleImageView chatRightImage;

  @NonNull
  public final ImageView chatRightPicImage1;

  @NonNull
  public final ImageView chatRightPicImage2;

  @NonNull
  public final ImageView chatRightPicImage3;

  @NonNull
  public final LinearLayout chatRightPicLine;

  @NonNull
  public final RelativeLayout chatRightRe;

  @NonNull
  public final TextView chatRightText;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final TextView rightName;

  /**
   * Private, so instances come only from bind, after each of the 21 child views has been checked
   * to be non-null.
   */
  private ItemWorkOrderChatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView charPinjiaContent, @NonNull LinearLayout charPinjiaLine,
      @NonNull RatingBar charPinjiaRating, @NonNull TextView charPinjiaWenti,
      @NonNull TextView chatDate, @NonNull CircleImageView chatLeftImage,
      @NonNull ImageView chatLeftPicImage1, @NonNull ImageView chatLeftPicImage2,
      @NonNull ImageView chatLeftPicImage3, @NonNull LinearLayout chatLeftPicLine,
      @NonNull RelativeLayout chatLeftRe, @NonNull TextView chatLeftText,
      @NonNull CircleImageView chatRightImage, @NonNull ImageView chatRightPicImage1,
      @NonNull ImageView chatRightPicImage2, @NonNull ImageView chatRightPicImage3,
      @NonNull LinearLayout chatRightPicLine, @NonNull RelativeLayout chatRightRe,
      @NonNull TextView chatRightText, @NonNull TextView leftName, @NonNull TextView rightName) {
    this.rootView = rootView;
    this.charPinjiaContent = charPinjiaContent;
    this.charPinjiaLine = charPinjiaLine;
    this.charPinjiaRating = charPinjiaRating;
    this.charPinjiaWenti = charPinjiaWenti;
    this.chatDate = chatDate;
    this.chatLeftImage = chatLeftImage;
    this.chatLeftPicImage1 = chatLeftPicImage1;
    this.chatLeftPicImage2 = chatLeftPicImage2;
    this.chatLeftPicImage3 = chatLeftPicImage3;
    this.chatLeftPicLine = chatLeftPicLine;
    this.chatLeftRe = chatLeftRe;
    this.chatLeftText = chatLeftText;
    this.chatRightImage = chatRightImage;
    this.chatRightPicImage1 = chatRightPicImage1;
    this.chatRightPicImage2 = chatRightPicImage2;
    this.chatRightPicImage3 = chatRightPicImage3;
    this.chatRightPicLine = chatRightPicLine;
    this.chatRightRe = chatRightRe;
    this.chatRightText = chatRightText;
    this.leftName = leftName;
    this.rightName = rightName;
  }

  /**
   * Returns the view that bind received, cast to LinearLayout. Adding this row to a container
   * means adding this object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater creates the root without layout params from any
   * container. Use the three-argument form when the container is known.
   */
  @NonNull
  public static ItemWorkOrderChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent rather
    // than the item root, and bind needs the item root. Passing parent still lets the inflater
    // build layout params that suit it.
    View root = inflater.inflate(R.layout.item_work_order_chat, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the view checks run the same way however the tree was made.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. It looks views up in a fixed order, and the first
   * one missing ends the search, so later ids are never checked.
   */
  @NonNull
  public static ItemWorkOrderChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // id is assigned before each lookup. When a break leaves the block, id therefore still holds
    // the id of the view that was not found.
    missingId: {
      id = R.id.char_pinjia_content;
      // The cast is unchecked. If a view with this id exists but has another type, a
      // ClassCastException is thrown here instead of the NullPointerException below.
      TextView charPinjiaContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charPinjiaContent == null) {
        break missingId;
      }

      id = R.id.char_pinjia_line;
      LinearLayout charPinjiaLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (charPinjiaLine == null) {
        break missingId;
      }

      id = R.id.char_pinjia_rating;
      RatingBar charPinjiaRating = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (charPinjiaRating == null) {
        break missingId;
      }

      id = R.id.char_pinjia_wenti;
      TextView charPinjiaWenti = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charPinjiaWenti == null) {
        break missingId;
      }

      // Example: if chat_date is absent, the four charPinjia lookups succeed, id becomes
      // R.id.chat_date, the break fires, and the message ends with the resource name of chat_date.
      id = R.id.chat_date;
      TextView chatDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatDate == null) {
        break missingId;
      }

      id = R.id.chat_left_image;
      CircleImageView chatLeftImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatLeftImage == null) {
        break missingId;
      }

      id = R.id.chat_left_pic_image1;
      ImageView chatLeftPicImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatLeftPicImage1 == null) {
        break missingId;
      }

      id = R.id.chat_left_pic_image2;
      ImageView chatLeftPicImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatLeftPicImage2 == null) {
        break missingId;
      }

      id = R.id.chat_left_pic_image3;
      ImageView chatLeftPicImage3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatLeftPicImage3 == null) {
        break missingId;
      }

      id = R.id.chat_left_pic_line;
      LinearLayout chatLeftPicLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatLeftPicLine == null) {
        break missingId;
      }

      id = R.id.chat_left_re;
      RelativeLayout chatLeftRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatLeftRe == null) {
        break missingId;
      }

      id = R.id.chat_left_text;
      TextView chatLeftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatLeftText == null) {
        break missingId;
      }

      id = R.id.chat_right_image;
      CircleImageView chatRightImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRightImage == null) {
        break missingId;
      }

      id = R.id.chat_right_pic_image1;
      ImageView chatRightPicImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRightPicImage1 == null) {
        break missingId;
      }

      id = R.id.chat_right_pic_image2;
      ImageView chatRightPicImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRightPicImage2 == null) {
        break missingId;
      }

      id = R.id.chat_right_pic_image3;
      ImageView chatRightPicImage3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRightPicImage3 == null) {
        break missingId;
      }

      id = R.id.chat_right_pic_line;
      LinearLayout chatRightPicLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatRightPicLine == null) {
        break missingId;
      }

      id = R.id.chat_right_re;
      RelativeLayout chatRightRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatRightRe == null) {
        break missingId;
      }

      id = R.id.chat_right_text;
      TextView chatRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRightText == null) {
        break missingId;
      }

      id = R.id.left_name;
      TextView leftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.right_name;
      TextView rightName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned a view. The root itself was never searched for,
      // only cast.
      return new ItemWorkOrderChatBinding((LinearLayout) rootView, charPinjiaContent,
          charPinjiaLine, charPinjiaRating, charPinjiaWenti, chatDate, chatLeftImage,
          chatLeftPicImage1, chatLeftPicImage2, chatLeftPicImage3, chatLeftPicLine, chatLeftRe,
          chatLeftText, chatRightImage, chatRightPicImage1, chatRightPicImage2, chatRightPicImage3,
          chatRightPicLine, chatRightRe, chatRightText, leftName, rightName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view; any later ones stay unreported until this one is
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
