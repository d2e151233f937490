/*
 * Provides typed, non-null references to the eleven child views of activity_add_write under its
 * LinearLayout root. These are two EditTexts, a commit TextView, four LinearLayouts, and four
 * TextViews whose IDs end in _content. Either inflate overload produces the tree and passes its
 * root to bind. Bind resolves each view by ID and builds the binding through the private
 * constructor only when every lookup succeeds. Otherwise it throws a NullPointerException that
 * names the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * Each instance holds final references to the views of one inflated tree; inflating again yields a
 * new instance with new views.
 */
public final class ActivityAddWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addWriteCarnumberContent;

  @NonNull
  public final TextView addWriteCommit;

  /**
   * Bound as a LinearLayout, separately from the addWriteEndtimeContent TextView; bind requires
   * both IDs to be present.
   */
  @NonNull
  public final LinearLayout addWriteEndtime;

  @NonNull
  public final TextView addWriteEndtimeContent;

  @NonNull
  public final EditText addWriteNameContent;

  @NonNull
  public final LinearLayout addWriteStarttime;

  @NonNull
  public final TextView addWriteStarttimeContent;

  @NonNull
  public final LinearLayout addWriteStoptype;

  @NonNull
  public final TextView addWriteStoptypeContent;

  @NonNull
  public final LinearLayout addWriteType;

  @NonNull
  public final TextView addWriteTypeContent;

  /**
   * Only bind calls this, with arguments in its lookup order.
   */
  private ActivityAddWriteBinding(@NonNull LinearLayout rootView,
                                  @NonNull EditText addWriteCarnumberContent,
                                  @NonNull TextView addWriteCommit, @NonNull LinearLayout addWriteEndtime,
                                  @NonNull TextView addWriteEndtimeContent,
                                  @NonNull EditText addWriteNameContent,
                                  @NonNull LinearLayout addWriteStarttime,
                                  @NonNull TextView addWriteStarttimeContent,
                                  @NonNull LinearLayout addWriteStoptype,
                                  @NonNull TextView addWriteStoptypeContent,
                                  @NonNull LinearLayout addWriteType,
                                  @NonNull TextView addWriteTypeContent) {
    this.rootView = rootView;
    this.addWriteCarnumberContent = addWriteCarnumberContent;
    this.addWriteCommit = addWriteCommit;
    this.addWriteEndtime = addWriteEndtime;
    this.addWriteEndtimeContent = addWriteEndtimeContent;
    this.addWriteNameContent = addWriteNameContent;
    this.addWriteStarttime = addWriteStarttime;
    this.addWriteStarttimeContent = addWriteStarttimeContent;
    this.addWriteStoptype = addWriteStoptype;
    this.addWriteStoptypeContent = addWriteStoptypeContent;
    this.addWriteType = addWriteType;
    this.addWriteTypeContent = addWriteTypeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is detached and its layout_ attributes
    // have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWriteBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; with true, inflate would return
    // the parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.activity_add_write, parent, false);
    // Attaching by hand gives the same result as attaching during inflation while keeping root as
    // the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWriteBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each missing view breaks out with id naming it. For example, if only add_write_type_content
    // is absent, the ten earlier lookups succeed and the message names that last ID.
    missingId: {
      id = R.id.add_write_carnumber_content;
      EditText addWriteCarnumberContent = ViewBindings.findChildViewById(rootView, id);
      if (addWriteCarnumberContent == null) {
        break missingId;
      }

      id = R.id.add_write_commit;
      TextView addWriteCommit = ViewBindings.findChildViewById(rootView, id);
      if (addWriteCommit == null) {
        break missingId;
      }

      id = R.id.add_write_endtime;
      LinearLayout addWriteEndtime = ViewBindings.findChildViewById(rootView, id);
      if (addWriteEndtime == null) {
        break missingId;
      }

      id = R.id.add_write_endtime_content;
      TextView addWriteEndtimeContent = ViewBindings.findChildViewById(rootView, id);
      if (addWriteEndtimeContent == null) {
        break missingId;
      }

      id = R.id.add_write_name_content;
      EditText addWriteNameContent = ViewBindings.findChildViewById(rootView, id);
      if (addWriteNameContent == null) {
        break missingId;
      }

      id = R.id.add_write_starttime;
      LinearLayout addWriteStarttime = ViewBindings.findChildViewById(rootView, id);
      if (addWriteStarttime == null) {
        break missingId;
      }

      id = R.id.add_write_starttime_content;
      TextView addWriteStarttimeContent = ViewBindings.findChildViewById(rootView, id);
      if (addWriteStarttimeContent == null) {
        break missingId;
      }

      id = R.id.add_write_stoptype;
      LinearLayout addWriteStoptype = ViewBindings.findChildViewById(rootView, id);
      if (addWriteStoptype == null) {
        break missingId;
      }

      id = R.id.add_write_stoptype_content;
      TextView addWriteStoptypeContent = ViewBindings.findChildViewById(rootView, id);
      if (addWriteStoptypeContent == null) {
        break missingId;
      }

      id = R.id.add_write_type;
      LinearLayout addWriteType = ViewBindings.findChildViewById(rootView, id);
      if (addWriteType == null) {
        break missingId;
      }

      id = R.id.add_write_type_content;
      TextView addWriteTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (addWriteTypeContent == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the LinearLayout cast requires the layout
      // root to be that type.
      return new ActivityAddWriteBinding((LinearLayout) rootView, addWriteCarnumberContent,
          addWriteCommit, addWriteEndtime, addWriteEndtimeContent, addWriteNameContent,
          addWriteStarttime, addWriteStarttimeContent, addWriteStoptype, addWriteStoptypeContent,
          addWriteType, addWriteTypeContent);
    }
    // Converts the numeric ID to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
