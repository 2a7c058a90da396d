/*
 * Wraps the home_loading_layout, a FrameLayout root holding a single state block view, and exposes
 * that view as homeLoadingStateBlock. inflate delegates to bind, which makes one lookup and throws
 * with the id's resource name when the block is missing.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;

/**
 * View binding for home_loading_layout.
 */
public final class HomeLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * The state block is a custom widget type; bind requires it to be present under the root.
   */
  @NonNull
  public final com.kotlin.android.widget.state.MtimeStateBlock homeLoadingStateBlock;

  private HomeLoadingLayoutBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.kotlin.android.widget.state.MtimeStateBlock homeLoadingStateBlock) {
    this.rootView = rootView;
    this.homeLoadingStateBlock = homeLoadingStateBlock;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point any parent is used only for layout params; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.home_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view the labeled block has one exit. Either the binding is
      // returned, or id holds home_loading_state_block for the error.
      id = R.id.home_loading_state_block;
      com.kotlin.android.widget.state.MtimeStateBlock homeLoadingStateBlock = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingStateBlock == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view passed to bind is not a FrameLayout.
      return new HomeLoadingLayoutBinding((android.widget.FrameLayout) rootView, homeLoadingStateBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
