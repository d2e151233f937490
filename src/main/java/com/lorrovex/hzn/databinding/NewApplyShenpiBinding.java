package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

/**
 * The type New apply shenpi binding.
 */
public final class NewApplyShenpiBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recy;

  private NewApplyShenpiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 返回 NewApplyShenpiBinding
   * @param inflater the inflater
   * @return the new apply shenpi binding
   */
  @NonNull
  public static NewApplyShenpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * 返回 NewApplyShenpiBinding
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the new apply shenpi binding
   */
  @NonNull
  public static NewApplyShenpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's top view and not the parent.
    View root = inflater.inflate(R.layout.new_apply_shenpi, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 获取 NewApplyShenpiBinding
   * @param rootView the root view
   * @return the new apply shenpi binding
   */
  @NonNull
  public static NewApplyShenpiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // recy is the only required child; no other views in the layout are checked.
    missingId: {
      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      return new NewApplyShenpiBinding((LinearLayout) rootView, recy);
    }
    // The only id that can reach here is recy, giving a name in the form package:id/recy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
