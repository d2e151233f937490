/*
 * Wraps the qrcode_layout layout: a RelativeLayout root holding an ImageView, choicePic, and a
 * ScannerView from com.mylhyl.zxing.scanner, scannerView. inflate builds the tree and hands it to
 * bind. bind finds both ids in order and throws with the first one it cannot find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;
import com.mylhyl.zxing.scanner.ScannerView;

public final class QrcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView choicePic;

  @NonNull
  public final ScannerView scannerView;

  private QrcodeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView choicePic,
      @NonNull ScannerView scannerView) {
    this.rootView = rootView;
    this.choicePic = choicePic;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView; with false, the root is returned
    // detached.
    View root = inflater.inflate(R.layout.qrcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.choice_pic;
      ImageView choicePic = rootView.findViewById(id);
      if (choicePic == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      // The generic findViewById result is cast to ScannerView here, so a view with this id of
      // another type throws ClassCastException instead of reaching the null check.
      ScannerView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new QrcodeLayoutBinding((RelativeLayout) rootView, choicePic, scannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
