/*
 * Binds the twelve child views of the R.layout.huihua_layout tree, which is rooted at a
 * LinearLayout: six LinearLayouts, a RecyclerView, three ImageViews, an EditText and a TextView.
 * inflate hands the new tree to bind. bind looks up all twelve ids in a fixed order and either
 * returns a complete binding or throws an exception naming the first id that is missing. The
 * fields are final and set only by the private constructor.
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

public final class HuihuaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bootomLine;

  @NonNull
  public final LinearLayout huihuaPhotoLine;

  @NonNull
  public final LinearLayout huihuaPicLine;

  /**
   * Only the view reference is bound here; no adapter or layout manager is set, so the caller has
   * to supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView huihuaRecy;

  @NonNull
  public final LinearLayout huihuaVideocallLine;

  @NonNull
  public final LinearLayout huihuaVoicecallLine;

  @NonNull
  public final ImageView showVoice;

  @NonNull
  public final ImageView startVoice;

  @NonNull
  public final EditText textEdit;

  @NonNull
  public final ImageView textPut;

  @NonNull
  public final LinearLayout textRe;

  @NonNull
  public final TextView voiceRecord;

  /**
   * Private, so instances come only from bind. It stores the twelve references without checking
   * them, because bind has already rejected nulls.
   */
  private HuihuaLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bootomLine,
      @NonNull LinearLayout huihuaPhotoLine, @NonNull LinearLayout huihuaPicLine,
      @NonNull RecyclerView huihuaRecy, @NonNull LinearLayout huihuaVideocallLine,
      @NonNull LinearLayout huihuaVoicecallLine, @NonNull ImageView showVoice,
      @NonNull ImageView startVoice, @NonNull EditText textEdit, @NonNull ImageView textPut,
      @NonNull LinearLayout textRe, @NonNull TextView voiceRecord) {
    this.rootView = rootView;
    this.bootomLine = bootomLine;
    this.huihuaPhotoLine = huihuaPhotoLine;
    this.huihuaPicLine = huihuaPicLine;
    this.huihuaRecy = huihuaRecy;
    this.huihuaVideocallLine = huihuaVideocallLine;
    this.huihuaVoicecallLine = huihuaVoicecallLine;
    this.showVoice = showVoice;
    this.startVoice = startVoice;
    this.textEdit = textEdit;
    this.textPut = textPut;
    this.textRe = textRe;
    this.voiceRecord = voiceRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuihuaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done through parent.addView. A
   * true attachToParent with a null parent therefore throws NullPointerException before bind runs.
   */
  @NonNull
  public static HuihuaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.huihua_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes its id into id before the lookup, then breaks out of the missingId block on
   * null. For example, if only R.id.text_edit is absent, the first eight lookups pass, id becomes
   * R.id.text_edit, and the exception names that id.
   */
  @NonNull
  public static HuihuaLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bootom_line;
      LinearLayout bootomLine = ViewBindings.findChildViewById(rootView, id);
      if (bootomLine == null) {
        break missingId;
      }

      id = R.id.huihua_photo_line;
      LinearLayout huihuaPhotoLine = ViewBindings.findChildViewById(rootView, id);
      if (huihuaPhotoLine == null) {
        break missingId;
      }

      id = R.id.huihua_pic_line;
      LinearLayout huihuaPicLine = ViewBindings.findChildViewById(rootView, id);
      if (huihuaPicLine == null) {
        break missingId;
      }

      id = R.id.huihua_recy;
      RecyclerView huihuaRecy = ViewBindings.findChildViewById(rootView, id);
      if (huihuaRecy == null) {
        break missingId;
      }

      id = R.id.huihua_videocall_line;
      LinearLayout huihuaVideocallLine = ViewBindings.findChildViewById(rootView, id);
      if (huihuaVideocallLine == null) {
        break missingId;
      }

      id = R.id.huihua_voicecall_line;
      LinearLayout huihuaVoicecallLine = ViewBindings.findChildViewById(rootView, id);
      if (huihuaVoicecallLine == null) {
        break missingId;
      }

      id = R.id.show_voice;
      ImageView showVoice = ViewBindings.findChildViewById(rootView, id);
      if (showVoice == null) {
        break missingId;
      }

      id = R.id.start_voice;
      ImageView startVoice = ViewBindings.findChildViewById(rootView, id);
      if (startVoice == null) {
        break missingId;
      }

      id = R.id.text_edit;
      EditText textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_put;
      ImageView textPut = ViewBindings.findChildViewById(rootView, id);
      if (textPut == null) {
        break missingId;
      }

      id = R.id.text_re;
      LinearLayout textRe = ViewBindings.findChildViewById(rootView, id);
      if (textRe == null) {
        break missingId;
      }

      id = R.id.voice_record;
      TextView voiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecord == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve lookups succeed, so a root of another
      // type fails with ClassCastException instead of the missing-view message.
      return new HuihuaLayoutBinding((LinearLayout) rootView, bootomLine, huihuaPhotoLine,
          huihuaPicLine, huihuaRecy, huihuaVideocallLine, huihuaVoicecallLine, showVoice,
          startVoice, textEdit, textPut, textRe, voiceRecord);
    }
    // Reached only by a break, with id holding the lookup that failed; getResourceName turns it
    // into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
