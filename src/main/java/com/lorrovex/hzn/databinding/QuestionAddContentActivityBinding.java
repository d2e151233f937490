/*
 * Gives typed access to sixteen views of the question_add_content_activity layout, whose root is a
 * LinearLayout. They are three SwitchCompat toggles, three EditText fields, five TextViews, three
 * inner LinearLayouts, one RecyclerView and one ImageView. inflate creates the view tree and hands
 * its root to bind. bind resolves every id under that root in a fixed order and only then calls
 * the private constructor. A single missing id aborts the whole binding with a
 * NullPointerException naming it, so an instance always carries all sixteen views.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class QuestionAddContentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat anonymousSwi;

  /**
   * Found by id among the root's descendants like every other field, so it is a LinearLayout
   * nested under rootView, never the root itself.
   */
  @NonNull
  public final LinearLayout dragLine;

  @NonNull
  public final TextView quesitonEnddate;

  @NonNull
  public final SwitchCompat quesitonModifySwi;

  @NonNull
  public final TextView questionAddContentEditHeadCommit;

  @NonNull
  public final LinearLayout questionAddContentEditHeadLine;

  @NonNull
  public final EditText questionAddContentEditHeadMemo;

  @NonNull
  public final EditText questionAddContentEditHeadTitle;

  @NonNull
  public final LinearLayout questionAddContentShowHeadLine;

  @NonNull
  public final TextView questionAddContentShowHeadMemo;

  @NonNull
  public final TextView questionAddContentShowHeadTitle;

  @NonNull
  public final RecyclerView questionAddContentShowRecy;

  @NonNull
  public final ImageView questionPic;

  @NonNull
  public final EditText questionPushname;

  @NonNull
  public final TextView removeDrag;

  @NonNull
  public final SwitchCompat signSwi;

  /**
   * Parameters follow the same order as the lookups in bind. Several share a type, such as three
   * SwitchCompat and five TextView arguments, so swapping two of them would still compile but
   * leave fields pointing at the wrong views.
   */
  private QuestionAddContentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat anonymousSwi, @NonNull LinearLayout dragLine,
      @NonNull TextView quesitonEnddate, @NonNull SwitchCompat quesitonModifySwi,
      @NonNull TextView questionAddContentEditHeadCommit,
      @NonNull LinearLayout questionAddContentEditHeadLine,
      @NonNull EditText questionAddContentEditHeadMemo,
      @NonNull EditText questionAddContentEditHeadTitle,
      @NonNull LinearLayout questionAddContentShowHeadLine,
      @NonNull TextView questionAddContentShowHeadMemo,
      @NonNull TextView questionAddContentShowHeadTitle,
      @NonNull RecyclerView questionAddContentShowRecy, @NonNull ImageView questionPic,
      @NonNull EditText questionPushname, @NonNull TextView removeDrag,
      @NonNull SwitchCompat signSwi) {
    this.rootView = rootView;
    this.anonymousSwi = anonymousSwi;
    this.dragLine = dragLine;
    this.quesitonEnddate = quesitonEnddate;
    this.quesitonModifySwi = quesitonModifySwi;
    this.questionAddContentEditHeadCommit = questionAddContentEditHeadCommit;
    this.questionAddContentEditHeadLine = questionAddContentEditHeadLine;
    this.questionAddContentEditHeadMemo = questionAddContentEditHeadMemo;
    this.questionAddContentEditHeadTitle = questionAddContentEditHeadTitle;
    this.questionAddContentShowHeadLine = questionAddContentShowHeadLine;
    this.questionAddContentShowHeadMemo = questionAddContentShowHeadMemo;
    this.questionAddContentShowHeadTitle = questionAddContentShowHeadTitle;
    this.questionAddContentShowRecy = questionAddContentShowRecy;
    this.questionPic = questionPic;
    this.questionPushname = questionPushname;
    this.removeDrag = removeDrag;
    this.signSwi = signSwi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAddContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAddContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind casts. Were
    // the parent attached here, inflate would return the parent, and the cast and lookups would
    // apply to it instead.
    View root = inflater.inflate(R.layout.question_add_content_activity, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAddContentActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run top to bottom, and the first null exits the block with id still set to that
    // view's id. For example, if question_pic and sign_swi were both missing, id would hold
    // question_pic's id and the message would name only that one.
    missingId: {
      id = R.id.anonymous_swi;
      // findChildViewById returns the match cast to the assigned type. A view carrying this id
      // that is not a SwitchCompat therefore fails here with a ClassCastException rather than
      // reaching the null check.
      SwitchCompat anonymousSwi = ViewBindings.findChildViewById(rootView, id);
      if (anonymousSwi == null) {
        break missingId;
      }

      id = R.id.drag_line;
      LinearLayout dragLine = ViewBindings.findChildViewById(rootView, id);
      if (dragLine == null) {
        break missingId;
      }

      id = R.id.quesiton_enddate;
      TextView quesitonEnddate = ViewBindings.findChildViewById(rootView, id);
      if (quesitonEnddate == null) {
        break missingId;
      }

      id = R.id.quesiton_modify_swi;
      SwitchCompat quesitonModifySwi = ViewBindings.findChildViewById(rootView, id);
      if (quesitonModifySwi == null) {
        break missingId;
      }

      id = R.id.question_add_content_edit_head_commit;
      TextView questionAddContentEditHeadCommit = ViewBindings.findChildViewById(rootView, id);
      if (questionAddContentEditHeadCommit == null) {
        break missingId;
      }

      id = R.id.question_add_content_edit_head_line;
      LinearLayout questionAddContentEditHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (questionAddContentEditHeadLine == null) {
        break missingId;
      }

      id = R.id.question_add_content_edit_head_memo;
      EditText questionAddContentEditHeadMemo = ViewBindings.findChildViewById(rootView, id);
      if (questionAddContentEditHeadMemo == null) {
        break missingId;
      }

      id = R.id.question_add_content_edit_head_title;
      EditText questionAddContentEditHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionAddContentEditHeadTitle == null) {
        break missingId;
      }

      id = R.id.question_add_content_show_head_line;
      LinearLayout questionAddContentShowHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (questionAddContentShowHeadLine == null) {
        break missingId;
      }

      id = R.id.question_add_content_show_head_memo;
      TextView questionAddContentShowHeadMemo = ViewBindings.findChildViewById(rootView, id);
      if (questionAddContentShowHeadMemo == null) {
        break missingId;
      }

      id = R.id.question_add_content_show_head_title;
      TextView questionAddContentShowHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionAddContentShowHeadTitle == null) {
        break missingId;
      }

      id = R.id.question_add_content_show_recy;
      RecyclerView questionAddContentShowRecy = ViewBindings.findChildViewById(rootView, id);
      if (questionAddContentShowRecy == null) {
        break missingId;
      }

      id = R.id.question_pic;
      ImageView questionPic = ViewBindings.findChildViewById(rootView, id);
      if (questionPic == null) {
        break missingId;
      }

      id = R.id.question_pushname;
      EditText questionPushname = ViewBindings.findChildViewById(rootView, id);
      if (questionPushname == null) {
        break missingId;
      }

      id = R.id.remove_drag;
      TextView removeDrag = ViewBindings.findChildViewById(rootView, id);
      if (removeDrag == null) {
        break missingId;
      }

      id = R.id.sign_swi;
      SwitchCompat signSwi = ViewBindings.findChildViewById(rootView, id);
      if (signSwi == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast of rootView is the last check
      // and throws a ClassCastException if the layout root is not a LinearLayout.
      return new QuestionAddContentActivityBinding((LinearLayout) rootView, anonymousSwi, dragLine,
          quesitonEnddate, quesitonModifySwi, questionAddContentEditHeadCommit,
          questionAddContentEditHeadLine, questionAddContentEditHeadMemo,
          questionAddContentEditHeadTitle, questionAddContentShowHeadLine,
          questionAddContentShowHeadMemo, questionAddContentShowHeadTitle,
          questionAddContentShowRecy, questionPic, questionPushname, removeDrag, signSwi);
    }
    // getResourceName yields the package:type/entry form of the id; for example, the name ends in
    // id/remove_drag when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
