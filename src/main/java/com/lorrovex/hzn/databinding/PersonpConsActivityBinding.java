/*
 * Binds the personp_cons_activity layout: an ImageView back, three LinearLayout containers and
 * four TextViews. inflate builds the view tree and passes it to bind. bind resolves all eight
 * children in a fixed order inside a labelled block and creates the instance only once every one
 * is present. Callers then read the views from public final fields and get the root LinearLayout
 * from getRoot.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class PersonpConsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with id back; it must be an ImageView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView back;

  /**
   * consLine, contentLine and fenxiLine are all LinearLayouts, and bind requires each of them to
   * exist under the root.
   */
  @NonNull
  public final LinearLayout consLine;

  @NonNull
  public final TextView consText;

  @NonNull
  public final TextView consYuan;

  @NonNull
  public final LinearLayout contentLine;

  @NonNull
  public final LinearLayout fenxiLine;

  @NonNull
  public final TextView fenxiText;

  @NonNull
  public final TextView fenxiYuan;

  private PersonpConsActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout consLine, @NonNull TextView consText, @NonNull TextView consYuan,
      @NonNull LinearLayout contentLine, @NonNull LinearLayout fenxiLine,
      @NonNull TextView fenxiText, @NonNull TextView fenxiYuan) {
    this.rootView = rootView;
    this.back = back;
    this.consLine = consLine;
    this.consText = consText;
    this.consYuan = consYuan;
    this.contentLine = contentLine;
    this.fenxiLine = fenxiLine;
    this.fenxiText = fenxiText;
    this.fenxiYuan = fenxiYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonpConsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonpConsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root rather than parent, which bind
    // needs because it casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.personp_cons_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonpConsActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run from back down to fenxi_yuan. The first absent id ends the block, and later
      // ids are never checked.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cons_line;
      LinearLayout consLine = ViewBindings.findChildViewById(rootView, id);
      if (consLine == null) {
        break missingId;
      }

      id = R.id.cons_text;
      TextView consText = ViewBindings.findChildViewById(rootView, id);
      if (consText == null) {
        break missingId;
      }

      id = R.id.cons_yuan;
      TextView consYuan = ViewBindings.findChildViewById(rootView, id);
      if (consYuan == null) {
        break missingId;
      }

      id = R.id.content_line;
      LinearLayout contentLine = ViewBindings.findChildViewById(rootView, id);
      if (contentLine == null) {
        break missingId;
      }

      id = R.id.fenxi_line;
      LinearLayout fenxiLine = ViewBindings.findChildViewById(rootView, id);
      if (fenxiLine == null) {
        break missingId;
      }

      id = R.id.fenxi_text;
      TextView fenxiText = ViewBindings.findChildViewById(rootView, id);
      if (fenxiText == null) {
        break missingId;
      }

      id = R.id.fenxi_yuan;
      TextView fenxiYuan = ViewBindings.findChildViewById(rootView, id);
      if (fenxiYuan == null) {
        break missingId;
      }

      // Several arguments share a type (four TextViews, three LinearLayouts), so their order must
      // match the constructor parameters; a swap would compile and bind the wrong views.
      return new PersonpConsActivityBinding((LinearLayout) rootView, back, consLine, consText,
          consYuan, contentLine, fenxiLine, fenxiText, fenxiYuan);
    }
    // id names the failed lookup. For example, if cons_text is missing, back and cons_line were
    // found and the message names cons_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
