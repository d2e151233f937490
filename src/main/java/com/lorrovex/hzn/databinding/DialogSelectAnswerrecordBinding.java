/*
 * Collects the seven input views of the dialog_select_answerrecord layout, two EditTexts and five
 * TextViews under a LinearLayout root, into one object with typed fields. Both inflate methods
 * inflate the layout and finish in bind, and bind can also wrap a root inflated elsewhere. bind
 * finds each child by ID in a fixed order and builds the object only when all seven are present,
 * so no field is ever null. A missing view stops the lookups at that point and raises a
 * NullPointerException carrying its resource name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DialogSelectAnswerrecordBinding implements ViewBinding {
  /**
   * Root passed to bind, returned by getRoot with its LinearLayout type intact.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText because bind looks this ID up as an EditText, so EditText methods are
   * usable without a cast; etDcarLowScore is the same.
   */
  @NonNull
  public final EditText etDcarHighScore;

  @NonNull
  public final EditText etDcarLowScore;

  /**
   * Typed as TextView, not EditText, because bind looks this ID up as a TextView; code that needs
   * EditText methods on it has to cast. etDcarSelectPerson is the same.
   */
  @NonNull
  public final TextView etDcarSelectBatch;

  @NonNull
  public final TextView etDcarSelectPerson;

  @NonNull
  public final TextView tvDcarEndTime;

  @NonNull
  public final TextView tvDcarStartTime;

  @NonNull
  public final TextView tvDcarSubmit;

  /**
   * Private, so the only way to get an instance is through bind after every view has passed its
   * null check.
   */
  private DialogSelectAnswerrecordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDcarHighScore, @NonNull EditText etDcarLowScore,
      @NonNull TextView etDcarSelectBatch, @NonNull TextView etDcarSelectPerson,
      @NonNull TextView tvDcarEndTime, @NonNull TextView tvDcarStartTime,
      @NonNull TextView tvDcarSubmit) {
    this.rootView = rootView;
    this.etDcarHighScore = etDcarHighScore;
    this.etDcarLowScore = etDcarLowScore;
    this.etDcarSelectBatch = etDcarSelectBatch;
    this.etDcarSelectPerson = etDcarSelectPerson;
    this.tvDcarEndTime = tvDcarEndTime;
    this.tvDcarStartTime = tvDcarStartTime;
    this.tvDcarSubmit = tvDcarSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams at inflate time.
   */
  @NonNull
  public static DialogSelectAnswerrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogSelectAnswerrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent supplies only layout parameters; attaching, when asked
    // for, is the separate addView call.
    View root = inflater.inflate(R.layout.dialog_select_answerrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAnswerrecordBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID of the view that
    // was missing.
    int id;
    // Any null lookup breaks straight to the error path after the block; the return inside is
    // reached only when all seven views were found.
    missingId: {
      id = R.id.et_dcar_highScore;
      EditText etDcarHighScore = ViewBindings.findChildViewById(rootView, id);
      if (etDcarHighScore == null) {
        break missingId;
      }

      id = R.id.et_dcar_lowScore;
      EditText etDcarLowScore = ViewBindings.findChildViewById(rootView, id);
      if (etDcarLowScore == null) {
        break missingId;
      }

      id = R.id.et_dcar_selectBatch;
      TextView etDcarSelectBatch = ViewBindings.findChildViewById(rootView, id);
      if (etDcarSelectBatch == null) {
        break missingId;
      }

      id = R.id.et_dcar_selectPerson;
      TextView etDcarSelectPerson = ViewBindings.findChildViewById(rootView, id);
      if (etDcarSelectPerson == null) {
        break missingId;
      }

      id = R.id.tv_dcar_endTime;
      TextView tvDcarEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDcarEndTime == null) {
        break missingId;
      }

      id = R.id.tv_dcar_startTime;
      TextView tvDcarStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDcarStartTime == null) {
        break missingId;
      }

      id = R.id.tv_dcar_submit;
      TextView tvDcarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDcarSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new DialogSelectAnswerrecordBinding((LinearLayout) rootView, etDcarHighScore,
          etDcarLowScore, etDcarSelectBatch, etDcarSelectPerson, tvDcarEndTime, tvDcarStartTime,
          tvDcarSubmit);
    }
    // Builds the message from the full resource name; with both score fields absent, it names
    // et_dcar_highScore, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
