/*
 * Gives typed access to the eight views of the item_zizhu_record layout: seven text views and one
 * CircleImageView. As with the other bindings, both inflate overloads delegate to bind. bind looks
 * up every required id in a fixed order and either builds the binding from the found views or
 * throws naming the first missing id. The fields are final, so one binding stays tied to the
 * single tree passed to bind.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class ItemZizhuRecordBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitPerson;

  @NonNull
  public final TextView commitTime;

  @NonNull
  public final TextView stuCard;

  @NonNull
  public final TextView stuName;

  @NonNull
  public final TextView stuOrg;

  /**
   * The one view here typed as the app's CircleImageView. The cast in bind depends on the layout
   * declaring that class at stu_personimage.
   */
  @NonNull
  public final CircleImageView stuPersonimage;

  @NonNull
  public final TextView stuSfz;

  @NonNull
  public final TextView stuSign;

  /**
   * Private, so a binding exists only after bind has found all eight views.
   */
  private ItemZizhuRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView commitPerson,
      @NonNull TextView commitTime, @NonNull TextView stuCard, @NonNull TextView stuName,
      @NonNull TextView stuOrg, @NonNull CircleImageView stuPersonimage,
      @NonNull TextView stuSfz, @NonNull TextView stuSign) {
    this.rootView = rootView;
    this.commitPerson = commitPerson;
    this.commitTime = commitTime;
    this.stuCard = stuCard;
    this.stuName = stuName;
    this.stuOrg = stuOrg;
    this.stuPersonimage = stuPersonimage;
    this.stuSfz = stuSfz;
    this.stuSign = stuSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root is created without container layout params.
   */
  @NonNull
  public static ItemZizhuRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZizhuRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root. Attaching, when asked for,
    // is done by addView below.
    View root = inflater.inflate(R.layout.item_zizhu_record, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order commit_person, commit_time, stu_card, stu_name, stu_org,
   * stu_personimage, stu_sfz, stu_sign. Example: if stu_org is absent, four lookups succeed, the
   * fifth breaks with id equal to R.id.stu_org, and the last three are never checked.
   */
  @NonNull
  public static ItemZizhuRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.commit_person;
      TextView commitPerson = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commitPerson == null) {
        break missingId;
      }

      id = R.id.commit_time;
      TextView commitTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commitTime == null) {
        break missingId;
      }

      id = R.id.stu_card;
      TextView stuCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stuCard == null) {
        break missingId;
      }

      id = R.id.stu_name;
      TextView stuName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stuName == null) {
        break missingId;
      }

      id = R.id.stu_org;
      TextView stuOrg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stuOrg == null) {
        break missingId;
      }

      id = R.id.stu_personimage;
      // An existing view of another type at this id throws ClassCastException instead of the
      // NullPointerException below.
      CircleImageView stuPersonimage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (stuPersonimage == null) {
        break missingId;
      }

      id = R.id.stu_sfz;
      TextView stuSfz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stuSfz == null) {
        break missingId;
      }

      id = R.id.stu_sign;
      TextView stuSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stuSign == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ItemZizhuRecordBinding((LinearLayout) rootView, commitPerson, commitTime, stuCard,
          stuName, stuOrg, stuPersonimage, stuSfz, stuSign);
    }
    // Reached only by a break; id is the id of the lookup that failed, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
