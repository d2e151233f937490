/*
 * Binds the item_notice_sign layout. It holds two LinearLayout groups, signLine and unsignLine,
 * each with its own person name and org TextViews, plus signPic and signTime. inflate loads the
 * layout and passes its root to bind. bind fetches all eight children in declaration order and
 * constructs the binding only if none is missing, otherwise it throws naming the first absent ID.
 * The binding sets no visibility or content itself. It only exposes the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemNoticeSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * signLine and unsignLine are both required. Even a group that is not shown must still exist in
   * the layout, or bind fails.
   */
  @NonNull
  public final LinearLayout signLine;

  @NonNull
  public final TextView signPersonName;

  @NonNull
  public final TextView signPersonOrg;

  @NonNull
  public final ImageView signPic;

  @NonNull
  public final TextView signTime;

  @NonNull
  public final LinearLayout unsignLine;

  @NonNull
  public final TextView unsignPersonName;

  @NonNull
  public final TextView unsignPersonOrg;

  /**
   * Private, so every instance comes from bind with all eight views resolved.
   */
  private ItemNoticeSignBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout signLine,
      @NonNull TextView signPersonName, @NonNull TextView signPersonOrg,
      @NonNull ImageView signPic, @NonNull TextView signTime, @NonNull LinearLayout unsignLine,
      @NonNull TextView unsignPersonName, @NonNull TextView unsignPersonOrg) {
    this.rootView = rootView;
    this.signLine = signLine;
    this.signPersonName = signPersonName;
    this.signPersonOrg = signPersonOrg;
    this.signPic = signPic;
    this.signTime = signTime;
    this.unsignLine = unsignLine;
    this.unsignPersonName = unsignPersonName;
    this.unsignPersonOrg = unsignPersonOrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. Attaching is deferred to addView so that
    // root is the item, not the parent, and addView needs parent non-null.
    View root = inflater.inflate(R.layout.item_notice_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeSignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.sign_line;
      // The lookups run in a fixed order: sign_line, sign_person_name, sign_person_org, sign_pic,
      // sign_time, unsign_line, unsign_person_name, unsign_person_org. The order decides which ID
      // the error names when several are missing.
      LinearLayout signLine = ViewBindings.findChildViewById(rootView, id);
      if (signLine == null) {
        break missingId;
      }

      id = R.id.sign_person_name;
      TextView signPersonName = ViewBindings.findChildViewById(rootView, id);
      if (signPersonName == null) {
        break missingId;
      }

      id = R.id.sign_person_org;
      TextView signPersonOrg = ViewBindings.findChildViewById(rootView, id);
      if (signPersonOrg == null) {
        break missingId;
      }

      id = R.id.sign_pic;
      // Typed as ImageView. A view of an unrelated class under sign_pic throws ClassCastException
      // here rather than ending the block.
      ImageView signPic = ViewBindings.findChildViewById(rootView, id);
      if (signPic == null) {
        break missingId;
      }

      id = R.id.sign_time;
      TextView signTime = ViewBindings.findChildViewById(rootView, id);
      if (signTime == null) {
        break missingId;
      }

      id = R.id.unsign_line;
      // For example, if the first five lookups succeed and unsign_line is absent, id is left as
      // R.id.unsign_line and the last two lookups are skipped.
      LinearLayout unsignLine = ViewBindings.findChildViewById(rootView, id);
      if (unsignLine == null) {
        break missingId;
      }

      id = R.id.unsign_person_name;
      TextView unsignPersonName = ViewBindings.findChildViewById(rootView, id);
      if (unsignPersonName == null) {
        break missingId;
      }

      id = R.id.unsign_person_org;
      TextView unsignPersonOrg = ViewBindings.findChildViewById(rootView, id);
      if (unsignPersonOrg == null) {
        break missingId;
      }

      // The cast checks the root's class only after every child has been found.
      return new ItemNoticeSignBinding((LinearLayout) rootView, signLine, signPersonName,
          signPersonOrg, signPic, signTime, unsignLine, unsignPersonName, unsignPersonOrg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
