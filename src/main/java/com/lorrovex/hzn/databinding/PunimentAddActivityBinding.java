/*
 * Binds the puniment_add_activity layout, a LinearLayout root, to twelve typed child views: three
 * EditText fields, two RecyclerView lists, two LinearLayout containers, three TextView views, an
 * ImageView and a RelativeLayout. Creation goes from inflate to bind to the private constructor.
 * bind resolves every child by ID under the root and refuses to build a partial binding. The
 * references are final and set once, so they stay the same for as long as the binding is held.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class PunimentAddActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCommit;

  @NonNull
  public final EditText addInforEdit;

  @NonNull
  public final EditText addMemoEdit;

  @NonNull
  public final TextView addPersonCount;

  @NonNull
  public final LinearLayout addPersonLine;

  @NonNull
  public final RecyclerView addPersonRecy;

  @NonNull
  public final LinearLayout addPicLine;

  @NonNull
  public final RecyclerView addPicRecy;

  @NonNull
  public final EditText addResonEdit;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final RelativeLayout signLine;

  @NonNull
  public final TextView signText;

  /**
   * Private because bind is the only caller, so every argument has already been found non-null
   * under rootView.
   */
  private PunimentAddActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView addCommit,
      @NonNull EditText addInforEdit, @NonNull EditText addMemoEdit,
      @NonNull TextView addPersonCount, @NonNull LinearLayout addPersonLine,
      @NonNull RecyclerView addPersonRecy, @NonNull LinearLayout addPicLine,
      @NonNull RecyclerView addPicRecy, @NonNull EditText addResonEdit,
      @NonNull ImageView signImage, @NonNull RelativeLayout signLine, @NonNull TextView signText) {
    this.rootView = rootView;
    this.addCommit = addCommit;
    this.addInforEdit = addInforEdit;
    this.addMemoEdit = addMemoEdit;
    this.addPersonCount = addPersonCount;
    this.addPersonLine = addPersonLine;
    this.addPersonRecy = addPersonRecy;
    this.addPicLine = addPicLine;
    this.addPicRecy = addPicRecy;
    this.addResonEdit = addResonEdit;
    this.signImage = signImage;
    this.signLine = signLine;
    this.signText = signText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunimentAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent layout params; the caller is left to add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunimentAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the returned view is the layout root, which bind
    // needs, and attaching is then done by hand. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.puniment_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunimentAddActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The labeled block turns every failed lookup into one exit: break skips the constructor and
    // lands on the throw with id still set to the failing lookup. If add_memo_edit and sign_text
    // were both absent, the message would name add_memo_edit, the third ID checked, and nothing
    // after it would be searched.
    missingId: {
      id = R.id.add_commit;
      TextView addCommit = ViewBindings.findChildViewById(rootView, id);
      if (addCommit == null) {
        break missingId;
      }

      id = R.id.add_infor_edit;
      EditText addInforEdit = ViewBindings.findChildViewById(rootView, id);
      if (addInforEdit == null) {
        break missingId;
      }

      id = R.id.add_memo_edit;
      EditText addMemoEdit = ViewBindings.findChildViewById(rootView, id);
      if (addMemoEdit == null) {
        break missingId;
      }

      id = R.id.add_person_count;
      TextView addPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (addPersonCount == null) {
        break missingId;
      }

      id = R.id.add_person_line;
      LinearLayout addPersonLine = ViewBindings.findChildViewById(rootView, id);
      if (addPersonLine == null) {
        break missingId;
      }

      id = R.id.add_person_recy;
      RecyclerView addPersonRecy = ViewBindings.findChildViewById(rootView, id);
      if (addPersonRecy == null) {
        break missingId;
      }

      id = R.id.add_pic_line;
      LinearLayout addPicLine = ViewBindings.findChildViewById(rootView, id);
      if (addPicLine == null) {
        break missingId;
      }

      id = R.id.add_pic_recy;
      RecyclerView addPicRecy = ViewBindings.findChildViewById(rootView, id);
      if (addPicRecy == null) {
        break missingId;
      }

      id = R.id.add_reson_edit;
      EditText addResonEdit = ViewBindings.findChildViewById(rootView, id);
      if (addResonEdit == null) {
        break missingId;
      }

      id = R.id.sign_image;
      ImageView signImage = ViewBindings.findChildViewById(rootView, id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.sign_line;
      RelativeLayout signLine = ViewBindings.findChildViewById(rootView, id);
      if (signLine == null) {
        break missingId;
      }

      id = R.id.sign_text;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      // The root cast needs the inflated or supplied view to be a LinearLayout; otherwise
      // ClassCastException is thrown before any binding exists.
      return new PunimentAddActivityBinding((LinearLayout) rootView, addCommit, addInforEdit,
          addMemoEdit, addPersonCount, addPersonLine, addPersonRecy, addPicLine, addPicRecy,
          addResonEdit, signImage, signLine, signText);
    }
    // Reached only through break; the resource name, in package:type/entry form, is looked up from
    // the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
