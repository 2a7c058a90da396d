/*
 * Binds act_publish, whose root is the only bound view. inflate builds the layout, optionally adds
 * it to parent and then calls bind. bind casts the root to FrameLayout and exposes it both through
 * getRoot and through the public rootView field.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.android.publish.component.R;

public final class ActPublishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public static ActPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPublishBinding bind(@NonNull View rootView) {
    // A null view fails at once with a NullPointerException whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a FrameLayout.
    FrameLayout rootView2 = (FrameLayout) rootView;

    // The same object is stored as both root and rootView.
    return new ActPublishBinding((FrameLayout) rootView, rootView2);
  }

  private ActPublishBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
