/*
 * Binds the heyun_chat_fragment layout to final fields: a LinearLayout holding a RecyclerView, a
 * CheckBox and two TextViews. Both inflate overloads inflate the resource and pass the result to
 * bind. bind resolves the four children in order and either returns a filled binding or throws,
 * naming the first absent id. The constructor is private, so bind is the only place an instance is
 * created.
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

public final class HeyunChatFragmentBinding implements ViewBinding {
  /**
   * The inflated root that getRoot hands back. It is typed LinearLayout only because bind casts to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView heyunChatFragmentRecy;

  @NonNull
  public final CheckBox heyunChatFramentAllcheck;

  @NonNull
  public final TextView heyunChatFramentCommit;

  @NonNull
  public final TextView heyunChatFramentPush;

  private HeyunChatFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView heyunChatFragmentRecy, @NonNull CheckBox heyunChatFramentAllcheck,
      @NonNull TextView heyunChatFramentCommit, @NonNull TextView heyunChatFramentPush) {
    this.rootView = rootView;
    this.heyunChatFragmentRecy = heyunChatFragmentRecy;
    this.heyunChatFramentAllcheck = heyunChatFramentAllcheck;
    this.heyunChatFramentCommit = heyunChatFramentCommit;
    this.heyunChatFramentPush = heyunChatFramentPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload. It uses a null parent and no attachment, so the caller is left to place
   * getRoot() into a view hierarchy.
   */
  @NonNull
  public static HeyunChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeyunChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout root. With true, LayoutInflater would
    // return parent instead, and bind would then look for the children under the wrong view.
    View root = inflater.inflate(R.layout.heyun_chat_fragment, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these four ids, not only on a root that came from
   * inflate above.
   */
  @NonNull
  public static HeyunChatFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order of the checks decides which id is reported. If both heyun_chat_frament_commit and
    // heyun_chat_frament_push are absent, only the commit id is named.
    missingId: {
      id = R.id.heyun_chat_fragment_recy;
      RecyclerView heyunChatFragmentRecy = ViewBindings.findChildViewById(rootView, id);
      if (heyunChatFragmentRecy == null) {
        break missingId;
      }

      id = R.id.heyun_chat_frament_allcheck;
      CheckBox heyunChatFramentAllcheck = ViewBindings.findChildViewById(rootView, id);
      if (heyunChatFramentAllcheck == null) {
        break missingId;
      }

      id = R.id.heyun_chat_frament_commit;
      TextView heyunChatFramentCommit = ViewBindings.findChildViewById(rootView, id);
      if (heyunChatFramentCommit == null) {
        break missingId;
      }

      id = R.id.heyun_chat_frament_push;
      TextView heyunChatFramentPush = ViewBindings.findChildViewById(rootView, id);
      if (heyunChatFramentPush == null) {
        break missingId;
      }

      return new HeyunChatFragmentBinding((LinearLayout) rootView, heyunChatFragmentRecy,
          heyunChatFramentAllcheck, heyunChatFramentCommit, heyunChatFramentPush);
    }
    // Turns the numeric id into its readable resource name, so the message names the view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with a NullPointerException, not an IllegalStateException; code
    // that catches by type must expect this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
