/*
 * Holds one ImageView and seven TextView children of a LinearLayout-rooted layout as public final
 * fields. Callers inflate through either overload or bind an existing root. All paths meet in
 * bind, which resolves the eight ids in fixed order. It returns a binding only when every child
 * exists, and otherwise throws with the name of the first absent id.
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

public final class ItemElectronschoolcardStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEsHead;

  @NonNull
  public final TextView tvEsCard;

  @NonNull
  public final TextView tvEsClass;

  @NonNull
  public final TextView tvEsName;

  @NonNull
  public final TextView tvEsPhone;

  @NonNull
  public final TextView tvEsSet;

  @NonNull
  public final TextView tvEsSex;

  @NonNull
  public final TextView tvEsState;

  private ItemElectronschoolcardStudentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEsHead, @NonNull TextView tvEsCard, @NonNull TextView tvEsClass,
      @NonNull TextView tvEsName, @NonNull TextView tvEsPhone, @NonNull TextView tvEsSet,
      @NonNull TextView tvEsSex, @NonNull TextView tvEsState) {
    this.rootView = rootView;
    this.ivEsHead = ivEsHead;
    this.tvEsCard = tvEsCard;
    this.tvEsClass = tvEsClass;
    this.tvEsName = tvEsName;
    this.tvEsPhone = tvEsPhone;
    this.tvEsSet = tvEsSet;
    this.tvEsSex = tvEsSex;
    this.tvEsState = tvEsState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectronschoolcardStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectronschoolcardStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only informs the layout params of the inflated root, because attachToRoot is
    // false. Attaching follows when attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_electronschoolcard_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectronschoolcardStudentBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order, each writing its id before searching. A failure breaks
    // straight out of the block, so later children are never looked up. If tv_es_phone is the
    // first missing view, for example, the preceding four children were found, id equals
    // tv_es_phone's id, and tv_es_set, tv_es_sex and tv_es_state are skipped.
    missingId: {
      id = R.id.iv_es_head;
      ImageView ivEsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivEsHead == null) {
        break missingId;
      }

      id = R.id.tv_es_card;
      TextView tvEsCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEsCard == null) {
        break missingId;
      }

      id = R.id.tv_es_class;
      TextView tvEsClass = ViewBindings.findChildViewById(rootView, id);
      if (tvEsClass == null) {
        break missingId;
      }

      id = R.id.tv_es_name;
      TextView tvEsName = ViewBindings.findChildViewById(rootView, id);
      if (tvEsName == null) {
        break missingId;
      }

      id = R.id.tv_es_phone;
      TextView tvEsPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEsPhone == null) {
        break missingId;
      }

      id = R.id.tv_es_set;
      TextView tvEsSet = ViewBindings.findChildViewById(rootView, id);
      if (tvEsSet == null) {
        break missingId;
      }

      id = R.id.tv_es_sex;
      TextView tvEsSex = ViewBindings.findChildViewById(rootView, id);
      if (tvEsSex == null) {
        break missingId;
      }

      id = R.id.tv_es_state;
      TextView tvEsState = ViewBindings.findChildViewById(rootView, id);
      if (tvEsState == null) {
        break missingId;
      }

      // Reached only once all eight children are non-null. The cast to LinearLayout throws
      // ClassCastException if the root view has another type.
      return new ItemElectronschoolcardStudentBinding((LinearLayout) rootView, ivEsHead, tvEsCard,
          tvEsClass, tvEsName, tvEsPhone, tvEsSet, tvEsSex, tvEsState);
    }
    // The message names the resource of the first missing child, not all missing ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
