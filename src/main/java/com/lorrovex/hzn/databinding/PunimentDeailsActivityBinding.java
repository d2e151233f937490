/*
 * Binds the puniment_deails_activity layout, a LinearLayout root, to thirteen typed children:
 * eleven TextView views, the LinearLayout punimentBootomLine and the RecyclerView recy. inflate
 * produces the tree and hands its root to bind. bind looks up each child by ID in declaration
 * order, stops at the first one that is absent and throws with its resource name. Only a fully
 * resolved set reaches the private constructor, so every public field is non-null and fixed once
 * the binding exists.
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

public final class PunimentDeailsActivityBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout, narrowing the ViewBinding return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatState;

  @NonNull
  public final TextView progressStatXianText;

  @NonNull
  public final TextView progressState1;

  @NonNull
  public final TextView progressState2;

  @NonNull
  public final TextView progressState3;

  @NonNull
  public final TextView progressStateXian;

  @NonNull
  public final TextView progressStateXian2;

  @NonNull
  public final TextView progressStateXian2Text;

  /**
   * The generic lookup casts to the declared type, so the view with the ID puniment_bootom_line
   * must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout punimentBootomLine;

  @NonNull
  public final TextView punimentDeailsJujue;

  @NonNull
  public final TextView punimentDeailsTongyi;

  /**
   * Looked up under the ID recy by searching the views below rootView; if more than one carried
   * that ID, the first match found would be bound.
   */
  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView zhixingCommit;

  /**
   * Private and called only from bind, with arguments in the same order as the fields.
   */
  private PunimentDeailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatState, @NonNull TextView progressStatXianText,
      @NonNull TextView progressState1, @NonNull TextView progressState2,
      @NonNull TextView progressState3, @NonNull TextView progressStateXian,
      @NonNull TextView progressStateXian2, @NonNull TextView progressStateXian2Text,
      @NonNull LinearLayout punimentBootomLine, @NonNull TextView punimentDeailsJujue,
      @NonNull TextView punimentDeailsTongyi, @NonNull RecyclerView recy,
      @NonNull TextView zhixingCommit) {
    this.rootView = rootView;
    this.chatState = chatState;
    this.progressStatXianText = progressStatXianText;
    this.progressState1 = progressState1;
    this.progressState2 = progressState2;
    this.progressState3 = progressState3;
    this.progressStateXian = progressStateXian;
    this.progressStateXian2 = progressStateXian2;
    this.progressStateXian2Text = progressStateXian2Text;
    this.punimentBootomLine = punimentBootomLine;
    this.punimentDeailsJujue = punimentDeailsJujue;
    this.punimentDeailsTongyi = punimentDeailsTongyi;
    this.recy = recy;
    this.zhixingCommit = zhixingCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunimentDeailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent and no layout params from one, and the caller adds
    // getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunimentDeailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects, since passing true would
    // return parent instead. The manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.puniment_deails_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunimentDeailsActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each of the thirteen lookups sets id first, so a break carries the failing ID out. For
    // example, if recy is missing, the twelve earlier lookups succeed, zhixing_commit is skipped
    // and the message names recy.
    missingId: {
      id = R.id.chat_state;
      TextView chatState = ViewBindings.findChildViewById(rootView, id);
      if (chatState == null) {
        break missingId;
      }

      id = R.id.progress_stat_xian_text;
      TextView progressStatXianText = ViewBindings.findChildViewById(rootView, id);
      if (progressStatXianText == null) {
        break missingId;
      }

      id = R.id.progress_state_1;
      TextView progressState1 = ViewBindings.findChildViewById(rootView, id);
      if (progressState1 == null) {
        break missingId;
      }

      id = R.id.progress_state_2;
      TextView progressState2 = ViewBindings.findChildViewById(rootView, id);
      if (progressState2 == null) {
        break missingId;
      }

      id = R.id.progress_state_3;
      TextView progressState3 = ViewBindings.findChildViewById(rootView, id);
      if (progressState3 == null) {
        break missingId;
      }

      id = R.id.progress_state_xian;
      TextView progressStateXian = ViewBindings.findChildViewById(rootView, id);
      if (progressStateXian == null) {
        break missingId;
      }

      id = R.id.progress_state_xian2;
      TextView progressStateXian2 = ViewBindings.findChildViewById(rootView, id);
      if (progressStateXian2 == null) {
        break missingId;
      }

      id = R.id.progress_state_xian2_text;
      TextView progressStateXian2Text = ViewBindings.findChildViewById(rootView, id);
      if (progressStateXian2Text == null) {
        break missingId;
      }

      id = R.id.puniment_bootom_line;
      LinearLayout punimentBootomLine = ViewBindings.findChildViewById(rootView, id);
      if (punimentBootomLine == null) {
        break missingId;
      }

      id = R.id.puniment_deails_jujue;
      TextView punimentDeailsJujue = ViewBindings.findChildViewById(rootView, id);
      if (punimentDeailsJujue == null) {
        break missingId;
      }

      id = R.id.puniment_deails_tongyi;
      TextView punimentDeailsTongyi = ViewBindings.findChildViewById(rootView, id);
      if (punimentDeailsTongyi == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.zhixing_commit;
      TextView zhixingCommit = ViewBindings.findChildViewById(rootView, id);
      if (zhixingCommit == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout; the arguments follow the
      // constructor's parameter order.
      return new PunimentDeailsActivityBinding((LinearLayout) rootView, chatState,
          progressStatXianText, progressState1, progressState2, progressState3, progressStateXian,
          progressStateXian2, progressStateXian2Text, punimentBootomLine, punimentDeailsJujue,
          punimentDeailsTongyi, recy, zhixingCommit);
    }
    // Only reached by break from the block above; getResourceName turns the integer id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
