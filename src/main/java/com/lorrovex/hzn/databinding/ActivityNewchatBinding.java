/*
 * Holds typed references to the views of the activity_newchat layout, so callers can reach each
 * widget without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which finds
 * every child by ID, checks that it is present and passes all of them to the private constructor.
 * The resulting object never changes: each field is set once, and getRoot returns the LinearLayout
 * at the top of the layout. If the layout's root is not a LinearLayout, or any listed ID is
 * absent, bind fails instead of producing a partial binding.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * 对话界面布局
 */
public final class ActivityNewchatBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; getRoot returns it, and it is the same object as
   * rootLine.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and non-null once construction succeeds, because bind will
   * not build the binding while any of them is absent; the declared widget type must match the
   * view in the layout.
   */
  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout callLine;

  @NonNull
  public final LinearLayout choiceLine;

  @NonNull
  public final TextView comitText;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final RecyclerView emojiRecy;

  @NonNull
  public final LinearLayout fileLine;

  @NonNull
  public final LinearLayout mapLine;

  @NonNull
  public final LinearLayout moreLine;

  @NonNull
  public final LinearLayout picLine;

  @NonNull
  public final ImageView picShowImage;

  @NonNull
  public final LinearLayout picShowLine;

  @NonNull
  public final TextView picShowRepeat;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final LinearLayout recyLine;

  /**
   * Unlike the other fields, this one is not found by ID: bind fills it by casting the root, so it
   * always refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout rootLine;

  @NonNull
  public final ImageView showBack;

  @NonNull
  public final TextView showCommit;

  @NonNull
  public final LinearLayout showLine;

  @NonNull
  public final LinearLayout videoLine;

  @NonNull
  public final LinearLayout videocallLine;

  @NonNull
  public final LinearLayout voiceLine;

  @NonNull
  public final LinearLayout voiceRecordLine;

  @NonNull
  public final TextView voiceRecordText;

  @NonNull
  public final ImageView voiceShowPlayImage;

  @NonNull
  public final LinearLayout voiceShowPlayLine;

  @NonNull
  public final TextView voiceShowPlayTime;

  @NonNull
  public final RelativeLayout voiceShowRelative;

  @NonNull
  public final TextView voiceShowRepeat;

  @NonNull
  public final LinearLayout voicecallLine;

  /**
   * Being private, it can only be reached through bind; it stores the arguments as given and
   * relies on bind having already rejected nulls. The argument order must match the call in bind,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityNewchatBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout callLine, @NonNull LinearLayout choiceLine,
      @NonNull TextView comitText, @NonNull EditText edit, @NonNull ImageView emoji,
      @NonNull RecyclerView emojiRecy, @NonNull LinearLayout fileLine,
      @NonNull LinearLayout mapLine, @NonNull LinearLayout moreLine,
      @NonNull LinearLayout picLine, @NonNull ImageView picShowImage,
      @NonNull LinearLayout picShowLine, @NonNull TextView picShowRepeat,
      @NonNull RecyclerView recy, @NonNull LinearLayout recyLine, @NonNull LinearLayout rootLine,
      @NonNull ImageView showBack, @NonNull TextView showCommit, @NonNull LinearLayout showLine,
      @NonNull LinearLayout videoLine, @NonNull LinearLayout videocallLine,
      @NonNull LinearLayout voiceLine, @NonNull LinearLayout voiceRecordLine,
      @NonNull TextView voiceRecordText, @NonNull ImageView voiceShowPlayImage,
      @NonNull LinearLayout voiceShowPlayLine, @NonNull TextView voiceShowPlayTime,
      @NonNull RelativeLayout voiceShowRelative, @NonNull TextView voiceShowRepeat,
      @NonNull LinearLayout voicecallLine) {
    this.rootView = rootView;
    this.add = add;
    this.callLine = callLine;
    this.choiceLine = choiceLine;
    this.comitText = comitText;
    this.edit = edit;
    this.emoji = emoji;
    this.emojiRecy = emojiRecy;
    this.fileLine = fileLine;
    this.mapLine = mapLine;
    this.moreLine = moreLine;
    this.picLine = picLine;
    this.picShowImage = picShowImage;
    this.picShowLine = picShowLine;
    this.picShowRepeat = picShowRepeat;
    this.recy = recy;
    this.recyLine = recyLine;
    this.rootLine = rootLine;
    this.showBack = showBack;
    this.showCommit = showCommit;
    this.showLine = showLine;
    this.videoLine = videoLine;
    this.videocallLine = videocallLine;
    this.voiceLine = voiceLine;
    this.voiceRecordLine = voiceRecordLine;
    this.voiceRecordText = voiceRecordText;
    this.voiceShowPlayImage = voiceShowPlayImage;
    this.voiceShowPlayLine = voiceShowPlayLine;
    this.voiceShowPlayTime = voiceShowPlayTime;
    this.voiceShowRelative = voiceShowRelative;
    this.voiceShowRepeat = voiceShowRepeat;
    this.voicecallLine = voicecallLine;
  }

  /**
   * Satisfies ViewBinding while narrowing the return type to LinearLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, so the root receives no
   * layout params from a container.
   */
  @NonNull
  public static ActivityNewchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, but still passes parent so the root gets layout
    // params suited to it. Attaching is done by hand below, so the returned view is the layout
    // root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_newchat, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This is also the last step of both inflate methods, so every instance passes through the
   * checks here.
   */
  @NonNull
  public static ActivityNewchatBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the return. Only the final
    // return leaves the method normally, so reaching the code after the block means some view was
    // null.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found.
      // For example, if both edit and recy were absent, the message would name edit because edit
      // is checked first.
      id = R.id.add;
      // findChildViewById searches below rootView and does not match the root itself. The generic
      // result is cast to the declared type at this assignment, so a view of another class under
      // this ID throws ClassCastException rather than giving null.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.call_line;
      LinearLayout callLine = ViewBindings.findChildViewById(rootView, id);
      if (callLine == null) {
        break missingId;
      }

      id = R.id.choice_line;
      LinearLayout choiceLine = ViewBindings.findChildViewById(rootView, id);
      if (choiceLine == null) {
        break missingId;
      }

      id = R.id.comit_text;
      TextView comitText = ViewBindings.findChildViewById(rootView, id);
      if (comitText == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.emoji_recy;
      RecyclerView emojiRecy = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecy == null) {
        break missingId;
      }

      id = R.id.file_line;
      LinearLayout fileLine = ViewBindings.findChildViewById(rootView, id);
      if (fileLine == null) {
        break missingId;
      }

      id = R.id.map_line;
      LinearLayout mapLine = ViewBindings.findChildViewById(rootView, id);
      if (mapLine == null) {
        break missingId;
      }

      id = R.id.more_line;
      LinearLayout moreLine = ViewBindings.findChildViewById(rootView, id);
      if (moreLine == null) {
        break missingId;
      }

      id = R.id.pic_line;
      LinearLayout picLine = ViewBindings.findChildViewById(rootView, id);
      if (picLine == null) {
        break missingId;
      }

      id = R.id.pic_show_image;
      ImageView picShowImage = ViewBindings.findChildViewById(rootView, id);
      if (picShowImage == null) {
        break missingId;
      }

      id = R.id.pic_show_line;
      LinearLayout picShowLine = ViewBindings.findChildViewById(rootView, id);
      if (picShowLine == null) {
        break missingId;
      }

      id = R.id.pic_show_repeat;
      TextView picShowRepeat = ViewBindings.findChildViewById(rootView, id);
      if (picShowRepeat == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.recy_line;
      LinearLayout recyLine = ViewBindings.findChildViewById(rootView, id);
      if (recyLine == null) {
        break missingId;
      }

      // The root gets no lookup and no null check: it is cast to LinearLayout and reused as
      // rootLine, which throws ClassCastException if the layout root is another type.
      LinearLayout rootLine = (LinearLayout) rootView;

      id = R.id.show_back;
      ImageView showBack = ViewBindings.findChildViewById(rootView, id);
      if (showBack == null) {
        break missingId;
      }

      id = R.id.show_commit;
      TextView showCommit = ViewBindings.findChildViewById(rootView, id);
      if (showCommit == null) {
        break missingId;
      }

      id = R.id.show_line;
      LinearLayout showLine = ViewBindings.findChildViewById(rootView, id);
      if (showLine == null) {
        break missingId;
      }

      id = R.id.video_line;
      LinearLayout videoLine = ViewBindings.findChildViewById(rootView, id);
      if (videoLine == null) {
        break missingId;
      }

      id = R.id.videocall_line;
      LinearLayout videocallLine = ViewBindings.findChildViewById(rootView, id);
      if (videocallLine == null) {
        break missingId;
      }

      id = R.id.voice_line;
      LinearLayout voiceLine = ViewBindings.findChildViewById(rootView, id);
      if (voiceLine == null) {
        break missingId;
      }

      id = R.id.voice_record_line;
      LinearLayout voiceRecordLine = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordLine == null) {
        break missingId;
      }

      id = R.id.voice_record_text;
      TextView voiceRecordText = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordText == null) {
        break missingId;
      }

      id = R.id.voice_show_play_image;
      ImageView voiceShowPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceShowPlayImage == null) {
        break missingId;
      }

      id = R.id.voice_show_play_line;
      LinearLayout voiceShowPlayLine = ViewBindings.findChildViewById(rootView, id);
      if (voiceShowPlayLine == null) {
        break missingId;
      }

      id = R.id.voice_show_play_time;
      TextView voiceShowPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceShowPlayTime == null) {
        break missingId;
      }

      id = R.id.voice_show_relative;
      RelativeLayout voiceShowRelative = ViewBindings.findChildViewById(rootView, id);
      if (voiceShowRelative == null) {
        break missingId;
      }

      id = R.id.voice_show_repeat;
      TextView voiceShowRepeat = ViewBindings.findChildViewById(rootView, id);
      if (voiceShowRepeat == null) {
        break missingId;
      }

      id = R.id.voicecall_line;
      LinearLayout voicecallLine = ViewBindings.findChildViewById(rootView, id);
      if (voicecallLine == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the same root object is passed twice,
      // as rootView and as rootLine.
      return new ActivityNewchatBinding((LinearLayout) rootView, add, callLine, choiceLine,
          comitText, edit, emoji, emojiRecy, fileLine, mapLine, moreLine, picLine, picShowImage,
          picShowLine, picShowRepeat, recy, recyLine, rootLine, showBack, showCommit, showLine,
          videoLine, videocallLine, voiceLine, voiceRecordLine, voiceRecordText, voiceShowPlayImage,
          voiceShowPlayLine, voiceShowPlayTime, voiceShowRelative, voiceShowRepeat, voicecallLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException instead of returning null, so callers never receive a binding
    // with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
