/*
 * Gives typed access to the four text views of the push_listview_footview layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind searches the root's descendants for each
 * id in a fixed order. It then either builds an instance or throws a NullPointerException naming
 * the first id it could not find. The private constructor only stores what bind found, so every
 * field of an existing instance is non-null.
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

public final class PushListviewFootviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pushAnswercount;

  @NonNull
  public final TextView pushFenxi;

  @NonNull
  public final TextView pushTrueanswer;

  @NonNull
  public final TextView pushZql;

  private PushListviewFootviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pushAnswercount, @NonNull TextView pushFenxi,
      @NonNull TextView pushTrueanswer, @NonNull TextView pushZql) {
    this.rootView = rootView;
    this.pushAnswercount = pushAnswercount;
    this.pushFenxi = pushFenxi;
    this.pushTrueanswer = pushTrueanswer;
    this.pushZql = pushZql;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushListviewFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushListviewFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than the parent,
    // and bind must receive that root. A parent that is given still supplies the root's layout
    // params. With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.push_listview_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushListviewFootviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.push_answercount;
      TextView pushAnswercount = ViewBindings.findChildViewById(rootView, id);
      if (pushAnswercount == null) {
        break missingId;
      }

      id = R.id.push_fenxi;
      TextView pushFenxi = ViewBindings.findChildViewById(rootView, id);
      if (pushFenxi == null) {
        break missingId;
      }

      id = R.id.push_trueanswer;
      TextView pushTrueanswer = ViewBindings.findChildViewById(rootView, id);
      if (pushTrueanswer == null) {
        break missingId;
      }

      id = R.id.push_zql;
      TextView pushZql = ViewBindings.findChildViewById(rootView, id);
      if (pushZql == null) {
        break missingId;
      }

      return new PushListviewFootviewBinding((LinearLayout) rootView, pushAnswercount, pushFenxi,
          pushTrueanswer, pushZql);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
