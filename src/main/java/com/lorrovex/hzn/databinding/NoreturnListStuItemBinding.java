/*
 * Turns the noreturn_list_stu_item layout into a set of typed view references. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up eight child views by id
 * and hands them, with the root, to the private constructor. bind either returns a binding with
 * every field set or throws, so callers never hold a partly filled instance. bind can also be
 * called directly on a root inflated from the same layout elsewhere.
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

public final class NoreturnListStuItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to LinearLayout, so a layout whose top
   * element is another view type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateCount;

  @NonNull
  public final RecyclerView dateRecy;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView org;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView user;

  private NoreturnListStuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateCount,
      @NonNull RecyclerView dateRecy, @NonNull TextView memo, @NonNull TextView name,
      @NonNull TextView org, @NonNull TextView time, @NonNull TextView typeText,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.dateCount = dateCount;
    this.dateRecy = dateRecy;
    this.memo = memo;
    this.name = name;
    this.org = org;
    this.time = time;
    this.typeText = typeText;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoreturnListStuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoreturnListStuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. Passing parent still lets the inflater give
    // the root layout params suited to it. attachToParent true requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.noreturn_list_stu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoreturnListStuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming exactly that view. Example: if memo and user are both absent, the block stops at
    // memo, the later lookups never run, and the message names memo.
    missingId: {
      id = R.id.date_count;
      TextView dateCount = ViewBindings.findChildViewById(rootView, id);
      if (dateCount == null) {
        break missingId;
      }

      id = R.id.date_recy;
      RecyclerView dateRecy = ViewBindings.findChildViewById(rootView, id);
      if (dateRecy == null) {
        break missingId;
      }

      id = R.id.memo;
      TextView memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.org;
      TextView org = ViewBindings.findChildViewById(rootView, id);
      if (org == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new NoreturnListStuItemBinding((LinearLayout) rootView, dateCount, dateRecy, memo,
          name, org, time, typeText, user);
    }
    // getResourceName gives the full name, of the form package:id/date_count, so the message shows
    // which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
