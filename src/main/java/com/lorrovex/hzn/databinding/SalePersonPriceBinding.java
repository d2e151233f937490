/*
 * Binds the sale_person_price layout, a LinearLayout root with seven required children: a
 * nocontent_line section wrapped in NocontentBinding, an EditText, three TextViews, a RecyclerView
 * and a LinearLayout. It shares the ids nocontent_line, query_edit, query_text, recy,
 * sale_commit_check_count, sale_commit_line and sale_commit_memo with SaleFreeVideoBinding, but
 * has no pop_line, choice_text or total_count. bind checks the children in field order and throws
 * a NullPointerException naming the first missing id.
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

public final class SalePersonPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NocontentBinding nocontentLine;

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

  private SalePersonPriceBinding(@NonNull LinearLayout rootView,
      @NonNull NocontentBinding nocontentLine, @NonNull EditText queryEdit,
      @NonNull TextView queryText, @NonNull RecyclerView recy,
      @NonNull TextView saleCommitCheckCount, @NonNull LinearLayout saleCommitLine,
      @NonNull TextView saleCommitMemo) {
    this.rootView = rootView;
    this.nocontentLine = nocontentLine;
    this.queryEdit = queryEdit;
    this.queryText = queryText;
    this.recy = recy;
    this.saleCommitCheckCount = saleCommitCheckCount;
    this.saleCommitLine = saleCommitLine;
    this.saleCommitMemo = saleCommitMemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalePersonPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalePersonPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the inflater's false flag and the addView below, so bind always
    // receives the layout root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.sale_person_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalePersonPriceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.nocontent_line;
      // Found as a plain View and passed to NocontentBinding.bind, since the field stores the
      // nested binding rather than the view.
      View nocontentLine = ViewBindings.findChildViewById(rootView, id);
      if (nocontentLine == null) {
        break missingId;
      }
      // This nested bind runs before query_edit and the later ids are checked, so any exception it
      // raises comes ahead of their lookups.
      NocontentBinding binding_nocontentLine = NocontentBinding.bind(nocontentLine);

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

      // Reached only when all seven lookups succeed; the root cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new SalePersonPriceBinding((LinearLayout) rootView, binding_nocontentLine, queryEdit,
          queryText, recy, saleCommitCheckCount, saleCommitLine, saleCommitMemo);
    }
    // Example: with sale_commit_line absent, the lookups up to sale_commit_check_count pass, id is
    // R.id.sale_commit_line at the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
