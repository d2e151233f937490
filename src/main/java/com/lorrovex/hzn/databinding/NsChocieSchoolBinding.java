/*
 * Binds ns_chocie_school, a LinearLayout root holding a TextView, an EditText and a RecyclerView
 * exposed as comit, edit and recy. inflate creates the tree unattached, optionally adds it to the
 * parent, and delegates to bind. bind checks the three ids in order and throws naming the first
 * absent one.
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

import com.lorrovex.hzn.R;

public final class NsChocieSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comit;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RecyclerView recy;

  private NsChocieSchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView comit,
      @NonNull EditText edit, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.comit = comit;
    this.edit = edit;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NsChocieSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NsChocieSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root itself is returned and bound.
    View root = inflater.inflate(R.layout.ns_chocie_school, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NsChocieSchoolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // comit is checked first, so if every view is absent the exception names comit.
      id = R.id.comit;
      TextView comit = rootView.findViewById(id);
      if (comit == null) {
        break missingId;
      }

      id = R.id.edit;
      // Assigned as an EditText, so a plain TextView under this id throws ClassCastException
      // instead of reaching the missing-view path.
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new NsChocieSchoolBinding((LinearLayout) rootView, comit, edit, recy);
    }
    // Converts the id of the first failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
