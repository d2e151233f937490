/*
 * Gives typed access to the activity_sign_class_attendance layout: three TextViews, an EditText
 * and an ImageView under a LinearLayout root. Callers inflate through one of the inflate
 * overloads, which pass the tree to bind, or call bind on a tree they already hold. bind resolves
 * all five ids in a fixed order, stops at the first one missing and reports it by name. A binding
 * is returned only when every field has been found, and its fields are final.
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

public final class ActivitySignClassAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signCommit;

  /**
   * The one EditText among these views; bind assigns the result of findViewById to this type, so a
   * view of another type under this id throws ClassCastException in bind.
   */
  @NonNull
  public final EditText signSigncontext;

  @NonNull
  public final TextView signSigncontextTextivew;

  @NonNull
  public final ImageView signStartsign;

  @NonNull
  public final TextView signWeizhi;

  private ActivitySignClassAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView signCommit, @NonNull EditText signSigncontext,
      @NonNull TextView signSigncontextTextivew, @NonNull ImageView signStartsign,
      @NonNull TextView signWeizhi) {
    this.rootView = rootView;
    this.signCommit = signCommit;
    this.signSigncontext = signSigncontext;
    this.signSigncontextTextivew = signSigncontextTextivew;
    this.signStartsign = signStartsign;
    this.signWeizhi = signWeizhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignClassAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignClassAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_sign_class_attendance, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignClassAttendanceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order below sets reporting priority. If, for example, sign_commit is present but
    // sign_signcontext is missing, that id is reported and the remaining three lookups are
    // skipped.
    missingId: {
      id = R.id.sign_commit;
      TextView signCommit = rootView.findViewById(id);
      if (signCommit == null) {
        break missingId;
      }

      id = R.id.sign_signcontext;
      EditText signSigncontext = rootView.findViewById(id);
      if (signSigncontext == null) {
        break missingId;
      }

      // Found by id sign_signcontext_textivew, which is spelled as it stands in the resources.
      id = R.id.sign_signcontext_textivew;
      TextView signSigncontextTextivew = rootView.findViewById(id);
      if (signSigncontextTextivew == null) {
        break missingId;
      }

      id = R.id.sign_startsign;
      ImageView signStartsign = rootView.findViewById(id);
      if (signStartsign == null) {
        break missingId;
      }

      id = R.id.sign_weizhi;
      TextView signWeizhi = rootView.findViewById(id);
      if (signWeizhi == null) {
        break missingId;
      }

      // All five views exist at this point; the root must be a LinearLayout for the cast.
      return new ActivitySignClassAttendanceBinding((LinearLayout) rootView, signCommit,
          signSigncontext, signSigncontextTextivew, signStartsign, signWeizhi);
    }
    // Only a break reaches this point, so id is the first view not found, resolved to a
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
