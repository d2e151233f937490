/*
 * Inflates dialog_add_catalogue and holds its LinearLayout root with an EditText and three
 * TextViews found inside it. inflate hands the root to bind, which looks up et_ac_name, tv_ac_no,
 * tv_ac_title and tv_ac_yes in that order and builds the binding only when all four are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class DialogAddCatalogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAcName;

  @NonNull
  public final TextView tvAcNo;

  @NonNull
  public final TextView tvAcTitle;

  @NonNull
  public final TextView tvAcYes;

  private DialogAddCatalogueBinding(@NonNull LinearLayout rootView, @NonNull EditText etAcName,
      @NonNull TextView tvAcNo, @NonNull TextView tvAcTitle, @NonNull TextView tvAcYes) {
    this.rootView = rootView;
    this.etAcName = etAcName;
    this.tvAcNo = tvAcNo;
    this.tvAcTitle = tvAcTitle;
    this.tvAcYes = tvAcYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. addView attaches the root afterwards when
    // requested, and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_add_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCatalogueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_ac_name;
      // The EditText type casts the found view on assignment, so a plain TextView at et_ac_name
      // throws ClassCastException rather than breaking out of the block.
      EditText etAcName = ViewBindings.findChildViewById(rootView, id);
      if (etAcName == null) {
        break missingId;
      }

      id = R.id.tv_ac_no;
      TextView tvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAcNo == null) {
        break missingId;
      }

      id = R.id.tv_ac_title;
      TextView tvAcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAcTitle == null) {
        break missingId;
      }

      id = R.id.tv_ac_yes;
      TextView tvAcYes = ViewBindings.findChildViewById(rootView, id);
      if (tvAcYes == null) {
        break missingId;
      }

      return new DialogAddCatalogueBinding((LinearLayout) rootView, etAcName, tvAcNo, tvAcTitle,
          tvAcYes);
    }
    // Example: with et_ac_name and tv_ac_no present but tv_ac_title absent, id holds
    // R.id.tv_ac_title and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
