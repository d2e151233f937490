/*
 * Gives callers typed, non-null references to the sixteen child views of the activity_add_liveroom
 * layout, whose root is a LinearLayout. Either inflate overload builds the view tree and passes
 * its root to bind. Bind finds each child by ID and only then calls the private constructor, so a
 * binding never exists with a view missing. Code that already holds an inflated tree can call bind
 * directly. After construction the fields are final, and getRoot returns the same root object on
 * each call.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * Instances come only from bind, through the private constructor, and every field is final, so the
 * references stay fixed for the binding's lifetime.
 */
public final class ActivityAddLiveroomBinding implements ViewBinding {
  /**
   * The inflated layout root, which bind casts to LinearLayout; a layout with another root type
   * fails with a ClassCastException there, and only after all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addLiveCommit;

  @NonNull
  public final TextView addLiveEndtime;

  @NonNull
  public final TextView addLiveGetorg;

  @NonNull
  public final LinearLayout addLiveGetorgLine;

  @NonNull
  public final TextView addLiveGetorgXian;

  @NonNull
  public final EditText addLiveNameEdit;

  @NonNull
  public final RadioButton addLivePublicB1;

  @NonNull
  public final RadioButton addLivePublicB2;

  @NonNull
  public final RadioGroup addLivePublicRa;

  @NonNull
  public final RadioGroup addLiveQiangzhi;

  @NonNull
  public final RadioButton addLiveQiangzhiB1;

  @NonNull
  public final RadioButton addLiveQiangzhiB2;

  @NonNull
  public final LinearLayout addLiveQiangzhiLine;

  @NonNull
  public final TextView addLiveQiangzhiXian;

  @NonNull
  public final TextView addLiveStarttime;

  @NonNull
  public final ImageView image;

  /**
   * Takes its arguments in the same order that bind looks them up. Being private, it only receives
   * values that bind has already checked for null.
   */
  private ActivityAddLiveroomBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView addLiveCommit, @NonNull TextView addLiveEndtime,
                                     @NonNull TextView addLiveGetorg, @NonNull LinearLayout addLiveGetorgLine,
                                     @NonNull TextView addLiveGetorgXian, @NonNull EditText addLiveNameEdit,
                                     @NonNull RadioButton addLivePublicB1, @NonNull RadioButton addLivePublicB2,
                                     @NonNull RadioGroup addLivePublicRa, @NonNull RadioGroup addLiveQiangzhi,
                                     @NonNull RadioButton addLiveQiangzhiB1, @NonNull RadioButton addLiveQiangzhiB2,
                                     @NonNull LinearLayout addLiveQiangzhiLine,
                                     @NonNull TextView addLiveQiangzhiXian, @NonNull TextView addLiveStarttime,
                                     @NonNull ImageView image) {
    this.rootView = rootView;
    this.addLiveCommit = addLiveCommit;
    this.addLiveEndtime = addLiveEndtime;
    this.addLiveGetorg = addLiveGetorg;
    this.addLiveGetorgLine = addLiveGetorgLine;
    this.addLiveGetorgXian = addLiveGetorgXian;
    this.addLiveNameEdit = addLiveNameEdit;
    this.addLivePublicB1 = addLivePublicB1;
    this.addLivePublicB2 = addLivePublicB2;
    this.addLivePublicRa = addLivePublicRa;
    this.addLiveQiangzhi = addLiveQiangzhi;
    this.addLiveQiangzhiB1 = addLiveQiangzhiB1;
    this.addLiveQiangzhiB2 = addLiveQiangzhiB2;
    this.addLiveQiangzhiLine = addLiveQiangzhiLine;
    this.addLiveQiangzhiXian = addLiveQiangzhiXian;
    this.addLiveStarttime = addLiveStarttime;
    this.image = image;
  }

  /**
   * Returns the same root on every call, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is left detached and its layout_ attributes have no parent
   * to build LayoutParams from.
   */
  @NonNull
  public static ActivityAddLiveroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLiveroomBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root rather than
    // the parent. A given parent still supplies the LayoutParams the root is created with.
    View root = inflater.inflate(R.layout.activity_add_liveroom, parent, false);
    // Adding the view after inflation gives the same tree as attaching during inflation, but keeps
    // root pointing at the layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLiveroomBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before the null test. A null result breaks out of this
    // labelled block with id still set to the missing view, and the code after the block turns
    // that ID into a name. Lookups run in field order. For example, if add_live_endtime and image
    // are both absent, the message names add_live_endtime, the second one checked, and image is
    // never looked up.
    missingId: {
      id = R.id.add_live_commit;
      TextView addLiveCommit = ViewBindings.findChildViewById(rootView, id);
      if (addLiveCommit == null) {
        break missingId;
      }

      id = R.id.add_live_endtime;
      TextView addLiveEndtime = ViewBindings.findChildViewById(rootView, id);
      if (addLiveEndtime == null) {
        break missingId;
      }

      id = R.id.add_live_getorg;
      TextView addLiveGetorg = ViewBindings.findChildViewById(rootView, id);
      if (addLiveGetorg == null) {
        break missingId;
      }

      id = R.id.add_live_getorg_line;
      LinearLayout addLiveGetorgLine = ViewBindings.findChildViewById(rootView, id);
      if (addLiveGetorgLine == null) {
        break missingId;
      }

      id = R.id.add_live_getorg_xian;
      TextView addLiveGetorgXian = ViewBindings.findChildViewById(rootView, id);
      if (addLiveGetorgXian == null) {
        break missingId;
      }

      id = R.id.add_live_name_edit;
      EditText addLiveNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (addLiveNameEdit == null) {
        break missingId;
      }

      id = R.id.add_live_public_b1;
      RadioButton addLivePublicB1 = ViewBindings.findChildViewById(rootView, id);
      if (addLivePublicB1 == null) {
        break missingId;
      }

      id = R.id.add_live_public_b2;
      RadioButton addLivePublicB2 = ViewBindings.findChildViewById(rootView, id);
      if (addLivePublicB2 == null) {
        break missingId;
      }

      id = R.id.add_live_public_ra;
      RadioGroup addLivePublicRa = ViewBindings.findChildViewById(rootView, id);
      if (addLivePublicRa == null) {
        break missingId;
      }

      id = R.id.add_live_qiangzhi;
      RadioGroup addLiveQiangzhi = ViewBindings.findChildViewById(rootView, id);
      if (addLiveQiangzhi == null) {
        break missingId;
      }

      id = R.id.add_live_qiangzhi_b1;
      RadioButton addLiveQiangzhiB1 = ViewBindings.findChildViewById(rootView, id);
      if (addLiveQiangzhiB1 == null) {
        break missingId;
      }

      id = R.id.add_live_qiangzhi_b2;
      RadioButton addLiveQiangzhiB2 = ViewBindings.findChildViewById(rootView, id);
      if (addLiveQiangzhiB2 == null) {
        break missingId;
      }

      id = R.id.add_live_qiangzhi_line;
      LinearLayout addLiveQiangzhiLine = ViewBindings.findChildViewById(rootView, id);
      if (addLiveQiangzhiLine == null) {
        break missingId;
      }

      id = R.id.add_live_qiangzhi_xian;
      TextView addLiveQiangzhiXian = ViewBindings.findChildViewById(rootView, id);
      if (addLiveQiangzhiXian == null) {
        break missingId;
      }

      id = R.id.add_live_starttime;
      TextView addLiveStarttime = ViewBindings.findChildViewById(rootView, id);
      if (addLiveStarttime == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new ActivityAddLiveroomBinding((LinearLayout) rootView, addLiveCommit, addLiveEndtime,
          addLiveGetorg, addLiveGetorgLine, addLiveGetorgXian, addLiveNameEdit, addLivePublicB1,
          addLivePublicB2, addLivePublicRa, addLiveQiangzhi, addLiveQiangzhiB1, addLiveQiangzhiB2,
          addLiveQiangzhiLine, addLiveQiangzhiXian, addLiveStarttime, image);
    }
    // getResourceName yields the package-qualified name, such as one ending in id/add_live_commit,
    // and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
