/*
 * Holds one inflated jx_tongji_layout view tree and exposes a TextView, a RelativeLayout, an
 * ImageView and a RecyclerView as final fields. inflate builds the tree and passes the root to
 * bind. bind finds the four views by id in that order and either throws for the first missing one
 * or constructs the binding.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class JxTongjiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jxTongjiChoicedate;

  /**
   * Because this field is typed as RelativeLayout, the view under this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout jxTongjiDateRe;

  @NonNull
  public final ImageView jxTongjiDelete;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter, layout manager or rows on
   * it.
   */
  @NonNull
  public final RecyclerView jxTongjiRecy;

  private JxTongjiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jxTongjiChoicedate, @NonNull RelativeLayout jxTongjiDateRe,
      @NonNull ImageView jxTongjiDelete, @NonNull RecyclerView jxTongjiRecy) {
    this.rootView = rootView;
    this.jxTongjiChoicedate = jxTongjiChoicedate;
    this.jxTongjiDateRe = jxTongjiDateRe;
    this.jxTongjiDelete = jxTongjiDelete;
    this.jxTongjiRecy = jxTongjiRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxTongjiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, so the root stays detached until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxTongjiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jx_tongji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxTongjiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All failures leave through this block. For example, if jx_tongji_choicedate and
    // jx_tongji_date_re exist but jx_tongji_delete does not, id holds the id of jx_tongji_delete
    // and jx_tongji_recy is never searched.
    missingId: {
      id = R.id.jx_tongji_choicedate;
      TextView jxTongjiChoicedate = ViewBindings.findChildViewById(rootView, id);
      if (jxTongjiChoicedate == null) {
        break missingId;
      }

      id = R.id.jx_tongji_date_re;
      RelativeLayout jxTongjiDateRe = ViewBindings.findChildViewById(rootView, id);
      if (jxTongjiDateRe == null) {
        break missingId;
      }

      id = R.id.jx_tongji_delete;
      ImageView jxTongjiDelete = ViewBindings.findChildViewById(rootView, id);
      if (jxTongjiDelete == null) {
        break missingId;
      }

      id = R.id.jx_tongji_recy;
      RecyclerView jxTongjiRecy = ViewBindings.findChildViewById(rootView, id);
      if (jxTongjiRecy == null) {
        break missingId;
      }

      return new JxTongjiLayoutBinding((LinearLayout) rootView, jxTongjiChoicedate, jxTongjiDateRe,
          jxTongjiDelete, jxTongjiRecy);
    }
    // Turns the failing id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
