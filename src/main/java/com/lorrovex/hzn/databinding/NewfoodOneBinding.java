/*
 * Binds the eleven views of the newfood_one layout: three LinearLayouts, two RecyclerViews, an
 * EditText, an ImageView and four TextViews. Inflate builds the layout, optionally adds it to a
 * parent, and passes the root to bind. Bind looks up each id in a fixed order and builds the
 * binding only when every one is found. On the first miss it throws a NullPointerException naming
 * that id, so a returned binding never holds null.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

/**
 * The type Newfood one binding.
 */
public final class NewfoodOneBinding implements ViewBinding {
  /**
   * Bind casts its argument to LinearLayout, so a root of another type throws a ClassCastException
   * before any binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newfoodAddmoneyline;

  @NonNull
  public final LinearLayout newfoodFoodline;

  @NonNull
  public final TextView newfoodOneAddmoney;

  @NonNull
  public final TextView newfoodOneAllmoney;

  @NonNull
  public final ImageView newfoodOneBack;

  @NonNull
  public final TextView newfoodOneChoicedate;

  /**
   * This is the single EditText here, so any text the user types on this layout is read through
   * it.
   */
  @NonNull
  public final EditText newfoodOneEdit;

  /**
   * Two RecyclerViews share this layout and differ only by id, so callers must pick the right
   * field when setting adapters.
   */
  @NonNull
  public final RecyclerView newfoodOneRecy;

  @NonNull
  public final RecyclerView newfoodOneStudentrecy;

  @NonNull
  public final LinearLayout newfoodOneStuline;

  @NonNull
  public final TextView newfoodOneTongji;

  /**
   * Private, so only bind creates instances, and only after all eleven lookups have passed.
   */
  private NewfoodOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newfoodAddmoneyline, @NonNull LinearLayout newfoodFoodline,
      @NonNull TextView newfoodOneAddmoney, @NonNull TextView newfoodOneAllmoney,
      @NonNull ImageView newfoodOneBack, @NonNull TextView newfoodOneChoicedate,
      @NonNull EditText newfoodOneEdit, @NonNull RecyclerView newfoodOneRecy,
      @NonNull RecyclerView newfoodOneStudentrecy, @NonNull LinearLayout newfoodOneStuline,
      @NonNull TextView newfoodOneTongji) {
    this.rootView = rootView;
    this.newfoodAddmoneyline = newfoodAddmoneyline;
    this.newfoodFoodline = newfoodFoodline;
    this.newfoodOneAddmoney = newfoodOneAddmoney;
    this.newfoodOneAllmoney = newfoodOneAllmoney;
    this.newfoodOneBack = newfoodOneBack;
    this.newfoodOneChoicedate = newfoodOneChoicedate;
    this.newfoodOneEdit = newfoodOneEdit;
    this.newfoodOneRecy = newfoodOneRecy;
    this.newfoodOneStudentrecy = newfoodOneStudentrecy;
    this.newfoodOneStuline = newfoodOneStuline;
    this.newfoodOneTongji = newfoodOneTongji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 返回 NewfoodOneBinding
   * @param inflater the inflater
   * @return the newfood one binding
   */
  @NonNull
  public static NewfoodOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated without parent layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * 返回 NewfoodOneBinding
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the newfood one binding
   */
  @NonNull
  public static NewfoodOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching by hand afterwards keeps the value
    // passed to bind the layout root, which inflating with true would replace with the parent.
    View root = inflater.inflate(R.layout.newfood_one, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 获取 NewfoodOneBinding
   * @param rootView the root view
   * @return the newfood one binding
   */
  @NonNull
  public static NewfoodOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup breaks out with id still set. The block ends in a return, so the lines
    // after it run only on failure.
    missingId: {
      // The order of these lookups decides which id is reported: if newfood_addmoneyline and
      // newfood_one_tongji are both absent, only the first is named.
      id = R.id.newfood_addmoneyline;
      LinearLayout newfoodAddmoneyline = rootView.findViewById(id);
      if (newfoodAddmoneyline == null) {
        break missingId;
      }

      id = R.id.newfood_foodline;
      LinearLayout newfoodFoodline = rootView.findViewById(id);
      if (newfoodFoodline == null) {
        break missingId;
      }

      id = R.id.newfood_one_addmoney;
      TextView newfoodOneAddmoney = rootView.findViewById(id);
      if (newfoodOneAddmoney == null) {
        break missingId;
      }

      id = R.id.newfood_one_allmoney;
      TextView newfoodOneAllmoney = rootView.findViewById(id);
      if (newfoodOneAllmoney == null) {
        break missingId;
      }

      id = R.id.newfood_one_back;
      ImageView newfoodOneBack = rootView.findViewById(id);
      if (newfoodOneBack == null) {
        break missingId;
      }

      id = R.id.newfood_one_choicedate;
      TextView newfoodOneChoicedate = rootView.findViewById(id);
      if (newfoodOneChoicedate == null) {
        break missingId;
      }

      id = R.id.newfood_one_edit;
      EditText newfoodOneEdit = rootView.findViewById(id);
      if (newfoodOneEdit == null) {
        break missingId;
      }

      id = R.id.newfood_one_recy;
      RecyclerView newfoodOneRecy = rootView.findViewById(id);
      if (newfoodOneRecy == null) {
        break missingId;
      }

      // Both RecyclerView ids are checked separately, so the layout must declare both for bind to
      // succeed.
      id = R.id.newfood_one_studentrecy;
      RecyclerView newfoodOneStudentrecy = rootView.findViewById(id);
      if (newfoodOneStudentrecy == null) {
        break missingId;
      }

      id = R.id.newfood_one_stuline;
      LinearLayout newfoodOneStuline = rootView.findViewById(id);
      if (newfoodOneStuline == null) {
        break missingId;
      }

      id = R.id.newfood_one_tongji;
      TextView newfoodOneTongji = rootView.findViewById(id);
      if (newfoodOneTongji == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null.
      return new NewfoodOneBinding((LinearLayout) rootView, newfoodAddmoneyline, newfoodFoodline,
          newfoodOneAddmoney, newfoodOneAllmoney, newfoodOneBack, newfoodOneChoicedate,
          newfoodOneEdit, newfoodOneRecy, newfoodOneStudentrecy, newfoodOneStuline,
          newfoodOneTongji);
    }
    // Example: with the first ten views present and newfood_one_tongji absent, id still holds that
    // resource, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
