/*
 * Binds the staff_query_layout tree to six typed references: two ImageViews, an inner
 * LinearLayout, an EditText, a RecyclerView and a TextView. inflate builds the tree and forwards
 * it to bind. bind resolves each child by id in a fixed order and either throws a
 * NullPointerException naming the first missing id or constructs the binding. A returned binding
 * never has a null field; listeners, text and adapters are left for the caller to set.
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
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class StaffQueryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView staffQueryDeletename;

  @NonNull
  public final ImageView staffQueryDeletetime;

  /**
   * A child LinearLayout with id staff_query_line, separate from rootView, which is the layout's
   * own root.
   */
  @NonNull
  public final LinearLayout staffQueryLine;

  @NonNull
  public final EditText staffQueryNameedit;

  @NonNull
  public final RecyclerView staffQueryRecy;

  @NonNull
  public final TextView staffQueryTime;

  private StaffQueryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView staffQueryDeletename, @NonNull ImageView staffQueryDeletetime,
      @NonNull LinearLayout staffQueryLine, @NonNull EditText staffQueryNameedit,
      @NonNull RecyclerView staffQueryRecy, @NonNull TextView staffQueryTime) {
    this.rootView = rootView;
    this.staffQueryDeletename = staffQueryDeletename;
    this.staffQueryDeletetime = staffQueryDeletetime;
    this.staffQueryLine = staffQueryLine;
    this.staffQueryNameedit = staffQueryNameedit;
    this.staffQueryRecy = staffQueryRecy;
    this.staffQueryTime = staffQueryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static StaffQueryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffQueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent, while attaching happens only if asked below. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.staff_query_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffQueryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Any null lookup breaks out of this block with id set to that view's id. The order
    // deletename, deletetime, line, nameedit, recy, time decides which view is named when several
    // are missing.
    missingId: {
      id = R.id.staff_query_deletename;
      ImageView staffQueryDeletename = ViewBindings.findChildViewById(rootView, id);
      if (staffQueryDeletename == null) {
        break missingId;
      }

      id = R.id.staff_query_deletetime;
      ImageView staffQueryDeletetime = ViewBindings.findChildViewById(rootView, id);
      if (staffQueryDeletetime == null) {
        break missingId;
      }

      id = R.id.staff_query_line;
      LinearLayout staffQueryLine = ViewBindings.findChildViewById(rootView, id);
      if (staffQueryLine == null) {
        break missingId;
      }

      id = R.id.staff_query_nameedit;
      EditText staffQueryNameedit = ViewBindings.findChildViewById(rootView, id);
      if (staffQueryNameedit == null) {
        break missingId;
      }

      id = R.id.staff_query_recy;
      RecyclerView staffQueryRecy = ViewBindings.findChildViewById(rootView, id);
      if (staffQueryRecy == null) {
        break missingId;
      }

      id = R.id.staff_query_time;
      TextView staffQueryTime = ViewBindings.findChildViewById(rootView, id);
      if (staffQueryTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException rather than the NullPointerException below.
      return new StaffQueryLayoutBinding((LinearLayout) rootView, staffQueryDeletename,
          staffQueryDeletetime, staffQueryLine, staffQueryNameedit, staffQueryRecy, staffQueryTime);
    }
    // For example, if staff_query_nameedit is absent, id still holds R.id.staff_query_nameedit,
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
