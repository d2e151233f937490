/*
 * Binds the studentkaoqin_shebei layout, whose LinearLayout root must contain a single required
 * RecyclerView. inflate creates the tree and defers to bind, which either returns a binding
 * holding both views or throws if the RecyclerView is absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class StudentkaoqinShebeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView studentkaoqinShebeiRecy;

  private StudentkaoqinShebeiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView studentkaoqinShebeiRecy) {
    this.rootView = rootView;
    this.studentkaoqinShebeiRecy = studentkaoqinShebeiRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentkaoqinShebeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root gets no LayoutParams from a container at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentkaoqinShebeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, then added to parent only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.studentkaoqin_shebei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentkaoqinShebeiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path below can name it.
      id = R.id.studentkaoqin_shebei_recy;
      RecyclerView studentkaoqinShebeiRecy = ViewBindings.findChildViewById(rootView, id);
      if (studentkaoqinShebeiRecy == null) {
        break missingId;
      }

      return new StudentkaoqinShebeiBinding((LinearLayout) rootView, studentkaoqinShebeiRecy);
    }
    // Only reached when the RecyclerView lookup failed, so the message always names
    // studentkaoqin_shebei_recy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
