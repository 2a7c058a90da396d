/*
 * Wraps the activity_live_list layout, whose root FrameLayout is the only view exposed; no child
 * ids are looked up. inflate builds the view tree and hands it to bind, which only null-checks the
 * root and casts it.
 */
package com.kotlin.android.live.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.android.live.component.R;

public final class ActivityLiveListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The root is added below when attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a FrameLayout.
    return new ActivityLiveListBinding((FrameLayout) rootView);
  }

  private ActivityLiveListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
