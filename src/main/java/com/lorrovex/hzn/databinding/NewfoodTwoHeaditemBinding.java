/*
 * Binds newfood_two_headitem, a LinearLayout root holding an ImageView and three TextViews named
 * moneyImage, moneyNumber, name and xiaxian. inflate creates the tree unattached, optionally adds
 * it to the parent, and delegates to bind. bind resolves the four ids in order and throws on the
 * first absent one, so a returned binding always has every field set.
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

import com.lorrovex.hzn.R;

public final class NewfoodTwoHeaditemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moneyImage;

  @NonNull
  public final TextView moneyNumber;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView xiaxian;

  private NewfoodTwoHeaditemBinding(@NonNull LinearLayout rootView, @NonNull ImageView moneyImage,
      @NonNull TextView moneyNumber, @NonNull TextView name, @NonNull TextView xiaxian) {
    this.rootView = rootView;
    this.moneyImage = moneyImage;
    this.moneyNumber = moneyNumber;
    this.name = name;
    this.xiaxian = xiaxian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewfoodTwoHeaditemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item's root has no container layout params until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewfoodTwoHeaditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the item root itself, which
    // bind needs as its rootView.
    View root = inflater.inflate(R.layout.newfood_two_headitem, parent, false);
    if (attachToParent) {
      // Skipped when attachToParent is false; a true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewfoodTwoHeaditemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so after a break id names exactly the
      // view that was not found.
      id = R.id.money_image;
      ImageView moneyImage = rootView.findViewById(id);
      if (moneyImage == null) {
        break missingId;
      }

      id = R.id.money_number;
      TextView moneyNumber = rootView.findViewById(id);
      if (moneyNumber == null) {
        break missingId;
      }

      // The id is plain name, so findViewById returns the first view under rootView carrying that
      // id.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.xiaxian;
      TextView xiaxian = rootView.findViewById(id);
      if (xiaxian == null) {
        break missingId;
      }

      // Reached only after all four views are found; the cast requires the layout root to be a
      // LinearLayout.
      return new NewfoodTwoHeaditemBinding((LinearLayout) rootView, moneyImage, moneyNumber, name,
          xiaxian);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
