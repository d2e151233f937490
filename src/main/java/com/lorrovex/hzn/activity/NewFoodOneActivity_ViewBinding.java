/*
 * Binds NewFoodOneActivity's view fields and click handler to its layout, and releases them in
 * unbind. The constructor looks up each required view by id and casts it to the field's type. For
 * the four clickable views it keeps a reference and installs a DebouncingOnClickListener that
 * forwards to target.onViewClicked. unbind reverses this: it nulls the target's fields and removes
 * the listeners.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class NewFoodOneActivity_ViewBinding implements Unbinder {
  private NewFoodOneActivity target;

  private View backView;

  private View choiceDateView;

  private View addMoneyLineView;

  private View tongjiView;

  /**
   * Uses the window's decor view as the root for the lookups, so the activity's content view must
   * already be set.
   */
  public NewFoodOneActivity_ViewBinding(NewFoodOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFoodOneActivity_ViewBinding(final NewFoodOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.newfood_one_back, "field 'newfoodOneBack' and method 'onViewClicked'");
    target.newfoodOneBack = Utils.castView(view, R.id.newfood_one_back, "field 'newfoodOneBack'", ImageView.class);
    // Kept so unbind can detach the listener later.
    backView = view;
    // The debouncing listener collapses rapid repeated clicks, so onViewClicked does not fire
    // twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast.
    target.newfoodOneEdit = Utils.findRequiredViewAsType(source, R.id.newfood_one_edit, "field 'newfoodOneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.newfood_one_choicedate, "field 'newfoodOneChoicedate' and method 'onViewClicked'");
    target.newfoodOneChoicedate = Utils.castView(view, R.id.newfood_one_choicedate, "field 'newfoodOneChoicedate'", TextView.class);
    choiceDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newfoodOneAddmoney = Utils.findRequiredViewAsType(source, R.id.newfood_one_addmoney, "field 'newfoodOneAddmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newfood_addmoneyline, "field 'newfoodAddmoneyline' and method 'onViewClicked'");
    target.newfoodAddmoneyline = Utils.castView(view, R.id.newfood_addmoneyline, "field 'newfoodAddmoneyline'", LinearLayout.class);
    addMoneyLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newfoodOneRecy = Utils.findRequiredViewAsType(source, R.id.newfood_one_recy, "field 'newfoodOneRecy'", RecyclerView.class);
    target.newfoodFoodline = Utils.findRequiredViewAsType(source, R.id.newfood_foodline, "field 'newfoodFoodline'", LinearLayout.class);
    target.newfoodOneStudentrecy = Utils.findRequiredViewAsType(source, R.id.newfood_one_studentrecy, "field 'newfoodOneStudentrecy'", RecyclerView.class);
    target.newfoodOneStuline = Utils.findRequiredViewAsType(source, R.id.newfood_one_stuline, "field 'newfoodOneStuline'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newfood_one_tongji, "field 'newfoodOneTongji' and method 'onViewClicked'");
    target.newfoodOneTongji = Utils.castView(view, R.id.newfood_one_tongji, "field 'newfoodOneTongji'", TextView.class);
    tongjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newfoodOneAllmoney = Utils.findRequiredViewAsType(source, R.id.newfood_one_allmoney, "field 'newfoodOneAllmoney'", TextView.class);
  }

  @Override
  public void unbind() {
    NewFoodOneActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newfoodOneBack = null;
    target.newfoodOneEdit = null;
    target.newfoodOneChoicedate = null;
    target.newfoodOneAddmoney = null;
    target.newfoodAddmoneyline = null;
    target.newfoodOneRecy = null;
    target.newfoodFoodline = null;
    target.newfoodOneStudentrecy = null;
    target.newfoodOneStuline = null;
    target.newfoodOneTongji = null;
    target.newfoodOneAllmoney = null;

    // Detaching the listeners stops the views from holding the activity through the forwarding
    // callbacks after unbind.
    backView.setOnClickListener(null);
    backView = null;
    choiceDateView.setOnClickListener(null);
    choiceDateView = null;
    addMoneyLineView.setOnClickListener(null);
    addMoneyLineView = null;
    tongjiView.setOnClickListener(null);
    tongjiView = null;
  }
}
