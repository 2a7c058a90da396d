/*
 * Binds the custom tab layout, a FrameLayout holding one title TextView. inflate builds the tree
 * and calls bind, which checks that single child directly instead of using a labelled block, since
 * there is only one lookup that can fail.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class CommonLayoutCustomTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleTv;

  private CommonLayoutCustomTabBinding(@NonNull FrameLayout rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the tab root is returned; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.common_layout_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutCustomTabBinding bind(@NonNull View rootView) {
    // With one required view, the failure path throws right here, and the message has the same
    // form as in the other bindings.
    int id = R.id.common_layout_custom_tab_title_tv;
    TextView titleTv = ViewBindings.findChildViewById(rootView, id);
    if (titleTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new CommonLayoutCustomTabBinding((FrameLayout) rootView, titleTv);
  }
}
