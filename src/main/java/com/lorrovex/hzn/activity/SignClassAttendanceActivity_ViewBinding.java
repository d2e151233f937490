/*
 * Attaches the activity's annotated view fields and the shared onViewClicked handler to views
 * found under a source view, and unbind undoes all of it. Click handlers go through a debouncing
 * listener, and the clicked views are kept so unbind can remove their listeners.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class SignClassAttendanceActivity_ViewBinding implements Unbinder {
  private SignClassAttendanceActivity target;

  private View startsignView;
  private View commitView;

  /**
   * Uses the window's decor view as the source, so the content view must already be set.
   */
  public SignClassAttendanceActivity_ViewBinding(SignClassAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignClassAttendanceActivity_ViewBinding(final SignClassAttendanceActivity target,
      View source) {
    this.target = target;

    // A missing view raises an error whose message uses the given field description.
    target.signWeizhi = Utils.findRequiredViewAsType(source, R.id.sign_weizhi, "field 'signWeizhi'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sign_startsign, "field 'signStartsign' and method 'onViewClicked'");
    target.signStartsign = Utils.castView(view, R.id.sign_startsign, "field 'signStartsign'", ImageView.class);
    // Kept separately from the field so unbind can clear the listener after the field is nulled.
    startsignView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signSigncontext = Utils.findRequiredViewAsType(source, R.id.sign_signcontext, "field 'signSigncontext'", EditText.class);
    target.signSigncontextTextivew = Utils.findRequiredViewAsType(source, R.id.sign_signcontext_textivew, "field 'signSigncontextTextivew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_commit, "field 'signCommit' and method 'onViewClicked'");
    target.signCommit = Utils.castView(view, R.id.sign_commit, "field 'signCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignClassAttendanceActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signWeizhi = null;
    target.signStartsign = null;
    target.signSigncontext = null;
    target.signSigncontextTextivew = null;
    target.signCommit = null;

    startsignView.setOnClickListener(null);
    startsignView = null;
    // Clears whatever listener signCommit holds at that moment, including the ones initdata and
    // onActivityResult set.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
