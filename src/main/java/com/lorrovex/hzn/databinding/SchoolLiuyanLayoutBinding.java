/*
 * Holds typed references to the views of the school_liuyan_layout layout, whose root must be a
 * LinearLayout. Callers can inflate the layout through either inflate overload, and both end in
 * bind, or they can pass an already inflated view straight to bind. bind looks up fifteen
 * descendant views by id in a fixed order. It builds the instance only when every lookup succeeds,
 * and otherwise throws with the resource name of the first missing id. All fields are final, so
 * the references stay fixed for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class SchoolLiuyanLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, handed back by getRoot; it is the same view passed to bind, cast to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personCount;

  @NonNull
  public final RecyclerView personRecy;

  @NonNull
  public final TextView picBt;

  @NonNull
  public final TextView schoolCardCommit;

  @NonNull
  public final ImageView schoolLiuyanPic;

  @NonNull
  public final TextView schoolLiuyanPicBootom;

  @NonNull
  public final LinearLayout schoolLiuyanPicLine;

  @NonNull
  public final ImageView schoolLiuyanPicPlay;

  @NonNull
  public final TextView schoolLiuyanPicTime;

  @NonNull
  public final TextView schoolLiuyanVoiceRecord;

  @NonNull
  public final TextView showType;

  @NonNull
  public final TextView textBt;

  /**
   * The only editable field; every other child reference here is a TextView, ImageView,
   * LinearLayout or RecyclerView.
   */
  @NonNull
  public final EditText textEdit;

  @NonNull
  public final TextView videoBt;

  @NonNull
  public final TextView voiceBt;

  /**
   * Private so that instances come only from bind, which has already rejected any null lookup
   * before calling this.
   */
  private SchoolLiuyanLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView personCount,
      @NonNull RecyclerView personRecy, @NonNull TextView picBt, @NonNull TextView schoolCardCommit,
      @NonNull ImageView schoolLiuyanPic, @NonNull TextView schoolLiuyanPicBootom,
      @NonNull LinearLayout schoolLiuyanPicLine, @NonNull ImageView schoolLiuyanPicPlay,
      @NonNull TextView schoolLiuyanPicTime, @NonNull TextView schoolLiuyanVoiceRecord,
      @NonNull TextView showType, @NonNull TextView textBt, @NonNull EditText textEdit,
      @NonNull TextView videoBt, @NonNull TextView voiceBt) {
    this.rootView = rootView;
    this.personCount = personCount;
    this.personRecy = personRecy;
    this.picBt = picBt;
    this.schoolCardCommit = schoolCardCommit;
    this.schoolLiuyanPic = schoolLiuyanPic;
    this.schoolLiuyanPicBootom = schoolLiuyanPicBootom;
    this.schoolLiuyanPicLine = schoolLiuyanPicLine;
    this.schoolLiuyanPicPlay = schoolLiuyanPicPlay;
    this.schoolLiuyanPicTime = schoolLiuyanPicTime;
    this.schoolLiuyanVoiceRecord = schoolLiuyanVoiceRecord;
    this.showType = showType;
    this.textBt = textBt;
    this.textEdit = textEdit;
    this.videoBt = videoBt;
    this.voiceBt = voiceBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to build layout
   * params from, and the root is attached nowhere until the caller adds getRoot() itself.
   */
  @NonNull
  public static SchoolLiuyanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true, control reaches
   * parent.addView and needs a real parent.
   */
  @NonNull
  public static SchoolLiuyanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching, so the addView below is the single place the root joins parent.
    View root = inflater.inflate(R.layout.school_liuyan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so when one returns null and control breaks out of the
   * labelled block, id still names the view that was missing.
   */
  @NonNull
  public static SchoolLiuyanLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and falls through to the throw after the block; the return at
    // the block's end is the only normal exit.
    missingId: {
      // Example: if person_count is found but person_recy is not, id holds R.id.person_recy at the
      // break, the message names that id, and the thirteen later ids are never looked up.
      id = R.id.person_count;
      TextView personCount = ViewBindings.findChildViewById(rootView, id);
      if (personCount == null) {
        break missingId;
      }

      id = R.id.person_recy;
      RecyclerView personRecy = ViewBindings.findChildViewById(rootView, id);
      if (personRecy == null) {
        break missingId;
      }

      id = R.id.pic_bt;
      TextView picBt = ViewBindings.findChildViewById(rootView, id);
      if (picBt == null) {
        break missingId;
      }

      id = R.id.school_card_commit;
      TextView schoolCardCommit = ViewBindings.findChildViewById(rootView, id);
      if (schoolCardCommit == null) {
        break missingId;
      }

      id = R.id.school_liuyan_pic;
      ImageView schoolLiuyanPic = ViewBindings.findChildViewById(rootView, id);
      if (schoolLiuyanPic == null) {
        break missingId;
      }

      id = R.id.school_liuyan_pic_bootom;
      TextView schoolLiuyanPicBootom = ViewBindings.findChildViewById(rootView, id);
      if (schoolLiuyanPicBootom == null) {
        break missingId;
      }

      id = R.id.school_liuyan_pic_line;
      LinearLayout schoolLiuyanPicLine = ViewBindings.findChildViewById(rootView, id);
      if (schoolLiuyanPicLine == null) {
        break missingId;
      }

      id = R.id.school_liuyan_pic_play;
      ImageView schoolLiuyanPicPlay = ViewBindings.findChildViewById(rootView, id);
      if (schoolLiuyanPicPlay == null) {
        break missingId;
      }

      id = R.id.school_liuyan_pic_time;
      TextView schoolLiuyanPicTime = ViewBindings.findChildViewById(rootView, id);
      if (schoolLiuyanPicTime == null) {
        break missingId;
      }

      id = R.id.school_liuyan_voice_record;
      TextView schoolLiuyanVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (schoolLiuyanVoiceRecord == null) {
        break missingId;
      }

      id = R.id.show_type;
      TextView showType = ViewBindings.findChildViewById(rootView, id);
      if (showType == null) {
        break missingId;
      }

      id = R.id.text_bt;
      TextView textBt = ViewBindings.findChildViewById(rootView, id);
      if (textBt == null) {
        break missingId;
      }

      id = R.id.text_edit;
      EditText textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.video_bt;
      TextView videoBt = ViewBindings.findChildViewById(rootView, id);
      if (videoBt == null) {
        break missingId;
      }

      id = R.id.voice_bt;
      TextView voiceBt = ViewBindings.findChildViewById(rootView, id);
      if (voiceBt == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout, even if all
      // fifteen children were found.
      return new SchoolLiuyanLayoutBinding((LinearLayout) rootView, personCount, personRecy, picBt,
          schoolCardCommit, schoolLiuyanPic, schoolLiuyanPicBootom, schoolLiuyanPicLine,
          schoolLiuyanPicPlay, schoolLiuyanPicTime, schoolLiuyanVoiceRecord, showType, textBt,
          textEdit, videoBt, voiceBt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
