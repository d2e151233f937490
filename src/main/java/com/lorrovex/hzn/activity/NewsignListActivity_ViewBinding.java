/*
 * Connects a NewsignListActivity to the views of its window: the constructor looks up each view by
 * id, stores it in the matching activity field, and attaches click listeners that forward to the
 * activity's onClick. The binding keeps its own references to the clickable views. unbind is meant
 * to be called once, and it reverses everything the constructor set up.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

/**
 * Holds the target only while bound; a null target marks the binding as cleared.
 */
public class NewsignListActivity_ViewBinding implements Unbinder {
  private NewsignListActivity target;

  /**
   * The four clickable views are kept here, apart from the activity's fields, so unbind can still
   * reach them to remove their listeners after it has nulled those fields.
   */
  private View choiceTextBound;
  private View closeBound;
  private View commitBound;
  private View choiceTimeBound;

  public NewsignListActivity_ViewBinding(NewsignListActivity target) {
    // Searches the whole window through the decor view, so the content view must already be set;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public NewsignListActivity_ViewBinding(final NewsignListActivity target, View source) {
    this.target = target;

    View view;
    // If no view has this id, ButterKnife throws an IllegalStateException, and the quoted text
    // names the field in that error; a view of the wrong class also fails here.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.swi = Utils.findRequiredViewAsType(source, R.id.swi, "field 'swi'", SwipeRefreshLayout.class);
    target.queryEdit = Utils.findRequiredViewAsType(source, R.id.query_edit, "field 'queryEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choice_text, "field 'choiceText' and method 'onClick'");
    target.choiceText = Utils.castView(view, R.id.choice_text, "field 'choiceText'", TextView.class);
    choiceTextBound = view;
    // The debouncing listener drops further clicks until its posted re-enable runs, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recy1 = Utils.findRequiredViewAsType(source, R.id.recy1, "field 'recy1'", RecyclerView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", LinearLayout.class);
    target.recy2 = Utils.findRequiredViewAsType(source, R.id.recy2, "field 'recy2'", RecyclerView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    target.recy3 = Utils.findRequiredViewAsType(source, R.id.recy3, "field 'recy3'", RecyclerView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    closeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bootomBg = Utils.findRequiredViewAsType(source, R.id.bootom_bg, "field 'bootomBg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choice_time, "field 'choiceTime' and method 'onClick'");
    target.choiceTime = Utils.castView(view, R.id.choice_time, "field 'choiceTime'", TextView.class);
    choiceTimeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsignListActivity target = this.target;
    // A second unbind fails here rather than nulling fields again or touching listener references
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so even if a later step throws, the binding
    // already counts as cleared.
    this.target = null;

    target.recy = null;
    target.swi = null;
    target.queryEdit = null;
    target.choiceText = null;
    target.recy1 = null;
    target.line1 = null;
    target.line4 = null;
    target.recy2 = null;
    target.line2 = null;
    target.recy3 = null;
    target.line3 = null;
    target.close = null;
    target.commit = null;
    target.bootomBg = null;
    target.choiceTime = null;

    // Removing the listeners releases the anonymous listeners, which capture the target activity,
    // so the views no longer keep it reachable.
    choiceTextBound.setOnClickListener(null);
    choiceTextBound = null;
    closeBound.setOnClickListener(null);
    closeBound = null;
    commitBound.setOnClickListener(null);
    commitBound = null;
    choiceTimeBound.setOnClickListener(null);
    choiceTimeBound = null;
  }
}
