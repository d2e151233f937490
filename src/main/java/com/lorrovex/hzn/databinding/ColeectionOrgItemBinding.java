/*
 * Gives typed access to the five children of the coleection_org_item layout under a RelativeLayout
 * root: a CheckBox, an ImageView, a LinearLayout and two TextViews. Both inflate overloads end in
 * bind, and bind can also take a root inflated elsewhere. Lookups run in declaration order and
 * stop at the first absent id. The constructor therefore only receives non-null views, and the
 * final fields stay fixed for the binding's life.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ColeectionOrgItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CheckBox collectionOrgItemCheck;

  public final ImageView collectionOrgItemImage;

  public final LinearLayout collectionOrgItemLine;

  public final TextView collectionOrgItemName;

  public final TextView collectionOrgItemPersoncount;

  private ColeectionOrgItemBinding(RelativeLayout rootView, CheckBox collectionOrgItemCheck,
      ImageView collectionOrgItemImage, LinearLayout collectionOrgItemLine,
      TextView collectionOrgItemName, TextView collectionOrgItemPersoncount) {
    this.rootView = rootView;
    this.collectionOrgItemCheck = collectionOrgItemCheck;
    this.collectionOrgItemImage = collectionOrgItemImage;
    this.collectionOrgItemLine = collectionOrgItemLine;
    this.collectionOrgItemName = collectionOrgItemName;
    this.collectionOrgItemPersoncount = collectionOrgItemPersoncount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ColeectionOrgItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent may be null
   * only when attachToParent is false.
   */
  public static ColeectionOrgItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.coleection_org_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView. For example, if the check box is
   * present but the image is not, id becomes collection_org_item_image and the last three lookups
   * never run.
   */
  public static ColeectionOrgItemBinding bind(View rootView) {
    // The first missing view's id is kept and reported after the block.
    int id;
    missingId: {
      CheckBox collectionOrgItemCheck = (CheckBox) rootView.findViewById(R.id.collection_org_item_check);
      if (collectionOrgItemCheck == null) {
        id = R.id.collection_org_item_check;
        break missingId;
      }
      ImageView collectionOrgItemImage = (ImageView) rootView.findViewById(R.id.collection_org_item_image);
      if (collectionOrgItemImage == null) {
        id = R.id.collection_org_item_image;
        break missingId;
      }
      LinearLayout collectionOrgItemLine = (LinearLayout) rootView.findViewById(R.id.collection_org_item_line);
      if (collectionOrgItemLine == null) {
        id = R.id.collection_org_item_line;
        break missingId;
      }
      TextView collectionOrgItemName = (TextView) rootView.findViewById(R.id.collection_org_item_name);
      if (collectionOrgItemName == null) {
        id = R.id.collection_org_item_name;
        break missingId;
      }
      TextView collectionOrgItemPersoncount = (TextView) rootView.findViewById(R.id.collection_org_item_personcount);
      if (collectionOrgItemPersoncount == null) {
        id = R.id.collection_org_item_personcount;
        break missingId;
      }
      // The cast requires the root to be a RelativeLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ColeectionOrgItemBinding((RelativeLayout) rootView, collectionOrgItemCheck,
          collectionOrgItemImage, collectionOrgItemLine, collectionOrgItemName,
          collectionOrgItemPersoncount);
    }
    // Turns the numeric id back into its package:type/name string so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
