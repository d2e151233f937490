/*
 * Binds the text_voice_layout layout, a LinearLayout root with three EditText fields and a copy
 * TextView, to typed fields. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up the four children by ID and returns the holder, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class TextVoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText textVoiceBiaoti;

  @NonNull
  public final EditText textVoiceContent;

  @NonNull
  public final TextView textVoiceCopy;

  @NonNull
  public final EditText textVoiceVoice;

  /**
   * Private: instances come only from bind, once all four lookups have returned non-null views.
   */
  private TextVoiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText textVoiceBiaoti, @NonNull EditText textVoiceContent,
      @NonNull TextView textVoiceCopy, @NonNull EditText textVoiceVoice) {
    this.rootView = rootView;
    this.textVoiceBiaoti = textVoiceBiaoti;
    this.textVoiceContent = textVoiceContent;
    this.textVoiceCopy = textVoiceCopy;
    this.textVoiceVoice = textVoiceVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated without container layout params, and the
    // caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextVoiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if text_voice_biaoti and text_voice_content exist but text_voice_copy does not, id is
    // left at R.id.text_voice_copy. The break then skips the return, and the exception reports
    // text_voice_copy.
    missingId: {
      id = R.id.text_voice_biaoti;
      EditText textVoiceBiaoti = ViewBindings.findChildViewById(rootView, id);
      if (textVoiceBiaoti == null) {
        break missingId;
      }

      id = R.id.text_voice_content;
      EditText textVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (textVoiceContent == null) {
        break missingId;
      }

      id = R.id.text_voice_copy;
      TextView textVoiceCopy = ViewBindings.findChildViewById(rootView, id);
      if (textVoiceCopy == null) {
        break missingId;
      }

      id = R.id.text_voice_voice;
      EditText textVoiceVoice = ViewBindings.findChildViewById(rootView, id);
      if (textVoiceVoice == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new TextVoiceLayoutBinding((LinearLayout) rootView, textVoiceBiaoti, textVoiceContent,
          textVoiceCopy, textVoiceVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
