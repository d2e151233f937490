/*
 * Binds the calllist_layout layout to five public fields: two LinearLayouts, two TextViews and a
 * RecyclerView under a LinearLayout root. inflate builds the view tree and passes its root to
 * bind, which resolves the ids in a fixed order and returns a populated instance only when all of
 * them exist. The first id that cannot be found is reported in a NullPointerException.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class CalllistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calllistEndLine;

  @NonNull
  public final TextView calllistEndTextview;

  @NonNull
  public final RecyclerView calllistRecy;

  @NonNull
  public final LinearLayout calllistStartLine;

  @NonNull
  public final TextView calllistStartTextview;

  private CalllistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calllistEndLine, @NonNull TextView calllistEndTextview,
      @NonNull RecyclerView calllistRecy, @NonNull LinearLayout calllistStartLine,
      @NonNull TextView calllistStartTextview) {
    this.rootView = rootView;
    this.calllistEndLine = calllistEndLine;
    this.calllistEndTextview = calllistEndTextview;
    this.calllistRecy = calllistRecy;
    this.calllistStartLine = calllistStartLine;
    this.calllistStartTextview = calllistStartTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalllistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalllistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens on the next lines, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.calllist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalllistLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.calllist_end_line;
      // The root is a LinearLayout too, but it is never returned here, because the search covers
      // only its children and their descendants; a match of another type throws
      // ClassCastException.
      LinearLayout calllistEndLine = ViewBindings.findChildViewById(rootView, id);
      if (calllistEndLine == null) {
        break missingId;
      }

      id = R.id.calllist_end_textview;
      TextView calllistEndTextview = ViewBindings.findChildViewById(rootView, id);
      if (calllistEndTextview == null) {
        break missingId;
      }

      id = R.id.calllist_recy;
      // Checked third, so a layout missing both calllist_recy and calllist_start_line reports
      // calllist_recy.
      RecyclerView calllistRecy = ViewBindings.findChildViewById(rootView, id);
      if (calllistRecy == null) {
        break missingId;
      }

      id = R.id.calllist_start_line;
      LinearLayout calllistStartLine = ViewBindings.findChildViewById(rootView, id);
      if (calllistStartLine == null) {
        break missingId;
      }

      id = R.id.calllist_start_textview;
      TextView calllistStartTextview = ViewBindings.findChildViewById(rootView, id);
      if (calllistStartTextview == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException after
      // every lookup has succeeded.
      return new CalllistLayoutBinding((LinearLayout) rootView, calllistEndLine,
          calllistEndTextview, calllistRecy, calllistStartLine, calllistStartTextview);
    }
    // id still holds the value set just before the failed check, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
