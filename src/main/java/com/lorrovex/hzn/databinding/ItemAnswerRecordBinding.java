/*
 * Holds direct references to the views of the answer record item: an image and four text views
 * under a LinearLayout root. inflate builds the layout and passes its root to bind, which looks up
 * each required child by id in a fixed order and fails at the first one that is absent. An
 * instance only exposes these views and keeps no other state.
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
import com.lorrovex.hzn.R;

public final class ItemAnswerRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civIarImg;

  @NonNull
  public final TextView tvIarBigtitle;

  @NonNull
  public final TextView tvIarCorrectstatus;

  @NonNull
  public final TextView tvIarSmalltitle;

  @NonNull
  public final TextView tvIarStudent;

  private ItemAnswerRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView civIarImg,
      @NonNull TextView tvIarBigtitle, @NonNull TextView tvIarCorrectstatus,
      @NonNull TextView tvIarSmalltitle, @NonNull TextView tvIarStudent) {
    this.rootView = rootView;
    this.civIarImg = civIarImg;
    this.tvIarBigtitle = tvIarBigtitle;
    this.tvIarCorrectstatus = tvIarCorrectstatus;
    this.tvIarSmalltitle = tvIarSmalltitle;
    this.tvIarStudent = tvIarStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only supplies layout params, and the view
    // is added by hand below when asked.
    View root = inflater.inflate(R.layout.item_answer_record, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to the single error path after it; id always
    // holds the last id tried, so the message names the first missing view.
    missingId: {
      id = R.id.civ_iar_img;
      ImageView civIarImg = ViewBindings.findChildViewById(rootView, R.id.civ_iar_img);
      if (civIarImg == null) {
        break missingId;
      }

      id = R.id.tv_iar_bigtitle;
      TextView tvIarBigtitle = ViewBindings.findChildViewById(rootView, R.id.tv_iar_bigtitle);
      if (tvIarBigtitle == null) {
        break missingId;
      }

      id = R.id.tv_iar_correctstatus;
      TextView tvIarCorrectstatus = ViewBindings.findChildViewById(rootView, R.id.tv_iar_correctstatus);
      if (tvIarCorrectstatus == null) {
        break missingId;
      }

      id = R.id.tv_iar_smalltitle;
      TextView tvIarSmalltitle = ViewBindings.findChildViewById(rootView, R.id.tv_iar_smalltitle);
      if (tvIarSmalltitle == null) {
        break missingId;
      }

      id = R.id.tv_iar_student;
      TextView tvIarStudent = ViewBindings.findChildViewById(rootView, R.id.tv_iar_student);
      if (tvIarStudent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemAnswerRecordBinding((LinearLayout) rootView, civIarImg, tvIarBigtitle,
          tvIarCorrectstatus, tvIarSmalltitle, tvIarStudent);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
