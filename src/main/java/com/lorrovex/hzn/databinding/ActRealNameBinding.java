/*
 * Binds the act_real_name layout: a LinearLayout root and eleven required descendants, namely
 * three EditText-based inputs, three ImageViews, two TextViews and three nested LinearLayouts.
 * inflate produces the tree and delegates to bind, which finds every id in field order and only
 * then calls the private constructor. A missing view aborts with a NullPointerException carrying
 * its resource name, and a view of the wrong class fails with ClassCastException, so a returned
 * binding holds every view with its declared type.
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
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.nanchen.bankcardutil.ContentWithSpaceEditText;

public final class ActRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  /**
   * Typed as the library's ContentWithSpaceEditText rather than a plain EditText, so the view
   * behind et_id must be that class or a subclass.
   */
  @NonNull
  public final ContentWithSpaceEditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivIdentityId01;

  @NonNull
  public final ImageView ivIdentityId02;

  @NonNull
  public final ImageView ivIdentityId03;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final LinearLayout vIdentityId01;

  @NonNull
  public final LinearLayout vIdentityId02;

  @NonNull
  public final LinearLayout vIdentityId03;

  private ActRealNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull ContentWithSpaceEditText etId, @NonNull EditText etName,
      @NonNull ImageView ivIdentityId01, @NonNull ImageView ivIdentityId02,
      @NonNull ImageView ivIdentityId03, @NonNull TextView status, @NonNull TextView tvSubmit,
      @NonNull LinearLayout vIdentityId01, @NonNull LinearLayout vIdentityId02,
      @NonNull LinearLayout vIdentityId03) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etId = etId;
    this.etName = etName;
    this.ivIdentityId01 = ivIdentityId01;
    this.ivIdentityId02 = ivIdentityId02;
    this.ivIdentityId03 = ivIdentityId03;
    this.status = status;
    this.tvSubmit = tvSubmit;
    this.vIdentityId01 = vIdentityId01;
    this.vIdentityId02 = vIdentityId02;
    this.vIdentityId03 = vIdentityId03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does, which is why a null parent
    // combined with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRealNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Eleven ids are tried in the order below; for a tree missing only status and v_identity_id03,
    // six lookups succeed and the exception names status.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_id;
      // findChildViewById returns whatever view has this id; assigning it to
      // ContentWithSpaceEditText throws ClassCastException if that view is a plain EditText or
      // another class.
      ContentWithSpaceEditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_identity_id01;
      ImageView ivIdentityId01 = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityId01 == null) {
        break missingId;
      }

      id = R.id.iv_identity_id02;
      ImageView ivIdentityId02 = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityId02 == null) {
        break missingId;
      }

      id = R.id.iv_identity_id03;
      ImageView ivIdentityId03 = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityId03 == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_identity_id01;
      LinearLayout vIdentityId01 = ViewBindings.findChildViewById(rootView, id);
      if (vIdentityId01 == null) {
        break missingId;
      }

      id = R.id.v_identity_id02;
      LinearLayout vIdentityId02 = ViewBindings.findChildViewById(rootView, id);
      if (vIdentityId02 == null) {
        break missingId;
      }

      id = R.id.v_identity_id03;
      LinearLayout vIdentityId03 = ViewBindings.findChildViewById(rootView, id);
      if (vIdentityId03 == null) {
        break missingId;
      }

      // Only reached with all eleven views found; the cast additionally requires the root to be a
      // LinearLayout.
      return new ActRealNameBinding((LinearLayout) rootView, etAddress, etId, etName,
          ivIdentityId01, ivIdentityId02, ivIdentityId03, status, tvSubmit, vIdentityId01,
          vIdentityId02, vIdentityId03);
    }
    // Looks up the name for the id left by the break, giving the exception message a readable view
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
