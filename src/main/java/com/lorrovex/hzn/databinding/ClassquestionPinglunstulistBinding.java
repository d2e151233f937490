/*
 * Binds the classquestion_pinglunstulist layout: three TextViews and a RecyclerView under a
 * LinearLayout root, each held in a final public field. The inflate overloads build the tree and
 * pass its root to bind. bind searches the four children in a fixed order and either returns a
 * binding or throws, naming the first id it could not find. The private constructor leaves bind as
 * the only factory.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ClassquestionPinglunstulistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classquestionPinglunstulistCommit;

  @NonNull
  public final TextView classquestionPinglunstulistNopinjia;

  /**
   * Must be an androidx RecyclerView or subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final RecyclerView classquestionPinglunstulistRecy;

  @NonNull
  public final TextView classquestionPinglunstulistYespinjia;

  private ClassquestionPinglunstulistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classquestionPinglunstulistCommit,
      @NonNull TextView classquestionPinglunstulistNopinjia,
      @NonNull RecyclerView classquestionPinglunstulistRecy,
      @NonNull TextView classquestionPinglunstulistYespinjia) {
    this.rootView = rootView;
    this.classquestionPinglunstulistCommit = classquestionPinglunstulistCommit;
    this.classquestionPinglunstulistNopinjia = classquestionPinglunstulistNopinjia;
    this.classquestionPinglunstulistRecy = classquestionPinglunstulistRecy;
    this.classquestionPinglunstulistYespinjia = classquestionPinglunstulistYespinjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassquestionPinglunstulistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassquestionPinglunstulistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout root instead of parent. The
    // manual addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.classquestion_pinglunstulist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassquestionPinglunstulistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // id is updated before every lookup, so after a break it names the missing child. Example: if
    // the commit and nopinjia views resolve but classquestion_pinglunstulist_recy does not, id
    // holds that recy id, and yespinjia is skipped.
    missingId: {
      id = R.id.classquestion_pinglunstulist_commit;
      TextView classquestionPinglunstulistCommit = ViewBindings.findChildViewById(rootView, id);
      if (classquestionPinglunstulistCommit == null) {
        break missingId;
      }

      id = R.id.classquestion_pinglunstulist_nopinjia;
      TextView classquestionPinglunstulistNopinjia = ViewBindings.findChildViewById(rootView, id);
      if (classquestionPinglunstulistNopinjia == null) {
        break missingId;
      }

      id = R.id.classquestion_pinglunstulist_recy;
      RecyclerView classquestionPinglunstulistRecy = ViewBindings.findChildViewById(rootView, id);
      if (classquestionPinglunstulistRecy == null) {
        break missingId;
      }

      id = R.id.classquestion_pinglunstulist_yespinjia;
      TextView classquestionPinglunstulistYespinjia = ViewBindings.findChildViewById(rootView, id);
      if (classquestionPinglunstulistYespinjia == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast needs a LinearLayout root.
      return new ClassquestionPinglunstulistBinding((LinearLayout) rootView,
          classquestionPinglunstulistCommit, classquestionPinglunstulistNopinjia,
          classquestionPinglunstulistRecy, classquestionPinglunstulistYespinjia);
    }
    // getResourceName gives the package:type/entry name of the missing id and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
