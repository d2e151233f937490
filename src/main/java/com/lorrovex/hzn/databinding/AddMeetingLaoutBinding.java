/*
 * Binds the add_meeting_laout layout: a LinearLayout root holding eighteen required views. These
 * are four EditText inputs, six TextViews, five LinearLayouts, two ImageViews and one
 * RecyclerView. Five of the LinearLayouts share a prefix with a TextView (addperson, endtime,
 * starttime, yiti, zhuci) and carry a Line suffix. inflate produces the tree and passes it to
 * bind, which resolves every id before constructing anything. A layout that lacks any one of these
 * ids makes bind throw rather than return a partly filled binding. The private constructor only
 * stores references, so all fields of any instance are non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class AddMeetingLaoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMeetingAddperson;

  @NonNull
  public final LinearLayout addMeetingAddpersonLine;

  @NonNull
  public final EditText addMeetingAddress;

  @NonNull
  public final ImageView addMeetingCommit;

  @NonNull
  public final TextView addMeetingEndtime;

  @NonNull
  public final LinearLayout addMeetingEndtimeLine;

  @NonNull
  public final EditText addMeetingMemo;

  @NonNull
  public final EditText addMeetingOutperson;

  @NonNull
  public final RecyclerView addMeetingPicRecy;

  @NonNull
  public final TextView addMeetingStarttime;

  @NonNull
  public final LinearLayout addMeetingStarttimeLine;

  @NonNull
  public final EditText addMeetingTitle;

  @NonNull
  public final TextView addMeetingYiti;

  @NonNull
  public final ImageView addMeetingYitiImage;

  @NonNull
  public final LinearLayout addMeetingYitiLine;

  @NonNull
  public final TextView addMeetingZhuci;

  @NonNull
  public final LinearLayout addMeetingZhuciLine;

  @NonNull
  public final TextView t1;

  /**
   * The constructor is private so that bind is the only way in; bind passes nineteen references,
   * the root plus eighteen children, each already checked for null.
   */
  private AddMeetingLaoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addMeetingAddperson, @NonNull LinearLayout addMeetingAddpersonLine,
      @NonNull EditText addMeetingAddress, @NonNull ImageView addMeetingCommit,
      @NonNull TextView addMeetingEndtime, @NonNull LinearLayout addMeetingEndtimeLine,
      @NonNull EditText addMeetingMemo, @NonNull EditText addMeetingOutperson,
      @NonNull RecyclerView addMeetingPicRecy, @NonNull TextView addMeetingStarttime,
      @NonNull LinearLayout addMeetingStarttimeLine, @NonNull EditText addMeetingTitle,
      @NonNull TextView addMeetingYiti, @NonNull ImageView addMeetingYitiImage,
      @NonNull LinearLayout addMeetingYitiLine, @NonNull TextView addMeetingZhuci,
      @NonNull LinearLayout addMeetingZhuciLine, @NonNull TextView t1) {
    this.rootView = rootView;
    this.addMeetingAddperson = addMeetingAddperson;
    this.addMeetingAddpersonLine = addMeetingAddpersonLine;
    this.addMeetingAddress = addMeetingAddress;
    this.addMeetingCommit = addMeetingCommit;
    this.addMeetingEndtime = addMeetingEndtime;
    this.addMeetingEndtimeLine = addMeetingEndtimeLine;
    this.addMeetingMemo = addMeetingMemo;
    this.addMeetingOutperson = addMeetingOutperson;
    this.addMeetingPicRecy = addMeetingPicRecy;
    this.addMeetingStarttime = addMeetingStarttime;
    this.addMeetingStarttimeLine = addMeetingStarttimeLine;
    this.addMeetingTitle = addMeetingTitle;
    this.addMeetingYiti = addMeetingYiti;
    this.addMeetingYitiImage = addMeetingYitiImage;
    this.addMeetingYitiLine = addMeetingYitiLine;
    this.addMeetingZhuci = addMeetingZhuci;
    this.addMeetingZhuciLine = addMeetingZhuciLine;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMeetingLaoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is unattached and has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMeetingLaoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching with addView afterwards makes both paths end in bind on the
    // same root. The parent still supplies layout params when it is non-null. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.add_meeting_laout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMeetingLaoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step sets id before calling findViewById, so a break leaves id pointing at the view
      // that failed. The steps follow the constructor's parameter order.
      id = R.id.add_meeting_addperson;
      // findViewById searches rootView and its whole subtree, so these views may be nested at any
      // depth. If an id appears more than once, the first match found is used.
      TextView addMeetingAddperson = rootView.findViewById(id);
      if (addMeetingAddperson == null) {
        break missingId;
      }

      id = R.id.add_meeting_addperson_line;
      LinearLayout addMeetingAddpersonLine = rootView.findViewById(id);
      if (addMeetingAddpersonLine == null) {
        break missingId;
      }

      id = R.id.add_meeting_address;
      EditText addMeetingAddress = rootView.findViewById(id);
      if (addMeetingAddress == null) {
        break missingId;
      }

      id = R.id.add_meeting_commit;
      ImageView addMeetingCommit = rootView.findViewById(id);
      if (addMeetingCommit == null) {
        break missingId;
      }

      id = R.id.add_meeting_endtime;
      TextView addMeetingEndtime = rootView.findViewById(id);
      if (addMeetingEndtime == null) {
        break missingId;
      }

      id = R.id.add_meeting_endtime_line;
      LinearLayout addMeetingEndtimeLine = rootView.findViewById(id);
      if (addMeetingEndtimeLine == null) {
        break missingId;
      }

      id = R.id.add_meeting_memo;
      EditText addMeetingMemo = rootView.findViewById(id);
      if (addMeetingMemo == null) {
        break missingId;
      }

      id = R.id.add_meeting_outperson;
      EditText addMeetingOutperson = rootView.findViewById(id);
      if (addMeetingOutperson == null) {
        break missingId;
      }

      // addMeetingPicRecy is the only list in this layout. Like the other lookups, it must be
      // present even if a caller never fills it.
      id = R.id.add_meeting_pic_recy;
      RecyclerView addMeetingPicRecy = rootView.findViewById(id);
      if (addMeetingPicRecy == null) {
        break missingId;
      }

      id = R.id.add_meeting_starttime;
      TextView addMeetingStarttime = rootView.findViewById(id);
      if (addMeetingStarttime == null) {
        break missingId;
      }

      id = R.id.add_meeting_starttime_line;
      LinearLayout addMeetingStarttimeLine = rootView.findViewById(id);
      if (addMeetingStarttimeLine == null) {
        break missingId;
      }

      id = R.id.add_meeting_title;
      EditText addMeetingTitle = rootView.findViewById(id);
      if (addMeetingTitle == null) {
        break missingId;
      }

      id = R.id.add_meeting_yiti;
      TextView addMeetingYiti = rootView.findViewById(id);
      if (addMeetingYiti == null) {
        break missingId;
      }

      // yiti has three distinct views checked in turn: a TextView, an ImageView and a
      // LinearLayout. Each one must exist on its own.
      id = R.id.add_meeting_yiti_image;
      ImageView addMeetingYitiImage = rootView.findViewById(id);
      if (addMeetingYitiImage == null) {
        break missingId;
      }

      id = R.id.add_meeting_yiti_line;
      LinearLayout addMeetingYitiLine = rootView.findViewById(id);
      if (addMeetingYitiLine == null) {
        break missingId;
      }

      id = R.id.add_meeting_zhuci;
      TextView addMeetingZhuci = rootView.findViewById(id);
      if (addMeetingZhuci == null) {
        break missingId;
      }

      id = R.id.add_meeting_zhuci_line;
      LinearLayout addMeetingZhuciLine = rootView.findViewById(id);
      if (addMeetingZhuciLine == null) {
        break missingId;
      }

      // This is the last lookup, so it is checked only after seventeen others have succeeded.
      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      // Reaching this line proves all eighteen lookups returned views. The cast still throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new AddMeetingLaoutBinding((LinearLayout) rootView, addMeetingAddperson,
          addMeetingAddpersonLine, addMeetingAddress, addMeetingCommit, addMeetingEndtime,
          addMeetingEndtimeLine, addMeetingMemo, addMeetingOutperson, addMeetingPicRecy,
          addMeetingStarttime, addMeetingStarttimeLine, addMeetingTitle, addMeetingYiti,
          addMeetingYitiImage, addMeetingYitiLine, addMeetingZhuci, addMeetingZhuciLine, t1);
    }
    // Example: if add_meeting_memo is absent, the six earlier lookups succeed and id is left at
    // R.id.add_meeting_memo. The message then ends with that entry in id/add_meeting_memo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
