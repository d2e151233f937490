/*
 * Finds fourteen views in a root view and stores them in the activity's fields. It also routes
 * clicks on the query text, start time and end time views to the activity's single onClick through
 * debouncing listeners. Those three views are also kept in this object. That lets unbind detach
 * their listeners after it has nulled every activity field. A second unbind call throws, because
 * the first one clears the target.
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
import com.lorrovex.hzn.views.CircleImageView;

public class ZiZhuListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind checks for that null to reject a repeated
   * call.
   */
  private ZiZhuListActivity target;

  /**
   * unbind nulls the activity's copy of this view before removing listeners, so the binding keeps
   * its own reference for that last step.
   */
  private View queryTextView;

  private View starttimeView;

  private View endtimeView;

  public ZiZhuListActivity_ViewBinding(ZiZhuListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be in place or
    // the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  public ZiZhuListActivity_ViewBinding(final ZiZhuListActivity target, View source) {
    this.target = target;

    View view;
    target.studentKaoqingXiangqingImage = Utils.findRequiredViewAsType(source, R.id.student_kaoqing_xiangqing_image, "field 'studentKaoqingXiangqingImage'", CircleImageView.class);
    target.studentKaoqingXiangqingImageline = Utils.findRequiredViewAsType(source, R.id.student_kaoqing_xiangqing_imageline, "field 'studentKaoqingXiangqingImageline'", LinearLayout.class);
    target.studentKaoqingXiangqingName = Utils.findRequiredViewAsType(source, R.id.student_kaoqing_xiangqing_name, "field 'studentKaoqingXiangqingName'", TextView.class);
    target.studentKaoqingXiangqingClass = Utils.findRequiredViewAsType(source, R.id.student_kaoqing_xiangqing_class, "field 'studentKaoqingXiangqingClass'", TextView.class);
    target.studentKaoqingXiangqingBack = Utils.findRequiredViewAsType(source, R.id.student_kaoqing_xiangqing_back, "field 'studentKaoqingXiangqingBack'", ImageView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    // A required lookup throws when the id is absent from the layout; the quoted description only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.query_text, "field 'queryText' and method 'onClick'");
    target.queryText = Utils.castView(view, R.id.query_text, "field 'queryText'", TextView.class);
    queryTextView = view;
    // All three clickable views call the same onClick, so the activity has to tell them apart by
    // the view it receives; the debouncing base class drops a click that follows another too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.starttime, "field 'starttime' and method 'onClick'");
    target.starttime = Utils.castView(view, R.id.starttime, "field 'starttime'", TextView.class);
    starttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endtime, "field 'endtime' and method 'onClick'");
    target.endtime = Utils.castView(view, R.id.endtime, "field 'endtime'", TextView.class);
    endtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These remaining views only get fields and no listeners, so unbind does not need to keep
    // them.
    target.queryLine = Utils.findRequiredViewAsType(source, R.id.query_line, "field 'queryLine'", LinearLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.queryEdit = Utils.findRequiredViewAsType(source, R.id.query_edit, "field 'queryEdit'", EditText.class);
    target.personRecy = Utils.findRequiredViewAsType(source, R.id.person_recy, "field 'personRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZiZhuListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so even if a later step fails, a repeated unbind
    // is still rejected.
    this.target = null;

    target.studentKaoqingXiangqingImage = null;
    target.studentKaoqingXiangqingImageline = null;
    target.studentKaoqingXiangqingName = null;
    target.studentKaoqingXiangqingClass = null;
    target.studentKaoqingXiangqingBack = null;
    target.commit = null;
    target.relativeLayout = null;
    target.queryText = null;
    target.starttime = null;
    target.endtime = null;
    target.queryLine = null;
    target.recy = null;
    target.queryEdit = null;
    target.personRecy = null;

    // The anonymous listeners capture the activity, so removing them lets the views stop referring
    // to it after unbinding.
    queryTextView.setOnClickListener(null);
    queryTextView = null;
    starttimeView.setOnClickListener(null);
    starttimeView = null;
    endtimeView.setOnClickListener(null);
    endtimeView = null;
  }
}
