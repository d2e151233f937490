/*
 * Finds the seven views of AddSecurityActivity's layout, stores them in the activity's fields, and
 * attaches click listeners to four of them: add picture, choose receiver, commit and back. Each of
 * these listeners forwards to the activity's onClick. The constructor searches the window's decor
 * view unless a source view is given, and keeps each clickable view in a view7f… field. unbind may
 * run only once: it nulls the activity's fields and then removes and drops the four listeners.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class AddSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call throws because of it.
   */
  private AddSecurityActivity target;

  /**
   * This field and the three below keep the clickable views only so unbind can detach their
   * listeners.
   */
  private View view7f080138;

  private View view7f08013a;

  private View view7f080139;

  private View view7f0801ff;

  @UiThread
  public AddSecurityActivity_ViewBinding(AddSecurityActivity target) {
    // Uses the decor view, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSecurityActivity_ViewBinding(final AddSecurityActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once, then cast into the field and given a debounced listener that calls
    // onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.add_security_addpic, "field 'addSecurityAddpic' and method 'onClick'");
    target.addSecurityAddpic = Utils.castView(view, R.id.add_security_addpic, "field 'addSecurityAddpic'", ImageView.class);
    view7f080138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addSecurityPicrecy = Utils.findRequiredViewAsType(source, R.id.add_security_picrecy, "field 'addSecurityPicrecy'", RecyclerView.class);
    target.addSecurityPosEdit = Utils.findRequiredViewAsType(source, R.id.add_security_pos_edit, "field 'addSecurityPosEdit'", EditText.class);
    target.addSecurityContentEdit = Utils.findRequiredViewAsType(source, R.id.add_security_content_edit, "field 'addSecurityContentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_security_choice_org, "field 'addSecurityChoiceOrg' and method 'onClick'");
    target.addSecurityChoiceOrg = Utils.castView(view, R.id.add_security_choice_org, "field 'addSecurityChoiceOrg'", TextView.class);
    view7f080139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_security_commit, "field 'addSecurityCommit' and method 'onClick'");
    target.addSecurityCommit = Utils.castView(view, R.id.add_security_commit, "field 'addSecurityCommit'", TextView.class);
    view7f08013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_text, "field 'backText' and method 'onClick'");
    target.backText = Utils.castView(view, R.id.back_text, "field 'backText'", TextView.class);
    view7f0801ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSecurityActivity target = this.target;
    // Reaching this line means unbind was already called once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addSecurityAddpic = null;
    target.addSecurityPicrecy = null;
    target.addSecurityPosEdit = null;
    target.addSecurityContentEdit = null;
    target.addSecurityChoiceOrg = null;
    target.addSecurityCommit = null;
    target.backText = null;

    // Detaching each listener stops the view from keeping the activity alive through the anonymous
    // listener.
    view7f080138.setOnClickListener(null);
    view7f080138 = null;
    view7f080139.setOnClickListener(null);
    view7f080139 = null;
    view7f08013a.setOnClickListener(null);
    view7f08013a = null;
    view7f0801ff.setOnClickListener(null);
    view7f0801ff = null;
  }
}
