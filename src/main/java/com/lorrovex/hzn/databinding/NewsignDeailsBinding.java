/*
 * Binds the views of the newsign_deails layout to final public fields, so callers read them
 * without looking each one up again. Both inflate overloads build the view tree and hand it to
 * bind. bind can also be called on a root that is already inflated. It looks up the nine required
 * child ids in a fixed order and builds the instance through the private constructor. If any id is
 * absent, no instance is made and bind throws a NullPointerException naming that resource.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.HCImageView;

public final class NewsignDeailsBinding implements ViewBinding {
  /**
   * bind sets this to the view it was given, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsignDeailsContent;

  @NonNull
  public final HCImageView newsignDeailsPersonimage;

  @NonNull
  public final TextView newsignDeailsRecord;

  @NonNull
  public final TextView newsignDeailsSignresult;

  @NonNull
  public final TextView newsignDeailsSigntype;

  @NonNull
  public final TextView newsignDeailsTime;

  @NonNull
  public final TextView newsignDeailsTodaycount;

  @NonNull
  public final TextView newsignDeailsTotalcount;

  @NonNull
  public final TextView newsignDeailsWeizhi;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null before calling it.
   */
  private NewsignDeailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newsignDeailsContent, @NonNull HCImageView newsignDeailsPersonimage,
      @NonNull TextView newsignDeailsRecord, @NonNull TextView newsignDeailsSignresult,
      @NonNull TextView newsignDeailsSigntype, @NonNull TextView newsignDeailsTime,
      @NonNull TextView newsignDeailsTodaycount, @NonNull TextView newsignDeailsTotalcount,
      @NonNull TextView newsignDeailsWeizhi) {
    this.rootView = rootView;
    this.newsignDeailsContent = newsignDeailsContent;
    this.newsignDeailsPersonimage = newsignDeailsPersonimage;
    this.newsignDeailsRecord = newsignDeailsRecord;
    this.newsignDeailsSignresult = newsignDeailsSignresult;
    this.newsignDeailsSigntype = newsignDeailsSigntype;
    this.newsignDeailsTime = newsignDeailsTime;
    this.newsignDeailsTodaycount = newsignDeailsTodaycount;
    this.newsignDeailsTotalcount = newsignDeailsTotalcount;
    this.newsignDeailsWeizhi = newsignDeailsWeizhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsignDeailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsignDeailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the parent can supply layout params while
    // attaching stays under this method's control. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.newsign_deails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static NewsignDeailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this labeled block, so
    // the return inside is reached only when all nine views were found. Example: if content and
    // personimage are found but record is not, the break leaves id at R.id.newsign_deails_record,
    // the later six are never searched, and the exception names that resource.
    missingId: {
      id = R.id.newsign_deails_content;
      TextView newsignDeailsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsignDeailsContent == null) {
        break missingId;
      }

      id = R.id.newsign_deails_personimage;
      HCImageView newsignDeailsPersonimage = ViewBindings.findChildViewById(rootView, id);
      if (newsignDeailsPersonimage == null) {
        break missingId;
      }

      id = R.id.newsign_deails_record;
      TextView newsignDeailsRecord = ViewBindings.findChildViewById(rootView, id);
      if (newsignDeailsRecord == null) {
        break missingId;
      }

      id = R.id.newsign_deails_signresult;
      TextView newsignDeailsSignresult = ViewBindings.findChildViewById(rootView, id);
      if (newsignDeailsSignresult == null) {
        break missingId;
      }

      id = R.id.newsign_deails_signtype;
      TextView newsignDeailsSigntype = ViewBindings.findChildViewById(rootView, id);
      if (newsignDeailsSigntype == null) {
        break missingId;
      }

      id = R.id.newsign_deails_time;
      TextView newsignDeailsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsignDeailsTime == null) {
        break missingId;
      }

      id = R.id.newsign_deails_todaycount;
      TextView newsignDeailsTodaycount = ViewBindings.findChildViewById(rootView, id);
      if (newsignDeailsTodaycount == null) {
        break missingId;
      }

      id = R.id.newsign_deails_totalcount;
      TextView newsignDeailsTotalcount = ViewBindings.findChildViewById(rootView, id);
      if (newsignDeailsTotalcount == null) {
        break missingId;
      }

      id = R.id.newsign_deails_weizhi;
      TextView newsignDeailsWeizhi = ViewBindings.findChildViewById(rootView, id);
      if (newsignDeailsWeizhi == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has succeeded; a root of
      // another type fails here with ClassCastException.
      return new NewsignDeailsBinding((LinearLayout) rootView, newsignDeailsContent,
          newsignDeailsPersonimage, newsignDeailsRecord, newsignDeailsSignresult,
          newsignDeailsSigntype, newsignDeailsTime, newsignDeailsTodaycount,
          newsignDeailsTotalcount, newsignDeailsWeizhi);
    }
    // Turns the numeric id into its resource name, so the message shows the name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
