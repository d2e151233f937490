/*
 * Binds the add_noicenews layout to eleven views and its LinearLayout root. inflate expands the
 * layout and hands the root to bind. bind resolves the ids in a fixed order, from
 * add_noiceview_commit to myrich, and breaks out at the first absent one. Only when all are
 * present does it construct the holder. Callers then reach each view through a final field for as
 * long as that inflated tree is in use.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.MyRichView;

public final class AddNoicenewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ids bound first use the add_noiceview_ prefix, not the class's AddNoicenews spelling.
   */
  @NonNull
  public final TextView addNoiceviewCommit;

  @NonNull
  public final EditText addNoiceviewContent;

  @NonNull
  public final RecyclerView addNoiceviewRecy;

  @NonNull
  public final EditText addNoiceviewTitle;

  /**
   * content is a LinearLayout with id content, separate from the EditText addNoiceviewContent.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CheckBox deviceCheck;

  @NonNull
  public final TextView deviceCommit;

  @NonNull
  public final LinearLayout deviceLine;

  @NonNull
  public final TextView deviceList;

  @NonNull
  public final TextView deviceTime;

  /**
   * Typed as MyRichView, so the view with id myrich must be that class or a subclass.
   */
  @NonNull
  public final MyRichView myrich;

  /**
   * Parameter order must match bind's argument list; several adjacent parameters share a type, so
   * a swap would compile unnoticed.
   */
  private AddNoicenewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNoiceviewCommit, @NonNull EditText addNoiceviewContent,
      @NonNull RecyclerView addNoiceviewRecy, @NonNull EditText addNoiceviewTitle,
      @NonNull LinearLayout content, @NonNull CheckBox deviceCheck,
      @NonNull TextView deviceCommit, @NonNull LinearLayout deviceLine,
      @NonNull TextView deviceList, @NonNull TextView deviceTime, @NonNull MyRichView myrich) {
    this.rootView = rootView;
    this.addNoiceviewCommit = addNoiceviewCommit;
    this.addNoiceviewContent = addNoiceviewContent;
    this.addNoiceviewRecy = addNoiceviewRecy;
    this.addNoiceviewTitle = addNoiceviewTitle;
    this.content = content;
    this.deviceCheck = deviceCheck;
    this.deviceCommit = deviceCommit;
    this.deviceLine = deviceLine;
    this.deviceList = deviceList;
    this.deviceTime = deviceTime;
    this.myrich = myrich;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNoicenewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNoicenewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.add_noicenews, parent, false);
    // A null parent with this flag true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNoicenewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup. If device_check and myrich are both missing,
      // the exception names device_check because the block exits there first.
      id = R.id.add_noiceview_commit;
      TextView addNoiceviewCommit = ViewBindings.findChildViewById(rootView, id);
      if (addNoiceviewCommit == null) {
        break missingId;
      }

      id = R.id.add_noiceview_content;
      EditText addNoiceviewContent = ViewBindings.findChildViewById(rootView, id);
      if (addNoiceviewContent == null) {
        break missingId;
      }

      id = R.id.add_noiceview_recy;
      RecyclerView addNoiceviewRecy = ViewBindings.findChildViewById(rootView, id);
      if (addNoiceviewRecy == null) {
        break missingId;
      }

      id = R.id.add_noiceview_title;
      EditText addNoiceviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNoiceviewTitle == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.device_check;
      CheckBox deviceCheck = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheck == null) {
        break missingId;
      }

      id = R.id.device_commit;
      TextView deviceCommit = ViewBindings.findChildViewById(rootView, id);
      if (deviceCommit == null) {
        break missingId;
      }

      id = R.id.device_line;
      LinearLayout deviceLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceLine == null) {
        break missingId;
      }

      id = R.id.device_list;
      TextView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.device_time;
      TextView deviceTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceTime == null) {
        break missingId;
      }

      id = R.id.myrich;
      // A view with this id that is not a MyRichView throws ClassCastException at this assignment
      // instead of being reported as missing.
      MyRichView myrich = ViewBindings.findChildViewById(rootView, id);
      if (myrich == null) {
        break missingId;
      }

      // All eleven views were found; a non-LinearLayout root still fails here on the cast.
      return new AddNoicenewsBinding((LinearLayout) rootView, addNoiceviewCommit,
          addNoiceviewContent, addNoiceviewRecy, addNoiceviewTitle, content, deviceCheck,
          deviceCommit, deviceLine, deviceList, deviceTime, myrich);
    }
    // id holds the failed lookup's id, which getResourceName turns into the full name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
