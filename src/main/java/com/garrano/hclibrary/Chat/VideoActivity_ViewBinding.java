/*
 * Connects a video chat screen's layout to fields of VideoActivity and sends taps on four controls
 * to its onClick method. The constructor finds each view by id from a root view, stores it in the
 * activity's field, and for the four clickable controls also keeps the view here and attaches a
 * listener. unbind reverses this: it clears every activity field, removes the four listeners and
 * drops the stored views. It must be called after construction and at most once; a second call
 * throws.
 */
package com.garrano.hclibrary.Chat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrano.hclibrary.R;
import com.garrano.hclibrary.views.CircleImageView;

/**
 * Holds the activity and the four listener-bearing views between binding and unbinding.
 */
public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings were already cleared.
   */
  private VideoActivity target;

  /**
   * These four views are kept only so unbind can detach the click listeners it attached.
   */
  private View chatVoiceView;
  private View chatGuaduanView;
  private View chatJietingView;
  private View chatSwiView;

  /**
   * Uses the window's decor view as the root, so the lookups search the activity's whole view
   * tree.
   */
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the source tree or the view has a different type. The quoted
    // text only names the field in that error message.
    target.contentFrame1 = Utils.findRequiredViewAsType(source, R.id.content_frame_1, "field 'contentFrame1'", FrameLayout.class);
    target.contentFrame2 = Utils.findRequiredViewAsType(source, R.id.content_frame_2, "field 'contentFrame2'", FrameLayout.class);
    target.contentRelative = Utils.findRequiredViewAsType(source, R.id.content_relative, "field 'contentRelative'", RelativeLayout.class);
    target.personImage = Utils.findRequiredViewAsType(source, R.id.person_image, "field 'personImage'", CircleImageView.class);
    target.personImageLine = Utils.findRequiredViewAsType(source, R.id.person_image_line, "field 'personImageLine'", LinearLayout.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.chatStatus = Utils.findRequiredViewAsType(source, R.id.chat_status, "field 'chatStatus'", TextView.class);
    target.chatCount = Utils.findRequiredViewAsType(source, R.id.chat_count, "field 'chatCount'", TextView.class);
    // Finds the view without a type first because the same view both fills a field and receives a
    // listener. The stored raw view is what unbind later detaches.
    view = Utils.findRequiredView(source, R.id.chat_voice, "field 'chatVoice' and method 'onClick'");
    target.chatVoice = Utils.castView(view, R.id.chat_voice, "field 'chatVoice'", TextView.class);
    chatVoiceView = view;
    // The debouncing listener ignores a repeat tap that arrives in quick succession. All four
    // controls call the same target.onClick, so that method must tell them apart by the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.chatVoiceLine = Utils.findRequiredViewAsType(source, R.id.chat_voice_line, "field 'chatVoiceLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chat_guaduan, "field 'chatGuaduan' and method 'onClick'");
    target.chatGuaduan = Utils.castView(view, R.id.chat_guaduan, "field 'chatGuaduan'", TextView.class);
    chatGuaduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.chatGuaduanLine = Utils.findRequiredViewAsType(source, R.id.chat_guaduan_line, "field 'chatGuaduanLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chat_jieting, "field 'chatJieting' and method 'onClick'");
    target.chatJieting = Utils.castView(view, R.id.chat_jieting, "field 'chatJieting'", TextView.class);
    chatJietingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.chatJietingLine = Utils.findRequiredViewAsType(source, R.id.chat_jieting_line, "field 'chatJietingLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chat_swi, "field 'chatSwi' and method 'onClick'");
    target.chatSwi = Utils.castView(view, R.id.chat_swi, "field 'chatSwi'", TextView.class);
    chatSwiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.chatSwiLine = Utils.findRequiredViewAsType(source, R.id.chat_swi_line, "field 'chatSwiLine'", LinearLayout.class);
    target.headLine = Utils.findRequiredViewAsType(source, R.id.head_line, "field 'headLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target and nulls the field before clearing, so a second unbind hits the null
    // check.
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after the binding ends.
    target.contentFrame1 = null;
    target.contentFrame2 = null;
    target.contentRelative = null;
    target.personImage = null;
    target.personImageLine = null;
    target.personName = null;
    target.chatStatus = null;
    target.chatCount = null;
    target.chatVoice = null;
    target.chatVoiceLine = null;
    target.chatGuaduan = null;
    target.chatGuaduanLine = null;
    target.chatJieting = null;
    target.chatJietingLine = null;
    target.chatSwi = null;
    target.chatSwiLine = null;
    target.headLine = null;

    // Each listener captures the activity, so removing it stops these views from keeping the
    // activity reachable.
    chatVoiceView.setOnClickListener(null);
    chatVoiceView = null;
    chatGuaduanView.setOnClickListener(null);
    chatGuaduanView = null;
    chatJietingView.setOnClickListener(null);
    chatJietingView = null;
    chatSwiView.setOnClickListener(null);
    chatSwiView = null;
  }
}
