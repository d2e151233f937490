/*
 * Turns the activity_electronschoolcard_map layout into an object with one typed field per
 * required child view. inflate() builds the view tree, optionally adds it to a parent, and hands
 * the root to bind(). bind() looks up twenty-nine children by ID and passes them, with the root
 * cast to LinearLayout, to the private constructor. If any lookup fails, bind() throws a
 * NullPointerException naming that ID, so every binding it returns holds twenty-nine non-null
 * children that stay fixed for its lifetime.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.lorrovex.hzn.R;

public final class ActivityElectronschoolcardMapBinding implements ViewBinding {
  /**
   * Root of the tree that bind() received; it is private and reached through getRoot(), while the
   * children are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every one after it are filled from a lookup in bind() and never reassigned; to
   * work with a freshly inflated tree, create a new binding rather than changing these.
   */
  @NonNull
  public final DrawerLayout dlEmDl;

  @NonNull
  public final EditText etEmName;

  @NonNull
  public final ImageView ivEmBack;

  @NonNull
  public final ImageView ivEmDraw;

  @NonNull
  public final ImageView ivEmEnlarge;

  @NonNull
  public final ImageView ivEmErase;

  @NonNull
  public final ImageView ivEmNarrow;

  @NonNull
  public final ImageView ivEmNextPoint;

  @NonNull
  public final ImageView ivEmOption;

  @NonNull
  public final ImageView ivEmSelectMap;

  @NonNull
  public final ImageView ivEmUpPoint;

  @NonNull
  public final LinearLayout llEmInfo;

  @NonNull
  public final LinearLayout llEmOption;

  @NonNull
  public final MapView mvEmMap;

  /**
   * ActivityElectronschoolcardQuiteBinding and ActivityElectronschoolcardSetBinding look up the
   * same R.id.title_bar_container; IDs are app-wide values, so each binding finds the container
   * within its own tree.
   */
  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvEmAddress;

  @NonNull
  public final TextView tvEmEnd;

  @NonNull
  public final TextView tvEmGraph1;

  @NonNull
  public final TextView tvEmGraph2;

  @NonNull
  public final TextView tvEmGraph3;

  @NonNull
  public final TextView tvEmLat;

  @NonNull
  public final TextView tvEmLon;

  @NonNull
  public final TextView tvEmStart;

  @NonNull
  public final TextView tvEmSubmit;

  @NonNull
  public final TextView tvEmTime;

  @NonNull
  public final TextView tvEmTitle;

  @NonNull
  public final TextView tvEmType1;

  @NonNull
  public final TextView tvEmType2;

  @NonNull
  public final TextView tvEmType3;

  /**
   * Private so that instances come only from bind(), after every argument has been checked for
   * null. Many parameters share the TextView or ImageView type, so a change in their order here
   * must be matched in the new call at the end of bind(); a mismatch still compiles and binds the
   * wrong views.
   */
  private ActivityElectronschoolcardMapBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout dlEmDl, @NonNull EditText etEmName, @NonNull ImageView ivEmBack,
      @NonNull ImageView ivEmDraw, @NonNull ImageView ivEmEnlarge, @NonNull ImageView ivEmErase,
      @NonNull ImageView ivEmNarrow, @NonNull ImageView ivEmNextPoint,
      @NonNull ImageView ivEmOption, @NonNull ImageView ivEmSelectMap,
      @NonNull ImageView ivEmUpPoint, @NonNull LinearLayout llEmInfo,
      @NonNull LinearLayout llEmOption, @NonNull MapView mvEmMap,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvEmAddress,
      @NonNull TextView tvEmEnd, @NonNull TextView tvEmGraph1, @NonNull TextView tvEmGraph2,
      @NonNull TextView tvEmGraph3, @NonNull TextView tvEmLat, @NonNull TextView tvEmLon,
      @NonNull TextView tvEmStart, @NonNull TextView tvEmSubmit, @NonNull TextView tvEmTime,
      @NonNull TextView tvEmTitle, @NonNull TextView tvEmType1, @NonNull TextView tvEmType2,
      @NonNull TextView tvEmType3) {
    this.rootView = rootView;
    this.dlEmDl = dlEmDl;
    this.etEmName = etEmName;
    this.ivEmBack = ivEmBack;
    this.ivEmDraw = ivEmDraw;
    this.ivEmEnlarge = ivEmEnlarge;
    this.ivEmErase = ivEmErase;
    this.ivEmNarrow = ivEmNarrow;
    this.ivEmNextPoint = ivEmNextPoint;
    this.ivEmOption = ivEmOption;
    this.ivEmSelectMap = ivEmSelectMap;
    this.ivEmUpPoint = ivEmUpPoint;
    this.llEmInfo = llEmInfo;
    this.llEmOption = llEmOption;
    this.mvEmMap = mvEmMap;
    this.titleBarContainer = titleBarContainer;
    this.tvEmAddress = tvEmAddress;
    this.tvEmEnd = tvEmEnd;
    this.tvEmGraph1 = tvEmGraph1;
    this.tvEmGraph2 = tvEmGraph2;
    this.tvEmGraph3 = tvEmGraph3;
    this.tvEmLat = tvEmLat;
    this.tvEmLon = tvEmLon;
    this.tvEmStart = tvEmStart;
    this.tvEmSubmit = tvEmSubmit;
    this.tvEmTime = tvEmTime;
    this.tvEmTitle = tvEmTitle;
    this.tvEmType1 = tvEmType1;
    this.tvEmType2 = tvEmType2;
    this.tvEmType3 = tvEmType3;
  }

  /**
   * Returns the LinearLayout passed into bind(); this is the view to show or attach, and every
   * public field is a view inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the root
   * comes back without params made from its XML layout attributes.
   */
  @NonNull
  public static ActivityElectronschoolcardMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for building layout params and always asks it not to
   * attach, so the inflater returns the layout's own root rather than parent; attaching, when
   * requested, is done with addView. attachToParent set to true needs a non-null parent, because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityElectronschoolcardMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_electronschoolcard_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after any addView, so when a child is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout, such as one inflated by other code. Lookups
   * run in alphabetical order of the ID names, so when several children are missing the message
   * names the one that sorts first. rootView itself must be a LinearLayout, or the cast before
   * construction throws a ClassCastException.
   */
  @NonNull
  public static ActivityElectronschoolcardMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is declared outside the labeled block so it still holds the ID being searched when a
    // break leaves early. Only the return at the end leaves the block any other way, so the code
    // after the block runs only for a missing child.
    missingId: {
      id = R.id.dl_em_dl;
      // findChildViewById searches the views under rootView, not rootView itself, and gives null
      // when none has the ID. Its result is cast to the variable's type, so a view with this ID
      // but another class throws a ClassCastException instead of taking the missing-view path.
      DrawerLayout dlEmDl = ViewBindings.findChildViewById(rootView, id);
      if (dlEmDl == null) {
        break missingId;
      }

      id = R.id.et_em_name;
      EditText etEmName = ViewBindings.findChildViewById(rootView, id);
      if (etEmName == null) {
        break missingId;
      }

      id = R.id.iv_em_back;
      ImageView ivEmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEmBack == null) {
        break missingId;
      }

      id = R.id.iv_em_draw;
      ImageView ivEmDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivEmDraw == null) {
        break missingId;
      }

      id = R.id.iv_em_enlarge;
      ImageView ivEmEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (ivEmEnlarge == null) {
        break missingId;
      }

      id = R.id.iv_em_erase;
      ImageView ivEmErase = ViewBindings.findChildViewById(rootView, id);
      if (ivEmErase == null) {
        break missingId;
      }

      id = R.id.iv_em_narrow;
      ImageView ivEmNarrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEmNarrow == null) {
        break missingId;
      }

      id = R.id.iv_em_nextPoint;
      ImageView ivEmNextPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivEmNextPoint == null) {
        break missingId;
      }

      id = R.id.iv_em_option;
      ImageView ivEmOption = ViewBindings.findChildViewById(rootView, id);
      if (ivEmOption == null) {
        break missingId;
      }

      id = R.id.iv_em_selectMap;
      ImageView ivEmSelectMap = ViewBindings.findChildViewById(rootView, id);
      if (ivEmSelectMap == null) {
        break missingId;
      }

      id = R.id.iv_em_upPoint;
      ImageView ivEmUpPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivEmUpPoint == null) {
        break missingId;
      }

      id = R.id.ll_em_info;
      LinearLayout llEmInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEmInfo == null) {
        break missingId;
      }

      id = R.id.ll_em_option;
      LinearLayout llEmOption = ViewBindings.findChildViewById(rootView, id);
      if (llEmOption == null) {
        break missingId;
      }

      id = R.id.mv_em_map;
      MapView mvEmMap = ViewBindings.findChildViewById(rootView, id);
      if (mvEmMap == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_em_address;
      TextView tvEmAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmAddress == null) {
        break missingId;
      }

      id = R.id.tv_em_end;
      TextView tvEmEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEmEnd == null) {
        break missingId;
      }

      id = R.id.tv_em_graph1;
      TextView tvEmGraph1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmGraph1 == null) {
        break missingId;
      }

      id = R.id.tv_em_graph2;
      TextView tvEmGraph2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmGraph2 == null) {
        break missingId;
      }

      id = R.id.tv_em_graph3;
      TextView tvEmGraph3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmGraph3 == null) {
        break missingId;
      }

      // Worked case: if both tv_em_lat and tv_em_lon were absent, the break here fires first, so
      // tv_em_lon is never searched and the message names tv_em_lat.
      id = R.id.tv_em_lat;
      TextView tvEmLat = ViewBindings.findChildViewById(rootView, id);
      if (tvEmLat == null) {
        break missingId;
      }

      id = R.id.tv_em_lon;
      TextView tvEmLon = ViewBindings.findChildViewById(rootView, id);
      if (tvEmLon == null) {
        break missingId;
      }

      id = R.id.tv_em_start;
      TextView tvEmStart = ViewBindings.findChildViewById(rootView, id);
      if (tvEmStart == null) {
        break missingId;
      }

      id = R.id.tv_em_submit;
      TextView tvEmSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvEmSubmit == null) {
        break missingId;
      }

      id = R.id.tv_em_time;
      TextView tvEmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEmTime == null) {
        break missingId;
      }

      id = R.id.tv_em_title;
      TextView tvEmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmTitle == null) {
        break missingId;
      }

      id = R.id.tv_em_type1;
      TextView tvEmType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmType1 == null) {
        break missingId;
      }

      id = R.id.tv_em_type2;
      TextView tvEmType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmType2 == null) {
        break missingId;
      }

      id = R.id.tv_em_type3;
      TextView tvEmType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmType3 == null) {
        break missingId;
      }

      return new ActivityElectronschoolcardMapBinding((LinearLayout) rootView, dlEmDl, etEmName,
          ivEmBack, ivEmDraw, ivEmEnlarge, ivEmErase, ivEmNarrow, ivEmNextPoint, ivEmOption,
          ivEmSelectMap, ivEmUpPoint, llEmInfo, llEmOption, mvEmMap, titleBarContainer, tvEmAddress,
          tvEmEnd, tvEmGraph1, tvEmGraph2, tvEmGraph3, tvEmLat, tvEmLon, tvEmStart, tvEmSubmit,
          tvEmTime, tvEmTitle, tvEmType1, tvEmType2, tvEmType3);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry; for the
    // case above it ends in id/tv_em_lat.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind() and both inflate() overloads either return a
    // complete binding or throw; the message is the fixed prefix joined to the name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
