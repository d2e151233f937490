/*
 * Binds the four TextViews of layout fenxiang_choice_layout (copy, erweima, pengyoujuan, wx) to
 * fields under a LinearLayout root. inflate creates the tree and passes it to bind. bind resolves
 * every id or throws, so each field of a built binding holds a view.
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

public final class FenxiangChoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView erweima;

  @NonNull
  public final TextView pengyoujuan;

  @NonNull
  public final TextView wx;

  /**
   * Reached only from bind, after all four lookups succeeded.
   */
  private FenxiangChoiceLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView copy,
      @NonNull TextView erweima, @NonNull TextView pengyoujuan, @NonNull TextView wx) {
    this.rootView = rootView;
    this.copy = copy;
    this.erweima = erweima;
    this.pengyoujuan = pengyoujuan;
    this.wx = wx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenxiangChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenxiangChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always gets the inflated root. The parent, when
    // given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fenxiang_choice_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenxiangChoiceLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Checked in order copy, erweima, pengyoujuan, wx. If copy and wx are both missing, only
      // copy is reported.
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.erweima;
      TextView erweima = ViewBindings.findChildViewById(rootView, id);
      if (erweima == null) {
        break missingId;
      }

      id = R.id.pengyoujuan;
      TextView pengyoujuan = ViewBindings.findChildViewById(rootView, id);
      if (pengyoujuan == null) {
        break missingId;
      }

      id = R.id.wx;
      TextView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new FenxiangChoiceLayoutBinding((LinearLayout) rootView, copy, erweima, pengyoujuan,
          wx);
    }
    // The label missingId and this local share a name without clashing, since Java keeps labels
    // and variables apart. Here id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
