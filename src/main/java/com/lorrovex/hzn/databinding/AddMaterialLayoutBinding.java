/*
 * Binds the add_material_layout layout to ten typed views and its LinearLayout root. inflate
 * expands the layout, attaches it only when asked, and passes the root to bind. bind looks up each
 * id in the order written and breaks out at the first one not found. Otherwise it hands all ten
 * views to the private constructor, whose final fields then serve as the only handles callers use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class AddMaterialLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImage;

  /**
   * Looked up by R.id.chocie_org, as is chocieTime by R.id.chocie_time. This spelling differs from
   * the choice_sign_* ids, so a search for "choice" finds only the latter.
   */
  @NonNull
  public final TextView chocieOrg;

  @NonNull
  public final TextView chocieTime;

  @NonNull
  public final ImageView choiceSignImage;

  @NonNull
  public final TextView choiceSignText;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText editMemo;

  /**
   * Bound as a TextView rather than an EditText, so only TextView methods are reachable through
   * this field.
   */
  @NonNull
  public final TextView editName;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView title;

  /**
   * Parameter order must match the argument list in bind, since several share the type TextView
   * and a swap would still compile.
   */
  private AddMaterialLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImage,
      @NonNull TextView chocieOrg, @NonNull TextView chocieTime,
      @NonNull ImageView choiceSignImage, @NonNull TextView choiceSignText,
      @NonNull TextView commit, @NonNull EditText editMemo, @NonNull TextView editName,
      @NonNull RecyclerView recy, @NonNull TextView title) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.chocieOrg = chocieOrg;
    this.chocieTime = chocieTime;
    this.choiceSignImage = choiceSignImage;
    this.choiceSignText = choiceSignText;
    this.commit = commit;
    this.editMemo = editMemo;
    this.editName = editName;
    this.recy = recy;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned root is the layout's own root, which bind
    // needs.
    View root = inflater.inflate(R.layout.add_material_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMaterialLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run from add_image to title. If choice_sign_text and edit_memo are both missing,
      // the exception names choice_sign_text because it is reached first.
      id = R.id.add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.chocie_org;
      TextView chocieOrg = ViewBindings.findChildViewById(rootView, id);
      if (chocieOrg == null) {
        break missingId;
      }

      id = R.id.chocie_time;
      TextView chocieTime = ViewBindings.findChildViewById(rootView, id);
      if (chocieTime == null) {
        break missingId;
      }

      id = R.id.choice_sign_image;
      ImageView choiceSignImage = ViewBindings.findChildViewById(rootView, id);
      if (choiceSignImage == null) {
        break missingId;
      }

      id = R.id.choice_sign_text;
      TextView choiceSignText = ViewBindings.findChildViewById(rootView, id);
      if (choiceSignText == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.edit_memo;
      EditText editMemo = ViewBindings.findChildViewById(rootView, id);
      if (editMemo == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextView editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.recy;
      // A view with id recy that is not a RecyclerView throws ClassCastException rather than
      // counting as missing.
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned non-null; a non-LinearLayout root fails here on
      // the cast.
      return new AddMaterialLayoutBinding((LinearLayout) rootView, addImage, chocieOrg, chocieTime,
          choiceSignImage, choiceSignText, commit, editMemo, editName, recy, title);
    }
    // Resolves the last assigned id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
