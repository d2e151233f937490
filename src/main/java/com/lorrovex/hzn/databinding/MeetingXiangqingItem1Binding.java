/*
 * Binds the meeting_xiangqing_item1 layout, a LinearLayout root with nine TextViews and one
 * RecyclerView, and exposes each child as a public final field. Both inflate overloads route the
 * inflated root into bind, which looks the ten children up by ID, the TextViews first and picRecy
 * last. Only when every lookup succeeds does bind call the private constructor; otherwise it
 * throws a NullPointerException naming the first ID that was not found.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class MeetingXiangqingItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine TextView fields are non-null and fixed for the life of the binding; the binding only
   * holds the references and never sets their text.
   */
  @NonNull
  public final TextView meetingXiangqingItemAddress;

  @NonNull
  public final TextView meetingXiangqingItemContent;

  @NonNull
  public final TextView meetingXiangqingItemEndtime;

  @NonNull
  public final TextView meetingXiangqingItemOutperson;

  @NonNull
  public final TextView meetingXiangqingItemPutperson;

  @NonNull
  public final TextView meetingXiangqingItemPuttime;

  @NonNull
  public final TextView meetingXiangqingItemStarttime;

  @NonNull
  public final TextView meetingXiangqingItemZhuchiren;

  @NonNull
  public final TextView meetingXiangqingItemZhuti;

  /**
   * The one child that is not a TextView; its lookup comes last, so a missing pic_recy is reported
   * only when the nine TextViews were all found.
   */
  @NonNull
  public final RecyclerView picRecy;

  /**
   * Private, with bind as its sole caller, so no argument is null when it runs.
   */
  private MeetingXiangqingItem1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView meetingXiangqingItemAddress, @NonNull TextView meetingXiangqingItemContent,
      @NonNull TextView meetingXiangqingItemEndtime,
      @NonNull TextView meetingXiangqingItemOutperson,
      @NonNull TextView meetingXiangqingItemPutperson,
      @NonNull TextView meetingXiangqingItemPuttime,
      @NonNull TextView meetingXiangqingItemStarttime,
      @NonNull TextView meetingXiangqingItemZhuchiren, @NonNull TextView meetingXiangqingItemZhuti,
      @NonNull RecyclerView picRecy) {
    this.rootView = rootView;
    this.meetingXiangqingItemAddress = meetingXiangqingItemAddress;
    this.meetingXiangqingItemContent = meetingXiangqingItemContent;
    this.meetingXiangqingItemEndtime = meetingXiangqingItemEndtime;
    this.meetingXiangqingItemOutperson = meetingXiangqingItemOutperson;
    this.meetingXiangqingItemPutperson = meetingXiangqingItemPutperson;
    this.meetingXiangqingItemPuttime = meetingXiangqingItemPuttime;
    this.meetingXiangqingItemStarttime = meetingXiangqingItemStarttime;
    this.meetingXiangqingItemZhuchiren = meetingXiangqingItemZhuchiren;
    this.meetingXiangqingItemZhuti = meetingXiangqingItemZhuti;
    this.picRecy = picRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingXiangqingItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingXiangqingItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent, while
    // parent still builds LayoutParams from the root's XML; the manual addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.meeting_xiangqing_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingXiangqingItem1Binding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the constructor call and lands on the error path with
    // id naming the failed lookup.
    missingId: {
      id = R.id.meeting_xiangqing_item_address;
      TextView meetingXiangqingItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (meetingXiangqingItemAddress == null) {
        break missingId;
      }

      id = R.id.meeting_xiangqing_item_content;
      TextView meetingXiangqingItemContent = ViewBindings.findChildViewById(rootView, id);
      if (meetingXiangqingItemContent == null) {
        break missingId;
      }

      // Example: if meeting_xiangqing_item_endtime were absent, the address and content lookups
      // succeed, this one returns null, and id is left as R.id.meeting_xiangqing_item_endtime for
      // the message below.
      id = R.id.meeting_xiangqing_item_endtime;
      TextView meetingXiangqingItemEndtime = ViewBindings.findChildViewById(rootView, id);
      if (meetingXiangqingItemEndtime == null) {
        break missingId;
      }

      id = R.id.meeting_xiangqing_item_outperson;
      TextView meetingXiangqingItemOutperson = ViewBindings.findChildViewById(rootView, id);
      if (meetingXiangqingItemOutperson == null) {
        break missingId;
      }

      id = R.id.meeting_xiangqing_item_putperson;
      TextView meetingXiangqingItemPutperson = ViewBindings.findChildViewById(rootView, id);
      if (meetingXiangqingItemPutperson == null) {
        break missingId;
      }

      id = R.id.meeting_xiangqing_item_puttime;
      TextView meetingXiangqingItemPuttime = ViewBindings.findChildViewById(rootView, id);
      if (meetingXiangqingItemPuttime == null) {
        break missingId;
      }

      id = R.id.meeting_xiangqing_item_starttime;
      TextView meetingXiangqingItemStarttime = ViewBindings.findChildViewById(rootView, id);
      if (meetingXiangqingItemStarttime == null) {
        break missingId;
      }

      id = R.id.meeting_xiangqing_item_zhuchiren;
      TextView meetingXiangqingItemZhuchiren = ViewBindings.findChildViewById(rootView, id);
      if (meetingXiangqingItemZhuchiren == null) {
        break missingId;
      }

      id = R.id.meeting_xiangqing_item_zhuti;
      TextView meetingXiangqingItemZhuti = ViewBindings.findChildViewById(rootView, id);
      if (meetingXiangqingItemZhuti == null) {
        break missingId;
      }

      id = R.id.pic_recy;
      RecyclerView picRecy = ViewBindings.findChildViewById(rootView, id);
      if (picRecy == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MeetingXiangqingItem1Binding((LinearLayout) rootView, meetingXiangqingItemAddress,
          meetingXiangqingItemContent, meetingXiangqingItemEndtime, meetingXiangqingItemOutperson,
          meetingXiangqingItemPutperson, meetingXiangqingItemPuttime, meetingXiangqingItemStarttime,
          meetingXiangqingItemZhuchiren, meetingXiangqingItemZhuti, picRecy);
    }
    // getResourceName gives the ID's package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
