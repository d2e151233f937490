/*
 * Binds the shebei_menza layout, a LinearLayout root holding a CheckBox, three TextViews and a
 * RecyclerView. Both inflate overloads delegate to bind. bind looks up the five ids in a fixed
 * order and creates the binding only when every one is found. On the first miss, it throws a
 * NullPointerException carrying that id's full resource name. The fields are final, so each
 * binding keeps the same five views for its lifetime.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * Every public field is guaranteed non-null because bind refuses to construct an instance with any
 * lookup missing.
 */
public final class ShebeiMenzaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so the view under menza_check must be a CheckBox or the lookup's assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final CheckBox menzaCheck;

  @NonNull
  public final TextView menzaCommit;

  @NonNull
  public final TextView menzaNocontent;

  @NonNull
  public final RecyclerView menzaRecy;

  @NonNull
  public final TextView menzaTitle;

  /**
   * Private so that construction goes through bind's null checks.
   */
  private ShebeiMenzaBinding(@NonNull LinearLayout rootView, @NonNull CheckBox menzaCheck,
      @NonNull TextView menzaCommit, @NonNull TextView menzaNocontent,
      @NonNull RecyclerView menzaRecy, @NonNull TextView menzaTitle) {
    this.rootView = rootView;
    this.menzaCheck = menzaCheck;
    this.menzaCommit = menzaCommit;
    this.menzaNocontent = menzaNocontent;
    this.menzaRecy = menzaRecy;
    this.menzaTitle = menzaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root is attached to nothing; the caller must add getRoot() itself.
   */
  @NonNull
  public static ShebeiMenzaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ShebeiMenzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shebei_menza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run check, commit, nocontent, recy, title; the first id found missing stops the search
   * and is the one reported.
   */
  @NonNull
  public static ShebeiMenzaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: with menza_check present and menza_commit absent, id holds R.id.menza_commit at
      // the break, and the last three ids are never looked up.
      id = R.id.menza_check;
      CheckBox menzaCheck = ViewBindings.findChildViewById(rootView, id);
      if (menzaCheck == null) {
        break missingId;
      }

      id = R.id.menza_commit;
      TextView menzaCommit = ViewBindings.findChildViewById(rootView, id);
      if (menzaCommit == null) {
        break missingId;
      }

      id = R.id.menza_nocontent;
      TextView menzaNocontent = ViewBindings.findChildViewById(rootView, id);
      if (menzaNocontent == null) {
        break missingId;
      }

      id = R.id.menza_recy;
      RecyclerView menzaRecy = ViewBindings.findChildViewById(rootView, id);
      if (menzaRecy == null) {
        break missingId;
      }

      id = R.id.menza_title;
      TextView menzaTitle = ViewBindings.findChildViewById(rootView, id);
      if (menzaTitle == null) {
        break missingId;
      }

      // All five children are non-null here; the cast still fails if the root is not a
      // LinearLayout.
      return new ShebeiMenzaBinding((LinearLayout) rootView, menzaCheck, menzaCommit, menzaNocontent,
          menzaRecy, menzaTitle);
    }
    // Only reached via break, so id is the failed lookup's id, turned into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
