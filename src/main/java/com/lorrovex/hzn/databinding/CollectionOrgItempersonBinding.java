/*
 * Binds collection_org_itemperson, a RelativeLayout root with a CheckBox, two ImageViews and a
 * TextView, to final typed fields. Each inflate overload leads into bind. bind runs four lookups
 * in order and either returns a fully populated binding or throws a NullPointerException naming
 * the first absent view, so no partly filled binding is created.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class CollectionOrgItempersonBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The four view fields are set once by the constructor and are never null once a binding exists.
   */
  public final CheckBox collectionOrgItempersonCheck;

  public final ImageView collectionOrgItempersonImage;

  public final TextView collectionOrgItempersonName;

  public final ImageView collectionOrgItempersonPersonimage;

  private CollectionOrgItempersonBinding(RelativeLayout rootView,
      CheckBox collectionOrgItempersonCheck, ImageView collectionOrgItempersonImage,
      TextView collectionOrgItempersonName, ImageView collectionOrgItempersonPersonimage) {
    this.rootView = rootView;
    this.collectionOrgItempersonCheck = collectionOrgItempersonCheck;
    this.collectionOrgItempersonImage = collectionOrgItempersonImage;
    this.collectionOrgItempersonName = collectionOrgItempersonName;
    this.collectionOrgItempersonPersonimage = collectionOrgItempersonPersonimage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the returned root is detached and has no container
   * layout params.
   */
  public static CollectionOrgItempersonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CollectionOrgItempersonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_org_itemperson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout because it is cast when the binding is built. The
   * four children may sit anywhere beneath it, since findViewById searches the whole subtree.
   */
  public static CollectionOrgItempersonBinding bind(View rootView) {
    // The first missing view's id is kept and reported after the block.
    int id;
    missingId: {
      CheckBox collectionOrgItempersonCheck = (CheckBox) rootView.findViewById(R.id.collection_org_itemperson_check);
      if (collectionOrgItempersonCheck == null) {
        id = R.id.collection_org_itemperson_check;
        break missingId;
      }
      ImageView collectionOrgItempersonImage = (ImageView) rootView.findViewById(R.id.collection_org_itemperson_image);
      if (collectionOrgItempersonImage == null) {
        id = R.id.collection_org_itemperson_image;
        break missingId;
      }
      TextView collectionOrgItempersonName = (TextView) rootView.findViewById(R.id.collection_org_itemperson_name);
      if (collectionOrgItempersonName == null) {
        id = R.id.collection_org_itemperson_name;
        break missingId;
      }
      // If this is the only missing view, the three earlier lookups succeed and id ends as
      // collection_org_itemperson_personimage.
      ImageView collectionOrgItempersonPersonimage = (ImageView) rootView.findViewById(R.id.collection_org_itemperson_personimage);
      if (collectionOrgItempersonPersonimage == null) {
        id = R.id.collection_org_itemperson_personimage;
        break missingId;
      }
      return new CollectionOrgItempersonBinding((RelativeLayout) rootView,
          collectionOrgItempersonCheck, collectionOrgItempersonImage, collectionOrgItempersonName,
          collectionOrgItempersonPersonimage);
    }
    // This point is only reached via break, so id always holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
