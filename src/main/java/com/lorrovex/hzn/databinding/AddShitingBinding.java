/*
 * Binds the add_shiting layout. inflate creates the tree and passes its root to bind, which
 * resolves sixteen required views: five EditTexts each with a paired LinearLayout line, a name
 * EditText, two radio buttons, a time line with its TextView, and a commit TextView. bind checks
 * them one at a time and throws on the first absent id, so any binding it returns has every field
 * set. The binding only holds references; reading input and setting listeners are left to the
 * caller.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class AddShitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newshitingCommitTextview;

  @NonNull
  public final EditText newshitingName;

  @NonNull
  public final EditText newshitingQqEditview;

  @NonNull
  public final LinearLayout newshitingQqLine;

  @NonNull
  public final RadioButton newshitingR1;

  @NonNull
  public final RadioButton newshitingR2;

  @NonNull
  public final EditText newshitingShcoolEditview;

  @NonNull
  public final LinearLayout newshitingShcoolLine;

  @NonNull
  public final EditText newshitingTel1Editview;

  @NonNull
  public final LinearLayout newshitingTel1Line;

  @NonNull
  public final EditText newshitingTel2Editview;

  @NonNull
  public final LinearLayout newshitingTel2Line;

  @NonNull
  public final LinearLayout newshitingTimeLine;

  @NonNull
  public final TextView newshitingTimeTextview;

  @NonNull
  public final EditText newshitingWxEditview;

  @NonNull
  public final LinearLayout newshitingWxLine;

  /**
   * Parameters follow the same alphabetical order as the fields. Only bind calls this, after all
   * sixteen lookups have succeeded.
   */
  private AddShitingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newshitingCommitTextview, @NonNull EditText newshitingName,
      @NonNull EditText newshitingQqEditview, @NonNull LinearLayout newshitingQqLine,
      @NonNull RadioButton newshitingR1, @NonNull RadioButton newshitingR2,
      @NonNull EditText newshitingShcoolEditview, @NonNull LinearLayout newshitingShcoolLine,
      @NonNull EditText newshitingTel1Editview, @NonNull LinearLayout newshitingTel1Line,
      @NonNull EditText newshitingTel2Editview, @NonNull LinearLayout newshitingTel2Line,
      @NonNull LinearLayout newshitingTimeLine, @NonNull TextView newshitingTimeTextview,
      @NonNull EditText newshitingWxEditview, @NonNull LinearLayout newshitingWxLine) {
    this.rootView = rootView;
    this.newshitingCommitTextview = newshitingCommitTextview;
    this.newshitingName = newshitingName;
    this.newshitingQqEditview = newshitingQqEditview;
    this.newshitingQqLine = newshitingQqLine;
    this.newshitingR1 = newshitingR1;
    this.newshitingR2 = newshitingR2;
    this.newshitingShcoolEditview = newshitingShcoolEditview;
    this.newshitingShcoolLine = newshitingShcoolLine;
    this.newshitingTel1Editview = newshitingTel1Editview;
    this.newshitingTel1Line = newshitingTel1Line;
    this.newshitingTel2Editview = newshitingTel2Editview;
    this.newshitingTel2Line = newshitingTel2Line;
    this.newshitingTimeLine = newshitingTimeLine;
    this.newshitingTimeTextview = newshitingTimeTextview;
    this.newshitingWxEditview = newshitingWxEditview;
    this.newshitingWxLine = newshitingWxLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, whether or not inflate attached it to a
    // parent.
    return rootView;
  }

  @NonNull
  public static AddShitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching. The root then carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddShitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is left
    // to the explicit addView call below.
    View root = inflater.inflate(R.layout.add_shiting, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddShitingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The commit view is checked first, so a root that contains none of these ids reports
      // newshiting_commit_textview.
      id = R.id.newshiting_commit_textview;
      TextView newshitingCommitTextview = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (newshitingCommitTextview == null) {
        break missingId;
      }

      id = R.id.newshiting_name;
      // The cast assumes the view with this id is an EditText. A view of another type with this id
      // fails with a ClassCastException, not with the missing-id error below.
      EditText newshitingName = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (newshitingName == null) {
        break missingId;
      }

      id = R.id.newshiting_qq_editview;
      EditText newshitingQqEditview = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (newshitingQqEditview == null) {
        break missingId;
      }

      id = R.id.newshiting_qq_line;
      LinearLayout newshitingQqLine = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (newshitingQqLine == null) {
        break missingId;
      }

      id = R.id.newshiting_r1;
      RadioButton newshitingR1 = (RadioButton)ViewBindings.findChildViewById(rootView, id);
      if (newshitingR1 == null) {
        break missingId;
      }

      // Example: if newshiting_r2 is absent but the five views checked before it exist, the block
      // exits here after six lookups, with id set to R.id.newshiting_r2.
      id = R.id.newshiting_r2;
      RadioButton newshitingR2 = (RadioButton)ViewBindings.findChildViewById(rootView, id);
      if (newshitingR2 == null) {
        break missingId;
      }

      id = R.id.newshiting_shcool_editview;
      EditText newshitingShcoolEditview = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (newshitingShcoolEditview == null) {
        break missingId;
      }

      id = R.id.newshiting_shcool_line;
      LinearLayout newshitingShcoolLine = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (newshitingShcoolLine == null) {
        break missingId;
      }

      id = R.id.newshiting_tel1_editview;
      EditText newshitingTel1Editview = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (newshitingTel1Editview == null) {
        break missingId;
      }

      id = R.id.newshiting_tel1_line;
      LinearLayout newshitingTel1Line = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (newshitingTel1Line == null) {
        break missingId;
      }

      id = R.id.newshiting_tel2_editview;
      EditText newshitingTel2Editview = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (newshitingTel2Editview == null) {
        break missingId;
      }

      id = R.id.newshiting_tel2_line;
      LinearLayout newshitingTel2Line = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (newshitingTel2Line == null) {
        break missingId;
      }

      id = R.id.newshiting_time_line;
      LinearLayout newshitingTimeLine = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (newshitingTimeLine == null) {
        break missingId;
      }

      id = R.id.newshiting_time_textview;
      TextView newshitingTimeTextview = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (newshitingTimeTextview == null) {
        break missingId;
      }

      id = R.id.newshiting_wx_editview;
      EditText newshitingWxEditview = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (newshitingWxEditview == null) {
        break missingId;
      }

      // The wx line is checked last. Its id appears in the error only when all fifteen earlier
      // views were found.
      id = R.id.newshiting_wx_line;
      LinearLayout newshitingWxLine = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (newshitingWxLine == null) {
        break missingId;
      }

      // Every local here is known to be non-null, because any null would already have left the
      // labelled block.
      return new AddShitingBinding((LinearLayout) rootView, newshitingCommitTextview,
          newshitingName, newshitingQqEditview, newshitingQqLine, newshitingR1, newshitingR2,
          newshitingShcoolEditview, newshitingShcoolLine, newshitingTel1Editview, newshitingTel1Line,
          newshitingTel2Editview, newshitingTel2Line, newshitingTimeLine, newshitingTimeTextview,
          newshitingWxEditview, newshitingWxLine);
    }
    // getResourceName turns the failing int id into a readable name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
