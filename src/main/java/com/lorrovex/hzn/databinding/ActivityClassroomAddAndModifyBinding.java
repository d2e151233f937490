/*
 * Gives typed references to the root and ten views of the activity_classroom_add_and_modify
 * layout: five EditText inputs, a back image and four TextViews. Inflation and binding are
 * separate steps. Either inflate overload builds a tree and calls bind, and bind either returns a
 * binding with every field set or throws naming the first missing view.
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

/**
 * Instances exist only through bind, so each public field is set exactly once and never holds
 * null.
 */
public final class ActivityClassroomAddAndModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText references let callers read and set the typed-in text directly, with no further
   * lookups.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final EditText etAttribute;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBindClass;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matches the lookup order in bind and the field order above.
   */
  private ActivityClassroomAddAndModifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etAlias, @NonNull EditText etAttribute,
      @NonNull EditText etNum, @NonNull EditText etRoomName, @NonNull ImageView ivBack,
      @NonNull TextView tvBindClass, @NonNull TextView tvBuildName, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etAlias = etAlias;
    this.etAttribute = etAttribute;
    this.etNum = etNum;
    this.etRoomName = etRoomName;
    this.ivBack = ivBack;
    this.tvBindClass = tvBindClass;
    this.tvBuildName = tvBuildName;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassroomAddAndModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassroomAddAndModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root instead of parent, and bind can cast
    // it. If attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_classroom_add_and_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassroomAddAndModifyBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the ID that failed. If tv_buildName is missing, the seven views
    // found before it are discarded and the message names tv_buildName.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_alias;
      EditText etAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.et_attribute;
      EditText etAttribute = ViewBindings.findChildViewById(rootView, id);
      if (etAttribute == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_room_name;
      EditText etRoomName = ViewBindings.findChildViewById(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_bind_class;
      TextView tvBindClass = ViewBindings.findChildViewById(rootView, id);
      if (tvBindClass == null) {
        break missingId;
      }

      // The ID's mixed case is kept as it is in the layout. The lookup matches that exact resource
      // name.
      id = R.id.tv_buildName;
      TextView tvBuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all ten lookups have returned views. The cast fails with ClassCastException
      // unless the layout root is a LinearLayout.
      return new ActivityClassroomAddAndModifyBinding((LinearLayout) rootView, etAddress, etAlias,
          etAttribute, etNum, etRoomName, ivBack, tvBindClass, tvBuildName, tvSubmit, tvTitle);
    }
    // Resolves the int ID to its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
