/*
 * Wraps the art_video_list layout so callers get typed, non-null references to its views instead
 * of looking each one up by ID. The inflate methods build the view tree and pass it to bind. bind
 * finds every required child, wraps the two included sub-layouts in their own binding classes, and
 * then calls the private constructor. bind can also be used directly on a tree that was inflated
 * elsewhere. Every field is final, so one binding stays tied to one view tree.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ArtVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choiceText;

  @NonNull
  public final NocontentBinding nocontentLine;

  @NonNull
  public final ArtVideoChoiceBinding popLine;

  @NonNull
  public final EditText queryEdit;

  @NonNull
  public final TextView queryText;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SwipeRefreshLayout swi;

  private ArtVideoListBinding(@NonNull LinearLayout rootView, @NonNull TextView choiceText,
      @NonNull NocontentBinding nocontentLine, @NonNull ArtVideoChoiceBinding popLine,
      @NonNull EditText queryEdit, @NonNull TextView queryText, @NonNull RecyclerView recy,
      @NonNull SwipeRefreshLayout swi) {
    this.rootView = rootView;
    this.choiceText = choiceText;
    this.nocontentLine = nocontentLine;
    this.popLine = popLine;
    this.queryEdit = queryEdit;
    this.queryText = queryText;
    this.recy = recy;
    this.swi = swi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller has to add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: the parent only supplies layout params, and the add happens below,
    // so the view is never added twice. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.art_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup, so a break leaves id on the first missing view
    // and the code after the block can name it.
    missingId: {
      id = R.id.choice_text;
      TextView choiceText = ViewBindings.findChildViewById(rootView, id);
      if (choiceText == null) {
        break missingId;
      }

      id = R.id.nocontent_line;
      View nocontentLine = ViewBindings.findChildViewById(rootView, id);
      if (nocontentLine == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the remaining lookups run.
      NocontentBinding binding_nocontentLine = NocontentBinding.bind(nocontentLine);

      id = R.id.pop_line;
      View popLine = ViewBindings.findChildViewById(rootView, id);
      if (popLine == null) {
        break missingId;
      }
      ArtVideoChoiceBinding binding_popLine = ArtVideoChoiceBinding.bind(popLine);

      id = R.id.query_edit;
      EditText queryEdit = ViewBindings.findChildViewById(rootView, id);
      if (queryEdit == null) {
        break missingId;
      }

      id = R.id.query_text;
      TextView queryText = ViewBindings.findChildViewById(rootView, id);
      if (queryText == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.swi;
      SwipeRefreshLayout swi = ViewBindings.findChildViewById(rootView, id);
      if (swi == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type fails here
      // with ClassCastException.
      return new ArtVideoListBinding((LinearLayout) rootView, choiceText, binding_nocontentLine,
          binding_popLine, queryEdit, queryText, recy, swi);
    }
    // Reached only through a break. For example, if choice_text is found but nocontent_line is
    // not, the message ends with the full resource name of nocontent_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
