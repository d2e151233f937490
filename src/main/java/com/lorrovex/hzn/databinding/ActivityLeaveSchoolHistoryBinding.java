/*
 * Binds a LinearLayout-rooted layout made of a search field, a radio group with two radio buttons,
 * a RecyclerView, a StateLayout and a ShadowLayout. inflate inflates the layout, optionally
 * attaches it, and hands the root to bind. bind finds the seven views in a fixed order and throws
 * on the first one it cannot find, naming it by resource name, so a returned binding always has
 * every field set.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;
import com.lihang.ShadowLayout;

public final class ActivityLeaveSchoolHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RadioGroup rbGroup;

  /**
   * rbIn and rbOut are bound as separate fields next to rbGroup. Each is looked up on its own, so
   * the group being present does not satisfy their checks.
   */
  @NonNull
  public final AppCompatRadioButton rbIn;

  @NonNull
  public final AppCompatRadioButton rbOut;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * StateLayout and ShadowLayout come from third-party libraries, so the layout must declare views
   * of those classes under these IDs for the typed lookups to match.
   */
  @NonNull
  public final StateLayout state;

  @NonNull
  public final ShadowLayout vContainer;

  private ActivityLeaveSchoolHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RadioGroup rbGroup,
      @NonNull AppCompatRadioButton rbIn, @NonNull AppCompatRadioButton rbOut,
      @NonNull RecyclerView rvMain, @NonNull StateLayout state,
      @NonNull ShadowLayout vContainer) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rbGroup = rbGroup;
    this.rbIn = rbIn;
    this.rbOut = rbOut;
    this.rvMain = rvMain;
    this.state = state;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveSchoolHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveSchoolHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.activity_leave_school_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveSchoolHistoryBinding bind(@NonNull View rootView) {
    // id keeps the ID of the most recent lookup, which is the missing one whenever the block is
    // left by break.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_in;
      AppCompatRadioButton rbIn = ViewBindings.findChildViewById(rootView, id);
      if (rbIn == null) {
        break missingId;
      }

      id = R.id.rb_out;
      AppCompatRadioButton rbOut = ViewBindings.findChildViewById(rootView, id);
      if (rbOut == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.v_container;
      ShadowLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is cast to LinearLayout, so another
      // root type throws ClassCastException.
      return new ActivityLeaveSchoolHistoryBinding((LinearLayout) rootView, etSearch, rbGroup, rbIn,
          rbOut, rvMain, state, vContainer);
    }
    // For example, if rb_out is the first missing view, id equals R.id.rb_out, and the exception
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
