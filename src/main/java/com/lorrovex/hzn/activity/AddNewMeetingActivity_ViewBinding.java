/*
 * Attaches the meeting-creation screen's widgets to the matching fields on AddNewMeetingActivity
 * and detaches them later. The constructor looks up each view by id under a root view and stores
 * it in the activity. Nine of the views also get a click listener that forwards to the activity's
 * single onClick(View). The class keeps those nine views in its own fields so that unbind() can
 * reach them again. unbind() clears the activity's view fields and removes each listener, and it
 * may run only once per instance.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.MyRichView;

public class AddNewMeetingActivity_ViewBinding implements Unbinder {
  /**
   * Set to the bound activity until unbind() runs; unbind() then sets it to null, and that null is
   * what makes a second unbind() call throw.
   */
  private AddNewMeetingActivity target;

  /**
   * This field and the eight like it below keep the clickable views only so that unbind() can
   * remove their listeners. Views bound without a listener are not kept here.
   */
  private View view1332;

  private View view253;

  private View view5d89;

  private View view5eae;

  private View view1329;

  private View view6403;

  private View view928;

  private View view7fb3;

  private View view13dc;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have run.
   * Otherwise every required lookup below fails with an exception.
   */
  public AddNewMeetingActivity_ViewBinding(AddNewMeetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it. source can be any view whose
   * subtree holds all the ids below.
   */
  public AddNewMeetingActivity_ViewBinding(final AddNewMeetingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not under source, and the quoted
    // text becomes part of the message. The search therefore fails fast instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.new_addmeeting_starttime, "field 'newAddmeetingStarttime' and method 'onClick'");
    // castView throws if the found view is not a TextView. Because of the earlier lookup, a wrong
    // layout shows up here as a type error rather than a missing view.
    target.newAddmeetingStarttime = Utils.castView(view, R.id.new_addmeeting_starttime, "field 'newAddmeetingStarttime'", TextView.class);
    // Kept so unbind() can detach this listener later. The local variable view is reused for the
    // next widget.
    view1332 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. All nine
    // listeners here forward to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick gets the clicked view itself, so it must tell the cases apart by p0's id. For
        // example, a tap on the start-time field arrives with p0.getId() equal to
        // R.id.new_addmeeting_starttime.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_addmeeting_endtime, "field 'newAddmeetingEndtime' and method 'onClick'");
    target.newAddmeetingEndtime = Utils.castView(view, R.id.new_addmeeting_endtime, "field 'newAddmeetingEndtime'", TextView.class);
    view253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so only the activity field is set and no view is kept for
    // unbind().
    target.newAddmeetingTitle = Utils.findRequiredViewAsType(source, R.id.new_addmeeting_title, "field 'newAddmeetingTitle'", EditText.class);
    // The lookup and the cast to MyRichView happen in one call, which throws on a missing id or a
    // mismatched type.
    target.newAddmeetingRich = Utils.findRequiredViewAsType(source, R.id.new_addmeeting_rich, "field 'newAddmeetingRich'", MyRichView.class);
    view = Utils.findRequiredView(source, R.id.new_addmeeting_signtype, "field 'newAddmeetingSigntype' and method 'onClick'");
    target.newAddmeetingSigntype = Utils.castView(view, R.id.new_addmeeting_signtype, "field 'newAddmeetingSigntype'", TextView.class);
    view5d89 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each ImageView and LinearLayout pair here and below is bound separately. Only the
    // LinearLayout receives clicks, and the ImageView is left for the activity to change.
    target.newAddmeetingAddressCheck = Utils.findRequiredViewAsType(source, R.id.new_addmeeting_address_check, "field 'newAddmeetingAddressCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.new_addmeeting_address_line, "field 'newAddmeetingAddressLine' and method 'onClick'");
    target.newAddmeetingAddressLine = Utils.castView(view, R.id.new_addmeeting_address_line, "field 'newAddmeetingAddressLine'", LinearLayout.class);
    view5eae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newAddmeetingZhuchiCheck = Utils.findRequiredViewAsType(source, R.id.new_addmeeting_zhuchi_check, "field 'newAddmeetingZhuchiCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.new_addmeeting_zhuchi_line, "field 'newAddmeetingZhuchiLine' and method 'onClick'");
    target.newAddmeetingZhuchiLine = Utils.castView(view, R.id.new_addmeeting_zhuchi_line, "field 'newAddmeetingZhuchiLine'", LinearLayout.class);
    view1329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newAddmeetingAddpersonCheck = Utils.findRequiredViewAsType(source, R.id.new_addmeeting_addperson_check, "field 'newAddmeetingAddpersonCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.new_addmeeting_addperson_line, "field 'newAddmeetingAddpersonLine' and method 'onClick'");
    target.newAddmeetingAddpersonLine = Utils.castView(view, R.id.new_addmeeting_addperson_line, "field 'newAddmeetingAddpersonLine'", LinearLayout.class);
    view6403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newAddmeetingYitiCheck = Utils.findRequiredViewAsType(source, R.id.new_addmeeting_yiti_check, "field 'newAddmeetingYitiCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.new_addmeeting_yiti_line, "field 'newAddmeetingYitiLine' and method 'onClick'");
    target.newAddmeetingYitiLine = Utils.castView(view, R.id.new_addmeeting_yiti_line, "field 'newAddmeetingYitiLine'", LinearLayout.class);
    view928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newAddmeetingOrtherCheck = Utils.findRequiredViewAsType(source, R.id.new_addmeeting_orther_check, "field 'newAddmeetingOrtherCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.new_addmeeting_orther_line, "field 'newAddmeetingOrtherLine' and method 'onClick'");
    target.newAddmeetingOrtherLine = Utils.castView(view, R.id.new_addmeeting_orther_line, "field 'newAddmeetingOrtherLine'", LinearLayout.class);
    view7fb3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newAddmeetingZhuchiText = Utils.findRequiredViewAsType(source, R.id.new_addmeeting_zhuchi_text, "field 'newAddmeetingZhuchiText'", TextView.class);
    // The id and field are spelled as they stand here. A change to the layout id must keep this
    // exact name or the lookup throws.
    view = Utils.findRequiredView(source, R.id.new_addmeeting_meetingype, "field 'newAddmeetingMeetingype' and method 'onClick'");
    target.newAddmeetingMeetingype = Utils.castView(view, R.id.new_addmeeting_meetingype, "field 'newAddmeetingMeetingype'", TextView.class);
    view13dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first, so the field can be nulled before the activity's fields are
    // cleared.
    AddNewMeetingActivity target = this.target;
    // Guards against a second unbind(). After the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity object
    // lives on.
    target.newAddmeetingStarttime = null;
    target.newAddmeetingEndtime = null;
    target.newAddmeetingTitle = null;
    target.newAddmeetingRich = null;
    target.newAddmeetingSigntype = null;
    target.newAddmeetingAddressCheck = null;
    target.newAddmeetingAddressLine = null;
    target.newAddmeetingZhuchiCheck = null;
    target.newAddmeetingZhuchiLine = null;
    target.newAddmeetingAddpersonCheck = null;
    target.newAddmeetingAddpersonLine = null;
    target.newAddmeetingYitiCheck = null;
    target.newAddmeetingYitiLine = null;
    target.newAddmeetingOrtherCheck = null;
    target.newAddmeetingOrtherLine = null;
    target.newAddmeetingZhuchiText = null;
    target.newAddmeetingMeetingype = null;

    // Removing each listener drops the listener's captured reference to the activity. These calls
    // assume the constructor completed, since a null view field would fail here.
    view1332.setOnClickListener(null);
    view1332 = null;
    view253.setOnClickListener(null);
    view253 = null;
    view5d89.setOnClickListener(null);
    view5d89 = null;
    view5eae.setOnClickListener(null);
    view5eae = null;
    view1329.setOnClickListener(null);
    view1329 = null;
    view6403.setOnClickListener(null);
    view6403 = null;
    view928.setOnClickListener(null);
    view928 = null;
    view7fb3.setOnClickListener(null);
    view7fb3 = null;
    view13dc.setOnClickListener(null);
    view13dc = null;
  }
}
