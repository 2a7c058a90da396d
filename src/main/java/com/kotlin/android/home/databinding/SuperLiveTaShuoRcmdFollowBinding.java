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
 * View binding for super_live_ta_shuo_rcmd_follow.
 */
public final class SuperLiveTaShuoRcmdFollowBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout userFollowFl;

  @NonNull
  public final android.widget.TextView userFollowTv;

  @NonNull
  public final android.widget.FrameLayout userItemLayout;

  private SuperLiveTaShuoRcmdFollowBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout userFollowFl, @NonNull android.widget.TextView userFollowTv, @NonNull android.widget.FrameLayout userItemLayout) {
    this.rootView = rootView;
    this.userFollowFl = userFollowFl;
    this.userFollowTv = userFollowTv;
    this.userItemLayout = userItemLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperLiveTaShuoRcmdFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperLiveTaShuoRcmdFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.super_live_ta_shuo_rcmd_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperLiveTaShuoRcmdFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.userFollowFl;
      android.widget.FrameLayout userFollowFl = ViewBindings.findChildViewById(rootView, id);
      if (userFollowFl == null) {
        break missingId;
      }

      id = R.id.user_follow_tv;
      android.widget.TextView userFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (userFollowTv == null) {
        break missingId;
      }

      id = R.id.user_item_layout;
      android.widget.FrameLayout userItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (userItemLayout == null) {
        break missingId;
      }

      return new SuperLiveTaShuoRcmdFollowBinding((android.widget.LinearLayout) rootView, userFollowFl, userFollowTv, userItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
