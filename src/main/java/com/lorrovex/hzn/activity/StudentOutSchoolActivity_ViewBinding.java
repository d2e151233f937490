/*
 * Connects a StudentOutSchoolActivity to the views of its layout. The constructor looks up twelve
 * views by resource id, stores them in the activity's fields and routes clicks on six of them to
 * the activity's onClick, and unbind later reverses all of this. The six clickable views are also
 * kept in this class so their listeners can be removed. The binding must be built after the layout
 * is inflated, and it can be unbound only once.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class StudentOutSchoolActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, and that is how a second
   * unbind is detected.
   */
  private StudentOutSchoolActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still detach
   * their listeners after it has nulled those fields.
   */
  private View choiceOrgView;

  private View commitOneView;

  private View commitTwoView;

  private View commitMessageView;

  private View soBackView;

  private View soRecordView;

  public StudentOutSchoolActivity_ViewBinding(StudentOutSchoolActivity target) {
    // Searches the window's decor view, so it finds the views only once the activity's content
    // view has been set; before that, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public StudentOutSchoolActivity_ViewBinding(final StudentOutSchoolActivity target, View source) {
    this.target = target;

    // Each findRequired call throws IllegalStateException if the id is absent or the view has
    // another type, and the quoted text names the field in that message.
    target.deviceRecy = Utils.findRequiredViewAsType(source, R.id.device_recy, "field 'deviceRecy'", RecyclerView.class);
    target.cammerRecy = Utils.findRequiredViewAsType(source, R.id.cammer_recy, "field 'cammerRecy'", RecyclerView.class);
    // A clickable view is fetched once as a plain View, then cast for the field and kept for
    // unbind; the same local is reused for each one.
    View view = Utils.findRequiredView(source, R.id.choice_org, "field 'choiceOrg' and method 'onClick'");
    target.choiceOrg = Utils.castView(view, R.id.choice_org, "field 'choiceOrg'", TextView.class);
    choiceOrgView = view;
    // All six listeners forward to the same onClick, so the activity must tell the buttons apart
    // by the view passed in. After a click, the debouncing listener ignores further clicks on any
    // such listener until a runnable it posted to the view has run, so a quick double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_one, "field 'commitOne' and method 'onClick'");
    target.commitOne = Utils.castView(view, R.id.commit_one, "field 'commitOne'", TextView.class);
    commitOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_two, "field 'commitTwo' and method 'onClick'");
    target.commitTwo = Utils.castView(view, R.id.commit_two, "field 'commitTwo'", TextView.class);
    commitTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_message, "field 'commitMessage' and method 'onClick'");
    target.commitMessage = Utils.castView(view, R.id.commit_message, "field 'commitMessage'", TextView.class);
    commitMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.so_back, "field 'soBack' and method 'onClick'");
    target.soBack = Utils.castView(view, R.id.so_back, "field 'soBack'", ImageView.class);
    soBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.soTitle = Utils.findRequiredViewAsType(source, R.id.so_title, "field 'soTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.so_record, "field 'soRecord' and method 'onClick'");
    target.soRecord = Utils.castView(view, R.id.so_record, "field 'soRecord'", TextView.class);
    soRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.soOne = Utils.findRequiredViewAsType(source, R.id.so_one, "field 'soOne'", ImageView.class);
    target.soTwo = Utils.findRequiredViewAsType(source, R.id.so_two, "field 'soTwo'", ImageView.class);
    target.soThree = Utils.findRequiredViewAsType(source, R.id.so_three, "field 'soThree'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudentOutSchoolActivity target = this.target;
    // Guards against a second unbind, after which the view fields here are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the layout be released along with the activity.
    target.deviceRecy = null;
    target.cammerRecy = null;
    target.choiceOrg = null;
    target.commitOne = null;
    target.commitTwo = null;
    target.commitMessage = null;
    target.soBack = null;
    target.soTitle = null;
    target.soRecord = null;
    target.soOne = null;
    target.soTwo = null;
    target.soThree = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener captured.
    choiceOrgView.setOnClickListener(null);
    choiceOrgView = null;
    commitOneView.setOnClickListener(null);
    commitOneView = null;
    commitTwoView.setOnClickListener(null);
    commitTwoView = null;
    commitMessageView.setOnClickListener(null);
    commitMessageView = null;
    soBackView.setOnClickListener(null);
    soBackView = null;
    soRecordView.setOnClickListener(null);
    soRecordView = null;
  }
}
