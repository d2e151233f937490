/*
 * Binds the collection layout, a LinearLayout root holding an ImageView and two TextViews, to
 * typed fields. Each inflate overload ends in bind. bind checks the three children in order and
 * throws on the first absent one, naming it by its resource name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class CollectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView collectionImage;

  public final TextView collectionText;

  public final TextView collectionTishi;

  /**
   * Private, so every instance comes from bind, which has already rejected any null child.
   */
  private CollectionBinding(LinearLayout rootView, ImageView collectionImage,
      TextView collectionText, TextView collectionTishi) {
    this.rootView = rootView;
    this.collectionImage = collectionImage;
    this.collectionText = collectionText;
    this.collectionTishi = collectionTishi;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CollectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If collection_text is the first missing view, id holds R.id.collection_text when the block is
   * left, and collection_tishi is never looked up.
   */
  public static CollectionBinding bind(View rootView) {
    // The first missing view's id is kept and reported after the block.
    int id;
    missingId: {
      ImageView collectionImage = (ImageView) rootView.findViewById(R.id.collection_image);
      if (collectionImage == null) {
        id = R.id.collection_image;
        break missingId;
      }
      TextView collectionText = (TextView) rootView.findViewById(R.id.collection_text);
      if (collectionText == null) {
        id = R.id.collection_text;
        break missingId;
      }
      TextView collectionTishi = (TextView) rootView.findViewById(R.id.collection_tishi);
      if (collectionTishi == null) {
        id = R.id.collection_tishi;
        break missingId;
      }
      return new CollectionBinding((LinearLayout) rootView, collectionImage, collectionText,
          collectionTishi);
    }
    // This point is reached only through a break, so id is always assigned here; a successful
    // lookup returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
