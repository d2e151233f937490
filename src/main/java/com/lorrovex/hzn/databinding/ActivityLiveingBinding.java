/*
 * Ties the activity_liveing layout to twenty typed final fields plus its RelativeLayout root. Both
 * inflate overloads build the view tree and pass its root to bind, which also serves callers that
 * already hold an inflated tree. bind looks up every required id under the root in field order. It
 * calls the private constructor only after all lookups succeed, so any returned instance has every
 * field non-null; otherwise it throws a NullPointerException naming the first id it could not
 * find.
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

import me.lake.librestreaming.ws.StreamLiveCameraView;

public final class ActivityLiveingBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; its RelativeLayout type rests on the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bottomRe;

  @NonNull
  public final RelativeLayout headRe;

  @NonNull
  public final TextView meiyan;

  @NonNull
  public final ImageView meiyanImage;

  @NonNull
  public final LinearLayout meiyanLine;

  @NonNull
  public final TextView meiyanText;

  @NonNull
  public final TextView person;

  @NonNull
  public final TextView qiehuan;

  @NonNull
  public final ImageView qiehuanImage;

  @NonNull
  public final LinearLayout qiehuanLine;

  @NonNull
  public final TextView qiehuanText;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final TextView startStop;

  @NonNull
  public final ImageView startStopImage;

  @NonNull
  public final LinearLayout startStopLine;

  @NonNull
  public final TextView startStopText;

  /**
   * Library view type from librestreaming; the assignment in bind checks the found view against
   * this class, so any other view class under strem_live throws ClassCastException.
   */
  @NonNull
  public final StreamLiveCameraView stremLive;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView voice;

  /**
   * Reached only from bind, which has already rejected every null, so no argument is checked here.
   */
  private ActivityLiveingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout bottomRe, @NonNull RelativeLayout headRe, @NonNull TextView meiyan,
      @NonNull ImageView meiyanImage, @NonNull LinearLayout meiyanLine,
      @NonNull TextView meiyanText, @NonNull TextView person, @NonNull TextView qiehuan,
      @NonNull ImageView qiehuanImage, @NonNull LinearLayout qiehuanLine,
      @NonNull TextView qiehuanText, @NonNull RelativeLayout re, @NonNull TextView startStop,
      @NonNull ImageView startStopImage, @NonNull LinearLayout startStopLine,
      @NonNull TextView startStopText, @NonNull StreamLiveCameraView stremLive,
      @NonNull TextView title, @NonNull TextView voice) {
    this.rootView = rootView;
    this.back = back;
    this.bottomRe = bottomRe;
    this.headRe = headRe;
    this.meiyan = meiyan;
    this.meiyanImage = meiyanImage;
    this.meiyanLine = meiyanLine;
    this.meiyanText = meiyanText;
    this.person = person;
    this.qiehuan = qiehuan;
    this.qiehuanImage = qiehuanImage;
    this.qiehuanLine = qiehuanLine;
    this.qiehuanText = qiehuanText;
    this.re = re;
    this.startStop = startStop;
    this.startStopImage = startStopImage;
    this.startStopLine = startStopLine;
    this.startStopText = startStopText;
    this.stremLive = stremLive;
    this.title = title;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; with no parent, LayoutInflater does not apply
   * the root element's layout_ attributes.
   */
  @NonNull
  public static ActivityLiveingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns this layout's root rather than parent; a
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_liveing, parent, false);
    if (attachToParent) {
      // Attaching is done by hand; attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed; the first id that fails ends the search, so only that one is
   * reported even when later ids are missing too.
   */
  @NonNull
  public static ActivityLiveingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labeled block and is set before each lookup, so after any break it
    // holds the id that failed.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself; its generic result is cast to ImageView on assignment, so a view of another class
      // throws ClassCastException instead of reaching the null check.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_re;
      RelativeLayout bottomRe = ViewBindings.findChildViewById(rootView, id);
      // Example: with bottom_re and head_re both absent, back passes, this check breaks with id
      // equal to R.id.bottom_re, and head_re is never looked up or named.
      if (bottomRe == null) {
        break missingId;
      }

      id = R.id.head_re;
      RelativeLayout headRe = ViewBindings.findChildViewById(rootView, id);
      if (headRe == null) {
        break missingId;
      }

      id = R.id.meiyan;
      TextView meiyan = ViewBindings.findChildViewById(rootView, id);
      if (meiyan == null) {
        break missingId;
      }

      id = R.id.meiyan_image;
      ImageView meiyanImage = ViewBindings.findChildViewById(rootView, id);
      if (meiyanImage == null) {
        break missingId;
      }

      id = R.id.meiyan_line;
      LinearLayout meiyanLine = ViewBindings.findChildViewById(rootView, id);
      if (meiyanLine == null) {
        break missingId;
      }

      id = R.id.meiyan_text;
      TextView meiyanText = ViewBindings.findChildViewById(rootView, id);
      if (meiyanText == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.qiehuan;
      TextView qiehuan = ViewBindings.findChildViewById(rootView, id);
      if (qiehuan == null) {
        break missingId;
      }

      id = R.id.qiehuan_image;
      ImageView qiehuanImage = ViewBindings.findChildViewById(rootView, id);
      if (qiehuanImage == null) {
        break missingId;
      }

      id = R.id.qiehuan_line;
      LinearLayout qiehuanLine = ViewBindings.findChildViewById(rootView, id);
      if (qiehuanLine == null) {
        break missingId;
      }

      id = R.id.qiehuan_text;
      TextView qiehuanText = ViewBindings.findChildViewById(rootView, id);
      if (qiehuanText == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.start_stop;
      TextView startStop = ViewBindings.findChildViewById(rootView, id);
      if (startStop == null) {
        break missingId;
      }

      id = R.id.start_stop_image;
      ImageView startStopImage = ViewBindings.findChildViewById(rootView, id);
      if (startStopImage == null) {
        break missingId;
      }

      id = R.id.start_stop_line;
      LinearLayout startStopLine = ViewBindings.findChildViewById(rootView, id);
      if (startStopLine == null) {
        break missingId;
      }

      id = R.id.start_stop_text;
      TextView startStopText = ViewBindings.findChildViewById(rootView, id);
      if (startStopText == null) {
        break missingId;
      }

      id = R.id.strem_live;
      StreamLiveCameraView stremLive = ViewBindings.findChildViewById(rootView, id);
      if (stremLive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voice;
      TextView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; a tree with any other root type passes all twenty lookups and
      // then throws ClassCastException at this cast.
      return new ActivityLiveingBinding((RelativeLayout) rootView, back, bottomRe, headRe, meiyan,
          meiyanImage, meiyanLine, meiyanText, person, qiehuan, qiehuanImage, qiehuanLine,
          qiehuanText, re, startStop, startStopImage, startStopLine, startStopText, stremLive,
          title, voice);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name such
    // as "com.lorrovex.hzn:id/back" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so both inflate overloads pass it on to their callers without a
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
