/*
 * Gives typed access to the four views of the activity_assset_add_or_modify_classify layout: an
 * EditText, two TextViews and a LinearLayout under a LinearLayout root. Both inflate overloads end
 * in bind, which looks the four ids up in field order. It throws a NullPointerException naming the
 * first one missing, or otherwise builds the binding through the private constructor.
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

public final class ActivityAsssetAddOrModifyClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClassifyName;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * This field is typed as LinearLayout like the root, but it is a separate view found by id
   * v_select_parent below the root.
   */
  @NonNull
  public final LinearLayout vSelectParent;

  /**
   * The constructor is reached only from bind, with all four child views already confirmed
   * non-null.
   */
  private ActivityAsssetAddOrModifyClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etClassifyName, @NonNull TextView tvParent, @NonNull TextView tvSubmit,
      @NonNull LinearLayout vSelectParent) {
    this.rootView = rootView;
    this.etClassifyName = etClassifyName;
    this.tvParent = tvParent;
    this.tvSubmit = tvSubmit;
    this.vSelectParent = vSelectParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsssetAddOrModifyClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsssetAddOrModifyClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value on the layout's own root. Attaching is done
    // by hand only when attachToParent is true, and a null parent then fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_assset_add_or_modify_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsssetAddOrModifyClassifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.et_classify_name;
      EditText etClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (etClassifyName == null) {
        break missingId;
      }

      id = R.id.tv_parent;
      TextView tvParent = ViewBindings.findChildViewById(rootView, id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Example: if et_classify_name, tv_parent and tv_submit exist but v_select_parent does not,
      // the break fires below and the message names v_select_parent.
      id = R.id.v_select_parent;
      LinearLayout vSelectParent = ViewBindings.findChildViewById(rootView, id);
      if (vSelectParent == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other type throws ClassCastException
      // even when all four children were found.
      return new ActivityAsssetAddOrModifyClassifyBinding((LinearLayout) rootView, etClassifyName,
          tvParent, tvSubmit, vSelectParent);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
