/*
 * Binds the choice_live_org layout to final references for its LinearLayout root and sixteen child
 * views. These include four RecyclerView lists, a header row with back, title, edit and add views,
 * a query area and a FrameLayout. Callers inflate through either inflate method or pass an
 * existing tree to bind; both routes end in bind. bind looks up every child by id in a fixed
 * order, throws a NullPointerException naming the first id it cannot find, and only then calls the
 * private constructor. Each field is therefore set exactly once and is non-null for the life of
 * the binding.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * No instance can be made except through bind, because the constructor is private, so every
 * instance has passed all sixteen lookups.
 */
public final class ChoiceLiveOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and non-null after bind; each refers to the live view in the bound
   * tree, so setting text, adapters or listeners through them affects what is shown.
   */
  @NonNull
  public final TextView checkCount;

  @NonNull
  public final RecyclerView checkRecy;

  @NonNull
  public final RecyclerView chocieContentRecy;

  @NonNull
  public final RecyclerView chocieHeadRecy;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView myHeadAddImage;

  @NonNull
  public final TextView myHeadAddText;

  @NonNull
  public final ImageView myHeadBack;

  @NonNull
  public final EditText myHeadEdit;

  @NonNull
  public final RelativeLayout myHeadLine;

  @NonNull
  public final LinearLayout myHeadRight;

  @NonNull
  public final TextView myHeadTitle;

  @NonNull
  public final TextView queryBg;

  @NonNull
  public final RecyclerView queryRecy;

  @NonNull
  public final RelativeLayout queryRelative;

  @NonNull
  public final FrameLayout titleBarContainer;

  /**
   * Stores the arguments as given with no checks of its own; bind is responsible for never passing
   * null.
   */
  private ChoiceLiveOrgBinding(@NonNull LinearLayout rootView, @NonNull TextView checkCount,
      @NonNull RecyclerView checkRecy, @NonNull RecyclerView chocieContentRecy,
      @NonNull RecyclerView chocieHeadRecy, @NonNull TextView commit,
      @NonNull ImageView myHeadAddImage, @NonNull TextView myHeadAddText,
      @NonNull ImageView myHeadBack, @NonNull EditText myHeadEdit,
      @NonNull RelativeLayout myHeadLine, @NonNull LinearLayout myHeadRight,
      @NonNull TextView myHeadTitle, @NonNull TextView queryBg, @NonNull RecyclerView queryRecy,
      @NonNull RelativeLayout queryRelative, @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.checkCount = checkCount;
    this.checkRecy = checkRecy;
    this.chocieContentRecy = chocieContentRecy;
    this.chocieHeadRecy = chocieHeadRecy;
    this.commit = commit;
    this.myHeadAddImage = myHeadAddImage;
    this.myHeadAddText = myHeadAddText;
    this.myHeadBack = myHeadBack;
    this.myHeadEdit = myHeadEdit;
    this.myHeadLine = myHeadLine;
    this.myHeadRight = myHeadRight;
    this.myHeadTitle = myHeadTitle;
    this.queryBg = queryBg;
    this.queryRecy = queryRecy;
    this.queryRelative = queryRelative;
    this.titleBarContainer = titleBarContainer;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers need no cast to use layout-specific
   * methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must place the returned root into a
   * container itself.
   */
  @NonNull
  public static ChoiceLiveOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceLiveOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the root take layout params from that parent while the
    // call still returns the root, which bind needs.
    View root = inflater.inflate(R.layout.choice_live_org, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException before
    // binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the new root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing all sixteen ids, including one
   * inflated by other code.
   */
  @NonNull
  public static ChoiceLiveOrgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips straight to the error path, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.check_count;
      // findChildViewById searches beneath rootView for the id and yields null if no view has it.
      TextView checkCount = ViewBindings.findChildViewById(rootView, id);
      if (checkCount == null) {
        break missingId;
      }

      id = R.id.check_recy;
      RecyclerView checkRecy = ViewBindings.findChildViewById(rootView, id);
      if (checkRecy == null) {
        break missingId;
      }

      id = R.id.chocie_content_recy;
      RecyclerView chocieContentRecy = ViewBindings.findChildViewById(rootView, id);
      if (chocieContentRecy == null) {
        break missingId;
      }

      id = R.id.chocie_head_recy;
      RecyclerView chocieHeadRecy = ViewBindings.findChildViewById(rootView, id);
      if (chocieHeadRecy == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.my_head_add_image;
      ImageView myHeadAddImage = ViewBindings.findChildViewById(rootView, id);
      if (myHeadAddImage == null) {
        break missingId;
      }

      id = R.id.my_head_add_text;
      TextView myHeadAddText = ViewBindings.findChildViewById(rootView, id);
      if (myHeadAddText == null) {
        break missingId;
      }

      id = R.id.my_head_back;
      ImageView myHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (myHeadBack == null) {
        break missingId;
      }

      // Example: if my_head_edit is absent, the eight lookups before it succeed, id becomes
      // R.id.my_head_edit, this lookup returns null and the error names it.
      id = R.id.my_head_edit;
      EditText myHeadEdit = ViewBindings.findChildViewById(rootView, id);
      if (myHeadEdit == null) {
        break missingId;
      }

      id = R.id.my_head_line;
      RelativeLayout myHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (myHeadLine == null) {
        break missingId;
      }

      id = R.id.my_head_right;
      LinearLayout myHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (myHeadRight == null) {
        break missingId;
      }

      id = R.id.my_head_title;
      TextView myHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (myHeadTitle == null) {
        break missingId;
      }

      id = R.id.query_bg;
      TextView queryBg = ViewBindings.findChildViewById(rootView, id);
      if (queryBg == null) {
        break missingId;
      }

      id = R.id.query_recy;
      RecyclerView queryRecy = ViewBindings.findChildViewById(rootView, id);
      if (queryRecy == null) {
        break missingId;
      }

      id = R.id.query_relative;
      RelativeLayout queryRelative = ViewBindings.findChildViewById(rootView, id);
      if (queryRelative == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; a root of another type fails the
      // cast with ClassCastException.
      return new ChoiceLiveOrgBinding((LinearLayout) rootView, checkCount, checkRecy,
          chocieContentRecy, chocieHeadRecy, commit, myHeadAddImage, myHeadAddText, myHeadBack,
          myHeadEdit, myHeadLine, myHeadRight, myHeadTitle, queryBg, queryRecy, queryRelative,
          titleBarContainer);
    }
    // getResourceName turns the numeric id into its resource name, of the form package:id/entry,
    // for example ending in id/my_head_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting through NullPointerException means no caller ever receives a binding with an unset
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
