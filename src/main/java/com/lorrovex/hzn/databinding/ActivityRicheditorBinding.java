/*
 * Holds typed references to the views of the activity_richeditor layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up the six child views by id and
 * hands them, with the root, to the private constructor. bind can also be called on a tree
 * inflated elsewhere. All fields are final, so a binding stays tied to the one tree it was built
 * from.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

import jp.wasabeef.richeditor.RichEditor;

public final class ActivityRicheditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choice;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView quxiao;

  @NonNull
  public final RecyclerView recy;

  /**
   * Rich-text editor view from the jp.wasabeef.richeditor library, found under R.id.rich.
   */
  @NonNull
  public final RichEditor rich;

  private ActivityRicheditorBinding(@NonNull LinearLayout rootView, @NonNull TextView choice,
      @NonNull ImageView closeImage, @NonNull EditText edit, @NonNull TextView quxiao,
      @NonNull RecyclerView recy, @NonNull RichEditor rich) {
    this.rootView = rootView;
    this.choice = choice;
    this.closeImage = closeImage;
    this.edit = edit;
    this.quxiao = quxiao;
    this.recy = recy;
    this.rich = rich;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRicheditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRicheditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for the root's layout params, and attaching is done by hand
    // below. A null parent is therefore allowed only when attachToParent is false; otherwise
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_richeditor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRicheditorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, if choice exists but close_image does not, id stays R.id.close_image and the later
    // views are never checked.
    missingId: {
      id = R.id.choice;
      TextView choice = ViewBindings.findChildViewById(rootView, id);
      if (choice == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.quxiao;
      TextView quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rich;
      RichEditor rich = ViewBindings.findChildViewById(rootView, id);
      if (rich == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type fails here
      // with ClassCastException, even when all six children were found.
      return new ActivityRicheditorBinding((LinearLayout) rootView, choice, closeImage, edit,
          quxiao, recy, rich);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
