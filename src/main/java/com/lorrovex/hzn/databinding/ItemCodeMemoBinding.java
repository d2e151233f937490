/*
 * Gives typed access to the LinearLayout root of item_code_memo and to three required children: an
 * ImageView and two TextViews. inflate creates the views and passes them to bind. bind resolves
 * codeCheck, codeMemo and codeName in that order and constructs the holder only when all three
 * exist. Otherwise it throws a NullPointerException that names the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemCodeMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeCheck;

  @NonNull
  public final TextView codeMemo;

  @NonNull
  public final TextView codeName;

  private ItemCodeMemoBinding(@NonNull LinearLayout rootView, @NonNull ImageView codeCheck,
      @NonNull TextView codeMemo, @NonNull TextView codeName) {
    this.rootView = rootView;
    this.codeCheck = codeCheck;
    this.codeMemo = codeMemo;
    this.codeName = codeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and no attachment, so the layout's root parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_code_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeMemoBinding bind(@NonNull View rootView) {
    // The id is assigned before each lookup so that a break leaves it naming the missing view. For
    // example, if code_memo is absent, id ends as R.id.code_memo.
    int id;
    missingId: {
      id = R.id.code_check;
      ImageView codeCheck = ViewBindings.findChildViewById(rootView, id);
      if (codeCheck == null) {
        break missingId;
      }

      id = R.id.code_memo;
      TextView codeMemo = ViewBindings.findChildViewById(rootView, id);
      if (codeMemo == null) {
        break missingId;
      }

      id = R.id.code_name;
      TextView codeName = ViewBindings.findChildViewById(rootView, id);
      if (codeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemCodeMemoBinding((LinearLayout) rootView, codeCheck, codeMemo, codeName);
    }
    // The id is converted to its resource name so the error identifies the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
