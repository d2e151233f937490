/*
 * Connects PersonConsActivty's views to its fields and sends clicks on three of them to the
 * activity's onClick: the back image and the two LinearLayouts. Each of those LinearLayouts has
 * two TextViews bound just before it. A content LinearLayout is bound last, with no listener.
 * unbind nulls the eight fields and then detaches the three listeners.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class PersonConsActivty_ViewBinding implements Unbinder {
  private PersonConsActivty target;

  /**
   * Views that carry listeners are kept here because unbind nulls the activity fields before it
   * removes the listeners.
   */
  private View backClickView;

  private View consLineClickView;

  private View fenxiLineClickView;

  public PersonConsActivty_ViewBinding(PersonConsActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonConsActivty_ViewBinding(final PersonConsActivty target, View source) {
    this.target = target;

    View view;
    // back is bound first, so a layout without it fails at the very first lookup with an
    // IllegalStateException naming this field and onClick.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.consText = Utils.findRequiredViewAsType(source, R.id.cons_text, "field 'consText'", TextView.class);
    target.consYuan = Utils.findRequiredViewAsType(source, R.id.cons_yuan, "field 'consYuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cons_line, "field 'consLine' and method 'onClick'");
    target.consLine = Utils.castView(view, R.id.cons_line, "field 'consLine'", LinearLayout.class);
    consLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fenxiText = Utils.findRequiredViewAsType(source, R.id.fenxi_text, "field 'fenxiText'", TextView.class);
    target.fenxiYuan = Utils.findRequiredViewAsType(source, R.id.fenxi_yuan, "field 'fenxiYuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fenxi_line, "field 'fenxiLine' and method 'onClick'");
    target.fenxiLine = Utils.castView(view, R.id.fenxi_line, "field 'fenxiLine'", LinearLayout.class);
    fenxiLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // contentLine gets no listener, so unbind only has to null it.
    target.contentLine = Utils.findRequiredViewAsType(source, R.id.content_line, "field 'contentLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonConsActivty target = this.target;
    // A second call finds target already null and throws before changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.consText = null;
    target.consYuan = null;
    target.consLine = null;
    target.fenxiText = null;
    target.fenxiYuan = null;
    target.fenxiLine = null;
    target.contentLine = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    consLineClickView.setOnClickListener(null);
    consLineClickView = null;
    fenxiLineClickView.setOnClickListener(null);
    fenxiLineClickView = null;
  }
}
