/*
 * Wraps the view tree inflated from R.layout.dynamic_all_list and holds typed references to its
 * title bar, comment input row, swipe-refresh list and header controls. Both inflate overloads
 * build the tree and pass it to bind. bind resolves every required child by ID and creates the
 * instance through the private constructor. bind also works on a tree inflated elsewhere. Callers
 * display getRoot and reach each control through the public fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DynamicAllListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RIdTitleBarContainer;

  @NonNull
  public final EditText dynamicAllListPinglunEdit;

  @NonNull
  public final LinearLayout dynamicAllListPinlunLine;

  @NonNull
  public final TextView dynamicAllListPinlunTextview;

  @NonNull
  public final RecyclerView dynamicAllListRecyvlerview;

  @NonNull
  public final SwipeRefreshLayout dynamicAllListSwipe;

  @NonNull
  public final ImageView headAddImage;

  @NonNull
  public final TextView headAddText;

  @NonNull
  public final ImageView headBack;

  @NonNull
  public final LinearLayout headRight;

  @NonNull
  public final TextView headTitle;

  private DynamicAllListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RIdTitleBarContainer, @NonNull EditText dynamicAllListPinglunEdit,
      @NonNull LinearLayout dynamicAllListPinlunLine,
      @NonNull TextView dynamicAllListPinlunTextview,
      @NonNull RecyclerView dynamicAllListRecyvlerview,
      @NonNull SwipeRefreshLayout dynamicAllListSwipe, @NonNull ImageView headAddImage,
      @NonNull TextView headAddText, @NonNull ImageView headBack,
      @NonNull LinearLayout headRight, @NonNull TextView headTitle) {
    this.rootView = rootView;
    this.RIdTitleBarContainer = RIdTitleBarContainer;
    this.dynamicAllListPinglunEdit = dynamicAllListPinglunEdit;
    this.dynamicAllListPinlunLine = dynamicAllListPinlunLine;
    this.dynamicAllListPinlunTextview = dynamicAllListPinlunTextview;
    this.dynamicAllListRecyvlerview = dynamicAllListRecyvlerview;
    this.dynamicAllListSwipe = dynamicAllListSwipe;
    this.headAddImage = headAddImage;
    this.headAddText = headAddText;
    this.headBack = headBack;
    this.headRight = headRight;
    this.headTitle = headTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicAllListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container LayoutParams and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the new root rather than the parent; a
    // given parent still supplies LayoutParams for the root's layout attributes.
    View root = inflater.inflate(R.layout.dynamic_all_list, parent, false);
    // Attaching needs a non-null parent; the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicAllListBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so after a break it names the first view that was not found.
    int id;
    // Any null lookup breaks out of this block, so the return inside runs only when all eleven
    // views are found, and the code after the block runs only for a missing one.
    missingId: {
      id = R.id.R_id_title_bar_container;
      // The search covers all descendants of rootView, not just direct children; the declared type
      // must match the layout's view, or the assignment throws ClassCastException.
      RelativeLayout RIdTitleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (RIdTitleBarContainer == null) {
        break missingId;
      }

      id = R.id.dynamic_all_list_pinglun_edit;
      EditText dynamicAllListPinglunEdit = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAllListPinglunEdit == null) {
        break missingId;
      }

      id = R.id.dynamic_all_list_pinlun_line;
      LinearLayout dynamicAllListPinlunLine = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAllListPinlunLine == null) {
        break missingId;
      }

      id = R.id.dynamic_all_list_pinlun_textview;
      TextView dynamicAllListPinlunTextview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAllListPinlunTextview == null) {
        break missingId;
      }

      id = R.id.dynamic_all_list_recyvlerview;
      RecyclerView dynamicAllListRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAllListRecyvlerview == null) {
        break missingId;
      }

      id = R.id.dynamic_all_list_swipe;
      SwipeRefreshLayout dynamicAllListSwipe = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAllListSwipe == null) {
        break missingId;
      }

      id = R.id.head_add_image;
      ImageView headAddImage = ViewBindings.findChildViewById(rootView, id);
      if (headAddImage == null) {
        break missingId;
      }

      id = R.id.head_add_text;
      TextView headAddText = ViewBindings.findChildViewById(rootView, id);
      if (headAddText == null) {
        break missingId;
      }

      id = R.id.head_back;
      ImageView headBack = ViewBindings.findChildViewById(rootView, id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_right;
      LinearLayout headRight = ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      return new DynamicAllListBinding((LinearLayout) rootView, RIdTitleBarContainer,
          dynamicAllListPinglunEdit, dynamicAllListPinlunLine, dynamicAllListPinlunTextview,
          dynamicAllListRecyvlerview, dynamicAllListSwipe, headAddImage, headAddText, headBack,
          headRight, headTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, e.g. a missing head
    // title yields a message ending in "id/head_title".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required ID fails here at bind time, before any field could be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
