/*
 * Binds twenty-four views of CarInOutMange to that activity's fields and sends clicks from six of
 * them to its onViewClicked(View) method. The two-argument constructor looks up every id under the
 * given root and keeps the six clickable views in private fields. unbind() later nulls every
 * activity field and detaches those six listeners. Create the binding only after the layout
 * holding these ids is in place, and call unbind() at most once, because a second call throws.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class CarInOutMange_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, and that null is how a repeated unbind() is
   * detected.
   */
  private CarInOutMange target;

  /**
   * The clickable views are held here only so that unbind() can still remove their listeners after
   * the matching activity fields have been nulled.
   */
  private View carinoutHeadBackView;
  private View carinoutHeadAddTextView;
  private View carInOutChoiceStarttimeLineView;
  private View carInOutChoiceEndtimeLineView;
  private View carinoutWriteView;
  private View openDoorView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public CarInOutMange_ViewBinding(CarInOutMange target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. A missing id, or a view of the wrong type, raises
   * IllegalStateException with the quoted description in the message. Fields bound before that
   * failure keep their values.
   */
  public CarInOutMange_ViewBinding(final CarInOutMange target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw lookup result so that one instance can be
    // cast into the activity field, saved for unbind(), and given a listener.
    View view;
    target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", RadioButton.class);
    target.r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field 'r2'", RadioButton.class);
    target.r3 = Utils.findRequiredViewAsType(source, R.id.r3, "field 'r3'", RadioButton.class);
    target.carInOutChoiceImage = Utils.findRequiredViewAsType(source, R.id.car_in_out_choice_image, "field 'carInOutChoiceImage'", ImageView.class);
    target.carInOutChoiceEdit = Utils.findRequiredViewAsType(source, R.id.car_in_out_choice_edit, "field 'carInOutChoiceEdit'", EditText.class);
    target.carInOutChoiceStarttime = Utils.findRequiredViewAsType(source, R.id.car_in_out_choice_starttime, "field 'carInOutChoiceStarttime'", TextView.class);
    target.carInOutChoiceEndtime = Utils.findRequiredViewAsType(source, R.id.car_in_out_choice_endtime, "field 'carInOutChoiceEndtime'", TextView.class);
    target.carInOutChoiceLine = Utils.findRequiredViewAsType(source, R.id.car_in_out_choice_line, "field 'carInOutChoiceLine'", LinearLayout.class);
    target.carInOutChoiceRecy = Utils.findRequiredViewAsType(source, R.id.car_in_out_choice_recy, "field 'carInOutChoiceRecy'", RecyclerView.class);
    // This lookup is split into find, cast and store, unlike the plain typed lookups above, so the
    // untyped view can be kept in carinoutHeadBackView. The description names both the field and
    // the click method for the error message.
    view = Utils.findRequiredView(source, R.id.carinout_head_back, "field 'carinoutHeadBack' and method 'onViewClicked'");
    target.carinoutHeadBack = Utils.castView(view, R.id.carinout_head_back, "field 'carinoutHeadBack'", ImageView.class);
    carinoutHeadBackView = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled, until the main thread re-enables clicks. All six listeners pass the clicked
    // view, so onViewClicked must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carinout_head_add_text, "field 'carinoutHeadAddText' and method 'onViewClicked'");
    target.carinoutHeadAddText = Utils.castView(view, R.id.carinout_head_add_text, "field 'carinoutHeadAddText'", TextView.class);
    carinoutHeadAddTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", LinearLayout.class);
    target.headLine = Utils.findRequiredViewAsType(source, R.id.head_line, "field 'headLine'", RelativeLayout.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.carInOutIncount = Utils.findRequiredViewAsType(source, R.id.car_in_out_incount, "field 'carInOutIncount'", TextView.class);
    target.carInOutOutcount = Utils.findRequiredViewAsType(source, R.id.car_in_out_outcount, "field 'carInOutOutcount'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    // The whole start-time row is clickable, not just its text. The carInOutChoiceStarttime
    // TextView bound above is a separate field with no listener; the end-time row below follows
    // the same pattern.
    view = Utils.findRequiredView(source, R.id.car_in_out_choice_starttime_line, "field 'carInOutChoiceStarttimeLine' and method 'onViewClicked'");
    target.carInOutChoiceStarttimeLine = Utils.castView(view, R.id.car_in_out_choice_starttime_line, "field 'carInOutChoiceStarttimeLine'", LinearLayout.class);
    carInOutChoiceStarttimeLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_in_out_choice_endtime_line, "field 'carInOutChoiceEndtimeLine' and method 'onViewClicked'");
    target.carInOutChoiceEndtimeLine = Utils.castView(view, R.id.car_in_out_choice_endtime_line, "field 'carInOutChoiceEndtimeLine'", LinearLayout.class);
    carInOutChoiceEndtimeLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carinoutNocontentLine = Utils.findRequiredViewAsType(source, R.id.carinout_nocontent_line, "field 'carinoutNocontentLine'", LinearLayout.class);
    target.carinoutQueryRelatuve = Utils.findRequiredViewAsType(source, R.id.carinout_query_relatuve, "field 'carinoutQueryRelatuve'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.carinout_write, "field 'carinoutWrite' and method 'onViewClicked'");
    target.carinoutWrite = Utils.castView(view, R.id.carinout_write, "field 'carinoutWrite'", TextView.class);
    carinoutWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Any new clickable view added here needs its own saved field and a matching removal in
    // unbind(). Otherwise its listener, which captures target, keeps a reference to the activity
    // after unbinding.
    view = Utils.findRequiredView(source, R.id.open_door, "field 'openDoor' and method 'onViewClicked'");
    target.openDoor = Utils.castView(view, R.id.open_door, "field 'openDoor'", TextView.class);
    openDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Works in a fixed order: the guard first, then the activity fields, then the six listeners.
   * This relies on every saved view field still being set from construction.
   */
  @Override
  public void unbind() {
    CarInOutMange target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the guard above trips on a later call even if a step below
    // throws.
    this.target = null;

    target.r1 = null;
    target.r2 = null;
    target.r3 = null;
    target.carInOutChoiceImage = null;
    target.carInOutChoiceEdit = null;
    target.carInOutChoiceStarttime = null;
    target.carInOutChoiceEndtime = null;
    target.carInOutChoiceLine = null;
    target.carInOutChoiceRecy = null;
    target.carinoutHeadBack = null;
    target.headTitle = null;
    target.carinoutHeadAddText = null;
    target.headRight = null;
    target.headLine = null;
    target.t1 = null;
    target.carInOutIncount = null;
    target.carInOutOutcount = null;
    target.t2 = null;
    target.carInOutChoiceStarttimeLine = null;
    target.carInOutChoiceEndtimeLine = null;
    target.carinoutNocontentLine = null;
    target.carinoutQueryRelatuve = null;
    target.carinoutWrite = null;
    target.openDoor = null;

    // Removing each listener drops the anonymous listener objects, which hold the activity through
    // the captured target parameter. Each saved view field is then nulled as well.
    carinoutHeadBackView.setOnClickListener(null);
    carinoutHeadBackView = null;
    carinoutHeadAddTextView.setOnClickListener(null);
    carinoutHeadAddTextView = null;
    carInOutChoiceStarttimeLineView.setOnClickListener(null);
    carInOutChoiceStarttimeLineView = null;
    carInOutChoiceEndtimeLineView.setOnClickListener(null);
    carInOutChoiceEndtimeLineView = null;
    carinoutWriteView.setOnClickListener(null);
    carinoutWriteView = null;
    openDoorView.setOnClickListener(null);
    openDoorView = null;
  }
}
