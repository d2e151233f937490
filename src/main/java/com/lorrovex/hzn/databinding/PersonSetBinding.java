/*
 * Gives typed, non-null references to the fifteen views of the person_set layout, whose root is a
 * LinearLayout: a RelativeLayout with id R_id_title_bar_container, seven LinearLayouts, five
 * TextViews, a CircleImageView and an ImageView. The two inflate overloads create the view tree
 * and hand it to bind. bind resolves every child in a fixed order and calls the private
 * constructor only when all fifteen were found. Any missing child ends the binding with a
 * NullPointerException that names its resource, so callers never receive a partly filled instance.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class PersonSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, unlike the other containers, so the view with id
   * R_id_title_bar_container must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout RIdTitleBarContainer;

  @NonNull
  public final LinearLayout personSetAboutLine;

  @NonNull
  public final TextView personSetGenxin;

  @NonNull
  public final LinearLayout personSetL1;

  @NonNull
  public final LinearLayout personSetL2;

  /**
   * CircleImageView comes from the project's views package; the lookup in bind casts to it, so the
   * view with id person_set_personimage must be of that class.
   */
  @NonNull
  public final CircleImageView personSetPersonimage;

  @NonNull
  public final ImageView personSetPersonmodify;

  @NonNull
  public final TextView personSetPersonname;

  @NonNull
  public final TextView personSetQiehuan;

  @NonNull
  public final LinearLayout personSetQiehuanLine;

  @NonNull
  public final LinearLayout personSetSaosaoLine;

  @NonNull
  public final TextView personSetSchoolname;

  @NonNull
  public final LinearLayout personSetShezhiLine;

  @NonNull
  public final LinearLayout personSetYijianLine;

  @NonNull
  public final TextView tvSwitchOrgDivider;

  /**
   * Private; parameters follow the same order as the lookups in bind, which is the only caller.
   */
  private PersonSetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RIdTitleBarContainer, @NonNull LinearLayout personSetAboutLine,
      @NonNull TextView personSetGenxin, @NonNull LinearLayout personSetL1,
      @NonNull LinearLayout personSetL2, @NonNull CircleImageView personSetPersonimage,
      @NonNull ImageView personSetPersonmodify, @NonNull TextView personSetPersonname,
      @NonNull TextView personSetQiehuan, @NonNull LinearLayout personSetQiehuanLine,
      @NonNull LinearLayout personSetSaosaoLine, @NonNull TextView personSetSchoolname,
      @NonNull LinearLayout personSetShezhiLine, @NonNull LinearLayout personSetYijianLine,
      @NonNull TextView tvSwitchOrgDivider) {
    this.rootView = rootView;
    this.RIdTitleBarContainer = RIdTitleBarContainer;
    this.personSetAboutLine = personSetAboutLine;
    this.personSetGenxin = personSetGenxin;
    this.personSetL1 = personSetL1;
    this.personSetL2 = personSetL2;
    this.personSetPersonimage = personSetPersonimage;
    this.personSetPersonmodify = personSetPersonmodify;
    this.personSetPersonname = personSetPersonname;
    this.personSetQiehuan = personSetQiehuan;
    this.personSetQiehuanLine = personSetQiehuanLine;
    this.personSetSaosaoLine = personSetSaosaoLine;
    this.personSetSchoolname = personSetSchoolname;
    this.personSetShezhiLine = personSetShezhiLine;
    this.personSetYijianLine = personSetYijianLine;
    this.tvSwitchOrgDivider = tvSwitchOrgDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is attached by addView below, which needs a
    // non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.person_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonSetBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id before testing the result, so a break carries the id of the first
    // child not found; with person_set_L2 and tv_switch_org_divider both missing, the fifth lookup
    // breaks first and person_set_L2 is reported while the later lookups never run.
    missingId: {
      id = R.id.R_id_title_bar_container;
      RelativeLayout RIdTitleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (RIdTitleBarContainer == null) {
        break missingId;
      }

      id = R.id.person_set_about_line;
      LinearLayout personSetAboutLine = ViewBindings.findChildViewById(rootView, id);
      if (personSetAboutLine == null) {
        break missingId;
      }

      id = R.id.person_set_genxin;
      TextView personSetGenxin = ViewBindings.findChildViewById(rootView, id);
      if (personSetGenxin == null) {
        break missingId;
      }

      id = R.id.person_set_L1;
      LinearLayout personSetL1 = ViewBindings.findChildViewById(rootView, id);
      if (personSetL1 == null) {
        break missingId;
      }

      id = R.id.person_set_L2;
      LinearLayout personSetL2 = ViewBindings.findChildViewById(rootView, id);
      if (personSetL2 == null) {
        break missingId;
      }

      id = R.id.person_set_personimage;
      CircleImageView personSetPersonimage = ViewBindings.findChildViewById(rootView, id);
      if (personSetPersonimage == null) {
        break missingId;
      }

      id = R.id.person_set_personmodify;
      ImageView personSetPersonmodify = ViewBindings.findChildViewById(rootView, id);
      if (personSetPersonmodify == null) {
        break missingId;
      }

      id = R.id.person_set_personname;
      TextView personSetPersonname = ViewBindings.findChildViewById(rootView, id);
      if (personSetPersonname == null) {
        break missingId;
      }

      id = R.id.person_set_qiehuan;
      TextView personSetQiehuan = ViewBindings.findChildViewById(rootView, id);
      if (personSetQiehuan == null) {
        break missingId;
      }

      id = R.id.person_set_qiehuan_line;
      LinearLayout personSetQiehuanLine = ViewBindings.findChildViewById(rootView, id);
      if (personSetQiehuanLine == null) {
        break missingId;
      }

      id = R.id.person_set_saosao_line;
      LinearLayout personSetSaosaoLine = ViewBindings.findChildViewById(rootView, id);
      if (personSetSaosaoLine == null) {
        break missingId;
      }

      id = R.id.person_set_schoolname;
      TextView personSetSchoolname = ViewBindings.findChildViewById(rootView, id);
      if (personSetSchoolname == null) {
        break missingId;
      }

      id = R.id.person_set_shezhi_line;
      LinearLayout personSetShezhiLine = ViewBindings.findChildViewById(rootView, id);
      if (personSetShezhiLine == null) {
        break missingId;
      }

      id = R.id.person_set_yijian_line;
      LinearLayout personSetYijianLine = ViewBindings.findChildViewById(rootView, id);
      if (personSetYijianLine == null) {
        break missingId;
      }

      // tv_switch_org_divider is the last child checked; getting past this test means all fifteen
      // lookups returned non-null.
      id = R.id.tv_switch_org_divider;
      TextView tvSwitchOrgDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchOrgDivider == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, the type getRoot returns; a root of any other class throws
      // ClassCastException here even though every child was found.
      return new PersonSetBinding((LinearLayout) rootView, RIdTitleBarContainer, personSetAboutLine,
          personSetGenxin, personSetL1, personSetL2, personSetPersonimage, personSetPersonmodify,
          personSetPersonname, personSetQiehuan, personSetQiehuanLine, personSetSaosaoLine,
          personSetSchoolname, personSetShezhiLine, personSetYijianLine, tvSwitchOrgDivider);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
