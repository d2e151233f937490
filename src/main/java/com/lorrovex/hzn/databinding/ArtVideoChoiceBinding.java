/*
 * Gives typed access to the twelve required children of the art_video_choice layout, rooted in a
 * LinearLayout: six TextViews, three LinearLayouts and three RecyclerViews. The inflate overloads
 * create the tree and delegate to bind, which finds each child by id and throws on the first
 * absent one, so every field of a returned binding is set.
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

public final class ArtVideoChoiceBinding implements ViewBinding {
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
  public final LinearLayout line5;

  @NonNull
  public final LinearLayout line6;

  @NonNull
  public final TextView personText;

  /**
   * RecyclerView here is the AndroidX class, so the layout must use it for recy_1, recy2 and recy3
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView recy1;

  @NonNull
  public final RecyclerView recy2;

  @NonNull
  public final RecyclerView recy3;

  @NonNull
  public final TextView speciaText;

  private ArtVideoChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView bootomBg,
      @NonNull TextView caterogyText, @NonNull TextView commit, @NonNull TextView deleteCommit,
      @NonNull LinearLayout line4, @NonNull LinearLayout line5, @NonNull LinearLayout line6,
      @NonNull TextView personText, @NonNull RecyclerView recy1, @NonNull RecyclerView recy2,
      @NonNull RecyclerView recy3, @NonNull TextView speciaText) {
    this.rootView = rootView;
    this.bootomBg = bootomBg;
    this.caterogyText = caterogyText;
    this.commit = commit;
    this.deleteCommit = deleteCommit;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.personText = personText;
    this.recy1 = recy1;
    this.recy2 = recy2;
    this.recy3 = recy3;
    this.speciaText = speciaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtVideoChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtVideoChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, since attaching inside inflate would
    // return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.art_video_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtVideoChoiceBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after a break, it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bootom_bg;
      TextView bootomBg = ViewBindings.findChildViewById(rootView, R.id.bootom_bg);
      if (bootomBg == null) {
        break missingId;
      }

      id = R.id.caterogy_text;
      TextView caterogyText = ViewBindings.findChildViewById(rootView, R.id.caterogy_text);
      if (caterogyText == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, R.id.commit);
      if (commit == null) {
        break missingId;
      }

      id = R.id.delete_commit;
      TextView deleteCommit = ViewBindings.findChildViewById(rootView, R.id.delete_commit);
      if (deleteCommit == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = ViewBindings.findChildViewById(rootView, R.id.line4);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      LinearLayout line5 = ViewBindings.findChildViewById(rootView, R.id.line5);
      if (line5 == null) {
        break missingId;
      }

      // The field line6 maps to R.id.line_6, while line4 and line5 use ids without an underscore;
      // renaming an id in the layout means changing the matching lookup here.
      id = R.id.line_6;
      LinearLayout line6 = ViewBindings.findChildViewById(rootView, R.id.line_6);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.person_text;
      TextView personText = ViewBindings.findChildViewById(rootView, R.id.person_text);
      if (personText == null) {
        break missingId;
      }

      // Likewise recy1 reads R.id.recy_1 but recy2 and recy3 read ids without an underscore.
      id = R.id.recy_1;
      RecyclerView recy1 = ViewBindings.findChildViewById(rootView, R.id.recy_1);
      if (recy1 == null) {
        break missingId;
      }

      id = R.id.recy2;
      RecyclerView recy2 = ViewBindings.findChildViewById(rootView, R.id.recy2);
      if (recy2 == null) {
        break missingId;
      }

      id = R.id.recy3;
      RecyclerView recy3 = ViewBindings.findChildViewById(rootView, R.id.recy3);
      if (recy3 == null) {
        break missingId;
      }

      id = R.id.specia_text;
      TextView speciaText = ViewBindings.findChildViewById(rootView, R.id.specia_text);
      if (speciaText == null) {
        break missingId;
      }

      // Twelve children plus the root, cast to LinearLayout; a different root type throws
      // ClassCastException.
      return new ArtVideoChoiceBinding((LinearLayout) rootView, bootomBg, caterogyText, commit,
          deleteCommit, line4, line5, line6, personText, recy1, recy2, recy3, speciaText);
    }
    // Builds the message from the resource name of the first missing id, for example
    // package:id/commit if only the two views before commit were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
