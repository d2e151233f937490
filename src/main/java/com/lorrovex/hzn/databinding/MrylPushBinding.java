/*
 * Binds the mryl_push layout, a LinearLayout root with thirteen required children of mixed types:
 * an EditText, several ImageViews and TextViews, LinearLayout and RelativeLayout containers, and a
 * RecyclerView. Both inflate overloads end in bind, so every binding they return has passed a
 * check of all thirteen ids. bind fills the final fields in one pass. The binding holds only these
 * view references and keeps no other state.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class MrylPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headAddImage;

  @NonNull
  public final RelativeLayout headLine;

  @NonNull
  public final TextView mrylPushChoiceClass;

  @NonNull
  public final LinearLayout mrylPushChoiceClassLine;

  @NonNull
  public final TextView mrylPushChoiceKm;

  @NonNull
  public final LinearLayout mrylPushChoiceKmLine;

  @NonNull
  public final ImageView mrylPushDelete;

  @NonNull
  public final EditText mrylPushEdit;

  @NonNull
  public final TextView mrylPushHeadAddText;

  @NonNull
  public final ImageView mrylPushHeadBack;

  @NonNull
  public final TextView mrylPushHeadTitle;

  @NonNull
  public final LinearLayout mrylPushHeadTitleLine;

  @NonNull
  public final RecyclerView mrylPushRecy;

  private MrylPushBinding(@NonNull LinearLayout rootView, @NonNull ImageView headAddImage,
      @NonNull RelativeLayout headLine, @NonNull TextView mrylPushChoiceClass,
      @NonNull LinearLayout mrylPushChoiceClassLine, @NonNull TextView mrylPushChoiceKm,
      @NonNull LinearLayout mrylPushChoiceKmLine, @NonNull ImageView mrylPushDelete,
      @NonNull EditText mrylPushEdit, @NonNull TextView mrylPushHeadAddText,
      @NonNull ImageView mrylPushHeadBack, @NonNull TextView mrylPushHeadTitle,
      @NonNull LinearLayout mrylPushHeadTitleLine, @NonNull RecyclerView mrylPushRecy) {
    this.rootView = rootView;
    this.headAddImage = headAddImage;
    this.headLine = headLine;
    this.mrylPushChoiceClass = mrylPushChoiceClass;
    this.mrylPushChoiceClassLine = mrylPushChoiceClassLine;
    this.mrylPushChoiceKm = mrylPushChoiceKm;
    this.mrylPushChoiceKmLine = mrylPushChoiceKmLine;
    this.mrylPushDelete = mrylPushDelete;
    this.mrylPushEdit = mrylPushEdit;
    this.mrylPushHeadAddText = mrylPushHeadAddText;
    this.mrylPushHeadBack = mrylPushHeadBack;
    this.mrylPushHeadTitle = mrylPushHeadTitle;
    this.mrylPushHeadTitleLine = mrylPushHeadTitleLine;
    this.mrylPushRecy = mrylPushRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MrylPushBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MrylPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater build fitting layout params; the explicit addView
    // below does the attaching. That means attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.mryl_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MrylPushBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if head_line and
      // mryl_push_edit were both absent, bind breaks at head_line and only that name appears in
      // the message.
      id = R.id.head_add_image;
      ImageView headAddImage = ViewBindings.findChildViewById(rootView, id);
      if (headAddImage == null) {
        break missingId;
      }

      id = R.id.head_line;
      RelativeLayout headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.mryl_push_choice_class;
      TextView mrylPushChoiceClass = ViewBindings.findChildViewById(rootView, id);
      if (mrylPushChoiceClass == null) {
        break missingId;
      }

      id = R.id.mryl_push_choice_class_line;
      LinearLayout mrylPushChoiceClassLine = ViewBindings.findChildViewById(rootView, id);
      if (mrylPushChoiceClassLine == null) {
        break missingId;
      }

      id = R.id.mryl_push_choice_km;
      TextView mrylPushChoiceKm = ViewBindings.findChildViewById(rootView, id);
      if (mrylPushChoiceKm == null) {
        break missingId;
      }

      id = R.id.mryl_push_choice_km_line;
      LinearLayout mrylPushChoiceKmLine = ViewBindings.findChildViewById(rootView, id);
      if (mrylPushChoiceKmLine == null) {
        break missingId;
      }

      id = R.id.mryl_push_delete;
      ImageView mrylPushDelete = ViewBindings.findChildViewById(rootView, id);
      if (mrylPushDelete == null) {
        break missingId;
      }

      id = R.id.mryl_push_edit;
      EditText mrylPushEdit = ViewBindings.findChildViewById(rootView, id);
      if (mrylPushEdit == null) {
        break missingId;
      }

      id = R.id.mryl_push_head_add_text;
      TextView mrylPushHeadAddText = ViewBindings.findChildViewById(rootView, id);
      if (mrylPushHeadAddText == null) {
        break missingId;
      }

      id = R.id.mryl_push_head_back;
      ImageView mrylPushHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (mrylPushHeadBack == null) {
        break missingId;
      }

      id = R.id.mryl_push_head_title;
      TextView mrylPushHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (mrylPushHeadTitle == null) {
        break missingId;
      }

      id = R.id.mryl_push_head_title_line;
      LinearLayout mrylPushHeadTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (mrylPushHeadTitleLine == null) {
        break missingId;
      }

      id = R.id.mryl_push_recy;
      RecyclerView mrylPushRecy = ViewBindings.findChildViewById(rootView, id);
      if (mrylPushRecy == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The null checks never inspect the
      // root, so a root that is not a LinearLayout fails here with ClassCastException instead.
      return new MrylPushBinding((LinearLayout) rootView, headAddImage, headLine,
          mrylPushChoiceClass, mrylPushChoiceClassLine, mrylPushChoiceKm, mrylPushChoiceKmLine,
          mrylPushDelete, mrylPushEdit, mrylPushHeadAddText, mrylPushHeadBack, mrylPushHeadTitle,
          mrylPushHeadTitleLine, mrylPushRecy);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so callers that want to
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
