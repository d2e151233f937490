/*
 * Binds come_register, a LinearLayout root with two LinearLayouts and two RadioButtons as required
 * children. Both inflate overloads end in bind. bind checks the four children in order and throws
 * on the first absent one, naming it by its resource name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ComeRegisterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout comeRegisterContentid;

  public final RadioButton r1;

  public final RadioButton r2;

  public final LinearLayout r2Line;

  private ComeRegisterBinding(LinearLayout rootView, LinearLayout comeRegisterContentid,
      RadioButton r1, RadioButton r2, LinearLayout r2Line) {
    this.rootView = rootView;
    this.comeRegisterContentid = comeRegisterContentid;
    this.r1 = r1;
    this.r2 = r2;
    this.r2Line = r2Line;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: with no parent there is nothing to attach to, and the root's own layout
   * params from XML are not applied.
   */
  public static ComeRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComeRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.come_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * r1, r2 and r2_line are looked up by the same ids ApplyLayoutBinding uses, but findViewById
   * searches only below this root, so each binding finds the views in its own tree.
   */
  public static ComeRegisterBinding bind(View rootView) {
    // The first missing view's id is kept and reported after the block.
    int id;
    missingId: {
      LinearLayout comeRegisterContentid = (LinearLayout) rootView.findViewById(R.id.come_register_contentid);
      if (comeRegisterContentid == null) {
        id = R.id.come_register_contentid;
        break missingId;
      }
      RadioButton r1 = (RadioButton) rootView.findViewById(R.id.r1);
      if (r1 == null) {
        id = R.id.r1;
        break missingId;
      }
      RadioButton r2 = (RadioButton) rootView.findViewById(R.id.r2);
      if (r2 == null) {
        id = R.id.r2;
        break missingId;
      }
      LinearLayout r2Line = (LinearLayout) rootView.findViewById(R.id.r2_line);
      if (r2Line == null) {
        id = R.id.r2_line;
        break missingId;
      }
      return new ComeRegisterBinding((LinearLayout) rootView, comeRegisterContentid, r1, r2, r2Line);
    }
    // With r2 missing, for example, id is R.id.r2 here and r2_line was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
