/*
 * Wraps the heyun_choice_divice layout: a LinearLayout root with a RecyclerView, a CheckBox and
 * two TextViews. The inflate overloads inflate the resource and feed the root to bind. bind checks
 * the four ids in a fixed order and either returns a binding holding every view or throws with the
 * first missing id. Once construction succeeds, the fields are guaranteed non-null.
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
import com.lorrovex.hzn.R;

public final class HeyunChoiceDiviceBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id heyun_chat_frament_commit, an id name that HeyunChatFragmentBinding also uses.
   * Each bind searches only below its own root, so the two lookups do not find each other's views.
   */
  @NonNull
  public final TextView heyunChatFramentCommit;

  @NonNull
  public final CheckBox heyunChoiceDiviceAllcheck;

  @NonNull
  public final TextView heyunChoiceDiviceCheckcount;

  @NonNull
  public final RecyclerView heyunChoiceDiviceRecy;

  private HeyunChoiceDiviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView heyunChatFramentCommit, @NonNull CheckBox heyunChoiceDiviceAllcheck,
      @NonNull TextView heyunChoiceDiviceCheckcount,
      @NonNull RecyclerView heyunChoiceDiviceRecy) {
    this.rootView = rootView;
    this.heyunChatFramentCommit = heyunChatFramentCommit;
    this.heyunChoiceDiviceAllcheck = heyunChoiceDiviceAllcheck;
    this.heyunChoiceDiviceCheckcount = heyunChoiceDiviceCheckcount;
    this.heyunChoiceDiviceRecy = heyunChoiceDiviceRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static HeyunChoiceDiviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeyunChoiceDiviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View the inflated root, because attaching through inflate would
    // return parent instead.
    View root = inflater.inflate(R.layout.heyun_choice_divice, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeyunChoiceDiviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run commit, allcheck, checkcount, recy. If the checkcount view is absent, the first
    // two lookups succeed and the third breaks out, so the message names
    // heyun_choice_divice_checkcount.
    missingId: {
      id = R.id.heyun_chat_frament_commit;
      TextView heyunChatFramentCommit = ViewBindings.findChildViewById(rootView, id);
      if (heyunChatFramentCommit == null) {
        break missingId;
      }

      id = R.id.heyun_choice_divice_allcheck;
      CheckBox heyunChoiceDiviceAllcheck = ViewBindings.findChildViewById(rootView, id);
      if (heyunChoiceDiviceAllcheck == null) {
        break missingId;
      }

      id = R.id.heyun_choice_divice_checkcount;
      TextView heyunChoiceDiviceCheckcount = ViewBindings.findChildViewById(rootView, id);
      if (heyunChoiceDiviceCheckcount == null) {
        break missingId;
      }

      id = R.id.heyun_choice_divice_recy;
      RecyclerView heyunChoiceDiviceRecy = ViewBindings.findChildViewById(rootView, id);
      if (heyunChoiceDiviceRecy == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout.
      return new HeyunChoiceDiviceBinding((LinearLayout) rootView, heyunChatFramentCommit,
          heyunChoiceDiviceAllcheck, heyunChoiceDiviceCheckcount, heyunChoiceDiviceRecy);
    }
    // getResourceName renders the id as package:type/entry, which the exception below appends to
    // its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
