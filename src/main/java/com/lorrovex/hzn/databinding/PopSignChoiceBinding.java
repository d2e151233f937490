/*
 * Binds the pop_sign_choice layout to eleven typed child views under a LinearLayout root: four
 * TextViews, four LinearLayouts and three RecyclerViews. Each inflate overload produces the view
 * tree and delegates to bind. bind resolves the children by id once, in constructor-argument
 * order, and stores them in final fields. The first id that fails to resolve ends bind with a
 * NullPointerException naming it, so a returned binding always holds all eleven views.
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

public final class PopSignChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bootomBg;

  @NonNull
  public final TextView choiceTime;

  /**
   * close is a TextView in this layout, unlike the ImageView close in PopListLayout2Binding, and
   * the cast at lookup enforces that type.
   */
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView commit;

  /**
   * line1 through line4 are separate LinearLayout children, each found by its own id.
   */
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  /**
   * The three RecyclerViews are looked up after all the LinearLayouts, so a missing recy id is
   * reported only once every line has resolved.
   */
  @NonNull
  public final RecyclerView recy1;

  @NonNull
  public final RecyclerView recy2;

  @NonNull
  public final RecyclerView recy3;

  private PopSignChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView bootomBg,
      @NonNull TextView choiceTime, @NonNull TextView close, @NonNull TextView commit,
      @NonNull LinearLayout line1, @NonNull LinearLayout line2, @NonNull LinearLayout line3,
      @NonNull LinearLayout line4, @NonNull RecyclerView recy1, @NonNull RecyclerView recy2,
      @NonNull RecyclerView recy3) {
    this.rootView = rootView;
    this.bootomBg = bootomBg;
    this.choiceTime = choiceTime;
    this.close = close;
    this.commit = commit;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.recy1 = recy1;
    this.recy2 = recy2;
    this.recy3 = recy3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSignChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSignChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only informs the root's layout params. The addView
    // below attaches when requested, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_sign_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSignChoiceBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: every failed lookup breaks to the shared throw after it, while
    // success returns from inside. For example, with bootom_bg, choice_time and close found but
    // commit absent, id is R.id.commit at the break.
    missingId: {
      id = R.id.bootom_bg;
      TextView bootomBg = ViewBindings.findChildViewById(rootView, id);
      if (bootomBg == null) {
        break missingId;
      }

      id = R.id.choice_time;
      TextView choiceTime = ViewBindings.findChildViewById(rootView, id);
      if (choiceTime == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.recy1;
      RecyclerView recy1 = ViewBindings.findChildViewById(rootView, id);
      if (recy1 == null) {
        break missingId;
      }

      id = R.id.recy2;
      RecyclerView recy2 = ViewBindings.findChildViewById(rootView, id);
      if (recy2 == null) {
        break missingId;
      }

      id = R.id.recy3;
      RecyclerView recy3 = ViewBindings.findChildViewById(rootView, id);
      if (recy3 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so any other root type throws ClassCastException
      // after all eleven lookups have succeeded.
      return new PopSignChoiceBinding((LinearLayout) rootView, bootomBg, choiceTime, close, commit,
          line1, line2, line3, line4, recy1, recy2, recy3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
