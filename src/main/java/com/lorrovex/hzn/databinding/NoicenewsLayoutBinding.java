/*
 * Inflates the noicenews_layout resource, or wraps a tree already inflated from it, and keeps
 * direct references to its LinearLayout root and ten child views so callers need no repeated id
 * lookups. Both inflate overloads end in bind, and bind is the only place an instance is built
 * because the constructor is private. bind resolves each required id in a fixed order and throws a
 * NullPointerException that names the first id it cannot find. Every reference is final, so one
 * binding stays tied to the one view tree it was built from.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class NoicenewsLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noicenewsAllshowImage;

  @NonNull
  public final LinearLayout noicenewsAllshowLine;

  @NonNull
  public final TextView noicenewsAllshowText;

  @NonNull
  public final LinearLayout noicenewsContent;

  @NonNull
  public final ImageView noicenewsMyshenpiImage;

  @NonNull
  public final RelativeLayout noicenewsMyshenpiLine;

  @NonNull
  public final TextView noicenewsMyshenpiText;

  @NonNull
  public final ImageView noicenewsMyshowImage;

  @NonNull
  public final LinearLayout noicenewsMyshowLine;

  @NonNull
  public final TextView noicenewsMyshowText;

  /**
   * Private so that every instance comes from bind after all ten lookups have succeeded; it stores
   * the references without checking them again.
   */
  private NoicenewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noicenewsAllshowImage, @NonNull LinearLayout noicenewsAllshowLine,
      @NonNull TextView noicenewsAllshowText, @NonNull LinearLayout noicenewsContent,
      @NonNull ImageView noicenewsMyshenpiImage, @NonNull RelativeLayout noicenewsMyshenpiLine,
      @NonNull TextView noicenewsMyshenpiText, @NonNull ImageView noicenewsMyshowImage,
      @NonNull LinearLayout noicenewsMyshowLine, @NonNull TextView noicenewsMyshowText) {
    this.rootView = rootView;
    this.noicenewsAllshowImage = noicenewsAllshowImage;
    this.noicenewsAllshowLine = noicenewsAllshowLine;
    this.noicenewsAllshowText = noicenewsAllshowText;
    this.noicenewsContent = noicenewsContent;
    this.noicenewsMyshenpiImage = noicenewsMyshenpiImage;
    this.noicenewsMyshenpiLine = noicenewsMyshenpiLine;
    this.noicenewsMyshenpiText = noicenewsMyshenpiText;
    this.noicenewsMyshowImage = noicenewsMyshowImage;
    this.noicenewsMyshowLine = noicenewsMyshowLine;
    this.noicenewsMyshowText = noicenewsMyshowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoicenewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build the root's layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoicenewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its own
    // layout attributes; attaching stays false here and is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.noicenews_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoicenewsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; reaching the return means all ten views were found.
    missingId: {
      // Lookups run in this order, so if noicenews_allshow_text and noicenews_content are both
      // absent, the error names noicenews_allshow_text because it is checked first.
      id = R.id.noicenews_allshow_image;
      ImageView noicenewsAllshowImage = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsAllshowImage == null) {
        break missingId;
      }

      id = R.id.noicenews_allshow_line;
      LinearLayout noicenewsAllshowLine = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsAllshowLine == null) {
        break missingId;
      }

      id = R.id.noicenews_allshow_text;
      TextView noicenewsAllshowText = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsAllshowText == null) {
        break missingId;
      }

      id = R.id.noicenews_content;
      LinearLayout noicenewsContent = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsContent == null) {
        break missingId;
      }

      id = R.id.noicenews_myshenpi_image;
      ImageView noicenewsMyshenpiImage = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsMyshenpiImage == null) {
        break missingId;
      }

      id = R.id.noicenews_myshenpi_line;
      RelativeLayout noicenewsMyshenpiLine = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsMyshenpiLine == null) {
        break missingId;
      }

      id = R.id.noicenews_myshenpi_text;
      TextView noicenewsMyshenpiText = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsMyshenpiText == null) {
        break missingId;
      }

      id = R.id.noicenews_myshow_image;
      ImageView noicenewsMyshowImage = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsMyshowImage == null) {
        break missingId;
      }

      id = R.id.noicenews_myshow_line;
      LinearLayout noicenewsMyshowLine = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsMyshowLine == null) {
        break missingId;
      }

      id = R.id.noicenews_myshow_text;
      TextView noicenewsMyshowText = ViewBindings.findChildViewById(rootView, id);
      if (noicenewsMyshowText == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new NoicenewsLayoutBinding((LinearLayout) rootView, noicenewsAllshowImage,
          noicenewsAllshowLine, noicenewsAllshowText, noicenewsContent, noicenewsMyshenpiImage,
          noicenewsMyshenpiLine, noicenewsMyshenpiText, noicenewsMyshowImage, noicenewsMyshowLine,
          noicenewsMyshowText);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
