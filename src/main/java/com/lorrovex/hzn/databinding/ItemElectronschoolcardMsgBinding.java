/*
 * Binds the two TextView children of a LinearLayout-rooted layout. The inflate overloads create
 * the view tree and pass it to bind, which finds both children by id and throws, naming the
 * missing one, if either is absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemElectronschoolcardMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmContent;

  @NonNull
  public final TextView tvEmTime;

  private ItemElectronschoolcardMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmContent, @NonNull TextView tvEmTime) {
    this.rootView = rootView;
    this.tvEmContent = tvEmContent;
    this.tvEmTime = tvEmTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectronschoolcardMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectronschoolcardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params, and the view is added to parent afterwards if
    // requested. That step requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_electronschoolcard_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectronschoolcardMsgBinding bind(@NonNull View rootView) {
    int id;
    // If tv_em_content is absent, the break happens with id equal to that id, and tv_em_time is
    // not looked up.
    missingId: {
      id = R.id.tv_em_content;
      TextView tvEmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmContent == null) {
        break missingId;
      }

      id = R.id.tv_em_time;
      TextView tvEmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEmTime == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root cast throws ClassCastException if the
      // layout root is another view type.
      return new ItemElectronschoolcardMsgBinding((LinearLayout) rootView, tvEmContent, tvEmTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
