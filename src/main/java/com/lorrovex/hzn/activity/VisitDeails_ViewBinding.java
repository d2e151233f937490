/*
 * Connects the fields of a VisitDeails screen to the views in its layout, and sends taps on five
 * of those views to the single onViewClicked(View) handler. The constructor looks up each view by
 * id under the source view and casts it to the field's widget type. It also keeps its own
 * references to the five clickable views, so unbind can still reach them after the target's fields
 * are cleared. The target reference is the only state shared by both methods. The constructor sets
 * it, unbind clears it first, and a null target means the binding is already released, so unbind
 * works only once.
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

public class VisitDeails_ViewBinding implements Unbinder {
  private VisitDeails target;

  private View jiejianCommitView;
  private View jujueCommitView;
  private View fangxingCommitView;
  private View personCardimageView;
  private View personNowpicView;

  /**
   * This form is for an activity and searches its window's decor view. Call it only after the
   * content view is set, or the required lookups throw.
   */
  public VisitDeails_ViewBinding(VisitDeails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or the view has another type. A layout change
   * that drops or retypes one of these ids therefore fails here, at bind time, instead of leaving
   * a null field.
   */
  public VisitDeails_ViewBinding(final VisitDeails target, View source) {
    this.target = target;

    View view;
    target.jiejianType = Utils.findRequiredViewAsType(source, R.id.jiejian_type, "field 'jiejianType'", TextView.class);
    target.fangxingType = Utils.findRequiredViewAsType(source, R.id.fangxing_type, "field 'fangxingType'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.personSexImage = Utils.findRequiredViewAsType(source, R.id.person_sex_image, "field 'personSexImage'", ImageView.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.personCard = Utils.findRequiredViewAsType(source, R.id.person_card, "field 'personCard'", TextView.class);
    target.personAdress = Utils.findRequiredViewAsType(source, R.id.person_adress, "field 'personAdress'", TextView.class);
    target.personTell = Utils.findRequiredViewAsType(source, R.id.person_tell, "field 'personTell'", TextView.class);
    target.personMemo = Utils.findRequiredViewAsType(source, R.id.person_memo, "field 'personMemo'", TextView.class);
    // Clickable views are fetched once as a plain View and then cast for the field, so one
    // instance both fills the field and carries the listener.
    view = Utils.findRequiredView(source, R.id.jiejian_commit, "field 'jiejianCommit' and method 'onViewClicked'");
    target.jiejianCommit = Utils.castView(view, R.id.jiejian_commit, "field 'jiejianCommit'", TextView.class);
    // This copy is kept because unbind nulls the target's fields before it detaches listeners.
    jiejianCommitView = view;
    // A DebouncingOnClickListener ignores clicks that follow closely after one it has just
    // handled. All five views share the same handler, which tells them apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiejianLine = Utils.findRequiredViewAsType(source, R.id.jiejian_line, "field 'jiejianLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jujue_commit, "field 'jujueCommit' and method 'onViewClicked'");
    target.jujueCommit = Utils.castView(view, R.id.jujue_commit, "field 'jujueCommit'", TextView.class);
    jujueCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jujueLine = Utils.findRequiredViewAsType(source, R.id.jujue_line, "field 'jujueLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fangxing_commit, "field 'fangxingCommit' and method 'onViewClicked'");
    target.fangxingCommit = Utils.castView(view, R.id.fangxing_commit, "field 'fangxingCommit'", TextView.class);
    fangxingCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fangxingLine = Utils.findRequiredViewAsType(source, R.id.fangxing_line, "field 'fangxingLine'", LinearLayout.class);
    target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
    target.resultLine = Utils.findRequiredViewAsType(source, R.id.result_line, "field 'resultLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.person_cardimage, "field 'personCardimage' and method 'onViewClicked'");
    target.personCardimage = Utils.castView(view, R.id.person_cardimage, "field 'personCardimage'", ImageView.class);
    personCardimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_nowpic, "field 'personNowpic' and method 'onViewClicked'");
    target.personNowpic = Utils.castView(view, R.id.person_nowpic, "field 'personNowpic'", ImageView.class);
    personNowpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every bound field and then detaches each listener. Calling it a second time throws,
   * because the target is already null.
   */
  @Override
  public void unbind() {
    VisitDeails target = this.target;
    // The target is read into a local and the member is cleared before any other work, which marks
    // the binding as released even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiejianType = null;
    target.fangxingType = null;
    target.date = null;
    target.personSexImage = null;
    target.personName = null;
    target.personCard = null;
    target.personAdress = null;
    target.personTell = null;
    target.personMemo = null;
    target.jiejianCommit = null;
    target.jiejianLine = null;
    target.jujueCommit = null;
    target.jujueLine = null;
    target.fangxingCommit = null;
    target.fangxingLine = null;
    target.resultText = null;
    target.resultLine = null;
    target.personCardimage = null;
    target.personNowpic = null;

    // Each anonymous listener captures the target, so removing it stops the view from holding the
    // target after unbind.
    jiejianCommitView.setOnClickListener(null);
    jiejianCommitView = null;
    jujueCommitView.setOnClickListener(null);
    jujueCommitView = null;
    fangxingCommitView.setOnClickListener(null);
    fangxingCommitView = null;
    personCardimageView.setOnClickListener(null);
    personCardimageView = null;
    personNowpicView.setOnClickListener(null);
    personNowpicView = null;
  }
}
