/*
 * Binds the sixteen views of the new_sign_layout screen, among them an EditText, a RecyclerView
 * and a CircleImageView from the app's own views package. Both inflate overloads build the layout,
 * optionally attach it, and pass the root to bind. Bind looks up each id in a fixed order and
 * builds the binding only when all sixteen are found. On the first miss it throws a
 * NullPointerException carrying that id's resource name, so callers never get a partly filled
 * binding.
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

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

/**
 * The type New sign layout binding.
 */
public final class NewSignLayoutBinding implements ViewBinding {
  /**
   * Bind casts the view it receives to LinearLayout, so a root of any other type throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsignAllcount;

  @NonNull
  public final TextView newsignAllday;

  @NonNull
  public final ImageView newsignBack;

  @NonNull
  public final TextView newsignCommit;

  /**
   * This is the only EditText here, so it is the one field callers read typed input from.
   */
  @NonNull
  public final EditText newsignEdit;

  @NonNull
  public final TextView newsignFuncCount;

  /**
   * The lookup's generic return type is cast to CircleImageView on assignment, so the layout must
   * declare that class or a subclass under this id.
   */
  @NonNull
  public final CircleImageView newsignPersonImage;

  @NonNull
  public final TextView newsignRecode;

  /**
   * Only the reference is supplied; nothing here sets an adapter or a layout manager, so the
   * caller has to before the list shows items.
   */
  @NonNull
  public final RecyclerView newsignRecy;

  @NonNull
  public final TextView newsignSignName;

  @NonNull
  public final RelativeLayout newsignSignRelative;

  @NonNull
  public final TextView newsignSignWeizhi;

  @NonNull
  public final TextView newsignSigntime;

  @NonNull
  public final TextView newsignText;

  @NonNull
  public final TextView newsignTitle;

  @NonNull
  public final TextView newsignToday;

  /**
   * Private, so the only way in is bind, after every view has passed its null check.
   */
  private NewSignLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView newsignAllcount,
      @NonNull TextView newsignAllday, @NonNull ImageView newsignBack,
      @NonNull TextView newsignCommit, @NonNull EditText newsignEdit,
      @NonNull TextView newsignFuncCount, @NonNull CircleImageView newsignPersonImage,
      @NonNull TextView newsignRecode, @NonNull RecyclerView newsignRecy,
      @NonNull TextView newsignSignName, @NonNull RelativeLayout newsignSignRelative,
      @NonNull TextView newsignSignWeizhi, @NonNull TextView newsignSigntime,
      @NonNull TextView newsignText, @NonNull TextView newsignTitle,
      @NonNull TextView newsignToday) {
    this.rootView = rootView;
    this.newsignAllcount = newsignAllcount;
    this.newsignAllday = newsignAllday;
    this.newsignBack = newsignBack;
    this.newsignCommit = newsignCommit;
    this.newsignEdit = newsignEdit;
    this.newsignFuncCount = newsignFuncCount;
    this.newsignPersonImage = newsignPersonImage;
    this.newsignRecode = newsignRecode;
    this.newsignRecy = newsignRecy;
    this.newsignSignName = newsignSignName;
    this.newsignSignRelative = newsignSignRelative;
    this.newsignSignWeizhi = newsignSignWeizhi;
    this.newsignSigntime = newsignSigntime;
    this.newsignText = newsignText;
    this.newsignTitle = newsignTitle;
    this.newsignToday = newsignToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 返回 NewSignLayoutBinding
   * @param inflater the inflater
   * @return the new sign layout binding
   */
  @NonNull
  public static NewSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated without parent layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  /**
   * 返回 NewSignLayoutBinding
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the new sign layout binding
   */
  @NonNull
  public static NewSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is left to the
    // next step, because inflating with true would return the parent, not the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.new_sign_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 获取 NewSignLayoutBinding
   * @param rootView the root view
   * @return the new sign layout binding
   */
  @NonNull
  public static NewSignLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each break leaves id set to the lookup that failed. The block's last statement returns, so
    // the code after it is only the failure path.
    missingId: {
      // The order of these lookups decides which id is reported: if both newsign_allcount and
      // newsign_today are absent, only newsign_allcount is named.
      id = R.id.newsign_allcount;
      TextView newsignAllcount = rootView.findViewById(id);
      if (newsignAllcount == null) {
        break missingId;
      }

      id = R.id.newsign_allday;
      TextView newsignAllday = rootView.findViewById(id);
      if (newsignAllday == null) {
        break missingId;
      }

      id = R.id.newsign_back;
      ImageView newsignBack = rootView.findViewById(id);
      if (newsignBack == null) {
        break missingId;
      }

      id = R.id.newsign_commit;
      TextView newsignCommit = rootView.findViewById(id);
      if (newsignCommit == null) {
        break missingId;
      }

      id = R.id.newsign_edit;
      EditText newsignEdit = rootView.findViewById(id);
      if (newsignEdit == null) {
        break missingId;
      }

      id = R.id.newsign_func_count;
      TextView newsignFuncCount = rootView.findViewById(id);
      if (newsignFuncCount == null) {
        break missingId;
      }

      // A view of a different class under this id throws a ClassCastException from this
      // assignment, not the missing-view error below.
      id = R.id.newsign_person_image;
      CircleImageView newsignPersonImage = rootView.findViewById(id);
      if (newsignPersonImage == null) {
        break missingId;
      }

      id = R.id.newsign_recode;
      TextView newsignRecode = rootView.findViewById(id);
      if (newsignRecode == null) {
        break missingId;
      }

      id = R.id.newsign_recy;
      RecyclerView newsignRecy = rootView.findViewById(id);
      if (newsignRecy == null) {
        break missingId;
      }

      id = R.id.newsign_sign_name;
      TextView newsignSignName = rootView.findViewById(id);
      if (newsignSignName == null) {
        break missingId;
      }

      id = R.id.newsign_sign_relative;
      RelativeLayout newsignSignRelative = rootView.findViewById(id);
      if (newsignSignRelative == null) {
        break missingId;
      }

      id = R.id.newsign_sign_weizhi;
      TextView newsignSignWeizhi = rootView.findViewById(id);
      if (newsignSignWeizhi == null) {
        break missingId;
      }

      id = R.id.newsign_signtime;
      TextView newsignSigntime = rootView.findViewById(id);
      if (newsignSigntime == null) {
        break missingId;
      }

      id = R.id.newsign_text;
      TextView newsignText = rootView.findViewById(id);
      if (newsignText == null) {
        break missingId;
      }

      id = R.id.newsign_title;
      TextView newsignTitle = rootView.findViewById(id);
      if (newsignTitle == null) {
        break missingId;
      }

      id = R.id.newsign_today;
      TextView newsignToday = rootView.findViewById(id);
      if (newsignToday == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null.
      return new NewSignLayoutBinding((LinearLayout) rootView, newsignAllcount, newsignAllday,
          newsignBack, newsignCommit, newsignEdit, newsignFuncCount, newsignPersonImage,
          newsignRecode, newsignRecy, newsignSignName, newsignSignRelative, newsignSignWeizhi,
          newsignSigntime, newsignText, newsignTitle, newsignToday);
    }
    // Example: with the first fifteen views present and newsign_today absent, id still holds that
    // resource, and the message ends with its full name, package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
