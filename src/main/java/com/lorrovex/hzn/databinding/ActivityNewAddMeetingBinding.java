/*
 * Binds the activity_new_add_meeting layout to seventeen typed views under a LinearLayout root:
 * TextViews, an EditText, several ImageView and LinearLayout pairs, and one MyRichView. inflate
 * creates the tree and hands its root to bind. bind resolves every id in the same order as the
 * fields and stops at the first missing one by throwing a NullPointerException with its resource
 * name. When all seventeen resolve, the private constructor stores them with the root in final
 * fields, so a returned instance never holds a null view and never changes afterwards.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.MyRichView;

public final class ActivityNewAddMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Check ImageView has a Line LinearLayout sharing its name prefix in both field and id, as
   * with addperson_check and addperson_line.
   */
  @NonNull
  public final ImageView newAddmeetingAddpersonCheck;

  @NonNull
  public final LinearLayout newAddmeetingAddpersonLine;

  @NonNull
  public final ImageView newAddmeetingAddressCheck;

  @NonNull
  public final LinearLayout newAddmeetingAddressLine;

  @NonNull
  public final TextView newAddmeetingEndtime;

  @NonNull
  public final TextView newAddmeetingMeetingype;

  @NonNull
  public final ImageView newAddmeetingOrtherCheck;

  @NonNull
  public final LinearLayout newAddmeetingOrtherLine;

  @NonNull
  public final MyRichView newAddmeetingRich;

  @NonNull
  public final TextView newAddmeetingSigntype;

  @NonNull
  public final TextView newAddmeetingStarttime;

  @NonNull
  public final EditText newAddmeetingTitle;

  @NonNull
  public final ImageView newAddmeetingYitiCheck;

  @NonNull
  public final LinearLayout newAddmeetingYitiLine;

  @NonNull
  public final ImageView newAddmeetingZhuchiCheck;

  @NonNull
  public final LinearLayout newAddmeetingZhuchiLine;

  @NonNull
  public final TextView newAddmeetingZhuchiText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call at the end of bind; several neighbouring parameters share a type, so a
   * swapped pair would still compile.
   */
  private ActivityNewAddMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView newAddmeetingAddpersonCheck,
      @NonNull LinearLayout newAddmeetingAddpersonLine,
      @NonNull ImageView newAddmeetingAddressCheck, @NonNull LinearLayout newAddmeetingAddressLine,
      @NonNull TextView newAddmeetingEndtime, @NonNull TextView newAddmeetingMeetingype,
      @NonNull ImageView newAddmeetingOrtherCheck, @NonNull LinearLayout newAddmeetingOrtherLine,
      @NonNull MyRichView newAddmeetingRich, @NonNull TextView newAddmeetingSigntype,
      @NonNull TextView newAddmeetingStarttime, @NonNull EditText newAddmeetingTitle,
      @NonNull ImageView newAddmeetingYitiCheck, @NonNull LinearLayout newAddmeetingYitiLine,
      @NonNull ImageView newAddmeetingZhuchiCheck, @NonNull LinearLayout newAddmeetingZhuchiLine,
      @NonNull TextView newAddmeetingZhuchiText) {
    this.rootView = rootView;
    this.newAddmeetingAddpersonCheck = newAddmeetingAddpersonCheck;
    this.newAddmeetingAddpersonLine = newAddmeetingAddpersonLine;
    this.newAddmeetingAddressCheck = newAddmeetingAddressCheck;
    this.newAddmeetingAddressLine = newAddmeetingAddressLine;
    this.newAddmeetingEndtime = newAddmeetingEndtime;
    this.newAddmeetingMeetingype = newAddmeetingMeetingype;
    this.newAddmeetingOrtherCheck = newAddmeetingOrtherCheck;
    this.newAddmeetingOrtherLine = newAddmeetingOrtherLine;
    this.newAddmeetingRich = newAddmeetingRich;
    this.newAddmeetingSigntype = newAddmeetingSigntype;
    this.newAddmeetingStarttime = newAddmeetingStarttime;
    this.newAddmeetingTitle = newAddmeetingTitle;
    this.newAddmeetingYitiCheck = newAddmeetingYitiCheck;
    this.newAddmeetingYitiLine = newAddmeetingYitiLine;
    this.newAddmeetingZhuchiCheck = newAddmeetingZhuchiCheck;
    this.newAddmeetingZhuchiLine = newAddmeetingZhuchiLine;
    this.newAddmeetingZhuchiText = newAddmeetingZhuchiText;
  }

  /**
   * Returns the same LinearLayout object that bind received, so callers attach or show that exact
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without a parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. Attaching here would
    // return the parent instead and break the lookups and the cast in bind.
    View root = inflater.inflate(R.layout.activity_new_add_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddMeetingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that failed.
    int id;
    missingId: {
      // Lookups follow field order. For example, if the first eight views resolve but
      // new_addmeeting_rich is missing, control leaves the block with id set to
      // R.id.new_addmeeting_rich.
      id = R.id.new_addmeeting_addperson_check;
      ImageView newAddmeetingAddpersonCheck = ViewBindings.findChildViewById(rootView, id);
      if (newAddmeetingAddpersonCheck == null) {
        break missingId;
      }

      id = R.id.new_addmeeting_addperson_line;
      LinearLayout newAddmeetingAddpersonLine = ViewBindings.findChildViewById(rootView, id);
      if (newAddmeetingAddpersonLine == null) {
        break missingId;
      }

      id = R.id.new_addmeeting_address_check;
      ImageView newAddmeetingAddressCheck = ViewBindings.findChildViewById(rootView, id);
      if (newAddmeetingAddressCheck == null) {
        break missingId;
      }

      id = R.id.new_addmeeting_address_line;
      LinearLayout newAddmeetingAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (newAddmeetingAddressLine == null) {
        break missingId;
      }

      id = R.id.new_addmeeting_endtime;
      TextView newAddmeetingEndtime = ViewBindings.findChildViewById(rootView, id);
      if (newAddmeetingEndtime == null) {
        break missingId;
      }

      id = R.id.new_addmeeting_meetingype;
      TextView newAddmeetingMeetingype = ViewBindings.findChildViewById(rootView, id);
      if (newAddmeetingMeetingype == null) {
        break missingId;
      }

      id = R.id.new_addmeeting_orther_check;
      ImageView newAddmeetingOrtherCheck = ViewBindings.findChildViewById(rootView, id);
      if (newAddmeetingOrtherCheck == null) {
        break missingId;
      }

      id = R.id.new_addmeeting_orther_line;
      LinearLayout newAddmeetingOrtherLine = ViewBindings.findChildViewById(rootView, id);
      if (newAddmeetingOrtherLine == null) {
        break missingId;
      }

      id = R.id.new_addmeeting_rich;
      // The generic lookup result is cast to MyRichView at this assignment. A view of another type
      // under this id therefore throws ClassCastException rather than returning null.
      MyRichView newAddmeetingRich = ViewBindings.findChildViewById(rootView, id);
      if (newAddmeetingRich == null) {
        break missingId;
      }

      id = R.id.new_addmeeting_signtype;
      TextView newAddmeetingSigntype = ViewBindings.findChildViewById(rootView, id);
      if (newAddmeetingSigntype == null) {
        break missingId;
      }

      id = R.id.new_addmeeting_starttime;
      TextView newAddmeetingStarttime = ViewBindings.findChildViewById(rootView, id);
      if (newAddmeetingStarttime == null) {
        break missingId;
      }

      id = R.id.new_addmeeting_title;
      // Like the others, this check only tests that the view exists; it does not read the
      // EditText's contents.
      EditText newAddmeetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (newAddmeetingTitle == null) {
        break missingId;
      }

      id = R.id.new_addmeeting_yiti_check;
      ImageView newAddmeetingYitiCheck = ViewBindings.findChildViewById(rootView, id);
      if (newAddmeetingYitiCheck == null) {
        break missingId;
      }

      id = R.id.new_addmeeting_yiti_line;
      LinearLayout newAddmeetingYitiLine = ViewBindings.findChildViewById(rootView, id);
      if (newAddmeetingYitiLine == null) {
        break missingId;
      }

      id = R.id.new_addmeeting_zhuchi_check;
      ImageView newAddmeetingZhuchiCheck = ViewBindings.findChildViewById(rootView, id);
      if (newAddmeetingZhuchiCheck == null) {
        break missingId;
      }

      id = R.id.new_addmeeting_zhuchi_line;
      LinearLayout newAddmeetingZhuchiLine = ViewBindings.findChildViewById(rootView, id);
      if (newAddmeetingZhuchiLine == null) {
        break missingId;
      }

      id = R.id.new_addmeeting_zhuchi_text;
      TextView newAddmeetingZhuchiText = ViewBindings.findChildViewById(rootView, id);
      if (newAddmeetingZhuchiText == null) {
        break missingId;
      }

      // The argument list mirrors the constructor order, and every value here has passed its null
      // check.
      return new ActivityNewAddMeetingBinding((LinearLayout) rootView, newAddmeetingAddpersonCheck,
          newAddmeetingAddpersonLine, newAddmeetingAddressCheck, newAddmeetingAddressLine,
          newAddmeetingEndtime, newAddmeetingMeetingype, newAddmeetingOrtherCheck,
          newAddmeetingOrtherLine, newAddmeetingRich, newAddmeetingSigntype, newAddmeetingStarttime,
          newAddmeetingTitle, newAddmeetingYitiCheck, newAddmeetingYitiLine,
          newAddmeetingZhuchiCheck, newAddmeetingZhuchiLine, newAddmeetingZhuchiText);
    }
    // The name comes from the root view's Resources, so the message reads like
    // package:id/new_addmeeting_rich rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and a layout missing a view
    // fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
