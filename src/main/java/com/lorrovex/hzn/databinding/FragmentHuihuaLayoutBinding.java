/*
 * Inflates fragment_huihua_layout and binds its LinearLayout root to eight child views: a
 * RelativeLayout, a TextView, three LinearLayouts, a RecyclerView, an ImageView and an EditText.
 * Both inflate overloads end in bind. bind resolves the eight ids in declaration order and builds
 * an instance only when all are present. Because the constructor is private and bind checks each
 * argument first, every public field of a returned binding is non-null. Nothing is cached; each
 * bind call performs the lookups afresh on the view it is given.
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

public final class FragmentHuihuaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RIdTitleBarContainer;

  @NonNull
  public final TextView headTitle;

  /**
   * 群聊展示区域
   */
  @NonNull
  public final LinearLayout huihuaGroupLine;

  /**
   * 会话数据列表
   */
  @NonNull
  public final RecyclerView huihuaRecy;

  /**
   * 通讯录展示区域
   */
  @NonNull
  public final LinearLayout huihuaTongxunluLine;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final LinearLayout noDataLine;

  @NonNull
  public final EditText query;

  /**
   * Argument order matches the lookup order in bind; the eight views are stored unchanged
   * alongside the root.
   */
  private FragmentHuihuaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RIdTitleBarContainer, @NonNull TextView headTitle,
      @NonNull LinearLayout huihuaGroupLine, @NonNull RecyclerView huihuaRecy,
      @NonNull LinearLayout huihuaTongxunluLine, @NonNull ImageView noDataImage,
      @NonNull LinearLayout noDataLine, @NonNull EditText query) {
    this.rootView = rootView;
    this.RIdTitleBarContainer = RIdTitleBarContainer;
    this.headTitle = headTitle;
    this.huihuaGroupLine = huihuaGroupLine;
    this.huihuaRecy = huihuaRecy;
    this.huihuaTongxunluLine = huihuaTongxunluLine;
    this.noDataImage = noDataImage;
    this.noDataLine = noDataLine;
    this.query = query;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument, not a new view.
    return rootView;
  }

  @NonNull
  public static FragmentHuihuaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuihuaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so attaching happens only through addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_huihua_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuihuaLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its constant in id, so a break leaves id on the failing view.
      // Example: if the layout lacks query, the seven earlier lookups succeed and id is R.id.query
      // when control leaves the block.
      id = R.id.R_id_title_bar_container;
      RelativeLayout RIdTitleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (RIdTitleBarContainer == null) {
        break missingId;
      }

      // Lookups search below rootView, so every one of these ids must belong to a descendant of
      // the inflated root.
      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.huihua_group_line;
      LinearLayout huihuaGroupLine = ViewBindings.findChildViewById(rootView, id);
      if (huihuaGroupLine == null) {
        break missingId;
      }

      id = R.id.huihua_recy;
      RecyclerView huihuaRecy = ViewBindings.findChildViewById(rootView, id);
      if (huihuaRecy == null) {
        break missingId;
      }

      id = R.id.huihua_tongxunlu_line;
      LinearLayout huihuaTongxunluLine = ViewBindings.findChildViewById(rootView, id);
      if (huihuaTongxunluLine == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_line;
      LinearLayout noDataLine = ViewBindings.findChildViewById(rootView, id);
      if (noDataLine == null) {
        break missingId;
      }

      id = R.id.query;
      // The result is assigned to EditText, so a view with this id of an unrelated class throws
      // ClassCastException instead of the missing-view error.
      EditText query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      // Getting here means all eight lookups returned non-null; the root is then cast to
      // LinearLayout, which throws if the layout root has another class.
      return new FragmentHuihuaLayoutBinding((LinearLayout) rootView, RIdTitleBarContainer,
          headTitle, huihuaGroupLine, huihuaRecy, huihuaTongxunluLine, noDataImage, noDataLine,
          query);
    }
    // In the example above, getResourceName yields a name ending in id/query, which the exception
    // appends to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
