/*
 * Binds a VoiceActivity's layout views into the activity's fields, resolving each view by resource
 * id from a root view and failing fast when any is missing. Four TextViews (chat_voice,
 * chat_guaduan, chat_jieting, chat_swi) get debounced click listeners that all forward to the
 * activity's one onClick method. References to those four views are kept in this object. unbind
 * then nulls every field it set on the activity, detaches the four listeners and drops its own
 * references. The binding must be built after the content view exists, and unbind may run only
 * once.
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

public class VoiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the guard against clearing twice.
   */
  private VoiceActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the activity's own field is already
   * null by then.
   */
  private View chatVoiceView;

  private View chatGuaduanView;

  private View chatJietingView;

  private View chatSwiView;

  /**
   * Delegates with the decor view as root, so this works only once setContentView has run;
   * otherwise the first required lookup throws.
   */
  public VoiceActivity_ViewBinding(VoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoiceActivity_ViewBinding(final VoiceActivity target, View source) {
    this.target = target;

    View view;
    target.contentFrame1 = Utils.findRequiredViewAsType(source, R.id.content_frame_1, "field 'contentFrame1'", FrameLayout.class);
    target.contentFrame2 = Utils.findRequiredViewAsType(source, R.id.content_frame_2, "field 'contentFrame2'", FrameLayout.class);
    target.contentRelative = Utils.findRequiredViewAsType(source, R.id.content_relative, "field 'contentRelative'", RelativeLayout.class);
    target.personImage = Utils.findRequiredViewAsType(source, R.id.person_image, "field 'personImage'", CircleImageView.class);
    target.personImageLine = Utils.findRequiredViewAsType(source, R.id.person_image_line, "field 'personImageLine'", LinearLayout.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.chatStatus = Utils.findRequiredViewAsType(source, R.id.chat_status, "field 'chatStatus'", TextView.class);
    target.chatCount = Utils.findRequiredViewAsType(source, R.id.chat_count, "field 'chatCount'", TextView.class);
    // Fetched as a plain View first because the same instance gets both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.chat_voice, "field 'chatVoice' and method 'onClick'");
    target.chatVoice = Utils.castView(view, R.id.chat_voice, "field 'chatVoice'", TextView.class);
    chatVoiceView = view;
    // Repeat taps in quick succession are debounced before reaching onClick. The clicked view is
    // passed through so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chatVoiceLine = Utils.findRequiredViewAsType(source, R.id.chat_voice_line, "field 'chatVoiceLine'", LinearLayout.class);
    // Same pattern as chat_voice: one lookup shared by the field, the stored reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.chat_guaduan, "field 'chatGuaduan' and method 'onClick'");
    target.chatGuaduan = Utils.castView(view, R.id.chat_guaduan, "field 'chatGuaduan'", TextView.class);
    chatGuaduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chatGuaduanLine = Utils.findRequiredViewAsType(source, R.id.chat_guaduan_line, "field 'chatGuaduanLine'", LinearLayout.class);
    // Same pattern again for chat_jieting.
    view = Utils.findRequiredView(source, R.id.chat_jieting, "field 'chatJieting' and method 'onClick'");
    target.chatJieting = Utils.castView(view, R.id.chat_jieting, "field 'chatJieting'", TextView.class);
    chatJietingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chatJietingLine = Utils.findRequiredViewAsType(source, R.id.chat_jieting_line, "field 'chatJietingLine'", LinearLayout.class);
    // Last clickable view; after this only plain field lookups remain.
    view = Utils.findRequiredView(source, R.id.chat_swi, "field 'chatSwi' and method 'onClick'");
    target.chatSwi = Utils.castView(view, R.id.chat_swi, "field 'chatSwi'", TextView.class);
    chatSwiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chatSwiLine = Utils.findRequiredViewAsType(source, R.id.chat_swi_line, "field 'chatSwiLine'", LinearLayout.class);
    // A missing head_line id throws here, but the fields and listeners set above stay on the
    // activity.
    target.headLine = Utils.findRequiredViewAsType(source, R.id.head_line, "field 'headLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VoiceActivity target = this.target;
    // Throws on a repeat call rather than dereferencing the cleared listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a failure part-way through still leaves this binding
    // marked as unbound.
    this.target = null;

    // Each field assigned in the constructor is nulled here so the activity drops its view
    // references.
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

    // Each anonymous listener captures target, so removing them breaks the link from the views
    // back to the activity.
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
