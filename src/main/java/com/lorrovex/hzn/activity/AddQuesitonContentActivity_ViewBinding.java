/*
 * Finds the views of AddQuesitonContentActivity's layout, stores them in the activity's fields,
 * and sends clicks on five of them to the activity's single onClick method. The constructor looks
 * up each id in the source view, which is the window's decor view when only the activity is given,
 * and casts each view to the type its field expects. The five clickable views are also kept in the
 * view7f… fields. These fields are what unbind needs to detach the listeners later. unbind may run
 * only once: it drops the target, nulls every bound field on the activity, and then removes and
 * drops each stored listener.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class AddQuesitonContentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings have already been cleared.
   */
  private AddQuesitonContentActivity target;

  /**
   * This field and the four below keep the clickable views, so unbind can remove their listeners
   * without looking the views up again.
   */
  private View view7f080dd5;

  private View view7f080dd9;

  private View view7f080e28;

  private View view7f080de4;

  private View view7f080dd3;

  @UiThread
  public AddQuesitonContentActivity_ViewBinding(AddQuesitonContentActivity target) {
    // Passes the decor view, so lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddQuesitonContentActivity_ViewBinding(final AddQuesitonContentActivity target,
      View source) {
    this.target = target;

    View view;
    target.questionAddContentEditHeadTitle = Utils.findRequiredViewAsType(source, R.id.question_add_content_edit_head_title, "field 'questionAddContentEditHeadTitle'", EditText.class);
    target.questionAddContentEditHeadMemo = Utils.findRequiredViewAsType(source, R.id.question_add_content_edit_head_memo, "field 'questionAddContentEditHeadMemo'", EditText.class);
    // The lookup and the cast are done in two steps because the same view both fills the field and
    // receives the click listener. The description string names both the field and the method, so
    // a missing view can be reported against either.
    view = Utils.findRequiredView(source, R.id.question_add_content_edit_head_commit, "field 'questionAddContentEditHeadCommit' and method 'onClick'");
    target.questionAddContentEditHeadCommit = Utils.castView(view, R.id.question_add_content_edit_head_commit, "field 'questionAddContentEditHeadCommit'", TextView.class);
    view7f080dd5 = view;
    // DebouncingOnClickListener drops a click that comes in while another one is still being
    // handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, so the activity has to tell the sources apart
        // by view id.
        target.onClick(p0);
      }
    });
    target.questionAddContentEditHeadLine = Utils.findRequiredViewAsType(source, R.id.question_add_content_edit_head_line, "field 'questionAddContentEditHeadLine'", LinearLayout.class);
    target.questionAddContentShowHeadTitle = Utils.findRequiredViewAsType(source, R.id.question_add_content_show_head_title, "field 'questionAddContentShowHeadTitle'", TextView.class);
    target.questionAddContentShowHeadMemo = Utils.findRequiredViewAsType(source, R.id.question_add_content_show_head_memo, "field 'questionAddContentShowHeadMemo'", TextView.class);
    target.questionAddContentShowRecy = Utils.findRequiredViewAsType(source, R.id.question_add_content_show_recy, "field 'questionAddContentShowRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.question_add_content_show_head_line, "field 'questionAddContentShowHeadLine' and method 'onClick'");
    target.questionAddContentShowHeadLine = Utils.castView(view, R.id.question_add_content_show_head_line, "field 'questionAddContentShowHeadLine'", LinearLayout.class);
    view7f080dd9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_drag, "field 'removeDrag' and method 'onClick'");
    target.removeDrag = Utils.castView(view, R.id.remove_drag, "field 'removeDrag'", TextView.class);
    view7f080e28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dragLine = Utils.findRequiredViewAsType(source, R.id.drag_line, "field 'dragLine'", LinearLayout.class);
    target.signSwi = Utils.findRequiredViewAsType(source, R.id.sign_swi, "field 'signSwi'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.question_pic, "field 'questionPic' and method 'onClick'");
    target.questionPic = Utils.castView(view, R.id.question_pic, "field 'questionPic'", ImageView.class);
    view7f080de4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quesitonModifySwi = Utils.findRequiredViewAsType(source, R.id.quesiton_modify_swi, "field 'quesitonModifySwi'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.quesiton_enddate, "field 'quesitonEnddate' and method 'onClick'");
    target.quesitonEnddate = Utils.castView(view, R.id.quesiton_enddate, "field 'quesitonEnddate'", TextView.class);
    view7f080dd3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.questionPushname = Utils.findRequiredViewAsType(source, R.id.question_pushname, "field 'questionPushname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddQuesitonContentActivity target = this.target;
    // A second call to unbind ends here with an exception instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later call fail the check above.
    this.target = null;

    target.questionAddContentEditHeadTitle = null;
    target.questionAddContentEditHeadMemo = null;
    target.questionAddContentEditHeadCommit = null;
    target.questionAddContentEditHeadLine = null;
    target.questionAddContentShowHeadTitle = null;
    target.questionAddContentShowHeadMemo = null;
    target.questionAddContentShowRecy = null;
    target.questionAddContentShowHeadLine = null;
    target.removeDrag = null;
    target.dragLine = null;
    target.signSwi = null;
    target.questionPic = null;
    target.quesitonModifySwi = null;
    target.quesitonEnddate = null;
    target.questionPushname = null;

    // Removing each listener stops the view from keeping a reference to the activity through the
    // anonymous listener; the views were found in the constructor, so these fields are non-null on
    // the first unbind.
    view7f080dd5.setOnClickListener(null);
    view7f080dd5 = null;
    view7f080dd9.setOnClickListener(null);
    view7f080dd9 = null;
    view7f080e28.setOnClickListener(null);
    view7f080e28 = null;
    view7f080de4.setOnClickListener(null);
    view7f080de4 = null;
    view7f080dd3.setOnClickListener(null);
    view7f080dd3 = null;
  }
}
