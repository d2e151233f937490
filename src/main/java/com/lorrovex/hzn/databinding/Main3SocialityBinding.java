/*
 * Binds the main_3_sociality layout, a LinearLayout root holding a FrameLayout
 * (activityMain3Framelayout), a RelativeLayout (headLine), a LinearLayout (headRight), two
 * ImageViews, two TextViews and a Material TabLayout (tabTitle). inflate builds the view tree and
 * passes it to bind; bind resolves all eight children in alphabetical order of field name and
 * passes them to the private constructor. Any missing id ends bind with a NullPointerException, so
 * every field of a returned instance refers to a view in the bound tree.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;

public final class Main3SocialityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FrameLayout is exposed as a plain view reference; this class does nothing with it beyond
   * storing it.
   */
  @NonNull
  public final FrameLayout activityMain3Framelayout;

  @NonNull
  public final ImageView headAddImage;

  @NonNull
  public final TextView headAddText;

  @NonNull
  public final ImageView headBack;

  @NonNull
  public final RelativeLayout headLine;

  @NonNull
  public final LinearLayout headRight;

  @NonNull
  public final TextView headTitle;

  /**
   * tabTitle comes from the Material Components library, so the layout's view under tab_title must
   * be that TabLayout type or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final TabLayout tabTitle;

  private Main3SocialityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityMain3Framelayout, @NonNull ImageView headAddImage,
      @NonNull TextView headAddText, @NonNull ImageView headBack, @NonNull RelativeLayout headLine,
      @NonNull LinearLayout headRight, @NonNull TextView headTitle, @NonNull TabLayout tabTitle) {
    this.rootView = rootView;
    this.activityMain3Framelayout = activityMain3Framelayout;
    this.headAddImage = headAddImage;
    this.headAddText = headAddText;
    this.headBack = headBack;
    this.headLine = headLine;
    this.headRight = headRight;
    this.headTitle = headTitle;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Main3SocialityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Main3SocialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachment, when requested, is done below by
    // addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.main_3_sociality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Main3SocialityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups in a fixed order; the first null records its id and breaks, so for example a
    // missing head_back hides any later missing head_title.
    missingId: {
      FrameLayout activityMain3Framelayout = rootView.findViewById(R.id.activity_main_3_framelayout);
      if (activityMain3Framelayout == null) {
        id = R.id.activity_main_3_framelayout;
        break missingId;
      }
      ImageView headAddImage = rootView.findViewById(R.id.head_add_image);
      if (headAddImage == null) {
        id = R.id.head_add_image;
        break missingId;
      }
      TextView headAddText = rootView.findViewById(R.id.head_add_text);
      if (headAddText == null) {
        id = R.id.head_add_text;
        break missingId;
      }
      ImageView headBack = rootView.findViewById(R.id.head_back);
      if (headBack == null) {
        id = R.id.head_back;
        break missingId;
      }
      RelativeLayout headLine = rootView.findViewById(R.id.head_line);
      if (headLine == null) {
        id = R.id.head_line;
        break missingId;
      }
      LinearLayout headRight = rootView.findViewById(R.id.head_right);
      if (headRight == null) {
        id = R.id.head_right;
        break missingId;
      }
      TextView headTitle = rootView.findViewById(R.id.head_title);
      if (headTitle == null) {
        id = R.id.head_title;
        break missingId;
      }
      TabLayout tabTitle = rootView.findViewById(R.id.tab_title);
      if (tabTitle == null) {
        id = R.id.tab_title;
        break missingId;
      }
      // By this point all eight children were found; the root still must be a LinearLayout or the
      // cast throws ClassCastException.
      return new Main3SocialityBinding((LinearLayout) rootView, activityMain3Framelayout,
          headAddImage, headAddText, headBack, headLine, headRight, headTitle, tabTitle);
    }
    // id always holds the first missing view, since this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
