/*
 * Binds the add_duty_sign layout, exposing two LinearLayout rows, three TextViews, an EditText and
 * a RecyclerView under a LinearLayout root. A binding is created in one of two ways. inflate
 * creates the tree, optionally attaches it to the given parent and then calls bind; alternatively,
 * bind can be called on an existing view. bind resolves the seven ids in the order the fields are
 * declared and throws a NullPointerException naming the first id it cannot find.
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

public final class AddDutySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addFenzuNameLine;

  @NonNull
  public final LinearLayout addFenzuZuzhangLine;

  @NonNull
  public final TextView dutyAddPerson;

  @NonNull
  public final TextView dutyCommit;

  @NonNull
  public final EditText dutyName;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView zuzhangName;

  /**
   * Private; bind is the only caller shown, and it has already checked each view for null.
   */
  private AddDutySignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addFenzuNameLine, @NonNull LinearLayout addFenzuZuzhangLine,
      @NonNull TextView dutyAddPerson, @NonNull TextView dutyCommit, @NonNull EditText dutyName,
      @NonNull RecyclerView recy, @NonNull TextView zuzhangName) {
    this.rootView = rootView;
    this.addFenzuNameLine = addFenzuNameLine;
    this.addFenzuZuzhangLine = addFenzuZuzhangLine;
    this.dutyAddPerson = dutyAddPerson;
    this.dutyCommit = dutyCommit;
    this.dutyName = dutyName;
    this.recy = recy;
    this.zuzhangName = zuzhangName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDutySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached and without
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDutySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_duty_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDutySignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.add_fenzu_name_line;
      LinearLayout addFenzuNameLine = ViewBindings.findChildViewById(rootView, id);
      if (addFenzuNameLine == null) {
        break missingId;
      }

      id = R.id.add_fenzu_zuzhang_line;
      LinearLayout addFenzuZuzhangLine = ViewBindings.findChildViewById(rootView, id);
      if (addFenzuZuzhangLine == null) {
        break missingId;
      }

      id = R.id.duty_add_person;
      TextView dutyAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (dutyAddPerson == null) {
        break missingId;
      }

      id = R.id.duty_commit;
      TextView dutyCommit = ViewBindings.findChildViewById(rootView, id);
      if (dutyCommit == null) {
        break missingId;
      }

      id = R.id.duty_name;
      EditText dutyName = ViewBindings.findChildViewById(rootView, id);
      if (dutyName == null) {
        break missingId;
      }

      // The id here is the short R.id.recy. If the tree holds more than one view with that id, the
      // lookup returns the first one its search reaches.
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.zuzhang_name;
      TextView zuzhangName = ViewBindings.findChildViewById(rootView, id);
      if (zuzhangName == null) {
        break missingId;
      }

      return new AddDutySignBinding((LinearLayout) rootView, addFenzuNameLine, addFenzuZuzhangLine,
          dutyAddPerson, dutyCommit, dutyName, recy, zuzhangName);
    }
    // Reached only after a break, with id holding the lookup that failed. For example, a tree
    // lacking duty_name leaves id at R.id.duty_name, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
