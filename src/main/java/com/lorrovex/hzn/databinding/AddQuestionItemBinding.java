/*
 * Binds the add_question_item layout, whose LinearLayout root must contain nineteen named
 * children: TextViews, EditTexts, ImageViews, inner LinearLayout rows and a SwitchCompat. Callers
 * reach an instance through bind, either directly with an existing root or through one of the
 * inflate overloads, which first build the tree from the layout. bind looks each child up by ID in
 * the order the fields are declared. It stops at the first absent view and reports that ID, so a
 * half-filled holder is never built. All fields are final, so a holder stays tied to one view
 * tree.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class AddQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddPosText;

  @NonNull
  public final EditText itemEditTitle;

  @NonNull
  public final ImageView itemLianDelete;

  /**
   * itemLianLine, itemPosLine and the three itemSetting...Line fields are LinearLayout containers,
   * separate from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout itemLianLine;

  @NonNull
  public final TextView itemLianName;

  @NonNull
  public final TextView itemLianText;

  @NonNull
  public final ImageView itemPosDelete;

  @NonNull
  public final EditText itemPosEdit;

  @NonNull
  public final LinearLayout itemPosLine;

  @NonNull
  public final ImageView itemPosPic;

  @NonNull
  public final LinearLayout itemSettingNeedLine;

  /**
   * SwitchCompat comes from AppCompat, so this ID must point to that class or a subclass, not the
   * platform Switch. Otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat itemSettingNeedSwi;

  @NonNull
  public final EditText itemSettingPiccountEdit;

  @NonNull
  public final LinearLayout itemSettingPiccountLine;

  @NonNull
  public final TextView itemSettingPiccountName;

  @NonNull
  public final TextView itemSettingVer;

  @NonNull
  public final LinearLayout itemSettingVerLine;

  @NonNull
  public final TextView itemSettingVerName;

  @NonNull
  public final TextView itemTitle;

  /**
   * Takes twenty parameters: the root plus one per field, in the same order as the fields are
   * declared.
   */
  private AddQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAddPosText, @NonNull EditText itemEditTitle,
      @NonNull ImageView itemLianDelete, @NonNull LinearLayout itemLianLine,
      @NonNull TextView itemLianName, @NonNull TextView itemLianText,
      @NonNull ImageView itemPosDelete, @NonNull EditText itemPosEdit,
      @NonNull LinearLayout itemPosLine, @NonNull ImageView itemPosPic,
      @NonNull LinearLayout itemSettingNeedLine, @NonNull SwitchCompat itemSettingNeedSwi,
      @NonNull EditText itemSettingPiccountEdit, @NonNull LinearLayout itemSettingPiccountLine,
      @NonNull TextView itemSettingPiccountName, @NonNull TextView itemSettingVer,
      @NonNull LinearLayout itemSettingVerLine, @NonNull TextView itemSettingVerName,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemAddPosText = itemAddPosText;
    this.itemEditTitle = itemEditTitle;
    this.itemLianDelete = itemLianDelete;
    this.itemLianLine = itemLianLine;
    this.itemLianName = itemLianName;
    this.itemLianText = itemLianText;
    this.itemPosDelete = itemPosDelete;
    this.itemPosEdit = itemPosEdit;
    this.itemPosLine = itemPosLine;
    this.itemPosPic = itemPosPic;
    this.itemSettingNeedLine = itemSettingNeedLine;
    this.itemSettingNeedSwi = itemSettingNeedSwi;
    this.itemSettingPiccountEdit = itemSettingPiccountEdit;
    this.itemSettingPiccountLine = itemSettingPiccountLine;
    this.itemSettingPiccountName = itemSettingPiccountName;
    this.itemSettingVer = itemSettingVer;
    this.itemSettingVerLine = itemSettingVerLine;
    this.itemSettingVerName = itemSettingVerName;
    // All assignments are plain stores. No listener or state is set up here, so the views keep
    // whatever the layout defined until a caller changes them.
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Callers that need the root to pick up the parent's layout parameters should use the
    // three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_question_item, parent, false);
    // When attachToParent is true, the root is added as parent's last child after it is fully
    // inflated, and parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddQuestionItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Each step overwrites it before searching, so after a break
    // it still names the failing view.
    int id;
    missingId: {
      // Each lookup below follows the same pattern. Adding a view to the layout needs a new field,
      // constructor parameter, lookup step and constructor argument, all in matching positions.
      id = R.id.item_add_pos_text;
      TextView itemAddPosText = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPosText == null) {
        break missingId;
      }

      id = R.id.item_edit_title;
      EditText itemEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemEditTitle == null) {
        break missingId;
      }

      id = R.id.item_lian_delete;
      ImageView itemLianDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemLianDelete == null) {
        break missingId;
      }

      id = R.id.item_lian_line;
      LinearLayout itemLianLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLianLine == null) {
        break missingId;
      }

      id = R.id.item_lian_name;
      TextView itemLianName = ViewBindings.findChildViewById(rootView, id);
      if (itemLianName == null) {
        break missingId;
      }

      id = R.id.item_lian_text;
      TextView itemLianText = ViewBindings.findChildViewById(rootView, id);
      if (itemLianText == null) {
        break missingId;
      }

      id = R.id.item_pos_delete;
      ImageView itemPosDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemPosDelete == null) {
        break missingId;
      }

      id = R.id.item_pos_edit;
      EditText itemPosEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemPosEdit == null) {
        break missingId;
      }

      id = R.id.item_pos_line;
      LinearLayout itemPosLine = ViewBindings.findChildViewById(rootView, id);
      if (itemPosLine == null) {
        break missingId;
      }

      id = R.id.item_pos_pic;
      ImageView itemPosPic = ViewBindings.findChildViewById(rootView, id);
      if (itemPosPic == null) {
        break missingId;
      }

      // The itemSetting lookups form the second half of the sequence. A missing item_lian_text,
      // for example, stops binding before any of them run.
      id = R.id.item_setting_need_line;
      LinearLayout itemSettingNeedLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingNeedLine == null) {
        break missingId;
      }

      id = R.id.item_setting_need_swi;
      SwitchCompat itemSettingNeedSwi = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingNeedSwi == null) {
        break missingId;
      }

      id = R.id.item_setting_piccount_edit;
      EditText itemSettingPiccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingPiccountEdit == null) {
        break missingId;
      }

      id = R.id.item_setting_piccount_line;
      LinearLayout itemSettingPiccountLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingPiccountLine == null) {
        break missingId;
      }

      id = R.id.item_setting_piccount_name;
      TextView itemSettingPiccountName = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingPiccountName == null) {
        break missingId;
      }

      id = R.id.item_setting_ver;
      TextView itemSettingVer = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingVer == null) {
        break missingId;
      }

      id = R.id.item_setting_ver_line;
      LinearLayout itemSettingVerLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingVerLine == null) {
        break missingId;
      }

      id = R.id.item_setting_ver_name;
      TextView itemSettingVerName = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingVerName == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // This line is reached only after nineteen non-null lookups. The LinearLayout cast is the
      // last check and fails with ClassCastException if the layout's root has another type.
      return new AddQuestionItemBinding((LinearLayout) rootView, itemAddPosText, itemEditTitle,
          itemLianDelete, itemLianLine, itemLianName, itemLianText, itemPosDelete, itemPosEdit,
          itemPosLine, itemPosPic, itemSettingNeedLine, itemSettingNeedSwi, itemSettingPiccountEdit,
          itemSettingPiccountLine, itemSettingPiccountName, itemSettingVer, itemSettingVerLine,
          itemSettingVerName, itemTitle);
    }
    // The resource name is resolved only on the failure path. With item_title missing, the message
    // reads the fixed prefix followed by the full name of item_title.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never receive a holder
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
