/*
 * Binds the layout_title resource: a back image, a title text, a menu LinearLayout and a menu
 * image and menu text. inflate creates the tree and hands it to bind. bind resolves each child by
 * ID, reuses the LinearLayout root as titleBarContainer, and throws naming the first ID it cannot
 * find.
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

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleBack;

  /**
   * Same view as rootView; bind assigns the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout titleBarContainer;

  @NonNull
  public final LinearLayout titleMenu;

  @NonNull
  public final ImageView titleMenuImage;

  @NonNull
  public final TextView titleMenuText;

  @NonNull
  public final TextView titleText;

  private LayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView titleBack,
      @NonNull LinearLayout titleBarContainer, @NonNull LinearLayout titleMenu,
      @NonNull ImageView titleMenuImage, @NonNull TextView titleMenuText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.titleBarContainer = titleBarContainer;
    this.titleMenu = titleMenu;
    this.titleMenuImage = titleMenuImage;
    this.titleMenuText = titleMenuText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so the returned view is the layout root. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // Search order is title_back, title_menu, title_menu_image, title_menu_text, then title_text,
    // with id set before each. For example, a missing title_menu_image stops the block with id
    // holding that ID, and title_menu_text is never searched.
    missingId: {
      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      // Taken between lookups without changing id, so it never affects which ID the exception
      // reports.
      LinearLayout titleBarContainer = (LinearLayout) rootView;

      id = R.id.title_menu;
      LinearLayout titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      id = R.id.title_menu_image;
      ImageView titleMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (titleMenuImage == null) {
        break missingId;
      }

      id = R.id.title_menu_text;
      TextView titleMenuText = ViewBindings.findChildViewById(rootView, id);
      if (titleMenuText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutTitleBinding((LinearLayout) rootView, titleBack, titleBarContainer, titleMenu,
          titleMenuImage, titleMenuText, titleText);
    }
    // Converts the numeric ID to its resource name for the message; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
