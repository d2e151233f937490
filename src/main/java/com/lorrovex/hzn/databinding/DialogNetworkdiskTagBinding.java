/*
 * Gives typed access to the five required children of the dialog_networkdisk_tag layout under a
 * LinearLayout root. The inflate overloads produce the view tree and pass its root to bind. bind
 * resolves each id in turn, builds the instance only when all five are found, and otherwise
 * throws. Among the bound children is a RecyclerView and an EditText, so callers still need to
 * supply the list's adapter themselves.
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

public final class DialogNetworkdiskTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNtTagList;

  @NonNull
  public final TextView tvNpAdd;

  /**
   * Declared and looked up as an EditText, so callers get editing methods on it despite the tv
   * prefix.
   */
  @NonNull
  public final EditText tvNtName;

  @NonNull
  public final TextView tvNtNo;

  @NonNull
  public final TextView tvNtYes;

  private DialogNetworkdiskTagBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNtTagList, @NonNull TextView tvNpAdd, @NonNull EditText tvNtName,
      @NonNull TextView tvNtNo, @NonNull TextView tvNtYes) {
    this.rootView = rootView;
    this.rvNtTagList = rvNtTagList;
    this.tvNpAdd = tvNpAdd;
    this.tvNtName = tvNtName;
    this.tvNtNo = tvNtNo;
    this.tvNtYes = tvNtYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkdiskTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no LayoutParams come from a parent at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkdiskTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than through the inflater; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_networkdisk_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkdiskTagBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the shared error path after this block, carrying in id the child
    // that was not found.
    missingId: {
      id = R.id.rv_nt_tagList;
      RecyclerView rvNtTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvNtTagList == null) {
        break missingId;
      }

      id = R.id.tv_np_add;
      TextView tvNpAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNpAdd == null) {
        break missingId;
      }

      id = R.id.tv_nt_name;
      // A view found under this id that is not an EditText throws ClassCastException on this
      // assignment.
      EditText tvNtName = ViewBindings.findChildViewById(rootView, id);
      if (tvNtName == null) {
        break missingId;
      }

      id = R.id.tv_nt_no;
      TextView tvNtNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNtNo == null) {
        break missingId;
      }

      id = R.id.tv_nt_yes;
      TextView tvNtYes = ViewBindings.findChildViewById(rootView, id);
      if (tvNtYes == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogNetworkdiskTagBinding((LinearLayout) rootView, rvNtTagList, tvNpAdd,
          tvNtName, tvNtNo, tvNtYes);
    }
    // Example: if rv_nt_tagList and tv_np_add resolve but tv_nt_name does not, id is
    // R.id.tv_nt_name and the thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
