/*
 * Holds typed references for the type_codedata_search layout: an EditText et_search, a TextView
 * title and a RecyclerView type_code_recy under a LinearLayout root. inflate builds the tree and
 * calls bind. bind checks the three ids in that order and returns a full binding, or throws naming
 * the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class TypeCodedataSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView typeCodeRecy;

  private TypeCodedataSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull TextView title, @NonNull RecyclerView typeCodeRecy) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.title = title;
    this.typeCodeRecy = typeCodeRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeCodedataSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeCodedataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true calls parent.addView below,
    // so the parent must then be non-null.
    View root = inflater.inflate(R.layout.type_codedata_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeCodedataSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // For example, if title and type_code_recy are both absent, id still holds R.id.title at the
    // break, so only title is reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_code_recy;
      RecyclerView typeCodeRecy = ViewBindings.findChildViewById(rootView, id);
      if (typeCodeRecy == null) {
        break missingId;
      }

      return new TypeCodedataSearchBinding((LinearLayout) rootView, etSearch, title, typeCodeRecy);
    }
    // getResourceName turns the int id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
