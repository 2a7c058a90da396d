/*
 * Wraps mine_creat_my_content, whose root is a LinearLayout with no child views kept by reference.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

/**
 * View binding for mine_creat_my_content.
 */
public final class MineCreatMyContentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private MineCreatMyContentBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCreatMyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCreatMyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when asked; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_creat_my_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCreatMyContentBinding bind(@NonNull View rootView) {
    // No child lookup is done, and a root that is not a LinearLayout throws ClassCastException.
    return new MineCreatMyContentBinding((android.widget.LinearLayout) rootView);
  }
}
