/*
 * Binds the activity_notice_getlist layout, which has three required children: a commit text, an
 * edit field and a list. inflate builds the tree from that layout and hands the root to bind. bind
 * resolves the children in the order commit, edit, recy, and reports the first one missing by
 * resource name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityNoticeGetlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RecyclerView recy;

  private ActivityNoticeGetlistBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull EditText edit, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.commit = commit;
    this.edit = edit;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeGetlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeGetlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root itself. bind below depends on
    // that root to find the children and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_notice_getlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeGetlistBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view currently being looked up, so a break leaves it pointing at the
    // absent one.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when all
      // three children were found.
      return new ActivityNoticeGetlistBinding((LinearLayout) rootView, commit, edit, recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
