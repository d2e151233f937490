/*
 * Binds the student_support_layout resource, a LinearLayout root with thirty-two required
 * children, to typed public fields. These are text views, image views, nested Linear and Relative
 * layouts, an EditText and two RecyclerViews. Both inflate overloads pass the new root to bind.
 * bind looks up each child by id in alphabetical id order, then either returns a binding whose
 * every field is non-null or throws a NullPointerException naming the first id it could not find.
 * The views are only held; nothing here sets listeners, text or visibility.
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

/**
 * Immutable once built: every field is final and assigned once in the private constructor.
 */
public final class StudentSupportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backAll;

  /**
   * checkR1 to checkR4 come from the ids check_r1 to check_r4. These are separate from the r1 to
   * r4 ids bound further down, and both sets must be present for bind to succeed.
   */
  @NonNull
  public final RelativeLayout checkR1;

  @NonNull
  public final RelativeLayout checkR2;

  @NonNull
  public final RelativeLayout checkR3;

  @NonNull
  public final RelativeLayout checkR4;

  @NonNull
  public final TextView chocieClass;

  @NonNull
  public final TextView chocieShowTishi;

  @NonNull
  public final LinearLayout chocieTimeLine;

  @NonNull
  public final TextView choiceEndtime;

  @NonNull
  public final LinearLayout choiceShowtimeLine;

  @NonNull
  public final TextView choiceStarttime;

  @NonNull
  public final LinearLayout headRight;

  @NonNull
  public final ImageView heyunHeadAddImage;

  @NonNull
  public final TextView heyunHeadAddText;

  @NonNull
  public final ImageView heyunHeadBack;

  @NonNull
  public final EditText heyunHeadEdit;

  @NonNull
  public final TextView heyunHeadTitle;

  /**
   * One of two separate RecyclerViews, looked up by the distinct ids person_recy and
   * student_support_recy.
   */
  @NonNull
  public final RecyclerView personRecy;

  /**
   * r1 to r4 are each paired with an ImageView from the id r1_image2 to r4_image2. The two halves
   * of each pair are found independently, so either one missing stops binding.
   */
  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final ImageView r1Image2;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final ImageView r2Image2;

  @NonNull
  public final RelativeLayout r3;

  @NonNull
  public final ImageView r3Image2;

  @NonNull
  public final RelativeLayout r4;

  @NonNull
  public final ImageView r4Image2;

  /**
   * Bound from the single id re, which is distinct from r1 to r4.
   */
  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final RecyclerView studentSupportRecy;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  /**
   * Private and called only from bind, with the thirty-two views in lookup order. Many parameters
   * share a type, for example eleven TextViews, so a swapped argument compiles and silently binds
   * the wrong view to a field.
   */
  private StudentSupportLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView backAll,
      @NonNull RelativeLayout checkR1, @NonNull RelativeLayout checkR2,
      @NonNull RelativeLayout checkR3, @NonNull RelativeLayout checkR4,
      @NonNull TextView chocieClass, @NonNull TextView chocieShowTishi,
      @NonNull LinearLayout chocieTimeLine, @NonNull TextView choiceEndtime,
      @NonNull LinearLayout choiceShowtimeLine, @NonNull TextView choiceStarttime,
      @NonNull LinearLayout headRight, @NonNull ImageView heyunHeadAddImage,
      @NonNull TextView heyunHeadAddText, @NonNull ImageView heyunHeadBack,
      @NonNull EditText heyunHeadEdit, @NonNull TextView heyunHeadTitle,
      @NonNull RecyclerView personRecy, @NonNull RelativeLayout r1, @NonNull ImageView r1Image2,
      @NonNull RelativeLayout r2, @NonNull ImageView r2Image2, @NonNull RelativeLayout r3,
      @NonNull ImageView r3Image2, @NonNull RelativeLayout r4, @NonNull ImageView r4Image2,
      @NonNull RelativeLayout re, @NonNull RecyclerView studentSupportRecy, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4) {
    this.rootView = rootView;
    this.backAll = backAll;
    this.checkR1 = checkR1;
    this.checkR2 = checkR2;
    this.checkR3 = checkR3;
    this.checkR4 = checkR4;
    this.chocieClass = chocieClass;
    this.chocieShowTishi = chocieShowTishi;
    this.chocieTimeLine = chocieTimeLine;
    this.choiceEndtime = choiceEndtime;
    this.choiceShowtimeLine = choiceShowtimeLine;
    this.choiceStarttime = choiceStarttime;
    this.headRight = headRight;
    this.heyunHeadAddImage = heyunHeadAddImage;
    this.heyunHeadAddText = heyunHeadAddText;
    this.heyunHeadBack = heyunHeadBack;
    this.heyunHeadEdit = heyunHeadEdit;
    this.heyunHeadTitle = heyunHeadTitle;
    this.personRecy = personRecy;
    this.r1 = r1;
    this.r1Image2 = r1Image2;
    this.r2 = r2;
    this.r2Image2 = r2Image2;
    this.r3 = r3;
    this.r3Image2 = r3Image2;
    this.r4 = r4;
    this.r4Image2 = r4Image2;
    this.re = re;
    this.studentSupportRecy = studentSupportRecy;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentSupportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root has no container layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentSupportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because parent only supplies layout params. Attaching is done
    // by addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.student_support_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentSupportLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block lets any of the thirty-two checks jump straight to the error path. id
    // always holds the most recent lookup, so the message names the exact view that was absent.
    missingId: {
      // Order follows the ids alphabetically. For example, if both head_right and t4 are missing,
      // head_right is reported because its check runs first and the break skips the rest.
      id = R.id.back_all;
      TextView backAll = ViewBindings.findChildViewById(rootView, id);
      if (backAll == null) {
        break missingId;
      }

      id = R.id.check_r1;
      RelativeLayout checkR1 = ViewBindings.findChildViewById(rootView, id);
      if (checkR1 == null) {
        break missingId;
      }

      id = R.id.check_r2;
      RelativeLayout checkR2 = ViewBindings.findChildViewById(rootView, id);
      if (checkR2 == null) {
        break missingId;
      }

      id = R.id.check_r3;
      RelativeLayout checkR3 = ViewBindings.findChildViewById(rootView, id);
      if (checkR3 == null) {
        break missingId;
      }

      id = R.id.check_r4;
      RelativeLayout checkR4 = ViewBindings.findChildViewById(rootView, id);
      if (checkR4 == null) {
        break missingId;
      }

      id = R.id.chocie_class;
      TextView chocieClass = ViewBindings.findChildViewById(rootView, id);
      if (chocieClass == null) {
        break missingId;
      }

      id = R.id.chocie_show_tishi;
      TextView chocieShowTishi = ViewBindings.findChildViewById(rootView, id);
      if (chocieShowTishi == null) {
        break missingId;
      }

      id = R.id.chocie_time_line;
      LinearLayout chocieTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (chocieTimeLine == null) {
        break missingId;
      }

      id = R.id.choice_endtime;
      TextView choiceEndtime = ViewBindings.findChildViewById(rootView, id);
      if (choiceEndtime == null) {
        break missingId;
      }

      id = R.id.choice_showtime_line;
      LinearLayout choiceShowtimeLine = ViewBindings.findChildViewById(rootView, id);
      if (choiceShowtimeLine == null) {
        break missingId;
      }

      id = R.id.choice_starttime;
      TextView choiceStarttime = ViewBindings.findChildViewById(rootView, id);
      if (choiceStarttime == null) {
        break missingId;
      }

      id = R.id.head_right;
      LinearLayout headRight = ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.heyun_head_add_image;
      ImageView heyunHeadAddImage = ViewBindings.findChildViewById(rootView, id);
      if (heyunHeadAddImage == null) {
        break missingId;
      }

      id = R.id.heyun_head_add_text;
      TextView heyunHeadAddText = ViewBindings.findChildViewById(rootView, id);
      if (heyunHeadAddText == null) {
        break missingId;
      }

      id = R.id.heyun_head_back;
      ImageView heyunHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (heyunHeadBack == null) {
        break missingId;
      }

      id = R.id.heyun_head_edit;
      EditText heyunHeadEdit = ViewBindings.findChildViewById(rootView, id);
      if (heyunHeadEdit == null) {
        break missingId;
      }

      id = R.id.heyun_head_title;
      TextView heyunHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (heyunHeadTitle == null) {
        break missingId;
      }

      id = R.id.person_recy;
      RecyclerView personRecy = ViewBindings.findChildViewById(rootView, id);
      if (personRecy == null) {
        break missingId;
      }

      // The r1, r2, r3 and r4 lookups each precede their r?_image2 lookup, matching the
      // alphabetical order of the ids.
      id = R.id.r1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r1_image2;
      ImageView r1Image2 = ViewBindings.findChildViewById(rootView, id);
      if (r1Image2 == null) {
        break missingId;
      }

      id = R.id.r2;
      RelativeLayout r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r2_image2;
      ImageView r2Image2 = ViewBindings.findChildViewById(rootView, id);
      if (r2Image2 == null) {
        break missingId;
      }

      id = R.id.r3;
      RelativeLayout r3 = ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.r3_image2;
      ImageView r3Image2 = ViewBindings.findChildViewById(rootView, id);
      if (r3Image2 == null) {
        break missingId;
      }

      id = R.id.r4;
      RelativeLayout r4 = ViewBindings.findChildViewById(rootView, id);
      if (r4 == null) {
        break missingId;
      }

      id = R.id.r4_image2;
      ImageView r4Image2 = ViewBindings.findChildViewById(rootView, id);
      if (r4Image2 == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.student_support_recy;
      RecyclerView studentSupportRecy = ViewBindings.findChildViewById(rootView, id);
      if (studentSupportRecy == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      // Only reached when all thirty-two lookups succeeded. The cast throws ClassCastException if
      // the root view given to bind is not a LinearLayout.
      return new StudentSupportLayoutBinding((LinearLayout) rootView, backAll, checkR1, checkR2,
          checkR3, checkR4, chocieClass, chocieShowTishi, chocieTimeLine, choiceEndtime,
          choiceShowtimeLine, choiceStarttime, headRight, heyunHeadAddImage, heyunHeadAddText,
          heyunHeadBack, heyunHeadEdit, heyunHeadTitle, personRecy, r1, r1Image2, r2, r2Image2, r3,
          r3Image2, r4, r4Image2, re, studentSupportRecy, t1, t2, t3, t4);
    }
    // getResourceName maps the failing numeric id back to its package:type/entry name, so the
    // exception shows a readable id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
