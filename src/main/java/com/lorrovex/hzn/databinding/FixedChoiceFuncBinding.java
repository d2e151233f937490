/*
 * Binds layout fixed_choice_func: two LinearLayouts dataLine and erweimaLine, an ImageView
 * nfcImage and a TextView nfcText under a LinearLayout root. inflate creates the tree and bind
 * checks each id in turn, throwing on the first missing one. A returned binding therefore never
 * holds a null view.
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

public final class FixedChoiceFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The rows are typed as LinearLayout, so the layout must use that class for data_line and
   * erweima_line, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout dataLine;

  @NonNull
  public final LinearLayout erweimaLine;

  @NonNull
  public final ImageView nfcImage;

  @NonNull
  public final TextView nfcText;

  private FixedChoiceFuncBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataLine,
      @NonNull LinearLayout erweimaLine, @NonNull ImageView nfcImage, @NonNull TextView nfcText) {
    this.rootView = rootView;
    this.dataLine = dataLine;
    this.erweimaLine = erweimaLine;
    this.nfcImage = nfcImage;
    this.nfcText = nfcText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedChoiceFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedChoiceFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind gets the root itself; attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fixed_choice_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedChoiceFuncBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Order decides the error: with data_line and nfc_text both absent, data_line is named.
      id = R.id.data_line;
      LinearLayout dataLine = ViewBindings.findChildViewById(rootView, id);
      if (dataLine == null) {
        break missingId;
      }

      id = R.id.erweima_line;
      LinearLayout erweimaLine = ViewBindings.findChildViewById(rootView, id);
      if (erweimaLine == null) {
        break missingId;
      }

      id = R.id.nfc_image;
      ImageView nfcImage = ViewBindings.findChildViewById(rootView, id);
      if (nfcImage == null) {
        break missingId;
      }

      id = R.id.nfc_text;
      TextView nfcText = ViewBindings.findChildViewById(rootView, id);
      if (nfcText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FixedChoiceFuncBinding((LinearLayout) rootView, dataLine, erweimaLine, nfcImage,
          nfcText);
    }
    // id still holds the lookup that failed, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
