/*
 * Holds typed references to the eight child views of the jx_exam_dengji layout: three LinearLayout
 * and TextView pairs, a TextView with id jx_exam_dengji_commit and a RecyclerView. Callers get an
 * instance from inflate or bind; inflate builds the view tree and then calls bind. Bind resolves
 * each id in order, stops at the first missing one with a NullPointerException that names it, and
 * otherwise passes all eight views to the private constructor. The root must be a LinearLayout.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class JxExamDengjiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jxExamDengjiCommit;

  @NonNull
  public final LinearLayout jxExamDengjiKaoshiLine;

  @NonNull
  public final TextView jxExamDengjiKaoshiText;

  @NonNull
  public final RecyclerView jxExamDengjiRecy;

  @NonNull
  public final LinearLayout jxExamDengjiStarttimeLine;

  @NonNull
  public final TextView jxExamDengjiStarttimeText;

  @NonNull
  public final LinearLayout jxExamDengjiStuLine;

  @NonNull
  public final TextView jxExamDengjiStuText;

  /**
   * Reached only from bind, so each field is set once to a view that was already checked for null.
   */
  private JxExamDengjiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jxExamDengjiCommit, @NonNull LinearLayout jxExamDengjiKaoshiLine,
      @NonNull TextView jxExamDengjiKaoshiText, @NonNull RecyclerView jxExamDengjiRecy,
      @NonNull LinearLayout jxExamDengjiStarttimeLine,
      @NonNull TextView jxExamDengjiStarttimeText, @NonNull LinearLayout jxExamDengjiStuLine,
      @NonNull TextView jxExamDengjiStuText) {
    this.rootView = rootView;
    this.jxExamDengjiCommit = jxExamDengjiCommit;
    this.jxExamDengjiKaoshiLine = jxExamDengjiKaoshiLine;
    this.jxExamDengjiKaoshiText = jxExamDengjiKaoshiText;
    this.jxExamDengjiRecy = jxExamDengjiRecy;
    this.jxExamDengjiStarttimeLine = jxExamDengjiStarttimeLine;
    this.jxExamDengjiStarttimeText = jxExamDengjiStarttimeText;
    this.jxExamDengjiStuLine = jxExamDengjiStuLine;
    this.jxExamDengjiStuText = jxExamDengjiStuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxExamDengjiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the jx_exam_dengji root are not applied, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxExamDengjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.jx_exam_dengji, parent, false);
    // A true flag with a null parent fails on addView, so callers passing true must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxExamDengjiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters only for the message: ids are tried as commit, kaoshi line, kaoshi text, recy,
    // starttime line, starttime text, stu line, stu text, so if jx_exam_dengji_recy and
    // jx_exam_dengji_stu_text were both absent, only the recy id would be named.
    missingId: {
      id = R.id.jx_exam_dengji_commit;
      TextView jxExamDengjiCommit = ViewBindings.findChildViewById(rootView, id);
      if (jxExamDengjiCommit == null) {
        break missingId;
      }

      id = R.id.jx_exam_dengji_kaoshi_line;
      LinearLayout jxExamDengjiKaoshiLine = ViewBindings.findChildViewById(rootView, id);
      if (jxExamDengjiKaoshiLine == null) {
        break missingId;
      }

      id = R.id.jx_exam_dengji_kaoshi_text;
      TextView jxExamDengjiKaoshiText = ViewBindings.findChildViewById(rootView, id);
      if (jxExamDengjiKaoshiText == null) {
        break missingId;
      }

      id = R.id.jx_exam_dengji_recy;
      RecyclerView jxExamDengjiRecy = ViewBindings.findChildViewById(rootView, id);
      if (jxExamDengjiRecy == null) {
        break missingId;
      }

      id = R.id.jx_exam_dengji_starttime_line;
      LinearLayout jxExamDengjiStarttimeLine = ViewBindings.findChildViewById(rootView, id);
      if (jxExamDengjiStarttimeLine == null) {
        break missingId;
      }

      id = R.id.jx_exam_dengji_starttime_text;
      TextView jxExamDengjiStarttimeText = ViewBindings.findChildViewById(rootView, id);
      if (jxExamDengjiStarttimeText == null) {
        break missingId;
      }

      id = R.id.jx_exam_dengji_stu_line;
      LinearLayout jxExamDengjiStuLine = ViewBindings.findChildViewById(rootView, id);
      if (jxExamDengjiStuLine == null) {
        break missingId;
      }

      id = R.id.jx_exam_dengji_stu_text;
      TextView jxExamDengjiStuText = ViewBindings.findChildViewById(rootView, id);
      if (jxExamDengjiStuText == null) {
        break missingId;
      }

      // The cast runs after all eight lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new JxExamDengjiBinding((LinearLayout) rootView, jxExamDengjiCommit,
          jxExamDengjiKaoshiLine, jxExamDengjiKaoshiText, jxExamDengjiRecy,
          jxExamDengjiStarttimeLine, jxExamDengjiStarttimeText, jxExamDengjiStuLine,
          jxExamDengjiStuText);
    }
    // getResourceName yields the package:id/entry name for the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
