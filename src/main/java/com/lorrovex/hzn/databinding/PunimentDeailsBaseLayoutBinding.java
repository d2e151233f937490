/*
 * Wraps the puniment_deails_base_layout view tree, finding its eleven required child views once
 * and keeping them as final fields so callers can read them without further lookups. Both inflate
 * overloads create the tree and pass it to bind, and bind can also wrap a tree inflated elsewhere.
 * Every path ends in bind, which either returns a fully populated instance or throws.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.HCImageView;

public final class PunimentDeailsBaseLayoutBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; bind casts the supplied root to this type, so the layout's
   * root element must be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView punimentDeailsInfor;

  @NonNull
  public final TextView punimentDeailsMemo;

  @NonNull
  public final HCImageView punimentDeailsPic;

  @NonNull
  public final TextView punimentDeailsPiccount;

  @NonNull
  public final TextView punimentDeailsReson;

  @NonNull
  public final TextView punimentDeailsShenpi;

  @NonNull
  public final ImageView punimentDeailsShenpiSignimage;

  @NonNull
  public final TextView punimentDeailsShenpiSignname;

  @NonNull
  public final ImageView punimentDeailsSignimage;

  @NonNull
  public final TextView punimentDeailsSignname;

  @NonNull
  public final RecyclerView punimentDeailsStuRecy;

  /**
   * Private, so instances come only from bind, which has already null-checked every view; the
   * argument order must match the call at the end of bind.
   */
  private PunimentDeailsBaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView punimentDeailsInfor, @NonNull TextView punimentDeailsMemo,
      @NonNull HCImageView punimentDeailsPic, @NonNull TextView punimentDeailsPiccount,
      @NonNull TextView punimentDeailsReson, @NonNull TextView punimentDeailsShenpi,
      @NonNull ImageView punimentDeailsShenpiSignimage,
      @NonNull TextView punimentDeailsShenpiSignname, @NonNull ImageView punimentDeailsSignimage,
      @NonNull TextView punimentDeailsSignname, @NonNull RecyclerView punimentDeailsStuRecy) {
    this.rootView = rootView;
    this.punimentDeailsInfor = punimentDeailsInfor;
    this.punimentDeailsMemo = punimentDeailsMemo;
    this.punimentDeailsPic = punimentDeailsPic;
    this.punimentDeailsPiccount = punimentDeailsPiccount;
    this.punimentDeailsReson = punimentDeailsReson;
    this.punimentDeailsShenpi = punimentDeailsShenpi;
    this.punimentDeailsShenpiSignimage = punimentDeailsShenpiSignimage;
    this.punimentDeailsShenpiSignname = punimentDeailsShenpiSignname;
    this.punimentDeailsSignimage = punimentDeailsSignimage;
    this.punimentDeailsSignname = punimentDeailsSignname;
    this.punimentDeailsStuRecy = punimentDeailsStuRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunimentDeailsBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root element's layout_
    // attributes against, so they are not applied; use the three-argument form when the
    // destination container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunimentDeailsBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // false stops it from attaching; when asked to attach, the inflater would return the parent,
    // so attaching by hand keeps the bound view the new root.
    View root = inflater.inflate(R.layout.puniment_deails_base_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunimentDeailsBaseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a failed lookup leaves the block,
    // id still holds the view that was not found.
    int id;
    // Checks run in declaration order and the first absent view ends the search. For example, if
    // puniment_deails_infor is present but puniment_deails_memo is not, the memo check breaks out,
    // the remaining nine lookups are skipped and id holds R.id.puniment_deails_memo.
    missingId: {
      id = R.id.puniment_deails_infor;
      TextView punimentDeailsInfor = ViewBindings.findChildViewById(rootView, id);
      if (punimentDeailsInfor == null) {
        break missingId;
      }

      id = R.id.puniment_deails_memo;
      TextView punimentDeailsMemo = ViewBindings.findChildViewById(rootView, id);
      if (punimentDeailsMemo == null) {
        break missingId;
      }

      id = R.id.puniment_deails_pic;
      HCImageView punimentDeailsPic = ViewBindings.findChildViewById(rootView, id);
      if (punimentDeailsPic == null) {
        break missingId;
      }

      id = R.id.puniment_deails_piccount;
      TextView punimentDeailsPiccount = ViewBindings.findChildViewById(rootView, id);
      if (punimentDeailsPiccount == null) {
        break missingId;
      }

      id = R.id.puniment_deails_reson;
      TextView punimentDeailsReson = ViewBindings.findChildViewById(rootView, id);
      if (punimentDeailsReson == null) {
        break missingId;
      }

      id = R.id.puniment_deails_shenpi;
      TextView punimentDeailsShenpi = ViewBindings.findChildViewById(rootView, id);
      if (punimentDeailsShenpi == null) {
        break missingId;
      }

      id = R.id.puniment_deails_shenpi_signimage;
      ImageView punimentDeailsShenpiSignimage = ViewBindings.findChildViewById(rootView, id);
      if (punimentDeailsShenpiSignimage == null) {
        break missingId;
      }

      id = R.id.puniment_deails_shenpi_signname;
      TextView punimentDeailsShenpiSignname = ViewBindings.findChildViewById(rootView, id);
      if (punimentDeailsShenpiSignname == null) {
        break missingId;
      }

      id = R.id.puniment_deails_signimage;
      ImageView punimentDeailsSignimage = ViewBindings.findChildViewById(rootView, id);
      if (punimentDeailsSignimage == null) {
        break missingId;
      }

      id = R.id.puniment_deails_signname;
      TextView punimentDeailsSignname = ViewBindings.findChildViewById(rootView, id);
      if (punimentDeailsSignname == null) {
        break missingId;
      }

      id = R.id.puniment_deails_stu_recy;
      RecyclerView punimentDeailsStuRecy = ViewBindings.findChildViewById(rootView, id);
      if (punimentDeailsStuRecy == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new PunimentDeailsBaseLayoutBinding((LinearLayout) rootView, punimentDeailsInfor,
          punimentDeailsMemo, punimentDeailsPic, punimentDeailsPiccount, punimentDeailsReson,
          punimentDeailsShenpi, punimentDeailsShenpiSignimage, punimentDeailsShenpiSignname,
          punimentDeailsSignimage, punimentDeailsSignname, punimentDeailsStuRecy);
    }
    // Turns the numeric id into its package:type/entry resource name, so for the case above the
    // message ends in id/puniment_deails_memo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
