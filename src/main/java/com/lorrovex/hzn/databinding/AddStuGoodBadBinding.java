/*
 * Binds the add_stu_good_bad layout to four required views, two EditTexts and two TextViews, under
 * a LinearLayout root. inflate creates the tree and defers to bind. bind either returns a binding
 * with all four fields filled or throws, naming the first absent id.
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

public final class AddStuGoodBadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addStuGoodBadContentEdit;

  @NonNull
  public final TextView addStuGoodBadStu;

  @NonNull
  public final EditText addStuGoodBadTitleEdit;

  @NonNull
  public final TextView addStuGoodBadType;

  private AddStuGoodBadBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addStuGoodBadContentEdit, @NonNull TextView addStuGoodBadStu,
      @NonNull EditText addStuGoodBadTitleEdit, @NonNull TextView addStuGoodBadType) {
    this.rootView = rootView;
    this.addStuGoodBadContentEdit = addStuGoodBadContentEdit;
    this.addStuGoodBadStu = addStuGoodBadStu;
    this.addStuGoodBadTitleEdit = addStuGoodBadTitleEdit;
    this.addStuGoodBadType = addStuGoodBadType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStuGoodBadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStuGoodBadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.add_stu_good_bad, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStuGoodBadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks run in the order content edit, student text, title edit, type text. For example, a
      // missing title edit with the other three present reports add_stu_good_bad_title_edit.
      id = R.id.add_stu_good_bad_content_edit;
      EditText addStuGoodBadContentEdit = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (addStuGoodBadContentEdit == null) {
        break missingId;
      }

      id = R.id.add_stu_good_bad_stu;
      TextView addStuGoodBadStu = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (addStuGoodBadStu == null) {
        break missingId;
      }

      id = R.id.add_stu_good_bad_title_edit;
      EditText addStuGoodBadTitleEdit = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (addStuGoodBadTitleEdit == null) {
        break missingId;
      }

      id = R.id.add_stu_good_bad_type;
      TextView addStuGoodBadType = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (addStuGoodBadType == null) {
        break missingId;
      }

      // All four locals are non-null at this point, since a null one leaves the block before this
      // line.
      return new AddStuGoodBadBinding((LinearLayout) rootView, addStuGoodBadContentEdit,
          addStuGoodBadStu, addStuGoodBadTitleEdit, addStuGoodBadType);
    }
    // The numeric id is resolved to its resource name so the message points to the exact layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
