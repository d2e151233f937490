/*
 * Binds the meeting_xiangqing layout, a LinearLayout root with ten children exposed as fields:
 * four RadioButtons, two TextViews, two LinearLayouts, an ImageView and a RecyclerView. inflate
 * builds the layout and hands its root to bind. bind checks the ten IDs in the order of the fields
 * and builds the binding through the private constructor only when none is missing. The first
 * missing ID is reported in a NullPointerException, and the lookups after it never run.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class MeetingXiangqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton bijiRt;

  @NonNull
  public final TextView huiyiCommit;

  @NonNull
  public final LinearLayout huiyiLine;

  @NonNull
  public final RecyclerView huiyiRecy;

  @NonNull
  public final ImageView huiyiSignImage;

  @NonNull
  public final TextView huiyiSignText;

  @NonNull
  public final RadioButton liuyanRt;

  /**
   * personRt and personRt1 are two separate RadioButtons, resolved from the distinct IDs person_rt
   * and person_rt1 in that order; if both were missing, the error would name person_rt.
   */
  @NonNull
  public final RadioButton personRt;

  @NonNull
  public final RadioButton personRt1;

  @NonNull
  public final LinearLayout signLine;

  private MeetingXiangqingBinding(@NonNull LinearLayout rootView, @NonNull RadioButton bijiRt,
      @NonNull TextView huiyiCommit, @NonNull LinearLayout huiyiLine,
      @NonNull RecyclerView huiyiRecy, @NonNull ImageView huiyiSignImage,
      @NonNull TextView huiyiSignText, @NonNull RadioButton liuyanRt,
      @NonNull RadioButton personRt, @NonNull RadioButton personRt1,
      @NonNull LinearLayout signLine) {
    this.rootView = rootView;
    this.bijiRt = bijiRt;
    this.huiyiCommit = huiyiCommit;
    this.huiyiLine = huiyiLine;
    this.huiyiRecy = huiyiRecy;
    this.huiyiSignImage = huiyiSignImage;
    this.huiyiSignText = huiyiSignText;
    this.liuyanRt = liuyanRt;
    this.personRt = personRt;
    this.personRt1 = personRt1;
    this.signLine = signLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not parent; parent must be non-null
    // when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.meeting_xiangqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingXiangqingBinding bind(@NonNull View rootView) {
    // id is set before each lookup and survives the labeled block, so the error path can name
    // whichever lookup broke out.
    int id;
    missingId: {
      id = R.id.biji_rt;
      RadioButton bijiRt = ViewBindings.findChildViewById(rootView, id);
      if (bijiRt == null) {
        break missingId;
      }

      id = R.id.huiyi_commit;
      TextView huiyiCommit = ViewBindings.findChildViewById(rootView, id);
      if (huiyiCommit == null) {
        break missingId;
      }

      id = R.id.huiyi_line;
      LinearLayout huiyiLine = ViewBindings.findChildViewById(rootView, id);
      if (huiyiLine == null) {
        break missingId;
      }

      id = R.id.huiyi_recy;
      RecyclerView huiyiRecy = ViewBindings.findChildViewById(rootView, id);
      if (huiyiRecy == null) {
        break missingId;
      }

      id = R.id.huiyi_sign_image;
      ImageView huiyiSignImage = ViewBindings.findChildViewById(rootView, id);
      if (huiyiSignImage == null) {
        break missingId;
      }

      id = R.id.huiyi_sign_text;
      TextView huiyiSignText = ViewBindings.findChildViewById(rootView, id);
      if (huiyiSignText == null) {
        break missingId;
      }

      id = R.id.liuyan_rt;
      RadioButton liuyanRt = ViewBindings.findChildViewById(rootView, id);
      if (liuyanRt == null) {
        break missingId;
      }

      id = R.id.person_rt;
      RadioButton personRt = ViewBindings.findChildViewById(rootView, id);
      if (personRt == null) {
        break missingId;
      }

      id = R.id.person_rt1;
      RadioButton personRt1 = ViewBindings.findChildViewById(rootView, id);
      if (personRt1 == null) {
        break missingId;
      }

      id = R.id.sign_line;
      LinearLayout signLine = ViewBindings.findChildViewById(rootView, id);
      if (signLine == null) {
        break missingId;
      }

      // Example: a layout lacking only sign_line passes nine checks and breaks at the tenth, so
      // the message names sign_line; one lacking biji_rt fails the first check and no other lookup
      // runs. The cast throws ClassCastException if rootView is not a LinearLayout.
      return new MeetingXiangqingBinding((LinearLayout) rootView, bijiRt, huiyiCommit, huiyiLine,
          huiyiRecy, huiyiSignImage, huiyiSignText, liuyanRt, personRt, personRt1, signLine);
    }
    // Converts the numeric ID to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
