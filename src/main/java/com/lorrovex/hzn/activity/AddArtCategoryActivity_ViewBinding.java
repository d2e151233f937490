/*
 * Looks up the activity's text fields, image, picture container, list and commit view by id and
 * stores them in the activity's fields. Clicks on the image, the picture container and the commit
 * view all go to the activity's single onClick method. unbind reverses both steps, and it may run
 * only once per binding.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.HCImageView;

public class AddArtCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and then treats null as the sign that the bindings were
   * already cleared.
   */
  private AddArtCategoryActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still detach
   * their listeners after those fields are cleared.
   */
  private View imageClick;

  private View picRelaClick;

  private View commitClick;

  public AddArtCategoryActivity_ViewBinding(AddArtCategoryActivity target) {
    // The decor view spans the whole window, so the activity's layout must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AddArtCategoryActivity_ViewBinding(final AddArtCategoryActivity target, View source) {
    this.target = target;

    target.addArtCategoryEdit = Utils.findRequiredViewAsType(source, R.id.add_art_category_edit, "field 'addArtCategoryEdit'", EditText.class);
    View view;
    // findRequiredView throws when the id is missing, and the quoted description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.add_art_category_image, "field 'addArtCategoryImage' and method 'onClick'");
    target.addArtCategoryImage = Utils.castView(view, R.id.add_art_category_image, "field 'addArtCategoryImage'", HCImageView.class);
    imageClick = view;
    // Each debounced listener forwards to the same target.onClick, which has to tell the views
    // apart itself, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_art_category_pic_rela, "field 'addArtCategoryPicRela' and method 'onClick'");
    target.addArtCategoryPicRela = Utils.castView(view, R.id.add_art_category_pic_rela, "field 'addArtCategoryPicRela'", RelativeLayout.class);
    picRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.addArtCategoryRecy = Utils.findRequiredViewAsType(source, R.id.add_art_category_recy, "field 'addArtCategoryRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_art_category_commit, "field 'addArtCategoryCommit' and method 'onClick'");
    target.addArtCategoryCommit = Utils.castView(view, R.id.add_art_category_commit, "field 'addArtCategoryCommit'", TextView.class);
    commitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.addArtCategoryMemo = Utils.findRequiredViewAsType(source, R.id.add_art_category_memo, "field 'addArtCategoryMemo'", EditText.class);
  }

  @Override
  public void unbind() {
    AddArtCategoryActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addArtCategoryEdit = null;
    target.addArtCategoryImage = null;
    target.addArtCategoryPicRela = null;
    target.addArtCategoryRecy = null;
    target.addArtCategoryCommit = null;
    target.addArtCategoryMemo = null;

    // Clearing the listeners drops the anonymous classes that still reference the activity.
    imageClick.setOnClickListener(null);
    imageClick = null;
    picRelaClick.setOnClickListener(null);
    picRelaClick = null;
    commitClick.setOnClickListener(null);
    commitClick = null;
  }
}
