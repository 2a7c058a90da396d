/*
 * Binds the view_zhongcao_community_loading layout, whose root is a FrameLayout holding one
 * required state block. inflate always ends in bind, which throws with the id's resource name if
 * that view is absent.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.R;

/**
 * View binding for view_zhongcao_community_loading.
 */
public final class ViewZhongcaoCommunityLoadingBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.kotlin.android.widget.state.MtimeStateBlock stateBlock;

  private ViewZhongcaoCommunityLoadingBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.kotlin.android.widget.state.MtimeStateBlock stateBlock) {
    this.rootView = rootView;
    this.stateBlock = stateBlock;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZhongcaoCommunityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but does not attach, then adds the root only
    // if asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_zhongcao_community_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZhongcaoCommunityLoadingBinding bind(@NonNull View rootView) {
    // The lookup searches rootView's descendants. If stateBlock is absent, the message carries the
    // id's resource name, not its number.
    int id = R.id.stateBlock;
    com.kotlin.android.widget.state.MtimeStateBlock stateBlock = ViewBindings.findChildViewById(rootView, id);
    if (stateBlock == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new ViewZhongcaoCommunityLoadingBinding((android.widget.FrameLayout) rootView, stateBlock);
  }
}
