/*
 * Gives typed access to the four child views of the sign_security layout, one of them a
 * RecyclerView, under a LinearLayout root. inflate feeds the root to bind. bind checks each id in
 * turn and either constructs the binding or throws with the name of the first absent id. Nothing
 * is mutable afterwards.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class SignSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addSecurityAddpic;

  @NonNull
  public final TextView addSecurityCommit;

  @NonNull
  public final RecyclerView addSecurityPicrecy;

  @NonNull
  public final TextView backText;

  /**
   * Private, so callers get instances only from bind or inflate, with all four views already known
   * to be non-null.
   */
  private SignSecurityBinding(@NonNull LinearLayout rootView, @NonNull ImageView addSecurityAddpic,
      @NonNull TextView addSecurityCommit, @NonNull RecyclerView addSecurityPicrecy,
      @NonNull TextView backText) {
    this.rootView = rootView;
    this.addSecurityAddpic = addSecurityAddpic;
    this.addSecurityCommit = addSecurityCommit;
    this.addSecurityPicrecy = addSecurityPicrecy;
    this.backText = backText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent by hand, so bind works on the layout
    // root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.sign_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignSecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If add_security_picrecy is absent, the first two lookups succeed and the third breaks out.
    // back_text is then never looked up, so the message names only add_security_picrecy.
    missingId: {
      id = R.id.add_security_addpic;
      ImageView addSecurityAddpic = ViewBindings.findChildViewById(rootView, id);
      if (addSecurityAddpic == null) {
        break missingId;
      }

      id = R.id.add_security_commit;
      TextView addSecurityCommit = ViewBindings.findChildViewById(rootView, id);
      if (addSecurityCommit == null) {
        break missingId;
      }

      id = R.id.add_security_picrecy;
      RecyclerView addSecurityPicrecy = ViewBindings.findChildViewById(rootView, id);
      if (addSecurityPicrecy == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new SignSecurityBinding((LinearLayout) rootView, addSecurityAddpic, addSecurityCommit,
          addSecurityPicrecy, backText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
