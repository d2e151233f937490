/*
 * Binds the activity_photo_collection_list layout to twelve typed child references held with its
 * LinearLayout root. inflate creates the tree from the resource and passes the root to bind. bind
 * searches for the children by ID in a fixed order and throws on the first one not found. The
 * holder keeps an EditText, a CheckBox, two RecyclerViews and several image, text and container
 * views as final fields, set once in the constructor.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityPhotoCollectionListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so that must be the layout's top view type; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvHeaderOrg;

  /**
   * FrameLayout here, while the camera screen's binding types the same ID name as a LinearLayout;
   * each binding follows its own layout file.
   */
  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final LinearLayout vSearch;

  @NonNull
  public final RelativeLayout vUpload;

  /**
   * Only bind calls this, after every lookup succeeded; the twelve child arguments must stay in
   * the order bind passes them.
   */
  private ActivityPhotoCollectionListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCheckAll, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull ImageView ivUpload, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvHeaderOrg, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvTitle, @NonNull TextView tvUpload, @NonNull LinearLayout vSearch,
      @NonNull RelativeLayout vUpload) {
    this.rootView = rootView;
    this.cbCheckAll = cbCheckAll;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivUpload = ivUpload;
    this.rvData = rvData;
    this.rvHeaderOrg = rvHeaderOrg;
    this.titleBarContainer = titleBarContainer;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
    this.vSearch = vSearch;
    this.vUpload = vUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; passing false makes the
    // inflater return the layout's root instead of the parent.
    View root = inflater.inflate(R.layout.activity_photo_collection_list, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the layout's top view whichever way attachToParent
      // is set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCollectionListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Setting id before each search means a failed search leaves id on that view's ID, e.g.
      // cb_check_all found and et_search absent breaks with id equal to R.id.et_search.
      id = R.id.cb_check_all;
      CheckBox cbCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckAll == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_header_org;
      RecyclerView rvHeaderOrg = ViewBindings.findChildViewById(rootView, id);
      if (rvHeaderOrg == null) {
        break missingId;
      }

      // The found view is cast to FrameLayout on assignment, so a view of another type under this
      // ID throws ClassCastException instead of reaching the null check.
      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.v_search;
      LinearLayout vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.v_upload;
      RelativeLayout vUpload = ViewBindings.findChildViewById(rootView, id);
      if (vUpload == null) {
        break missingId;
      }

      // All twelve lookups succeeded by this point; the root cast is the last thing that can fail.
      return new ActivityPhotoCollectionListBinding((LinearLayout) rootView, cbCheckAll, etSearch,
          ivBack, ivSearch, ivUpload, rvData, rvHeaderOrg, titleBarContainer, tvTitle, tvUpload,
          vSearch, vUpload);
    }
    // Only a break reaches here, so id names the missing view and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
