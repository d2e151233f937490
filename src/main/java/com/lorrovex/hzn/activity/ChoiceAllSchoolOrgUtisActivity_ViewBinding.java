/*
 * Binds fifteen views of ChoiceAllSchoolOrgUtisActivity to its fields and sends clicks from five
 * of them to the activity's onClick(View). The constructor fills every field from the given root
 * and keeps the five clickable views for later. unbind() nulls all fifteen fields, then detaches
 * the five listeners. The binding must be created once the layout is set, and unbound at most
 * once, because a repeated call throws.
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

public class ChoiceAllSchoolOrgUtisActivity_ViewBinding implements Unbinder {
  private ChoiceAllSchoolOrgUtisActivity target;

  /**
   * Raw clickable views, held only so that unbind() can clear their listeners after the activity
   * fields are nulled.
   */
  private View commitView;
  private View my_headBackView;
  private View my_headAddImageView;
  private View my_headAddTextView;
  private View queryBgView;

  /**
   * Uses the window decor view as root, so the activity's content view has to be set before this
   * runs.
   */
  public ChoiceAllSchoolOrgUtisActivity_ViewBinding(ChoiceAllSchoolOrgUtisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, quoting its description, when the id is
   * absent under source or the view has another type. Fields set before such a failure stay set.
   */
  public ChoiceAllSchoolOrgUtisActivity_ViewBinding(final ChoiceAllSchoolOrgUtisActivity target,
      View source) {
    this.target = target;

    // Holds each clickable view's lookup result so the same instance can be cast into the field,
    // saved, and given a listener.
    View view;
    target.checkCount = Utils.findRequiredViewAsType(source, R.id.check_count, "field 'checkCount'", TextView.class);
    target.checkRecy = Utils.findRequiredViewAsType(source, R.id.check_recy, "field 'checkRecy'", RecyclerView.class);
    target.chocieHeadRecy = Utils.findRequiredViewAsType(source, R.id.chocie_head_recy, "field 'chocieHeadRecy'", RecyclerView.class);
    target.chocieContentRecy = Utils.findRequiredViewAsType(source, R.id.chocie_content_recy, "field 'chocieContentRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    // A debounced click is ignored while another debounced click is being handled, until the main
    // thread re-enables clicks. The clicked view is passed on, so onClick must branch on its id to
    // tell commit from the header and query views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header back, add-image and add-text views share one onClick target with commit and
    // queryBg, so a single handler serves all five.
    view = Utils.findRequiredView(source, R.id.my_head_back, "field 'my_headBack' and method 'onClick'");
    target.my_headBack = Utils.castView(view, R.id.my_head_back, "field 'my_headBack'", ImageView.class);
    my_headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.my_headTitle = Utils.findRequiredViewAsType(source, R.id.my_head_title, "field 'my_headTitle'", TextView.class);
    // my_headEdit is bound without any listener; the activity has to attach its own text handling
    // if it needs any.
    target.my_headEdit = Utils.findRequiredViewAsType(source, R.id.my_head_edit, "field 'my_headEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.my_head_add_image, "field 'my_headAddImage' and method 'onClick'");
    target.my_headAddImage = Utils.castView(view, R.id.my_head_add_image, "field 'my_headAddImage'", ImageView.class);
    my_headAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_head_add_text, "field 'my_headAddText' and method 'onClick'");
    target.my_headAddText = Utils.castView(view, R.id.my_head_add_text, "field 'my_headAddText'", TextView.class);
    my_headAddTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.my_headRight = Utils.findRequiredViewAsType(source, R.id.my_head_right, "field 'my_headRight'", LinearLayout.class);
    target.my_headLine = Utils.findRequiredViewAsType(source, R.id.my_head_line, "field 'my_headLine'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.query_bg, "field 'queryBg' and method 'onClick'");
    target.queryBg = Utils.castView(view, R.id.query_bg, "field 'queryBg'", TextView.class);
    queryBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // queryRecy and queryRelative are plain fields with no click handling, bound the same way as
    // the first four lookups.
    target.queryRecy = Utils.findRequiredViewAsType(source, R.id.query_recy, "field 'queryRecy'", RecyclerView.class);
    target.queryRelative = Utils.findRequiredViewAsType(source, R.id.query_relative, "field 'queryRelative'", RelativeLayout.class);
  }

  /**
   * Clears target first, then the fifteen activity fields, then the five listeners. It depends on
   * the saved view fields still being set from construction.
   */
  @Override
  public void unbind() {
    ChoiceAllSchoolOrgUtisActivity target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkCount = null;
    target.checkRecy = null;
    target.chocieHeadRecy = null;
    target.chocieContentRecy = null;
    target.commit = null;
    target.my_headBack = null;
    target.my_headTitle = null;
    target.my_headEdit = null;
    target.my_headAddImage = null;
    target.my_headAddText = null;
    target.my_headRight = null;
    target.my_headLine = null;
    target.queryBg = null;
    target.queryRecy = null;
    target.queryRelative = null;

    // Removing listeners drops the anonymous listener objects that capture the activity. A
    // clickable view added to the constructor needs a matching removal here.
    commitView.setOnClickListener(null);
    commitView = null;
    my_headBackView.setOnClickListener(null);
    my_headBackView = null;
    my_headAddImageView.setOnClickListener(null);
    my_headAddImageView = null;
    my_headAddTextView.setOnClickListener(null);
    my_headAddTextView = null;
    queryBgView.setOnClickListener(null);
    queryBgView = null;
  }
}
