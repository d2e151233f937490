/*
 * Binds the sale_choice_pop layout, a LinearLayout root with eight required children: six
 * TextViews, a nested LinearLayout and a RecyclerView. Besides being inflated on its own, its bind
 * is called from SaleFreeVideoBinding on the view with id pop_line, so that screen's pop_line must
 * carry the same children. bind looks the children up in declaration order and builds the binding
 * only when all are found; otherwise it throws a NullPointerException carrying the first missing
 * id.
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

public final class SaleChoicePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bootomBg;

  @NonNull
  public final TextView caterogyText;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView deleteCommit;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final TextView personText;

  @NonNull
  public final RecyclerView recy1;

  @NonNull
  public final TextView speciaText;

  /**
   * Reachable only from bind, where every argument has already passed a null check; the fields are
   * final, so the references never change.
   */
  private SaleChoicePopBinding(@NonNull LinearLayout rootView, @NonNull TextView bootomBg,
      @NonNull TextView caterogyText, @NonNull TextView commit, @NonNull TextView deleteCommit,
      @NonNull LinearLayout line4, @NonNull TextView personText, @NonNull RecyclerView recy1,
      @NonNull TextView speciaText) {
    this.rootView = rootView;
    this.bootomBg = bootomBg;
    this.caterogyText = caterogyText;
    this.commit = commit;
    this.deleteCommit = deleteCommit;
    this.line4 = line4;
    this.personText = personText;
    this.recy1 = recy1;
    this.speciaText = speciaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleChoicePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleChoicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only shapes layout params and the
    // returned view is the layout's own root. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.sale_choice_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleChoicePopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bootom_bg;
      TextView bootomBg = ViewBindings.findChildViewById(rootView, id);
      if (bootomBg == null) {
        break missingId;
      }

      id = R.id.caterogy_text;
      TextView caterogyText = ViewBindings.findChildViewById(rootView, id);
      if (caterogyText == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.delete_commit;
      TextView deleteCommit = ViewBindings.findChildViewById(rootView, id);
      if (deleteCommit == null) {
        break missingId;
      }

      // The lookup is typed as LinearLayout, so the view with id line4 must be one; the assignment
      // casts the found view and throws ClassCastException for any other type.
      id = R.id.line4;
      LinearLayout line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.person_text;
      TextView personText = ViewBindings.findChildViewById(rootView, id);
      if (personText == null) {
        break missingId;
      }

      id = R.id.recy_1;
      RecyclerView recy1 = ViewBindings.findChildViewById(rootView, id);
      if (recy1 == null) {
        break missingId;
      }

      id = R.id.specia_text;
      TextView speciaText = ViewBindings.findChildViewById(rootView, id);
      if (speciaText == null) {
        break missingId;
      }

      // When called for pop_line, rootView is that included view, so it too has to be a
      // LinearLayout for this cast to pass.
      return new SaleChoicePopBinding((LinearLayout) rootView, bootomBg, caterogyText, commit,
          deleteCommit, line4, personText, recy1, speciaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
