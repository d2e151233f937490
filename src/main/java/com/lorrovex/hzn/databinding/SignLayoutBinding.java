/*
 * Gives typed access to the views of the sign_layout resource. inflate builds the view tree and
 * hands its root to bind. bind looks up sixteen child views by id, plus the LinearLayout root, and
 * passes them to the private constructor. Callers that already hold an inflated tree can call bind
 * directly. Each field is final and set once, so the binding keeps pointing at the views found at
 * bind time even if the tree is changed later. A missing id stops binding with a
 * NullPointerException that names that id.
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

import com.lorrovex.hzn.R;

public final class SignLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to LinearLayout, so a tree with another root
   * type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView netTime;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView signAllcount;

  @NonNull
  public final TextView signAllday;

  @NonNull
  public final TextView signCommit;

  @NonNull
  public final LinearLayout signLine;

  @NonNull
  public final TextView signMysign;

  @NonNull
  public final TextView signPersonsign;

  /**
   * The only EditText among these fields; all the other text views are held as plain TextView
   * references.
   */
  @NonNull
  public final EditText signSigncontext;

  @NonNull
  public final TextView signSigncontextTextivew;

  @NonNull
  public final TextView signSignrecode;

  @NonNull
  public final ImageView signStartsign;

  @NonNull
  public final TextView signToday;

  @NonNull
  public final TextView signWeizhi;

  @NonNull
  public final TextView signWeizhi1;

  @NonNull
  public final LinearLayout timeLine;

  /**
   * Reached only from bind, after each view has passed its null check, which is what lets every
   * parameter carry NonNull.
   */
  private SignLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView netTime,
      @NonNull TextView planName, @NonNull TextView signAllcount, @NonNull TextView signAllday,
      @NonNull TextView signCommit, @NonNull LinearLayout signLine, @NonNull TextView signMysign,
      @NonNull TextView signPersonsign, @NonNull EditText signSigncontext,
      @NonNull TextView signSigncontextTextivew, @NonNull TextView signSignrecode,
      @NonNull ImageView signStartsign, @NonNull TextView signToday, @NonNull TextView signWeizhi,
      @NonNull TextView signWeizhi1, @NonNull LinearLayout timeLine) {
    this.rootView = rootView;
    this.netTime = netTime;
    this.planName = planName;
    this.signAllcount = signAllcount;
    this.signAllday = signAllday;
    this.signCommit = signCommit;
    this.signLine = signLine;
    this.signMysign = signMysign;
    this.signPersonsign = signPersonsign;
    this.signSigncontext = signSigncontext;
    this.signSigncontextTextivew = signSigncontextTextivew;
    this.signSignrecode = signSignrecode;
    this.signStartsign = signStartsign;
    this.signToday = signToday;
    this.signWeizhi = signWeizhi;
    this.signWeizhi1 = signWeizhi1;
    this.timeLine = timeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout
    // root's layout_ attributes are dropped; a container that later adds the root gives it default
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root. With true it would return parent itself, and bind would
    // then cast and search the wrong view.
    View root = inflater.inflate(R.layout.sign_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before calling findViewById, so a break out of this labeled
    // block leaves id holding the first id that was not found. findViewById searches rootView and
    // all of its descendants.
    missingId: {
      id = R.id.net_time;
      TextView netTime = rootView.findViewById(id);
      if (netTime == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = rootView.findViewById(id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.sign_allcount;
      TextView signAllcount = rootView.findViewById(id);
      if (signAllcount == null) {
        break missingId;
      }

      id = R.id.sign_allday;
      TextView signAllday = rootView.findViewById(id);
      if (signAllday == null) {
        break missingId;
      }

      id = R.id.sign_commit;
      TextView signCommit = rootView.findViewById(id);
      if (signCommit == null) {
        break missingId;
      }

      id = R.id.sign_line;
      LinearLayout signLine = rootView.findViewById(id);
      if (signLine == null) {
        break missingId;
      }

      id = R.id.sign_mysign;
      TextView signMysign = rootView.findViewById(id);
      if (signMysign == null) {
        break missingId;
      }

      id = R.id.sign_personsign;
      TextView signPersonsign = rootView.findViewById(id);
      if (signPersonsign == null) {
        break missingId;
      }

      id = R.id.sign_signcontext;
      EditText signSigncontext = rootView.findViewById(id);
      if (signSigncontext == null) {
        break missingId;
      }

      id = R.id.sign_signcontext_textivew;
      TextView signSigncontextTextivew = rootView.findViewById(id);
      if (signSigncontextTextivew == null) {
        break missingId;
      }

      id = R.id.sign_signrecode;
      TextView signSignrecode = rootView.findViewById(id);
      if (signSignrecode == null) {
        break missingId;
      }

      id = R.id.sign_startsign;
      ImageView signStartsign = rootView.findViewById(id);
      if (signStartsign == null) {
        break missingId;
      }

      id = R.id.sign_today;
      TextView signToday = rootView.findViewById(id);
      if (signToday == null) {
        break missingId;
      }

      id = R.id.sign_weizhi;
      TextView signWeizhi = rootView.findViewById(id);
      if (signWeizhi == null) {
        break missingId;
      }

      id = R.id.sign_weizhi1;
      TextView signWeizhi1 = rootView.findViewById(id);
      if (signWeizhi1 == null) {
        break missingId;
      }

      id = R.id.time_line;
      LinearLayout timeLine = rootView.findViewById(id);
      if (timeLine == null) {
        break missingId;
      }

      return new SignLayoutBinding((LinearLayout) rootView, netTime, planName, signAllcount,
          signAllday, signCommit, signLine, signMysign, signPersonsign, signSigncontext,
          signSigncontextTextivew, signSignrecode, signStartsign, signToday, signWeizhi, signWeizhi1,
          timeLine);
    }
    // For example, if net_time is found but plan_name is not, id is R.id.plan_name here and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
