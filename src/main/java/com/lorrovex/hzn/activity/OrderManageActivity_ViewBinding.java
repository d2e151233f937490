/*
 * Connects the order-management screen's views to OrderManageActivity's fields and sends clicks on
 * thirteen of them to the activity's single onClick method. The constructor looks up each view by
 * resource id under a root view and casts it to the field's type. For each clickable view it also
 * keeps the view in a private field and attaches a debouncing listener. unbind reverses this: it
 * nulls all twenty-two activity fields it set, then detaches and drops each stored listener view.
 * The layout must be inflated before construction, and unbind may run only once.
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

public class OrderManageActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. The constructor sets it and unbind clears it; unbind's
   * null check on this field is what detects a second call.
   */
  private OrderManageActivity target;

  /**
   * Keeps the add-line view apart from the activity's own field, so unbind can still detach its
   * listener after it has nulled the activity's fields. Each ClickView field below plays the same
   * role for one clickable view.
   */
  private View orderManageAddLineClickView;

  private View orderManageSetingLineClickView;

  private View orderManageTongjiLineClickView;

  private View orderManageQueryBgClickView;

  private View orderManageQueryOrgTextClickView;

  private View orderManageQueryStartTextClickView;

  private View orderManageQueryEndTextClickView;

  private View orderManageQueryPlayTextClickView;

  private View orderManageQueryCommitTextClickView;

  private View orderManageChoiceSchoolBgClickView;

  private View orderManageQueryLineClickView;

  private View orderBackClickView;

  private View orderAddClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window. The
   * activity's content must already be set, or the first required lookup throws.
   */
  public OrderManageActivity_ViewBinding(OrderManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. Views are bound in the
   * order written. A missing id or a wrong view type throws an IllegalStateException whose message
   * uses the quoted description. Binding stops at that view, so earlier fields stay set and later
   * ones stay null.
   */
  public OrderManageActivity_ViewBinding(final OrderManageActivity target, View source) {
    this.target = target;

    View view;
    // A view with no click handling is found and cast in one call. It gets no ClickView field
    // because unbind only needs to null it.
    target.orderManageAllmoney = Utils.findRequiredViewAsType(source, R.id.order_manage_allmoney, "field 'orderManageAllmoney'", TextView.class);
    target.orderManageTodaymoney = Utils.findRequiredViewAsType(source, R.id.order_manage_todaymoney, "field 'orderManageTodaymoney'", TextView.class);
    target.orderManageQueryText = Utils.findRequiredViewAsType(source, R.id.order_manage_query_text, "field 'orderManageQueryText'", TextView.class);
    // A clickable view is first fetched as a plain View, because the same object is needed twice:
    // once for the cast into the activity field and once for attaching the listener.
    view = Utils.findRequiredView(source, R.id.order_manage_add_line, "field 'orderManageAddLine' and method 'onClick'");
    target.orderManageAddLine = Utils.castView(view, R.id.order_manage_add_line, "field 'orderManageAddLine'", LinearLayout.class);
    orderManageAddLineClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread resets its
    // enabled flag. The library shares that flag among all its listeners, so quick taps, even on
    // two different bound views, reach onClick only once until the reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners forward the clicked view to the same onClick, so that method, not
        // this binding, decides what each view does.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_manage_seting_line, "field 'orderManageSetingLine' and method 'onClick'");
    target.orderManageSetingLine = Utils.castView(view, R.id.order_manage_seting_line, "field 'orderManageSetingLine'", LinearLayout.class);
    orderManageSetingLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_manage_tongji_line, "field 'orderManageTongjiLine' and method 'onClick'");
    target.orderManageTongjiLine = Utils.castView(view, R.id.order_manage_tongji_line, "field 'orderManageTongjiLine'", LinearLayout.class);
    orderManageTongjiLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderManageRecy = Utils.findRequiredViewAsType(source, R.id.order_manage_recy, "field 'orderManageRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.order_manage_query_bg, "field 'orderManageQueryBg' and method 'onClick'");
    // The query background is cast to TextView, unlike the LinearLayout click targets above.
    // castView throws if the view with this id is not a TextView.
    target.orderManageQueryBg = Utils.castView(view, R.id.order_manage_query_bg, "field 'orderManageQueryBg'", TextView.class);
    orderManageQueryBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_manage_query_org_text, "field 'orderManageQueryOrgText' and method 'onClick'");
    target.orderManageQueryOrgText = Utils.castView(view, R.id.order_manage_query_org_text, "field 'orderManageQueryOrgText'", TextView.class);
    orderManageQueryOrgTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_manage_query_start_text, "field 'orderManageQueryStartText' and method 'onClick'");
    target.orderManageQueryStartText = Utils.castView(view, R.id.order_manage_query_start_text, "field 'orderManageQueryStartText'", TextView.class);
    orderManageQueryStartTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_manage_query_end_text, "field 'orderManageQueryEndText' and method 'onClick'");
    target.orderManageQueryEndText = Utils.castView(view, R.id.order_manage_query_end_text, "field 'orderManageQueryEndText'", TextView.class);
    orderManageQueryEndTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_manage_query_play_text, "field 'orderManageQueryPlayText' and method 'onClick'");
    target.orderManageQueryPlayText = Utils.castView(view, R.id.order_manage_query_play_text, "field 'orderManageQueryPlayText'", TextView.class);
    orderManageQueryPlayTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_manage_query_commit_text, "field 'orderManageQueryCommitText' and method 'onClick'");
    target.orderManageQueryCommitText = Utils.castView(view, R.id.order_manage_query_commit_text, "field 'orderManageQueryCommitText'", TextView.class);
    orderManageQueryCommitTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderManageQueryRelative = Utils.findRequiredViewAsType(source, R.id.order_manage_query_relative, "field 'orderManageQueryRelative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_manage_choice_school_bg, "field 'orderManageChoiceSchoolBg' and method 'onClick'");
    target.orderManageChoiceSchoolBg = Utils.castView(view, R.id.order_manage_choice_school_bg, "field 'orderManageChoiceSchoolBg'", TextView.class);
    orderManageChoiceSchoolBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The school edit field, list and container are bound without listeners, so unbind only has to
    // null them.
    target.orderManageChoiceSchoolEdit = Utils.findRequiredViewAsType(source, R.id.order_manage_choice_school_edit, "field 'orderManageChoiceSchoolEdit'", EditText.class);
    target.orderManageChoiceSchoolRecy = Utils.findRequiredViewAsType(source, R.id.order_manage_choice_school_recy, "field 'orderManageChoiceSchoolRecy'", RecyclerView.class);
    target.orderManageChoiceSchoolRelative = Utils.findRequiredViewAsType(source, R.id.order_manage_choice_school_relative, "field 'orderManageChoiceSchoolRelative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_manage_query_line, "field 'orderManageQueryLine' and method 'onClick'");
    target.orderManageQueryLine = Utils.castView(view, R.id.order_manage_query_line, "field 'orderManageQueryLine'", LinearLayout.class);
    orderManageQueryLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_back, "field 'orderBack' and method 'onClick'");
    target.orderBack = Utils.castView(view, R.id.order_back, "field 'orderBack'", ImageView.class);
    orderBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_add, "field 'orderAdd' and method 'onClick'");
    target.orderAdd = Utils.castView(view, R.id.order_add, "field 'orderAdd'", ImageView.class);
    orderAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears this.target before anything else. A second call
    // therefore fails the null check and throws instead of touching an activity that was already
    // released.
    OrderManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so an activity instance
    // that lingers does not keep those views alive.
    target.orderManageAllmoney = null;
    target.orderManageTodaymoney = null;
    target.orderManageQueryText = null;
    target.orderManageAddLine = null;
    target.orderManageSetingLine = null;
    target.orderManageTongjiLine = null;
    target.orderManageRecy = null;
    target.orderManageQueryBg = null;
    target.orderManageQueryOrgText = null;
    target.orderManageQueryStartText = null;
    target.orderManageQueryEndText = null;
    target.orderManageQueryPlayText = null;
    target.orderManageQueryCommitText = null;
    target.orderManageQueryRelative = null;
    target.orderManageChoiceSchoolBg = null;
    target.orderManageChoiceSchoolEdit = null;
    target.orderManageChoiceSchoolRecy = null;
    target.orderManageChoiceSchoolRelative = null;
    target.orderManageQueryLine = null;
    target.orderBack = null;
    target.orderTitle = null;
    target.orderAdd = null;

    // Removing each listener breaks the view's link back to the activity, which the anonymous
    // listener held through target. The activity fields were nulled just above, so these ClickView
    // fields are the only way left to reach the views. All of them are non-null here whenever the
    // constructor finished normally.
    orderManageAddLineClickView.setOnClickListener(null);
    orderManageAddLineClickView = null;
    orderManageSetingLineClickView.setOnClickListener(null);
    orderManageSetingLineClickView = null;
    orderManageTongjiLineClickView.setOnClickListener(null);
    orderManageTongjiLineClickView = null;
    orderManageQueryBgClickView.setOnClickListener(null);
    orderManageQueryBgClickView = null;
    orderManageQueryOrgTextClickView.setOnClickListener(null);
    orderManageQueryOrgTextClickView = null;
    orderManageQueryStartTextClickView.setOnClickListener(null);
    orderManageQueryStartTextClickView = null;
    orderManageQueryEndTextClickView.setOnClickListener(null);
    orderManageQueryEndTextClickView = null;
    orderManageQueryPlayTextClickView.setOnClickListener(null);
    orderManageQueryPlayTextClickView = null;
    orderManageQueryCommitTextClickView.setOnClickListener(null);
    orderManageQueryCommitTextClickView = null;
    orderManageChoiceSchoolBgClickView.setOnClickListener(null);
    orderManageChoiceSchoolBgClickView = null;
    orderManageQueryLineClickView.setOnClickListener(null);
    orderManageQueryLineClickView = null;
    orderBackClickView.setOnClickListener(null);
    orderBackClickView = null;
    orderAddClickView.setOnClickListener(null);
    orderAddClickView = null;
  }
}
