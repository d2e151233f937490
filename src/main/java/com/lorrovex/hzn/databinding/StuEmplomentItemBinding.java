/*
 * Binds the stu_emploment_item tree to seven typed references, six TextViews and an ImageView, all
 * found by ids beginning stu_employment_item. inflate creates the tree and passes it to bind. bind
 * looks the children up in a fixed order and either throws a NullPointerException naming the first
 * missing id or builds the binding through the private constructor. Every public field of a
 * returned binding is therefore non-null and final.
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

public final class StuEmplomentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stuEmploymentItemClass;

  @NonNull
  public final TextView stuEmploymentItemCompany;

  @NonNull
  public final TextView stuEmploymentItemEndtime;

  /**
   * The only non-text view here. bind requires the view with id stu_employment_item_image to be an
   * ImageView, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView stuEmploymentItemImage;

  @NonNull
  public final TextView stuEmploymentItemMemo;

  @NonNull
  public final TextView stuEmploymentItemName;

  @NonNull
  public final TextView stuEmploymentItemStarttime;

  /**
   * Private, so every instance passes through bind's null checks. Arguments arrive in the same
   * order as the lookups.
   */
  private StuEmplomentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stuEmploymentItemClass, @NonNull TextView stuEmploymentItemCompany,
      @NonNull TextView stuEmploymentItemEndtime, @NonNull ImageView stuEmploymentItemImage,
      @NonNull TextView stuEmploymentItemMemo, @NonNull TextView stuEmploymentItemName,
      @NonNull TextView stuEmploymentItemStarttime) {
    this.rootView = rootView;
    this.stuEmploymentItemClass = stuEmploymentItemClass;
    this.stuEmploymentItemCompany = stuEmploymentItemCompany;
    this.stuEmploymentItemEndtime = stuEmploymentItemEndtime;
    this.stuEmploymentItemImage = stuEmploymentItemImage;
    this.stuEmploymentItemMemo = stuEmploymentItemMemo;
    this.stuEmploymentItemName = stuEmploymentItemName;
    this.stuEmploymentItemStarttime = stuEmploymentItemStarttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StuEmplomentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StuEmplomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params while attachToRoot stays false. The attach below
    // dereferences parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stu_emploment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StuEmplomentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Lookups run in the order class, company, endtime, image, memo, name, starttime. A break on
    // the first null skips the rest and the return, leaving id on that view. For example, if memo
    // and name are both missing, only stu_employment_item_memo is reported.
    missingId: {
      id = R.id.stu_employment_item_class;
      TextView stuEmploymentItemClass = ViewBindings.findChildViewById(rootView, id);
      if (stuEmploymentItemClass == null) {
        break missingId;
      }

      id = R.id.stu_employment_item_company;
      TextView stuEmploymentItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (stuEmploymentItemCompany == null) {
        break missingId;
      }

      id = R.id.stu_employment_item_endtime;
      TextView stuEmploymentItemEndtime = ViewBindings.findChildViewById(rootView, id);
      if (stuEmploymentItemEndtime == null) {
        break missingId;
      }

      id = R.id.stu_employment_item_image;
      ImageView stuEmploymentItemImage = ViewBindings.findChildViewById(rootView, id);
      if (stuEmploymentItemImage == null) {
        break missingId;
      }

      id = R.id.stu_employment_item_memo;
      TextView stuEmploymentItemMemo = ViewBindings.findChildViewById(rootView, id);
      if (stuEmploymentItemMemo == null) {
        break missingId;
      }

      id = R.id.stu_employment_item_name;
      TextView stuEmploymentItemName = ViewBindings.findChildViewById(rootView, id);
      if (stuEmploymentItemName == null) {
        break missingId;
      }

      id = R.id.stu_employment_item_starttime;
      TextView stuEmploymentItemStarttime = ViewBindings.findChildViewById(rootView, id);
      if (stuEmploymentItemStarttime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast needs the layout's root to be a
      // LinearLayout.
      return new StuEmplomentItemBinding((LinearLayout) rootView, stuEmploymentItemClass,
          stuEmploymentItemCompany, stuEmploymentItemEndtime, stuEmploymentItemImage,
          stuEmploymentItemMemo, stuEmploymentItemName, stuEmploymentItemStarttime);
    }
    // getResourceName converts the saved id into its resource name, which concat appends to the
    // fixed message before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
