/*
 * Gives typed access to the views of the add_art_video layout. Either inflate method builds the
 * view tree and hands it to bind, and bind can also be called on a tree that already exists. bind
 * looks up 21 child views by id in a fixed order and casts the bound view to LinearLayout for the
 * root. It then passes everything to the private constructor, so every public field is set once
 * and is non-null. If any id is absent, the lookup stops at that view and throws a
 * NullPointerException naming it.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.HCImageView;
import com.nex3z.flowlayout.FlowLayout;

public final class AddArtVideoBinding implements ViewBinding {
  /**
   * Backs getRoot(). bind sets it to the very view it was given, so it is the top of the tree in
   * which the other fields were found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addArtVideoAddFlag;

  @NonNull
  public final LinearLayout addArtVideoCategoryLine;

  @NonNull
  public final TextView addArtVideoCateroryText;

  @NonNull
  public final TextView addArtVideoChoiceVideo;

  @NonNull
  public final TextView addArtVideoCommit;

  @NonNull
  public final EditText addArtVideoEdit;

  @NonNull
  public final FlowLayout addArtVideoFlowlayout;

  @NonNull
  public final HCImageView addArtVideoImage;

  @NonNull
  public final TextView addArtVideoImageText;

  @NonNull
  public final EditText addArtVideoMemo;

  @NonNull
  public final TextView addArtVideoPerson;

  @NonNull
  public final RelativeLayout addArtVideoPicRela;

  @NonNull
  public final RadioButton addArtVideoR1;

  @NonNull
  public final RadioButton addArtVideoR2;

  @NonNull
  public final RadioButton addArtVideoR3;

  @NonNull
  public final LinearLayout addArtVideoSpeciaLine;

  @NonNull
  public final TextView addArtVideoSpeciaText;

  @NonNull
  public final RelativeLayout addArtVideoVideoRela;

  @NonNull
  public final TextView curPtime;

  @NonNull
  public final AppCompatSeekBar progress;

  /**
   * Holds the same object as rootView, because bind assigns both from the view it was given, so
   * this field and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView videoTime;

  /**
   * Private, so instances come only from bind. It stores its arguments without checking them and
   * relies on bind to have rejected any null view.
   */
  private AddArtVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView addArtVideoAddFlag,
      @NonNull LinearLayout addArtVideoCategoryLine, @NonNull TextView addArtVideoCateroryText,
      @NonNull TextView addArtVideoChoiceVideo, @NonNull TextView addArtVideoCommit,
      @NonNull EditText addArtVideoEdit, @NonNull FlowLayout addArtVideoFlowlayout,
      @NonNull HCImageView addArtVideoImage, @NonNull TextView addArtVideoImageText,
      @NonNull EditText addArtVideoMemo, @NonNull TextView addArtVideoPerson,
      @NonNull RelativeLayout addArtVideoPicRela, @NonNull RadioButton addArtVideoR1,
      @NonNull RadioButton addArtVideoR2, @NonNull RadioButton addArtVideoR3,
      @NonNull LinearLayout addArtVideoSpeciaLine, @NonNull TextView addArtVideoSpeciaText,
      @NonNull RelativeLayout addArtVideoVideoRela, @NonNull TextView curPtime,
      @NonNull AppCompatSeekBar progress, @NonNull LinearLayout root,
      @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.addArtVideoAddFlag = addArtVideoAddFlag;
    this.addArtVideoCategoryLine = addArtVideoCategoryLine;
    this.addArtVideoCateroryText = addArtVideoCateroryText;
    this.addArtVideoChoiceVideo = addArtVideoChoiceVideo;
    this.addArtVideoCommit = addArtVideoCommit;
    this.addArtVideoEdit = addArtVideoEdit;
    this.addArtVideoFlowlayout = addArtVideoFlowlayout;
    this.addArtVideoImage = addArtVideoImage;
    this.addArtVideoImageText = addArtVideoImageText;
    this.addArtVideoMemo = addArtVideoMemo;
    this.addArtVideoPerson = addArtVideoPerson;
    this.addArtVideoPicRela = addArtVideoPicRela;
    this.addArtVideoR1 = addArtVideoR1;
    this.addArtVideoR2 = addArtVideoR2;
    this.addArtVideoR3 = addArtVideoR3;
    this.addArtVideoSpeciaLine = addArtVideoSpeciaLine;
    this.addArtVideoSpeciaText = addArtVideoSpeciaText;
    this.addArtVideoVideoRela = addArtVideoVideoRela;
    this.curPtime = curPtime;
    this.progress = progress;
    this.root = root;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type from View to LinearLayout, so callers can use
    // LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static AddArtVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddArtVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot
    // stays false so the returned view is the layout root rather than the parent, and attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.add_art_video, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout missing an id is still added to the parent before
    // bind throws.
    return bind(root);
  }

  /**
   * Lookups search the views below rootView, so bind accepts any tree that holds these ids, not
   * only one built by inflate.
   */
  @NonNull
  public static AddArtVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block. The return at its end is the only normal exit,
    // so any code reached after the block means a required view was missing.
    missingId: {
      // Lookups stop at the first missing view. For example, if both add_art_video_edit and
      // video_time are absent, only add_art_video_edit is named, because it is checked first.
      id = R.id.add_art_video_add_flag;
      TextView addArtVideoAddFlag = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoAddFlag == null) {
        break missingId;
      }

      id = R.id.add_art_video_category_line;
      LinearLayout addArtVideoCategoryLine = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoCategoryLine == null) {
        break missingId;
      }

      id = R.id.add_art_video_caterory_text;
      TextView addArtVideoCateroryText = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoCateroryText == null) {
        break missingId;
      }

      id = R.id.add_art_video_choice_video;
      TextView addArtVideoChoiceVideo = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoChoiceVideo == null) {
        break missingId;
      }

      id = R.id.add_art_video_commit;
      TextView addArtVideoCommit = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoCommit == null) {
        break missingId;
      }

      id = R.id.add_art_video_edit;
      EditText addArtVideoEdit = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoEdit == null) {
        break missingId;
      }

      id = R.id.add_art_video_flowlayout;
      FlowLayout addArtVideoFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoFlowlayout == null) {
        break missingId;
      }

      id = R.id.add_art_video_image;
      // findChildViewById is generic, so its result is cast to HCImageView by this assignment. A
      // view with this id but of another class throws ClassCastException here instead of being
      // reported as missing.
      HCImageView addArtVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoImage == null) {
        break missingId;
      }

      id = R.id.add_art_video_image_text;
      TextView addArtVideoImageText = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoImageText == null) {
        break missingId;
      }

      id = R.id.add_art_video_memo;
      EditText addArtVideoMemo = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoMemo == null) {
        break missingId;
      }

      id = R.id.add_art_video_person;
      TextView addArtVideoPerson = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoPerson == null) {
        break missingId;
      }

      id = R.id.add_art_video_pic_rela;
      RelativeLayout addArtVideoPicRela = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoPicRela == null) {
        break missingId;
      }

      id = R.id.add_art_video_r1;
      RadioButton addArtVideoR1 = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoR1 == null) {
        break missingId;
      }

      id = R.id.add_art_video_r2;
      RadioButton addArtVideoR2 = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoR2 == null) {
        break missingId;
      }

      id = R.id.add_art_video_r3;
      RadioButton addArtVideoR3 = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoR3 == null) {
        break missingId;
      }

      id = R.id.add_art_video_specia_line;
      LinearLayout addArtVideoSpeciaLine = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoSpeciaLine == null) {
        break missingId;
      }

      id = R.id.add_art_video_specia_text;
      TextView addArtVideoSpeciaText = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoSpeciaText == null) {
        break missingId;
      }

      id = R.id.add_art_video_video_rela;
      RelativeLayout addArtVideoVideoRela = ViewBindings.findChildViewById(rootView, id);
      if (addArtVideoVideoRela == null) {
        break missingId;
      }

      id = R.id.cur_ptime;
      TextView curPtime = ViewBindings.findChildViewById(rootView, id);
      if (curPtime == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // root needs no lookup or null check because it is the bound view itself. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded, so every argument meets the constructor's
      // non-null annotations.
      return new AddArtVideoBinding((LinearLayout) rootView, addArtVideoAddFlag,
          addArtVideoCategoryLine, addArtVideoCateroryText, addArtVideoChoiceVideo,
          addArtVideoCommit, addArtVideoEdit, addArtVideoFlowlayout, addArtVideoImage,
          addArtVideoImageText, addArtVideoMemo, addArtVideoPerson, addArtVideoPicRela,
          addArtVideoR1, addArtVideoR2, addArtVideoR3, addArtVideoSpeciaLine, addArtVideoSpeciaText,
          addArtVideoVideoRela, curPtime, progress, root, videoTime);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the
    // package:type/entry form. This call itself throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example ending in id/video_time
    // when that view was the one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
