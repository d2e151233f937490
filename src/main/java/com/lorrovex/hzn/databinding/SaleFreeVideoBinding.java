/*
 * Binds the sale_free_video layout, a LinearLayout root with ten required children, two of which
 * are nested layouts wrapped in their own bindings. bind finds each child in turn. For
 * nocontent_line and pop_line, it hands the found view to NocontentBinding.bind and
 * SaleChoicePopBinding.bind and stores those bindings rather than raw views. Any missing child,
 * here or inside pop_line, ends the call with a NullPointerException naming the missing id, so
 * callers get a complete binding or none.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class SaleFreeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choiceText;

  @NonNull
  public final NocontentBinding nocontentLine;

  /**
   * A SaleChoicePopBinding over the view found at R.id.pop_line, giving access to that section's
   * children, such as commit and recy1, through one field.
   */
  @NonNull
  public final SaleChoicePopBinding popLine;

  @NonNull
  public final EditText queryEdit;

  @NonNull
  public final TextView queryText;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView saleCommitCheckCount;

  @NonNull
  public final LinearLayout saleCommitLine;

  @NonNull
  public final TextView saleCommitMemo;

  @NonNull
  public final TextView totalCount;

  private SaleFreeVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView choiceText,
      @NonNull NocontentBinding nocontentLine, @NonNull SaleChoicePopBinding popLine,
      @NonNull EditText queryEdit, @NonNull TextView queryText, @NonNull RecyclerView recy,
      @NonNull TextView saleCommitCheckCount, @NonNull LinearLayout saleCommitLine,
      @NonNull TextView saleCommitMemo, @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.choiceText = choiceText;
    this.nocontentLine = nocontentLine;
    this.popLine = popLine;
    this.queryEdit = queryEdit;
    this.queryText = queryText;
    this.recy = recy;
    this.saleCommitCheckCount = saleCommitCheckCount;
    this.saleCommitLine = saleCommitLine;
    this.saleCommitMemo = saleCommitMemo;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleFreeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleFreeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is always passed here, the returned view is this layout's root and is what
    // bind inspects; the optional attach afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.sale_free_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleFreeVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.choice_text;
      TextView choiceText = ViewBindings.findChildViewById(rootView, id);
      if (choiceText == null) {
        break missingId;
      }

      id = R.id.nocontent_line;
      // Typed as a plain View because it is passed on to the nested binding rather than stored.
      View nocontentLine = ViewBindings.findChildViewById(rootView, id);
      if (nocontentLine == null) {
        break missingId;
      }
      NocontentBinding binding_nocontentLine = NocontentBinding.bind(nocontentLine);

      id = R.id.pop_line;
      View popLine = ViewBindings.findChildViewById(rootView, id);
      if (popLine == null) {
        break missingId;
      }
      // SaleChoicePopBinding.bind runs its own eight lookups and throws with its own message. It
      // runs before query_edit and the later ids are checked, so a missing pop child is reported
      // even when a later outer child is also absent.
      SaleChoicePopBinding binding_popLine = SaleChoicePopBinding.bind(popLine);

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

      id = R.id.sale_commit_check_count;
      TextView saleCommitCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (saleCommitCheckCount == null) {
        break missingId;
      }

      id = R.id.sale_commit_line;
      LinearLayout saleCommitLine = ViewBindings.findChildViewById(rootView, id);
      if (saleCommitLine == null) {
        break missingId;
      }

      id = R.id.sale_commit_memo;
      TextView saleCommitMemo = ViewBindings.findChildViewById(rootView, id);
      if (saleCommitMemo == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      return new SaleFreeVideoBinding((LinearLayout) rootView, choiceText, binding_nocontentLine,
          binding_popLine, queryEdit, queryText, recy, saleCommitCheckCount, saleCommitLine,
          saleCommitMemo, totalCount);
    }
    // Example: if pop_line and every earlier id are present but total_count is not, id is
    // R.id.total_count at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
