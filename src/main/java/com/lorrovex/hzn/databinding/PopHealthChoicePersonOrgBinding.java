/*
 * Binds the pop_health_choice_person_org layout: two RecyclerViews plus an included view wrapped
 * in its own NoContentSmallBinding. inflate builds the tree and calls bind. bind resolves the two
 * lists and the included view in order. Only after all three are found does it bind the included
 * view and build the instance, so a missing child is reported before the nested binding is
 * created.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class PopHealthChoicePersonOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRecy;

  @NonNull
  public final RecyclerView headRecy;

  /**
   * Holds a binding object rather than a View; the included view itself is reached through that
   * binding.
   */
  @NonNull
  public final NoContentSmallBinding noContent;

  private PopHealthChoicePersonOrgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRecy, @NonNull RecyclerView headRecy,
      @NonNull NoContentSmallBinding noContent) {
    this.rootView = rootView;
    this.contentRecy = contentRecy;
    this.headRecy = headRecy;
    this.noContent = noContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHealthChoicePersonOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHealthChoicePersonOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_health_choice_person_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHealthChoicePersonOrgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.content_recy;
      RecyclerView contentRecy = ViewBindings.findChildViewById(rootView, id);
      if (contentRecy == null) {
        break missingId;
      }

      id = R.id.head_recy;
      RecyclerView headRecy = ViewBindings.findChildViewById(rootView, id);
      if (headRecy == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, so any view class with this id passes
      // this check.
      id = R.id.no_content;
      View noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }
      // The nested bind receives the found view. Any exception it raises propagates out of this
      // method unchanged, since it runs outside the labelled block's missing-id path.
      NoContentSmallBinding binding_noContent = NoContentSmallBinding.bind(noContent);

      return new PopHealthChoicePersonOrgBinding((LinearLayout) rootView, contentRecy, headRecy,
          binding_noContent);
    }
    // id is whichever lookup came back null. For example, with head_recy absent, contentRecy was
    // found and the message names head_recy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
