/*
 * Wraps an inflated meeting_choice_person layout whose root is a LinearLayout and exposes nine of
 * its child views as public final fields: a CheckBox, a LinearLayout, two TextViews, an ImageView,
 * an EditText, a RecyclerView and two RadioButtons. Both inflate overloads end in bind, which is
 * the sole caller of the private constructor, so every instance has each field set and non-null.
 * When a child ID is absent, bind throws a NullPointerException naming that ID.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class MeetingChoicePersonBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the view passed to bind, cast to LinearLayout,
   * and every public field points to a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox meetingChoiceAllcheck;

  @NonNull
  public final LinearLayout meetingChoiceCheckLine;

  @NonNull
  public final TextView meetingChoiceCheckname;

  @NonNull
  public final TextView meetingChoiceChecknumber;

  @NonNull
  public final ImageView meetingChoiceDelete;

  @NonNull
  public final EditText meetingChoiceQueryedit;

  @NonNull
  public final RecyclerView meetingChoiceRecy;

  @NonNull
  public final RadioButton meetingTypeR1;

  @NonNull
  public final RadioButton meetingTypeR2;

  private MeetingChoicePersonBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox meetingChoiceAllcheck, @NonNull LinearLayout meetingChoiceCheckLine,
      @NonNull TextView meetingChoiceCheckname, @NonNull TextView meetingChoiceChecknumber,
      @NonNull ImageView meetingChoiceDelete, @NonNull EditText meetingChoiceQueryedit,
      @NonNull RecyclerView meetingChoiceRecy, @NonNull RadioButton meetingTypeR1,
      @NonNull RadioButton meetingTypeR2) {
    this.rootView = rootView;
    this.meetingChoiceAllcheck = meetingChoiceAllcheck;
    this.meetingChoiceCheckLine = meetingChoiceCheckLine;
    this.meetingChoiceCheckname = meetingChoiceCheckname;
    this.meetingChoiceChecknumber = meetingChoiceChecknumber;
    this.meetingChoiceDelete = meetingChoiceDelete;
    this.meetingChoiceQueryedit = meetingChoiceQueryedit;
    this.meetingChoiceRecy = meetingChoiceRecy;
    this.meetingTypeR1 = meetingTypeR1;
    this.meetingTypeR2 = meetingTypeR2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root from its layout_ attributes;
   * use the three-argument form when those attributes must take effect.
   */
  @NonNull
  public static MeetingChoicePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingChoicePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // parent instead of the layout root and bind would search the wrong view; the parent still
    // builds LayoutParams from the root's XML.
    View root = inflater.inflate(R.layout.meeting_choice_person, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingChoicePersonBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after any break it
    // still holds the ID of the first view that was not found.
    int id;
    missingId: {
      id = R.id.meeting_choice_allcheck;
      CheckBox meetingChoiceAllcheck = ViewBindings.findChildViewById(rootView, id);
      if (meetingChoiceAllcheck == null) {
        break missingId;
      }

      id = R.id.meeting_choice_check_line;
      LinearLayout meetingChoiceCheckLine = ViewBindings.findChildViewById(rootView, id);
      if (meetingChoiceCheckLine == null) {
        break missingId;
      }

      id = R.id.meeting_choice_checkname;
      TextView meetingChoiceCheckname = ViewBindings.findChildViewById(rootView, id);
      if (meetingChoiceCheckname == null) {
        break missingId;
      }

      id = R.id.meeting_choice_checknumber;
      TextView meetingChoiceChecknumber = ViewBindings.findChildViewById(rootView, id);
      if (meetingChoiceChecknumber == null) {
        break missingId;
      }

      // Example: a layout without meeting_choice_delete passes the four checks above, gets null
      // here and breaks with id equal to R.id.meeting_choice_delete, so the later lookups never
      // run and the message names that ID.
      id = R.id.meeting_choice_delete;
      ImageView meetingChoiceDelete = ViewBindings.findChildViewById(rootView, id);
      if (meetingChoiceDelete == null) {
        break missingId;
      }

      id = R.id.meeting_choice_queryedit;
      EditText meetingChoiceQueryedit = ViewBindings.findChildViewById(rootView, id);
      if (meetingChoiceQueryedit == null) {
        break missingId;
      }

      id = R.id.meeting_choice_recy;
      RecyclerView meetingChoiceRecy = ViewBindings.findChildViewById(rootView, id);
      if (meetingChoiceRecy == null) {
        break missingId;
      }

      id = R.id.meeting_type_r1;
      RadioButton meetingTypeR1 = ViewBindings.findChildViewById(rootView, id);
      if (meetingTypeR1 == null) {
        break missingId;
      }

      id = R.id.meeting_type_r2;
      RadioButton meetingTypeR2 = ViewBindings.findChildViewById(rootView, id);
      if (meetingTypeR2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MeetingChoicePersonBinding((LinearLayout) rootView, meetingChoiceAllcheck,
          meetingChoiceCheckLine, meetingChoiceCheckname, meetingChoiceChecknumber,
          meetingChoiceDelete, meetingChoiceQueryedit, meetingChoiceRecy, meetingTypeR1,
          meetingTypeR2);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // names the missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
