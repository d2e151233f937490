/*
 * Binds the activity_meeting_people layout, a LinearLayout root, to eleven final fields: two plain
 * Views, four TextViews, a RecyclerView, three RadioButtons and a RadioGroup. Both inflate
 * overloads create the tree and call bind, which resolves each id in declaration order under the
 * root. bind either returns a binding with every field non-null or throws a NullPointerException
 * naming the first id it could not find, so no partial binding escapes.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityMeetingPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id with no narrower type check.
   */
  @NonNull
  public final View actMeetingPeopleHavesign;

  @NonNull
  public final TextView actMeetingPeopleHavesignStr;

  @NonNull
  public final TextView actMeetingPeopleIndexpeople;

  @NonNull
  public final TextView actMeetingPeopleMaxpeople;

  @NonNull
  public final View actMeetingPeopleNotsign;

  @NonNull
  public final TextView actMeetingPeopleNotsignStr;

  @NonNull
  public final RecyclerView actMeetingPeopleRv;

  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RadioButton r3;

  @NonNull
  public final RadioGroup ra;

  /**
   * Private: the only way to get an instance is through bind, which checks all eleven arguments
   * before calling it.
   */
  private ActivityMeetingPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull View actMeetingPeopleHavesign, @NonNull TextView actMeetingPeopleHavesignStr,
      @NonNull TextView actMeetingPeopleIndexpeople, @NonNull TextView actMeetingPeopleMaxpeople,
      @NonNull View actMeetingPeopleNotsign, @NonNull TextView actMeetingPeopleNotsignStr,
      @NonNull RecyclerView actMeetingPeopleRv, @NonNull RadioButton r1, @NonNull RadioButton r2,
      @NonNull RadioButton r3, @NonNull RadioGroup ra) {
    this.rootView = rootView;
    this.actMeetingPeopleHavesign = actMeetingPeopleHavesign;
    this.actMeetingPeopleHavesignStr = actMeetingPeopleHavesignStr;
    this.actMeetingPeopleIndexpeople = actMeetingPeopleIndexpeople;
    this.actMeetingPeopleMaxpeople = actMeetingPeopleMaxpeople;
    this.actMeetingPeopleNotsign = actMeetingPeopleNotsign;
    this.actMeetingPeopleNotsignStr = actMeetingPeopleNotsignStr;
    this.actMeetingPeopleRv = actMeetingPeopleRv;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.ra = ra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_meeting_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.act_meeting_people_havesign;
      // findChildViewById looks below rootView, so an id set on rootView itself is not found and
      // would be reported as missing.
      View actMeetingPeopleHavesign = ViewBindings.findChildViewById(rootView, id);
      if (actMeetingPeopleHavesign == null) {
        break missingId;
      }

      id = R.id.act_meeting_people_havesign_str;
      // The generic result is cast to TextView on assignment; a view of another class under this
      // id throws ClassCastException instead of breaking.
      TextView actMeetingPeopleHavesignStr = ViewBindings.findChildViewById(rootView, id);
      if (actMeetingPeopleHavesignStr == null) {
        break missingId;
      }

      id = R.id.act_meeting_people_indexpeople;
      TextView actMeetingPeopleIndexpeople = ViewBindings.findChildViewById(rootView, id);
      if (actMeetingPeopleIndexpeople == null) {
        break missingId;
      }

      id = R.id.act_meeting_people_maxpeople;
      TextView actMeetingPeopleMaxpeople = ViewBindings.findChildViewById(rootView, id);
      if (actMeetingPeopleMaxpeople == null) {
        break missingId;
      }

      id = R.id.act_meeting_people_notsign;
      View actMeetingPeopleNotsign = ViewBindings.findChildViewById(rootView, id);
      if (actMeetingPeopleNotsign == null) {
        break missingId;
      }

      id = R.id.act_meeting_people_notsign_str;
      TextView actMeetingPeopleNotsignStr = ViewBindings.findChildViewById(rootView, id);
      if (actMeetingPeopleNotsignStr == null) {
        break missingId;
      }

      id = R.id.act_meeting_people_rv;
      RecyclerView actMeetingPeopleRv = ViewBindings.findChildViewById(rootView, id);
      if (actMeetingPeopleRv == null) {
        break missingId;
      }

      id = R.id.r1;
      RadioButton r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RadioButton r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      RadioButton r3 = ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      // Last lookup; if this id is absent after all ten earlier ids were found, id ends as R.id.ra
      // and the message names it.
      id = R.id.ra;
      RadioGroup ra = ViewBindings.findChildViewById(rootView, id);
      if (ra == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root type; binding a tree with another root
      // type throws ClassCastException after every lookup has succeeded.
      return new ActivityMeetingPeopleBinding((LinearLayout) rootView, actMeetingPeopleHavesign,
          actMeetingPeopleHavesignStr, actMeetingPeopleIndexpeople, actMeetingPeopleMaxpeople,
          actMeetingPeopleNotsign, actMeetingPeopleNotsignStr, actMeetingPeopleRv, r1, r2, r3, ra);
    }
    // getResourceName maps the failed id to a package:type/entry name for the message; an id
    // unknown to these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
