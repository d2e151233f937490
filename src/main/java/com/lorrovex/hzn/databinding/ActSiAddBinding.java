/*
 * Binds the act_si_add layout, a LinearLayout root with fifteen required descendants: an
 * ImageView, four TextViews, three EditTexts, a RecyclerView, a RadioGroup and two RadioButtons
 * held separately, two RelativeLayouts and a FrameLayout. Either inflate overload builds the tree
 * and passes it to bind, which checks the fifteen ids in field order before calling the private
 * constructor. If any id has no matching view, bind throws a NullPointerException naming it, so no
 * partly filled binding is ever returned. The class only stores references and attaches no
 * listeners or adapters.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActSiAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addSecurityAddpic;

  @NonNull
  public final TextView addSecurityChoiceOrg;

  @NonNull
  public final TextView addSecurityCommit;

  @NonNull
  public final EditText addSecurityContentEdit;

  @NonNull
  public final EditText addSecurityContentEdit2;

  @NonNull
  public final TextView addSecurityContentSelect;

  @NonNull
  public final RecyclerView addSecurityPicrecy;

  @NonNull
  public final EditText addSecurityPosEdit;

  @NonNull
  public final TextView backText;

  @NonNull
  public final RadioButton rbSa1;

  @NonNull
  public final RadioButton rbSa2;

  @NonNull
  public final RadioGroup rgIaRadio;

  @NonNull
  public final RelativeLayout rlIaPosition;

  @NonNull
  public final RelativeLayout rlSaEdit2;

  @NonNull
  public final FrameLayout titleBarContainer;

  /**
   * The constructor only copies references; callers cannot reach it, so every instance comes from
   * bind with all fifteen views found.
   */
  private ActSiAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView addSecurityAddpic,
      @NonNull TextView addSecurityChoiceOrg, @NonNull TextView addSecurityCommit,
      @NonNull EditText addSecurityContentEdit, @NonNull EditText addSecurityContentEdit2,
      @NonNull TextView addSecurityContentSelect, @NonNull RecyclerView addSecurityPicrecy,
      @NonNull EditText addSecurityPosEdit, @NonNull TextView backText, @NonNull RadioButton rbSa1,
      @NonNull RadioButton rbSa2, @NonNull RadioGroup rgIaRadio, @NonNull RelativeLayout rlIaPosition,
      @NonNull RelativeLayout rlSaEdit2, @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.addSecurityAddpic = addSecurityAddpic;
    this.addSecurityChoiceOrg = addSecurityChoiceOrg;
    this.addSecurityCommit = addSecurityCommit;
    this.addSecurityContentEdit = addSecurityContentEdit;
    this.addSecurityContentEdit2 = addSecurityContentEdit2;
    this.addSecurityContentSelect = addSecurityContentSelect;
    this.addSecurityPicrecy = addSecurityPicrecy;
    this.addSecurityPosEdit = addSecurityPosEdit;
    this.backText = backText;
    this.rbSa1 = rbSa1;
    this.rbSa2 = rbSa2;
    this.rgIaRadio = rgIaRadio;
    this.rlIaPosition = rlIaPosition;
    this.rlSaEdit2 = rlSaEdit2;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static ActSiAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent and no attaching, so the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSiAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so parent is only used for layout
    // parameters at this point; a null parent with attachToParent true then throws at addView.
    View root = inflater.inflate(R.layout.act_si_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSiAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Fifteen lookups run top to bottom; in a tree missing only rg_ia_radio and
    // title_bar_container, eleven succeed and the exception reports rg_ia_radio.
    missingId: {
      id = R.id.add_security_addpic;
      ImageView addSecurityAddpic = ViewBindings.findChildViewById(rootView, id);
      if (addSecurityAddpic == null) {
        break missingId;
      }

      id = R.id.add_security_choice_org;
      TextView addSecurityChoiceOrg = ViewBindings.findChildViewById(rootView, id);
      if (addSecurityChoiceOrg == null) {
        break missingId;
      }

      id = R.id.add_security_commit;
      TextView addSecurityCommit = ViewBindings.findChildViewById(rootView, id);
      if (addSecurityCommit == null) {
        break missingId;
      }

      id = R.id.add_security_content_edit;
      EditText addSecurityContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (addSecurityContentEdit == null) {
        break missingId;
      }

      id = R.id.add_security_content_edit2;
      EditText addSecurityContentEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (addSecurityContentEdit2 == null) {
        break missingId;
      }

      id = R.id.add_security_content_select;
      TextView addSecurityContentSelect = ViewBindings.findChildViewById(rootView, id);
      if (addSecurityContentSelect == null) {
        break missingId;
      }

      id = R.id.add_security_picrecy;
      // Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
      RecyclerView addSecurityPicrecy = ViewBindings.findChildViewById(rootView, id);
      if (addSecurityPicrecy == null) {
        break missingId;
      }

      id = R.id.add_security_pos_edit;
      EditText addSecurityPosEdit = ViewBindings.findChildViewById(rootView, id);
      if (addSecurityPosEdit == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      // The two RadioButtons and the RadioGroup are found separately by id; bind does not check
      // that the buttons sit inside that group.
      id = R.id.rb_sa_1;
      RadioButton rbSa1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSa1 == null) {
        break missingId;
      }

      id = R.id.rb_sa_2;
      RadioButton rbSa2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSa2 == null) {
        break missingId;
      }

      id = R.id.rg_ia_radio;
      RadioGroup rgIaRadio = ViewBindings.findChildViewById(rootView, id);
      if (rgIaRadio == null) {
        break missingId;
      }

      id = R.id.rl_ia_position;
      RelativeLayout rlIaPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlIaPosition == null) {
        break missingId;
      }

      id = R.id.rl_sa_edit2;
      RelativeLayout rlSaEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSaEdit2 == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      // This is the last lookup; reaching the constructor call below means all fifteen views were
      // found.
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ActSiAddBinding((LinearLayout) rootView, addSecurityAddpic, addSecurityChoiceOrg,
          addSecurityCommit, addSecurityContentEdit, addSecurityContentEdit2,
          addSecurityContentSelect, addSecurityPicrecy, addSecurityPosEdit, backText, rbSa1, rbSa2,
          rgIaRadio, rlIaPosition, rlSaEdit2, titleBarContainer);
    }
    // id holds the value from the lookup that failed; getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
