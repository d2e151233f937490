/*
 * Holds typed references to every view of the layout_question layout, so callers reach its text,
 * edit, rating, list, image and map views without repeated id lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind finds each child by id in a fixed order and
 * calls the private constructor only after all twenty-two lookups succeed. The first id that
 * cannot be found is turned into its resource name and thrown as a NullPointerException, so a
 * returned binding never holds a null view. The root must be a LinearLayout because bind casts it.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.lorrovex.hzn.R;

/**
 * Every field is final, so an instance records the views found at bind time; a view swapped into
 * the hierarchy later is not reflected here.
 */
public final class LayoutQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mapAddress;

  @NonNull
  public final RelativeLayout mapLine;

  /**
   * The only map-typed field: the view found under map_mapview must be a TextureMapView, or
   * assigning the lookup result fails with a ClassCastException inside bind.
   */
  @NonNull
  public final TextureMapView mapMapview;

  @NonNull
  public final TextView mapName;

  @NonNull
  public final LinearLayout mapNameLine;

  @NonNull
  public final TextView mapviewAddbg;

  @NonNull
  public final ImageView questionAddImage;

  @NonNull
  public final LinearLayout questionAddLine;

  @NonNull
  public final LinearLayout questionContentLine;

  @NonNull
  public final ImageView questionNeedImage;

  @NonNull
  public final TextView questionShowChoiceTimeContent;

  @NonNull
  public final LinearLayout questionShowChoiceTimeLine;

  @NonNull
  public final LinearLayout questionShowLine;

  @NonNull
  public final EditText questionShowLongEdit;

  @NonNull
  public final RatingBar questionShowRatingbar;

  @NonNull
  public final RecyclerView questionShowRecy;

  @NonNull
  public final EditText questionShowShortEdit;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView showInputText;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final RelativeLayout signRe;

  @NonNull
  public final TextView signText;

  /**
   * Only bind calls this, and only after every argument has passed its null check. Several
   * parameters share a type (seven TextViews, three ImageViews, five LinearLayouts after the
   * root), so when a view is added or removed, this list and the call at the end of bind must stay
   * in the same order; a swap between same-typed arguments would still compile.
   */
  private LayoutQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView mapAddress,
      @NonNull RelativeLayout mapLine, @NonNull TextureMapView mapMapview,
      @NonNull TextView mapName, @NonNull LinearLayout mapNameLine,
      @NonNull TextView mapviewAddbg, @NonNull ImageView questionAddImage,
      @NonNull LinearLayout questionAddLine, @NonNull LinearLayout questionContentLine,
      @NonNull ImageView questionNeedImage, @NonNull TextView questionShowChoiceTimeContent,
      @NonNull LinearLayout questionShowChoiceTimeLine, @NonNull LinearLayout questionShowLine,
      @NonNull EditText questionShowLongEdit, @NonNull RatingBar questionShowRatingbar,
      @NonNull RecyclerView questionShowRecy, @NonNull EditText questionShowShortEdit,
      @NonNull TextView questionTitle, @NonNull TextView showInputText, @NonNull ImageView signImage,
      @NonNull RelativeLayout signRe, @NonNull TextView signText) {
    this.rootView = rootView;
    this.mapAddress = mapAddress;
    this.mapLine = mapLine;
    this.mapMapview = mapMapview;
    this.mapName = mapName;
    this.mapNameLine = mapNameLine;
    this.mapviewAddbg = mapviewAddbg;
    this.questionAddImage = questionAddImage;
    this.questionAddLine = questionAddLine;
    this.questionContentLine = questionContentLine;
    this.questionNeedImage = questionNeedImage;
    this.questionShowChoiceTimeContent = questionShowChoiceTimeContent;
    this.questionShowChoiceTimeLine = questionShowChoiceTimeLine;
    this.questionShowLine = questionShowLine;
    this.questionShowLongEdit = questionShowLongEdit;
    this.questionShowRatingbar = questionShowRatingbar;
    this.questionShowRecy = questionShowRecy;
    this.questionShowShortEdit = questionShowShortEdit;
    this.questionTitle = questionTitle;
    this.showInputText = showInputText;
    this.signImage = signImage;
    this.signRe = signRe;
    this.signText = signText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; attaching here would make inflate return
    // the parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_question, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the throw after it can read the id of the lookup
    // that failed.
    int id;
    // Any break leaves this block, skipping the return and landing on the throw. For example, if
    // question_title is absent, id is still R.id.question_title when the break runs, so that name
    // is reported.
    missingId: {
      // Each step sets id before its lookup; without that order, a failure would report the
      // previous view's id.
      id = R.id.map_address;
      TextView mapAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapAddress == null) {
        break missingId;
      }

      id = R.id.map_line;
      RelativeLayout mapLine = ViewBindings.findChildViewById(rootView, id);
      if (mapLine == null) {
        break missingId;
      }

      id = R.id.map_mapview;
      TextureMapView mapMapview = ViewBindings.findChildViewById(rootView, id);
      if (mapMapview == null) {
        break missingId;
      }

      id = R.id.map_name;
      TextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.map_name_line;
      LinearLayout mapNameLine = ViewBindings.findChildViewById(rootView, id);
      if (mapNameLine == null) {
        break missingId;
      }

      id = R.id.mapview_addbg;
      TextView mapviewAddbg = ViewBindings.findChildViewById(rootView, id);
      if (mapviewAddbg == null) {
        break missingId;
      }

      id = R.id.question_add_image;
      ImageView questionAddImage = ViewBindings.findChildViewById(rootView, id);
      if (questionAddImage == null) {
        break missingId;
      }

      id = R.id.question_add_line;
      LinearLayout questionAddLine = ViewBindings.findChildViewById(rootView, id);
      if (questionAddLine == null) {
        break missingId;
      }

      id = R.id.question_content_line;
      LinearLayout questionContentLine = ViewBindings.findChildViewById(rootView, id);
      if (questionContentLine == null) {
        break missingId;
      }

      id = R.id.question_need_image;
      ImageView questionNeedImage = ViewBindings.findChildViewById(rootView, id);
      if (questionNeedImage == null) {
        break missingId;
      }

      id = R.id.question_show_choice_time_content;
      TextView questionShowChoiceTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (questionShowChoiceTimeContent == null) {
        break missingId;
      }

      id = R.id.question_show_choice_time_line;
      LinearLayout questionShowChoiceTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (questionShowChoiceTimeLine == null) {
        break missingId;
      }

      id = R.id.question_show_line;
      LinearLayout questionShowLine = ViewBindings.findChildViewById(rootView, id);
      if (questionShowLine == null) {
        break missingId;
      }

      id = R.id.question_show_long_edit;
      EditText questionShowLongEdit = ViewBindings.findChildViewById(rootView, id);
      if (questionShowLongEdit == null) {
        break missingId;
      }

      id = R.id.question_show_ratingbar;
      RatingBar questionShowRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (questionShowRatingbar == null) {
        break missingId;
      }

      id = R.id.question_show_recy;
      RecyclerView questionShowRecy = ViewBindings.findChildViewById(rootView, id);
      if (questionShowRecy == null) {
        break missingId;
      }

      id = R.id.question_show_short_edit;
      EditText questionShowShortEdit = ViewBindings.findChildViewById(rootView, id);
      if (questionShowShortEdit == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.show_input_text;
      TextView showInputText = ViewBindings.findChildViewById(rootView, id);
      if (showInputText == null) {
        break missingId;
      }

      id = R.id.sign_image;
      ImageView signImage = ViewBindings.findChildViewById(rootView, id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.sign_re;
      RelativeLayout signRe = ViewBindings.findChildViewById(rootView, id);
      if (signRe == null) {
        break missingId;
      }

      id = R.id.sign_text;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout, even though every
      // child was found.
      return new LayoutQuestionBinding((LinearLayout) rootView, mapAddress, mapLine, mapMapview,
          mapName, mapNameLine, mapviewAddbg, questionAddImage, questionAddLine,
          questionContentLine, questionNeedImage, questionShowChoiceTimeContent,
          questionShowChoiceTimeLine, questionShowLine, questionShowLongEdit, questionShowRatingbar,
          questionShowRecy, questionShowShortEdit, questionTitle, showInputText, signImage, signRe,
          signText);
    }
    // Turns the numeric id into a name of the form package:id/entry, for example ending in
    // id/sign_text, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
