/*
 * Connects the fields of WorkOrderChatActivity to its layout's views. Taps on six of those views
 * go to onViewClicked(View), which receives the tapped view so the handler can tell them apart.
 * The constructor does every lookup and listener setup. It also keeps the six clickable views in
 * its own fields, because unbind clears the target's fields and still has to detach those
 * listeners. The null target is the shared state that marks the binding as released.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class WorkOrderChatActivity_ViewBinding implements Unbinder {
  private WorkOrderChatActivity target;

  private View line2T1View;
  private View line2T2View;
  private View picView;
  private View commitView;
  private View line2T3View;
  private View paTextView;

  /**
   * Uses the activity's decor view as the search root, so the content view must already be set.
   */
  public WorkOrderChatActivity_ViewBinding(WorkOrderChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order. The first id that is missing or mistyped throws, so fields bound
   * before it are already set when the exception leaves.
   */
  public WorkOrderChatActivity_ViewBinding(final WorkOrderChatActivity target, View source) {
    this.target = target;

    View view;
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.line2_t1, "field 'line2T1' and method 'onViewClicked'");
    target.line2T1 = Utils.castView(view, R.id.line2_t1, "field 'line2T1'", TextView.class);
    line2T1View = view;
    // The debounce drops a rapid second tap, so one tap on this view or on the send-style views
    // below reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2_t2, "field 'line2T2' and method 'onViewClicked'");
    target.line2T2 = Utils.castView(view, R.id.line2_t2, "field 'line2T2'", TextView.class);
    line2T2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain layout containers get no listener and no extra field, so unbind only has to null them
    // on the target.
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pic, "field 'pic' and method 'onViewClicked'");
    target.pic = Utils.castView(view, R.id.pic, "field 'pic'", ImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.line2_t3, "field 'line2T3' and method 'onViewClicked'");
    target.line2T3 = Utils.castView(view, R.id.line2_t3, "field 'line2T3'", TextView.class);
    line2T3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pa_text, "field 'paText' and method 'onViewClicked'");
    target.paText = Utils.castView(view, R.id.pa_text, "field 'paText'", TextView.class);
    paTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound like any other view, so these containers must exist in the layout even though no
    // listener is attached.
    target.recyRe = Utils.findRequiredViewAsType(source, R.id.recy_re, "field 'recyRe'", RelativeLayout.class);
    target.rootLine = Utils.findRequiredViewAsType(source, R.id.root_line, "field 'rootLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The first call clears the target, and any later call throws instead of touching fields that
    // are already null.
    WorkOrderChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.line2T1 = null;
    target.line2T2 = null;
    target.line2 = null;
    target.pic = null;
    target.edit = null;
    target.commit = null;
    target.line1 = null;
    target.line3 = null;
    target.line2T3 = null;
    target.paText = null;
    target.recyRe = null;
    target.rootLine = null;

    // Listeners are removed only after the target's fields are nulled. The private copies make
    // that order possible, and dropping the listeners releases their captured target.
    line2T1View.setOnClickListener(null);
    line2T1View = null;
    line2T2View.setOnClickListener(null);
    line2T2View = null;
    picView.setOnClickListener(null);
    picView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    line2T3View.setOnClickListener(null);
    line2T3View = null;
    paTextView.setOnClickListener(null);
    paTextView = null;
  }
}
