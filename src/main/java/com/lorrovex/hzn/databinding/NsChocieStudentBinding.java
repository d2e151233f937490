/*
 * Binds the ns_chocie_student layout to eleven child views under a LinearLayout root: one
 * CheckBox, two LinearLayouts, one RecyclerView and seven TextViews. inflate creates the tree and
 * calls bind. bind looks the children up in the order of its checks and stops at the first one
 * absent, throwing a NullPointerException with that id's resource name. Only a fully found set
 * reaches the private constructor, so every public field of an instance refers to a view found
 * under getRoot().
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class NsChocieStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so the view with id allcheck must be a CheckBox or a subclass. A plain
   * TextView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CheckBox allcheck;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView noDiv;

  /**
   * Held as a LinearLayout, unlike the TextViews listed around it. The same holds for yesLine, so
   * both the no_line and yes_line views must be LinearLayouts.
   */
  @NonNull
  public final LinearLayout noLine;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView personCount;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvFilterPersonType;

  @NonNull
  public final TextView yesDiv;

  @NonNull
  public final LinearLayout yesLine;

  @NonNull
  public final TextView yesText;

  private NsChocieStudentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allcheck,
      @NonNull TextView commit, @NonNull TextView noDiv, @NonNull LinearLayout noLine,
      @NonNull TextView noText, @NonNull TextView personCount, @NonNull RecyclerView recy,
      @NonNull TextView tvFilterPersonType, @NonNull TextView yesDiv,
      @NonNull LinearLayout yesLine, @NonNull TextView yesText) {
    this.rootView = rootView;
    this.allcheck = allcheck;
    this.commit = commit;
    this.noDiv = noDiv;
    this.noLine = noLine;
    this.noText = noText;
    this.personCount = personCount;
    this.recy = recy;
    this.tvFilterPersonType = tvFilterPersonType;
    this.yesDiv = yesDiv;
    this.yesLine = yesLine;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NsChocieStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NsChocieStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step. Attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ns_chocie_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NsChocieStudentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Eleven checks run in a fixed order from allcheck to yes_text. Example: if both person_count
    // and yes_div are missing, the sixth check breaks with id set to person_count, and the message
    // never mentions yes_div.
    missingId: {
      id = R.id.allcheck;
      CheckBox allcheck = ViewBindings.findChildViewById(rootView, id);
      if (allcheck == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.no_div;
      TextView noDiv = ViewBindings.findChildViewById(rootView, id);
      if (noDiv == null) {
        break missingId;
      }

      // A view of the wrong class here throws ClassCastException, not the NullPointerException
      // below, because only a null lookup takes the break.
      id = R.id.no_line;
      LinearLayout noLine = ViewBindings.findChildViewById(rootView, id);
      if (noLine == null) {
        break missingId;
      }

      id = R.id.no_text;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.person_count;
      TextView personCount = ViewBindings.findChildViewById(rootView, id);
      if (personCount == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tv_filter_person_type;
      TextView tvFilterPersonType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPersonType == null) {
        break missingId;
      }

      id = R.id.yes_div;
      TextView yesDiv = ViewBindings.findChildViewById(rootView, id);
      if (yesDiv == null) {
        break missingId;
      }

      id = R.id.yes_line;
      LinearLayout yesLine = ViewBindings.findChildViewById(rootView, id);
      if (yesLine == null) {
        break missingId;
      }

      id = R.id.yes_text;
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view. The cast requires the root itself to
      // be a LinearLayout.
      return new NsChocieStudentBinding((LinearLayout) rootView, allcheck, commit, noDiv, noLine,
          noText, personCount, recy, tvFilterPersonType, yesDiv, yesLine, yesText);
    }
    // Resolves the id left by the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
